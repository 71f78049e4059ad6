package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.models.productlibrary.ProductLibraryModel;

import com.google.gson.Gson;

/**
 * The application component's core bindings: the service settings every data service is built
 * on, the app's JSON codec and the product library model. Each method builds a new instance; the
 * component's DoubleCheck providers keep one of each.
 */
public final class CoreModule {
    /** The service settings over the application's context. */
    public ServiceConfig provideServiceConfig() {
        return new ServiceConfig(POSApplication.getInstance());
    }

    /**
     * The app's JSON codec (binding 10, which the component names errorReporterProvider): the
     * data services, the payment getters and the mobile orders service all take it.
     */
    public Gson provideJsonCodec() {
        return new Gson();
    }

    /**
     * The product library model over the catalogue data service, the product library service, the
     * aggregator service and the product cache.
     */
    public IProductLibraryModel provideProductLibraryModel(RetailerCatalogManager retailerCatalogManager,
            ProductLibraryService productLibraryService, AggregatorService aggregatorService, ProductCache productCache) {
        return new ProductLibraryModel(retailerCatalogManager, productLibraryService, aggregatorService, productCache);
    }
}
