/*
 * Builds one client object per backend area of the point-of-sale app, each pointed at the base URL
 * that the current environment's variables give for that area. Each method takes the URL it needs,
 * or a supplier over the environment variables, null-checks its inputs and returns a new service;
 * the class has no fields, so every call returns a fresh object. Several areas share one URL, such
 * as the POS URL behind the POS, audit, receipt, sales and sales-override services. Go by the
 * constructed type rather than the method name: createCustomerDataService, for one, builds the
 * mobile printing service.
 */
package unnamed;

import com.dorlelia.pos.AppVersionManagementDataService;
import com.dorlelia.pos.Notifications.FirebaseDataService;
import com.dorlelia.pos.dataservices.AccountsDataService;
import com.dorlelia.pos.dataservices.AmsDataService;
import com.dorlelia.pos.dataservices.CovaLoopingDataService;
import com.dorlelia.pos.dataservices.CashManagementDataService;
import com.dorlelia.pos.dataservices.CustomerAccountDataService;
import com.dorlelia.pos.dataservices.CustomerDataService;
import com.dorlelia.pos.dataservices.CustomerPrescriptionDataService;
import com.dorlelia.pos.dataservices.DeviceDataService;
import com.dorlelia.pos.dataservices.DispensaryDataService;
import com.dorlelia.pos.dataservices.EmailDataService;
import com.dorlelia.pos.dataservices.GiftCardDataService;
import com.dorlelia.pos.dataservices.IDeviceDataService;
import com.dorlelia.pos.dataservices.IPricingDataService;
import com.dorlelia.pos.dataservices.LoyaltyDataService;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService;
import com.dorlelia.pos.dataservices.MobilePrintingDataService;
import com.dorlelia.pos.dataservices.POSAppServicesDataService;
import com.dorlelia.pos.dataservices.POSSettingsDataService;
import com.dorlelia.pos.dataservices.PaymentServicesDataService;
import com.dorlelia.pos.dataservices.PricingDataService;
import com.dorlelia.pos.dataservices.ProductLibraryDataService;
import com.dorlelia.pos.dataservices.QueueingDataService;
import com.dorlelia.pos.dataservices.ReasonCodeDataService;
import com.dorlelia.pos.dataservices.ReferenceDataService;
import com.dorlelia.pos.dataservices.CovaLoggingDataService;
import com.dorlelia.pos.dataservices.SpringbigDataService;
import com.dorlelia.pos.dataservices.TaxesDataService;
import com.dorlelia.pos.dataservices.TimeClockDataService;
import com.dorlelia.pos.dataservices.TraceabilityDataService;
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;
import com.dorlelia.pos.firebase.messaging.DeviceTokenRegistrar;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.PromotionsDataService;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;
import com.dorlelia.pos.utilities.crm.DomainCustomerProvider;
import com.dorlelia.pos.utilities.networking.CovaNetworkClient;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;

import com.google.gson.Gson;

import java.util.Objects;

/**
 * Every factory reads StaticSettings.instance at call time, so each service gets the base URL of the
 * environment that is current when it is built.
 */
public final class DataServiceProvider {

    public final MobileOrdersDataService createMobileOrdersService(HttpClient httpClient, ICustomerRepository customerRepository, InvoiceLoyaltyPointsProvider loyaltyPointsProvider, ILocationDataProvider locationRepository, HeadersProvider headersProvider, LoyaltyRewardsSource loyaltyRewardsSource, Gson gson) {
        // Each getClass() call throws NullPointerException on a null argument, so all seven
        // dependencies are checked before the environment is read or anything is built.
        httpClient.getClass();
        customerRepository.getClass();
        loyaltyPointsProvider.getClass();
        locationRepository.getClass();
        headersProvider.getClass();
        loyaltyRewardsSource.getClass();
        gson.getClass();
        // The environment variables are read once into a local, and the service receives its URL
        // as a string, so later environment changes do not alter the URL this instance holds.
        EnvironmentVariables environmentVariables = StaticSettings.instance.getEnvironment().getEnvironmentVariables();
        // The service gets the customer repository wrapped in a new DomainCustomerProvider, not
        // the repository itself; the other six inputs are passed through in the same order as the
        // parameters.
        return new MobileOrdersDataService(environmentVariables.getMobileOrdersUrl(), httpClient, new DomainCustomerProvider(customerRepository), loyaltyPointsProvider, locationRepository, headersProvider, loyaltyRewardsSource, gson);
    }

    public final IMobilePrintingDataService createCustomerDataService(ServiceConfig serviceConfig) {
        // Builds the mobile printing service at the mobile printing URL; Objects.requireNonNull
        // throws NullPointerException on a null serviceConfig, which is the null check most
        // single-config factories here use.
        return new MobilePrintingDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getMobilePrintingUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ITerminalDataService createTerminalDataService(ServiceConfig serviceConfig) {
        return new TerminalDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getTerminalUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IPOSAppServicesDataService createInventoryDataService(ServiceConfig serviceConfig) {
        // Builds the POS app services client at the POS app services URL and returns it as
        // IPOSAppServicesDataService.
        return new POSAppServicesDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosAppServicesUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IPOSSettingsDataService createOrderDataService(ServiceConfig serviceConfig) {
        // Builds the POS settings client from the POS settings URL.
        return new POSSettingsDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosSettingsUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IReportDataService createReportDataService(ServiceConfig serviceConfig) {
        return new ReportDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getReportUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IPaymentServicesDataService createEmployeeDataService(ServiceConfig serviceConfig) {
        // Besides the URL and config, the payment services client needs the device's subscription
        // key from AppContext.deviceSettings; requireNonNull throws if that key is null, so this
        // factory fails while device settings carry no key. The same key and URL also feed the
        // gift card data service in createSyncStatusService.
        return new PaymentServicesDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPaymentServicesUrl(), Objects.requireNonNull(serviceConfig), Objects.requireNonNull(AppContext.deviceSettings.getOcpApimSubscriptionKey()));
    }

    public final IPricingDataService createPricingDataService(ServiceConfig serviceConfig) {
        return new PricingDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPricingUrl(), serviceConfig);
    }

    public final IProductLibraryDataService createProductDataService(ServiceConfig serviceConfig) {
        return new ProductLibraryDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getProductLibraryUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IDiscountDataService createDiscountDataService(ServiceConfig serviceConfig) {
        return new DiscountDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getDiscountUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IQueueingDataService createCategoryDataService(ServiceConfig serviceConfig) {
        // Builds the queueing client at the queueing URL.
        return new QueueingDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getQueueingUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IReasonCodeDataService createStoreDataService(ServiceConfig serviceConfig) {
        // Builds the reason code client at the reason code URL.
        return new ReasonCodeDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getReasonCodeUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ReferenceDataApi createSettingsDataService(ServiceConfig serviceConfig) {
        // Returns the reference data service typed as ReferenceDataApi.
        return new ReferenceDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getReferenceUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ITaxDataService createTaxDataService(ServiceConfig serviceConfig) {
        return new TaxDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getTaxUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final SpringbigDataService createCartDataService(HttpClient httpClient) {
        EnvironmentVariables environmentVariables = StaticSettings.instance.getEnvironment().getEnvironmentVariables();
        // Instead of URL strings, the service receives two EnvironmentValueSupplier objects over
        // the same environment-variables snapshot, told apart by their selector bytes 0 and 1,
        // plus the HTTP client, which must be non-null.
        return new SpringbigDataService(new EnvironmentValueSupplier(environmentVariables, (byte) 0), new EnvironmentValueSupplier(environmentVariables, (byte) 1), Objects.requireNonNull(httpClient));
    }

    public final ITaxesDataService createPaymentDataService(ServiceConfig serviceConfig) {
        // Builds TaxesDataService at the taxes URL, a different service and URL from the
        // TaxDataService that createTaxDataService builds at the tax URL.
        return new TaxesDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getTaxesUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final TimeClockDataServiceApi createReceiptDataService(ServiceConfig serviceConfig) {
        // Builds the time clock client, typed as TimeClockDataServiceApi.
        return new TimeClockDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getTimeClockUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ITraceabilityDataService createTraceabilityDataService(ServiceConfig serviceConfig, CovaNetworkClient networkClient) {
        // The network client is null-checked by getClass() first; createCardPaymentService builds
        // the same traceability service from the same inputs and returns it as
        // ICardPaymentService.
        networkClient.getClass();
        StaticSettings staticSettings = StaticSettings.instance;
        // The service takes a primary and a secondary traceability URL; StaticSettings.instance is
        // read once, but getEnvironment() is called once for each URL.
        return new TraceabilityDataService(staticSettings.getEnvironment().getEnvironmentVariables().getTraceabilityUrl(), staticSettings.getEnvironment().getEnvironmentVariables().getTraceabilitySecondaryUrl(), Objects.requireNonNull(serviceConfig), networkClient);
    }

    public final PromotionsDataService createPromotionsDataService(HttpClient httpClient) {
        httpClient.getClass();
        EnvironmentVariables environmentVariables = StaticSettings.instance.getEnvironment().getEnvironmentVariables();
        // The promotions service needs only the HTTP client and the promotions URL; no
        // ServiceConfig is involved.
        return new PromotionsDataService(environmentVariables.getPromotionsUrl(), httpClient);
    }

    public final AmsDataServiceApi createTransactionDataService(ServiceConfig serviceConfig) {
        return new AmsDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getAmsUrl(), serviceConfig);
    }

    public final AccountsApi createSyncDataService(ServiceConfig serviceConfig) {
        StaticSettings staticSettings = StaticSettings.instance;
        // Unlike the traceability service, the secondary URL comes last, after the config, so the
        // arguments follow AccountsDataService's own constructor order.
        return new AccountsDataService(staticSettings.getEnvironment().getEnvironmentVariables().getAccountsUrl(), Objects.requireNonNull(serviceConfig), staticSettings.getEnvironment().getEnvironmentVariables().getAccountsSecondaryUrl());
    }

    public final SaleEventSink createLoyaltyDataService(ServiceConfig serviceConfig) {
        // Returns the logging data service built at the sale-event outbox URL, typed as
        // SaleEventSink.
        return new CovaLoggingDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getSaleEventOutboxUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final CannabisPurchaseSource createOrderHistoryDataService(ServiceConfig serviceConfig, HttpClient httpClient) {
        // Builds the looping data service at the cannabis purchase URL, requiring both config and
        // HTTP client, and returns it as CannabisPurchaseSource.
        return new CovaLoopingDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCannabisPurchaseUrl(), Objects.requireNonNull(serviceConfig), Objects.requireNonNull(httpClient));
    }

    public final IUserDataService createUserDataService(ServiceConfig serviceConfig) {
        return new UserDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getUserUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ICustomerAccountDataService createDeviceDataService(ServiceConfig serviceConfig, CovaNetworkClient networkClient) {
        // Both arguments are null-checked with getClass() before the customer account service is
        // built with the network client.
        serviceConfig.getClass();
        networkClient.getClass();
        return new CustomerAccountDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCustomerAccountUrl(), serviceConfig, networkClient);
    }

    public final ICustomerDataService createShiftDataService(ServiceConfig serviceConfig) {
        // Builds the customer data service at the customer URL, the same URL the customer search
        // and group APIs use.
        return new CustomerDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCustomerUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ICustomerPrescriptionDataService createCheckoutDataService(ServiceConfig serviceConfig, Gson coroutineDispatchers, HttpClient httpClient) {
        // The parameter named coroutineDispatchers is a Gson instance; it is passed on as the
        // third constructor argument, and it, the config and the HTTP client are all required
        // non-null.
        return new CustomerPrescriptionDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCustomerPrescriptionUrl(), Objects.requireNonNull(serviceConfig), Objects.requireNonNull(coroutineDispatchers), Objects.requireNonNull(httpClient));
    }

    public final IDeviceDataService createPrinterDataService(ServiceConfig serviceConfig, HttpClient httpClient) {
        // The device data service needs both the config and the HTTP client, each checked with
        // requireNonNull.
        return new DeviceDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getDeviceUrl(), Objects.requireNonNull(serviceConfig), Objects.requireNonNull(httpClient));
    }

    public final IPosDataService createCashDrawerDataService(ServiceConfig serviceConfig) {
        // Builds PosDataService at the POS URL, the base URL the audit, receipt, sales and
        // sales-override APIs also use.
        return new PosDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final DispensaryApi createSessionDataService(ServiceConfig serviceConfig) {
        return new DispensaryDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getDispensaryUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final EmailService createAuthDataService(ServiceConfig serviceConfig) {
        return new EmailDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getEmailUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ServiceContext createLicenseDataService(ServiceConfig serviceConfig) {
        // Builds LicenseDataService at the license URL and returns it typed as ServiceContext.
        return new LicenseDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getLicenseUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final AppVersionManagementDataService createAppDataService(HttpClient httpClient) {
        // The app version management service takes only the HTTP client, null-checked with
        // getClass(), and the app version management URL.
        httpClient.getClass();
        EnvironmentVariables environmentVariables = StaticSettings.instance.getEnvironment().getEnvironmentVariables();
        return new AppVersionManagementDataService(environmentVariables.getAppVersionManagementUrl(), httpClient);
    }

    public final ISubscriptionDataService createSubscriptionDataService(ServiceConfig serviceConfig) {
        return new SubscriptionDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getSubscriptionUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final FirebaseDataService createFirebaseDataService(HttpClient httpClient) {
        // Builds the Firebase service at the Firebase URL with a required HTTP client.
        return new FirebaseDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getFirebaseUrl(), Objects.requireNonNull(httpClient));
    }

    public final DeviceTokenRegistrar createMessagingService(HttpClient httpClient) {
        // Builds DeviceTokenRegistrar at the device token URL with a required HTTP client.
        return new DeviceTokenRegistrar(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getDeviceTokenUrl(), Objects.requireNonNull(httpClient));
    }

    public final IGiftCardDataService createSyncStatusService(ServiceConfig serviceConfig, CovaNetworkClient networkClient, Gson coroutineDispatchers) {
        // Builds the gift card data service at the payment services URL, not the gift card URL; it
        // needs the same subscription key as createEmployeeDataService, plus the network client
        // and the Gson passed as coroutineDispatchers, all required non-null.
        return new GiftCardDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPaymentServicesUrl(), Objects.requireNonNull(serviceConfig), Objects.requireNonNull(AppContext.deviceSettings.getOcpApimSubscriptionKey()), Objects.requireNonNull(networkClient), Objects.requireNonNull(coroutineDispatchers));
    }

    public final ICashManagementDataService createServerDataService(ServiceConfig serviceConfig) {
        // The URL is read once into baseUrl, so the constructor and the later set_baseURL call
        // receive the same string even if the environment changes in between.
        String baseUrl = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCashManagementUrl();
        CashManagementDataService cashManagementDataService = new CashManagementDataService(baseUrl, Objects.requireNonNull(serviceConfig));
        // set_baseURL is called after construction, with the same URL the constructor already
        // received, before the service is returned.
        cashManagementDataService.set_baseURL(baseUrl);
        return cashManagementDataService;
    }

    public final CannabisPurchaseAmountsSource createInventoryCountService(ServiceConfig serviceConfig, HttpClient httpClient) {
        // Builds the same CovaLoopingDataService from the same URL as
        // createOrderHistoryDataService, returned as CannabisPurchaseAmountsSource.
        return new CovaLoopingDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCannabisPurchaseUrl(), Objects.requireNonNull(serviceConfig), Objects.requireNonNull(httpClient));
    }

    public final ICardPaymentService createCardPaymentService(ServiceConfig serviceConfig, CovaNetworkClient networkClient) {
        networkClient.getClass();
        StaticSettings staticSettings = StaticSettings.instance;
        return new TraceabilityDataService(staticSettings.getEnvironment().getEnvironmentVariables().getTraceabilityUrl(), staticSettings.getEnvironment().getEnvironmentVariables().getTraceabilitySecondaryUrl(), Objects.requireNonNull(serviceConfig), networkClient);
    }

    public final IGiftCardService createGiftCardService(ServiceConfig serviceConfig) {
        // Builds GiftCardService at the gift card URL, a different type and URL from the
        // GiftCardDataService that createSyncStatusService builds.
        return new GiftCardService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getGiftCardUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IBatchService createBatchService(ServiceConfig serviceConfig) {
        return new BatchService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getBatchUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final IRefundService createRefundService(ServiceConfig serviceConfig) {
        return new RefundService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getRefundUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ILoyaltyDataService createAuditService(ServiceConfig serviceConfig, HttpClient httpClient) {
        // The HTTP client is checked with getClass() and the config with requireNonNull before the
        // loyalty service is built at the loyalty URL.
        httpClient.getClass();
        return new LoyaltyDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getLoyaltyUrl(), Objects.requireNonNull(serviceConfig), httpClient);
    }

    public final LoyaltyGatewayDataService createLoggingService(HttpClient httpClient) {
        EnvironmentVariables environmentVariables = StaticSettings.instance.getEnvironment().getEnvironmentVariables();
        // The loyalty gateway service gets one EnvironmentValueSupplier with selector byte 2 and a
        // DefaultValueProvider with byte 27 instead of URL strings, plus the required HTTP client.
        return new LoyaltyGatewayDataService(new EnvironmentValueSupplier(environmentVariables, (byte) 2), new DefaultValueProvider((byte) 27), Objects.requireNonNull(httpClient));
    }
    // The graph's API bindings that no other factory builds (7, 44, 74, 80, 84, 86, 96, 98, 100,
    // 104, 112, 122, 138): each a data service at its environment URL, as the factories above.

    public final ProductSearchApi provideProductSearchApi(ServiceConfig serviceConfig) {
        // Product search reads the product library URL, the same base URL createProductDataService
        // uses.
        return new ProductSearchDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getProductLibraryUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final AuditApi provideAuditApi(ServiceConfig serviceConfig) {
        // The audit API shares the POS URL with the POS, receipt, sales and sales-override
        // services.
        return new AuditDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final BundleApi provideBundleApi(ServiceConfig serviceConfig) {
        // The bundle and pricing rules APIs share the pricing URL with createPricingDataService.
        return new BundleDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPricingUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final LimitsApi provideLimitsApi(ServiceConfig serviceConfig) {
        // The limits API shares the cannabis purchase URL with the looping data service.
        return new LimitsDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCannabisPurchaseUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final DeliveryApi provideDeliveryApi(ServiceConfig serviceConfig) {
        // The delivery API shares the mobile orders URL with createMobileOrdersService.
        return new DeliveryDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getMobileOrdersUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final CustomerSearchApi provideCustomerSearchApi(ServiceConfig serviceConfig) {
        return new CustomerSearchDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCustomerUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final GroupApi provideGroupApi(ServiceConfig serviceConfig) {
        return new GroupDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCustomerUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final ShiftApi provideShiftApi(ServiceConfig serviceConfig) {
        // The shift API uses the time clock URL, as createReceiptDataService does.
        return new ShiftDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getTimeClockUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final TillApi provideTillApi(ServiceConfig serviceConfig) {
        // The till API uses the cash management URL, as createServerDataService does.
        return new TillDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCashManagementUrl(), Objects.requireNonNull(serviceConfig));
    }

    /** The receipt API; the HTTP client and JSON codec are null-checked, as createMobileOrdersService checks its inputs. */
    public final ReceiptApi provideReceiptApi(ServiceConfig serviceConfig, HttpClient httpClient, Gson gson) {
        httpClient.getClass();
        gson.getClass();
        return new ReceiptDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final SalesApi provideSalesApi(ServiceConfig serviceConfig) {
        return new SalesDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final StoreApi provideStoreApi(ServiceConfig serviceConfig) {
        // The only factory here that reads the entity URL.
        return new StoreDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getEntityUrl(), Objects.requireNonNull(serviceConfig));
    }

    public final PricingRulesApi providePricingRulesApi(ServiceConfig serviceConfig) {
        return new PricingRulesDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPricingUrl(), Objects.requireNonNull(serviceConfig));
    }

    /** The inventory API (binding 71): the inventory quantities service at the inventory URL. */
    public final InventoryApi provideInventoryApi(ServiceConfig serviceConfig) {
        // The only factory here that reads the inventory URL.
        return new com.dorlelia.pos.dataservices.InventoryQuantityDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getInventoryUrl(), Objects.requireNonNull(serviceConfig));
    }

    /** The sales-override API (binding 107; OverridesApplicationService asks it for a user's best authority), at the POS URL as the sales and audit APIs. */
    public final DataServiceImpl provideSalesOverrideApi(ServiceConfig serviceConfig) {
        return new DataServiceImpl(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosUrl(), Objects.requireNonNull(serviceConfig));
    }
}
