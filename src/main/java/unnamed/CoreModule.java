package unnamed;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.applicationServices.LabelTemplateApplicationService;
import com.dorlelia.pos.applicationServices.PackageLabelFetcher;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.models.productlibrary.ProductLibraryModel;

import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;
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
    public IProductLibraryModel provideProductLibraryModel(IProductLibraryDataService retailerCatalogManager,
            ProductLibraryService productLibraryService, AggregatorService aggregatorService, ProductCache productCache) {
        return new ProductLibraryModel(retailerCatalogManager, productLibraryService, aggregatorService, productCache);
    }

    /** The feature-toggle data service the security utility reads the company's toggles from. */
    public FeatureToggleDataService provideFeatureToggleDataService(ServiceConfig serviceConfig) {
        return new FeatureToggleDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getFeatureToggleUrl(), serviceConfig);
    }

    /** The entity data service the entity application service reads companies and locations from. */
    public EntityDataService provideEntityDataService(ServiceConfig serviceConfig) {
        return new EntityDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getEntityUrl(), serviceConfig);
    }

    /** The exit label templates over the label template data service at the dispensary service's URL. */
    public LabelTemplateApplicationService provideLabelTemplateApplicationService(ServiceConfig serviceConfig) {
        return new LabelTemplateApplicationService(new LabelTemplateDataServiceImpl(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getDispensaryUrl(), serviceConfig));
    }

    /** The package labels over the package label data service at the dispensary service's URL. */
    public PackageLabelFetcher providePackageLabelService(ServiceConfig serviceConfig) {
        return new PackageLabelFetcher(new PackageLabelDataServiceImpl(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getDispensaryUrl(), serviceConfig));
    }
}
