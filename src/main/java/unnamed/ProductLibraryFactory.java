/*
 * Builds the product library's JSON mapper, its model and a service config. The mapper registers
 * three barcode subtypes, each keyed by its type enum's string. It then adds a pass-through
 * transformer and that subtype registry to the builder's factories, and registers type adapters
 * for looping and traceability responses.
 */
package unnamed;

import com.zenlarix.zplgenerator.Barcode;
import com.zenlarix.zplgenerator.BarcodeTypeEnum;
import com.zenlarix.zplgenerator.Code128Barcode;
import com.zenlarix.zplgenerator.QRBarcode;
import com.dorlelia.pos.dataservices.TraceabilityResponse;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.models.productlibrary.ProductLibraryModel;

import java.util.ArrayList;

public class ProductLibraryFactory {
    public CoroutineDispatchers createMapper() {
        SubtypeRegistry deserializer = new SubtypeRegistry();
        // Each barcode class is registered under its enum's toString value, so those strings are
        // the labels that pick each class.
        deserializer.registerSubtype(Barcode.class, BarcodeTypeEnum.EMPTY_BARCODE.toString());
        deserializer.registerSubtype(QRBarcode.class, BarcodeTypeEnum.QR_CODE.toString());
        deserializer.registerSubtype(Code128Barcode.class, BarcodeTypeEnum.CODE_128.toString());

        JsonSerializerBuilder builder = new JsonSerializerBuilder();
        // Factories are appended in order, so the pass-through transformer comes before the
        // subtype registry.
        ArrayList factories = builder.factories;
        factories.add(new PassThroughTransformer());
        factories.add(deserializer);
        builder.registerTypeAdapter(LoopingResponse.class, new LoopingResponseDeserializer());
        builder.registerTypeAdapter(TraceabilityResponse.class, new TraceabilityResponseDeserializer());

        return new CoroutineDispatchers(builder);
    }

    public IProductLibraryModel createProductLibraryModel(ProductDataService productDataService, PriceDataService priceDataService, MediaService mediaService, ConfigService configService) {
        return new ProductLibraryModel(productDataService, priceDataService, mediaService, configService);
    }

    public ServiceConfig createHelper() {
        return new ServiceConfig();
    }
}
