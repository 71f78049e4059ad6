// Cases moved whole and unchanged out of IndexedProvider: no line in the tree builds a IndexedProvider of kinds 0, 1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18
// (grep -rn 'IndexedProvider(' src/main/java: only EditCustomerViewModel's kinds 23 and 24), and their bodies name classes or members that exist nowhere (the serializer accessors DatacapRefundResponse.statusSerializer/receiptLinesSerializer, DetailedProductByIdListRequestResource.childSerializers3 and the DetailedProductDataResource/DetailedProductResource *Serializer() lazies: the serialization plugin builds those models' serializers).
// Those kinds now fall to the switch's default. This file stays out of the build.
package unnamed;

import androidx.lifecycle.MutableLiveData;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.firebase.messaging.FirebaseMessagingService;
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.productlibrary.DetailedProductByIdListRequestResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductDataResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductResource;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundResponse;
import com.dorlelia.pos.utilities.settings.company.CompanySettings;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import com.dorlelia.pos.utilities.settings.user.UserSettings;
import com.dorlelia.pos.fragments.settings.EditPrinterFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class IndexedProviderUnbuiltCases {
    private IndexedProviderUnbuiltCases() {
    }

    static Object invoke(int kind, Object obj) {
        switch (kind) {
            case 0:
                return DatacapRefundResponse.statusSerializer();
            case 1:
                return DatacapRefundResponse.receiptLinesSerializer();
            case 5:
                return DetailedProductByIdListRequestResource.childSerializers3();
            case 6:
                return DetailedProductDataResource.productsSerializer();
            case 7:
                return DetailedProductDataResource.packagesSerializer();
            case 8:
                return DetailedProductDataResource.taxRatesSerializer();
            case 9:
                return DetailedProductDataResource.classificationsSerializer();
            case 10:
                return DetailedProductResource.ingredientsSerializer();
            case 11:
                return DetailedProductResource.attributesSerializer();
            case 12:
                return DetailedProductResource.variantsSerializer();
            case 13:
                return DetailedProductResource.idSerializer();
            case 14:
                return DetailedProductResource.priceSerializer();
            case 15:
                return DetailedProductResource.imagesSerializer();
            case 16:
                return DetailedProductResource.categoriesSerializer();
            case 17:
                return DetailedProductResource.nameSerializer();
            case 18:
                return DetailedProductResource.descriptionSerializer();
// from IndexedProvider: kinds 26, 27 and the former default (built nowhere; DefaultValue has no INSTANCE, FloatHolder and
// ApplicationStartedEvent exist nowhere); IndexedProvider's default now throws
            case 26:
                return DefaultValue.INSTANCE;
            case 27:
                return new FloatHolder(0.0F);
            // (the former default:)
                FirebaseMessagingService.Companion.getClass();
                POSApplication.getInstance().getEventBus().post(new ApplicationStartedEvent());
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
