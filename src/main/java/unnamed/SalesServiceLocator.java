package unnamed;

import com.dorlelia.pos.applicationServices.ICustomerApplicationService;
import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import com.dorlelia.pos.applicationServices.LabelTemplateApplicationService;
import com.dorlelia.pos.applicationServices.DispensaryApplicationService;
import com.dorlelia.pos.applicationServices.PackageLabelFetcher;
import com.dorlelia.pos.gateways.crm.CustomerDocumentGateway;
import com.dorlelia.pos.utilities.printing.PrinterGateway;
import com.dorlelia.pos.models.customer.CustomerUtilities;
import dagger.internal.SingleCheck;
import dagger.hilt.internal.GeneratedComponent;

import com.dorlelia.pos.applicationServices.IEntityApplicationService;
import com.dorlelia.pos.applicationServices.MobilePrintingApplicationService;
import com.dorlelia.pos.applicationServices.VersionInformationService;
import com.dorlelia.pos.dataservices.POSSettingsDataService;
import com.dorlelia.pos.applicationServices.GiftCardApplicationService;
import com.dorlelia.pos.applicationServices.TraceabilityApplicationService;
import com.dorlelia.pos.dataservices.TraceabilityDataService;
import com.dorlelia.pos.cache.CacheUtilities;
import com.dorlelia.pos.controllers.LoginController;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService;
import com.dorlelia.pos.dataservices.SpringbigDataService;
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater;
import com.dorlelia.pos.gateways.sales.IntegratedPaymentGateway;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.applicationServices.TimeClockApplicationService;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import com.dorlelia.pos.persistence.room.cart.CartDao;
import com.dorlelia.pos.persistence.room.cart.CartDaoKt;
import com.dorlelia.pos.salesv2.carts.persistence.CatalogDetailsCache;
import com.dorlelia.pos.persistence.room.cart.InvoiceInserter;
import com.dorlelia.pos.salesv2.injection.CartModule;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.crm.DomainCustomerProvider;
import net.elrozo.domain.cart.commands.customer.SetCustomerOnCurrentCartHandler;
import net.elrozo.domain.cart.commands.tax.ToggleTaxExemptionForTaxHandler;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;
import com.dorlelia.pos.utilities.networking.CovaNetworkClient;
import com.dorlelia.pos.models.sales.overrides.ISalesOverrideUsersRepository;
import com.dorlelia.pos.salesv2.carts.persistence.SaleOverridesProvider;
import com.dorlelia.pos.salesv2.carts.persistence.UserPermissionsProvider;
import com.dorlelia.pos.gateways.CapturePictureGateway;
import com.dorlelia.pos.models.PaymentTerminal;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDao;
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache;
import com.dorlelia.pos.purchaseLimits.injection.PurchaseLimitGaugeProvider;
import com.dorlelia.pos.salesv2.carts.persistence.CurrentSettingsProvider;
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.salesv2.carts.persistence.SellableHoursInfoProvider;
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;
import com.dorlelia.pos.components.OutboxComponent;
import com.dorlelia.pos.dataservices.mobileOrders.save.SaveCartAsOrderInMobileOrders;

import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import java.util.HashSet;

/**
 * The application's singleton component, in the form Dagger generates it: the modules it is built
 * with, and one provider field per scoped binding. Each field holds a ComponentSwitchingProvider
 * whose id selects the case of ComponentSwitchingProvider.get() that builds the binding; scoped
 * bindings are wrapped in DoubleCheck, the worker factories in SingleCheck. Bindings that are not
 * scoped are the methods below, built again on each call.
 */
public final class SalesServiceLocator implements GeneratedComponent, AppGraph, PosApplicationInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final ApplicationContextModule applicationContextModule;
    public final DataServiceProvider apiModule;
    public final AppModule appModule;
    public final CartModule cartModule;
    /** The cart module under the name the cart screen's line edit reads it by. */
    public final CartModule serviceModule;
    public final CoreModule coreModule;
    public final MapperModule mapperModule;
    public final ServiceFactory serviceFactory;
    // The cart use cases' module (the confirm-order dialog's cart source, query and command over the cart context).
    public final CartUseCaseFactory cartUseCaseFactory = new CartUseCaseFactory();
    public final RepositoryModule repositoryModule;
    public final RewardsModule rewardsModule;
    /** The refund checkout's module (its Hilt injector reads it as refundsModule). */
    public final RefundsModule refundsModule = new RefundsModule();
    public final SalesServiceLocator singletonComponent = this;

    // Bindings that callers read without a cast carry their type.
    public Provider pushNotificationRegistrationWorkerProvider;
    public Provider<CacheUtilities> cacheUtilitiesProvider;
    public Provider productLibraryCacheItemProvider;
    public Provider<IProductLibraryModel> productLibraryModelProvider;
    public Provider productLibraryApiProvider;
    public Provider serviceConfigProvider;
    public Provider productSearchRepositoryProvider;
    public Provider productSearchApiProvider;
    public Provider cartItemRepositoryProvider;
    public Provider cartItemApiProvider;
    // The app's JSON codec (Gson), binding 10; its consumers all take a Gson.
    public Provider errorReporterProvider;
    // The same JSON codec (binding 10) as the gift card activation screen hands it to the gift card data service.
    public Provider dispatchersProvider;
    public Provider<IRefreshUserTokens> tokenRefresherProvider;
    public Provider authenticationApiProvider;
    public Provider quantityFormatterProvider;
    public Provider thousandScaleConverterProvider;
    public Provider cachedProductStoreProvider;
    public Provider roomCachingDatabaseProvider;
    public Provider companySettingsApiProvider;
    public Provider adyenDataServiceProvider;
    public Provider paymentMethodsApiProvider;
    public Provider featureFlagProvider;
    public Provider promotionsCacheProvider;
    public Provider retryNexusWorkerProvider;
    public Provider updateCachesWorkerProvider;

    /** The background workers' factory that sign-out touches before it cancels their work (the retry worker's, binding 22). */
    public Provider workerSchedulerProvider;
    public Provider<LoginController> loginControllerProvider;
    public Provider authenticationRepositoryProvider;
    public Provider locationRepositoryProvider;
    public Provider deviceDataServiceProvider;
    public Provider<ISecurityUtility> securityUtilityProvider;
    public Provider permissionsApiProvider;
    public Provider userRepositoryProvider;
    public Provider userApiProvider;

    /** The loyalty data service (binding 31) as the completed-invoice lookup reads it: the points given on an invoice. */
    public Provider invoiceDataServiceProvider;
    public Provider userMapperProvider;
    public Provider roleRepositoryProvider;
    public Provider roleApiProvider;
    public Provider<IEntityApplicationService> entityApplicationServiceProvider;
    public Provider entityApiProvider;
    public Provider posRoomDatabaseProvider;
    /** The cached dispensary labels (binding 171), as the label fetcher and the package-details service read them; one repository under both names. */
    public Provider<PackageLabelRepositoryImpl> packageLabelRepositoryProvider;
    public Provider<PackageLabelRepositoryImpl> labelCacheRepository;
    public Provider storeSettingsRepositoryProvider;
    public Provider storeSettingsApiProvider;
    public Provider discountRepositoryProvider;
    public Provider discountApiProvider;
    public Provider pricingRulesEngineProvider;
    public Provider pricingRulesRepositoryProvider;
    public Provider pricingRulesApiProvider;
    public Provider pricingDataServiceProvider;
    public Provider<ICustomerRepository> customerRepositoryProvider;
    public Provider<ICustomerApplicationService> customerServiceProvider;
    public Provider customerApiProvider;
    public Provider customerConverterProvider;
    public Provider customerAccountApiProvider;
    public Provider customerAccountMapperProvider;
    public Provider customerLoyaltyApiProvider;
    public Provider customerLoyaltyMapperProvider;
    public Provider customerGroupRepositoryProvider;
    public Provider dataServiceProvider;
    public Provider groupMapperProvider;
    public Provider rewardsApiProvider;
    public Provider rewardsBalanceApiProvider;
    public Provider consoleNavControllerProvider;
    public Provider resultSourceProvider;
    public Provider resultDaoProvider;
    public Provider notificationsComponentProvider;
    public Provider notificationMapperProvider;
    public Provider sendUserFeedbackServiceProvider;
    public Provider emailRepositoryProvider;
    public Provider emailServiceProvider;
    public Provider mobileOrdersDataServiceProvider;
    public Provider displayManagerProvider;
    public Provider displaySettingsProvider;
    public Provider inventoryRepositoryProvider;
    public Provider inventoryApiProvider;
    public Provider authTokenStoreProvider;
    public Provider auditRepositoryProvider;
    public Provider auditApiProvider;
    public Provider<CustomerCacheUpdater> customerGatewayProvider;
    // The sale summaries of the invoice lists (binding 76), over the sales service.
    public Provider<NavigationHost> saleSummaryProviderProvider;
    public Provider covaSalesServiceProvider;
    public Provider resultRepositoryProvider;
    /** The outbox service (binding 78), as the invoice search and the sale invoice read it. */
    public Provider<IInvoiceRepository> outboxServiceProvider;
    /** The gift card service (binding 169), as the refund checkout reads it. */
    public Provider giftCardServiceProvider;
    /** The gift card service (binding 169), as the gift card cache item reads it. */
    public Provider<GiftCardApplicationService> giftCardApplicationServiceProvider;
    /** The POS settings data service (binding 170), as the POS settings cache item reads it. */
    public Provider<POSSettingsDataService> posSettingsDataServiceProvider;
    public Provider bundleRepositoryProvider;
    public Provider bundleApiProvider;
    public Provider cartDraftCleanerProvider;
    public Provider cartDraftRepositoryProvider;
    public Provider limitsRepositoryProvider;
    public Provider limitsApiProvider;
    public Provider deliveryRepositoryProvider;
    public Provider deliveryApiProvider;
    public Provider deliveryMapperProvider;
    public Provider reportRepositoryProvider;
    public Provider reportApiProvider;
    public Provider paymentRepositoryProvider;
    public Provider paymentApiProvider;
    public Provider paymentDataServiceProvider;
    public Provider breeoDataServiceProvider;
    public Provider tfiDataServiceProvider;
    public Provider customerSearchRepositoryProvider;
    public Provider customerSearchApiProvider;
    public Provider groupRepositoryProvider;
    public Provider groupApiProvider;
    public Provider shiftRepositoryProvider;
    public Provider shiftApiProvider;
    public Provider cashDrawerRepositoryProvider;
    public Provider cashDrawerApiProvider;
    public Provider tillRepositoryProvider;
    public Provider tillApiProvider;
    public Provider salesOverrideUsersRepositoryProvider;
    public Provider salesOverrideRepositoryProvider;
    public Provider salesOverrideApiProvider;
    public Provider salesOverrideMapperProvider;
    public Provider companySettingsRepositoryProvider;
    public Provider companySettingsMapperProvider;
    public Provider receiptRepositoryProvider;
    public Provider receiptApiProvider;
    public Provider receiptMapperProvider;
    public Provider cartSettingsProvider;
    public Provider returnReasonRepositoryProvider;
    public Provider returnReasonApiProvider;
    public Provider cartTotalsCalculatorProvider;
    public Provider cartItemValidatorProvider;
    public Provider saleConverterProvider;
    public Provider localSalesStoreProvider;
    public Provider salesRepositoryProvider;
    public Provider salesApiProvider;
    public Provider salesMapperProvider;
    public Provider salesAnalyticsRepositoryProvider;
    public Provider analyticsTrackerProvider;
    public Provider analyticsEventStoreProvider;
    public Provider printerManagerProvider;
    public Provider crmGatewayProvider;
    public Provider customerSessionStoreProvider;
    public Provider gatewayRegistryProvider;
    public Provider<IntegratedPaymentGateway> integratedPaymentGatewayProvider;
    public Provider integratedPaymentRepositoryProvider;
    public Provider paymentComponentProvider;
    /** The outbox (OutboxComponent): AuthNavigator starts it at sign-in; the tender resets it. */
    public Provider outboxProvider;
    public Provider paymentTerminalSettingsProvider;
    public Provider customerDisplayControllerProvider;
    public Provider timeClockRepositoryProvider;
    public Provider timeClockApiProvider;
    public Provider storeApiProvider;
    public Provider transactionLogRepositoryProvider;
    public Provider transactionLogDaoProvider;
    public Provider paymentLogDaoProvider;
    public Provider cartSaleServiceProvider;
    public Provider covaPayPaymentGetterProvider;
    public Provider adyenGatewayProvider;
    public Provider datacapRefundHandlerProvider;
    public Provider breeoGatewayProvider;
    public Provider tfiGatewayProvider;
    public Provider paymentTerminalApiProvider;
    public Provider emailReceiptSenderProvider;
    public Provider customerAccountRefundPaymentGetterProvider;
    public Provider timeCheckerProvider;
    public Provider microsoftTimeZoneToOffsetProvider;
    public Provider clockSourceProvider;
    public Provider<BarcodeController> barcodeControllerProvider;
    public Provider<HttpClient> httpClientProvider;
    public Provider queueingServiceProvider;
    public Provider posAppServicesApplicationServiceProvider;
    // Callers read some bindings under a second name: these fields hold the same providers.
    public Provider<DevicePosService> devicePosServiceProvider;
    public Provider<DevicePosService> deviceUtilityProvider;
    public Provider<VersionInformationService> versionServiceProvider;
    public Provider<SessionManager> sessionManagerProvider;
    public Provider<IEntityApplicationService> entityUtilityProvider;
    public Provider<IProductLibraryModel> productLibraryProvider;
    public Provider requestTrackerProvider;
    public Provider barcodeScannerControllerProvider;
    public Provider<CustomerCacheUpdater> customerCacheUpdaterProvider;
    public Provider printerGatewayProvider;
    public Provider securityServiceProvider;
    public Provider consoleComponentProvider;
    public Provider securityService;
    public Provider<IProductLibraryModel> productLibraryModel;
    public Provider datacapPaymentsProvider;
    public Provider walletPaymentsProvider;
    /** The CovaPay payment getter (143), as the checkout calculator's injector reads it. */
    public Provider payServicePaymentsProvider;
    /** The invoice totals (InvoiceCalculations) the checkout calculator's injector reads. */
    public Provider invoiceTotalsProvider;
    // The cache utilities (binding 1), which LoginController's first lines took as their session
    // service and NotificationsComponent takes as its notification publisher.
    // The mobile (cloud) printing application service (binding 159), typed as its Kotlin callers
    // read it, and under the second name SettingsContentPrintersDevicesList reads.
    public Provider<MobilePrintingApplicationService> mobilePrintingApplicationServiceProvider;
    public Provider<MobilePrintingApplicationService> mobilePrintingApplicationService;
    public Provider notificationPublisherProvider;
    // The payment services application service (binding 90), under the name the payment
    // terminals settings screen reads.
    public Provider paymentServicesAppServiceProvider;
    // The screenshot watcher (binding 160) the activities read.
    public Provider<ScreenshotService> screenshotServiceProvider;
    // The payment methods (binding 161), under the three names their callers read.
    public Provider paymentMethodUtilitiesProvider;
    public Provider pmUtilitiesProvider;
    public Provider paymentMethodSourceProvider;
    // The cash management application service (binding 101), as the drawer screens read it.
    public Provider cashManagementServiceProvider;
    /** The signed-in session as the cash screens take it (PaymentSummaryFragment): the session manager binding. */
    public Provider sessionServiceProvider;
    // The POS database (binding 37), under the name the orders console reads.
    public Provider databaseProvider;
    // The exit label templates (binding 162), which the label templates cache item reads.
    public Provider<LabelTemplateApplicationService> labelTemplateApplicationServiceProvider;
    // The scanner-app intent scanner (binding 163), which the ID scan and the fragments' results share.
    public Provider barcodeScannerProvider;
    // The cash management application service (binding 101), as the cash drop dialog reads it.
    public Provider cashManagementGatewayProvider;
    // The package label service (binding 164), which the receipts read label data through.
    public Provider dispensaryLabelServiceProvider;
    // The customer-identification barcode handler chain (binding 165), under the three names its
    // callers read: the ID scan requester, the customers console and edit dialog, and the
    // product library.
    public Provider<HandlerChain> handlerChainProvider;
    public Provider<CustomerIdBarcodeParser> customerIdBarcodeParserProvider;
    public Provider<HandlerChain> customerIdentificationParserProvider;
    public Provider<HandlerChain> identificationParserProvider;
    // The dispensary application service (binding 166), which the medical check type and label
    // data cache items read.
    public Provider<DispensaryApplicationService> dispensaryApplicationServiceProvider;
    /** The dispensary application service (binding 166), as the sales schedule cache item reads it. */
    public Provider<DispensaryApplicationService> salesScheduleService;
    // The reference data (binding 167), which the customer data service reads its countries from.
    public Provider<ReferenceDataApi> referenceDataSourceProvider;
    // The customer document gateway (binding 128), as the document dialogs read it.
    public Provider<CustomerDocumentGateway> customerDocumentGateway;
    // The printer gateway (binding 127), as the printer list reads it.
    public Provider<PrinterGateway> printerGateway;
    // The product library service (binding 6), as the product compatibility screen reads it.
    public Provider productLibraryASProvider;
    // The device application service (binding 26), as the printer list cache item reads it.
    public Provider existingPrinterListService;
    // The active promotions (binding 21, PromotionsCache), under the names the cart edit dialogs
    // and the product library read them.
    public Provider<PromotionsSource> promotionsSourceProvider;
    // The product details dialogs' promoted price for a quantity (CartModule.provideCalculatePromotedPrice):
    // the cart edit's loyaltyDataSource and the dialogs' iCalculatePromotedPriceForQuantity; not scoped.
    public Provider<StoreContext> loyaltyDataSourceProvider = this::calculatePromotedPrice;
    public Provider activeLinePromotionsProvider;
    // The current cart (binding 168, CartManager), which the cart view models take and the
    // dialogs and order screens read under their own names.
    public Provider<CartManager> cartManager;
    /** The cart settings view model's settings: the current settings (currentSettingsProvider()), new on each call. */
    public Provider<SettingsRepository> settingsRepository;
    /** The completed-invoice lookups' failure mapper: a sale the sales service does not find answers SaleNotFound. */
    public Provider<CovaResultMapper> resultMapperProvider;
    public Provider<CartManager> cartStoreProvider;
    public Provider<CartManager> currentCartProvider;
    // The current cart as a stream (binding 172), as the product library and the orders console read it.
    public Provider<CurrentCartLiveDataSource> currentCartLiveDataProvider;
    // The AMS asset images (binding 173), as the users, the product library and the galleries read them.
    public Provider<AssetUtility> assetUtilityProvider;
    // The AMS application service over the AMS data service and the asset images (load, scale, cache,
    // upload), under the names the image galleries and the background loader read.
    public Provider<com.dorlelia.pos.applicationServices.AmsApplicationService> amsAssetServiceProvider;
    public Provider<com.dorlelia.pos.applicationServices.AmsApplicationService> amsServiceProvider;
    public Provider<com.dorlelia.pos.applicationServices.AmsApplicationService> amsApplicationServiceProvider;
    // The gift card processor's calls (binding 174), as the gift card print helper reads them.
    public Provider serviceHolder;
    // The mobile orders data service (binding 67), as the orders console reads it, and the console
    // navigation controller (binding 59), as the customer editor reads it.
    public Provider mobileOrdersProvider;
    public Provider consoleControllerProvider;
    // The inventory service (binding 70), as the product availability screen reads it.
    public Provider inventoryServiceProvider;
    // The Cova sales service (binding 77), as the refund checkout's completed invoices read it.
    public Provider salesServiceProvider;
    // The login controller (binding 24), under the name the user settings read.
    public Provider loginController;
    // The loyalty application service (binding 30), as the rewards wrapper reads it.
    public Provider<LoyaltyService> loyaltyServiceProvider;
    // The discounts (binding 40) and the discount reason codes (binding 115), as the discounts wrapper reads them.
    public Provider discountApplicationServiceProvider;
    public Provider reasonCodeApplicationServiceProvider;
    // The payment methods (binding 161), as the cash management screens and the cash drop dialog read them.
    public Provider<PaymentMethodsProvider> paymentMethodsProvider;
    // The entity data service (binding 36), as EntityApplicationService takes it.
    // ComponentSwitchingProvider reads this one (binding 135); it holds the customer display state.
    public Provider customerDisplayStateProvider;

    public SalesServiceLocator(ApplicationContextModule applicationContextModule, DataServiceProvider apiModule,
            AppModule appModule, CartModule cartModule, CoreModule coreModule, MapperModule mapperModule,
            ServiceFactory serviceFactory, RepositoryModule repositoryModule, RewardsModule rewardsModule) {
        this.applicationContextModule = applicationContextModule;
        this.apiModule = apiModule;
        this.appModule = appModule;
        this.cartModule = cartModule;
        this.serviceModule = cartModule;
        this.coreModule = coreModule;
        this.mapperModule = mapperModule;
        this.serviceFactory = serviceFactory;
        this.repositoryModule = repositoryModule;
        this.rewardsModule = rewardsModule;
        initialize();
    }

    /** Builds a component over the given application context, with every other module new. */
    public static SalesServiceLocator create(Context context) {
        return new SalesServiceLocator(new ApplicationContextModule(context), new DataServiceProvider(),
                new AppModule(), new CartModule(), new CoreModule(), new MapperModule(),
                new ServiceFactory(), new RepositoryModule(), new RewardsModule());
    }

    /** The builder of the activity-retained component, under which each activity's component hangs. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    /**
     * The cart store over the POS database's cart DAO, from CartModule; not scoped, so each call
     * builds a new one. MainActivity's startup builds the same store by hand.
     */
    public ICartStorage cartListStore() {
        return ControllerValidator.checkNotNull(
                cartModule.provideCartRoomRepository((POSRoomDatabase) posRoomDatabaseProvider.get()));
    }

    /**
     * The cart store that the invoice commands take (ServiceFactory's invoice deletion command
     * reads the cart DAO through it): the invoice inserter over the POS database's cart DAO; not
     * scoped.
     */
    public CartStore invoiceDataSource() {
        return new InvoiceInserter(((POSRoomDatabase) posRoomDatabaseProvider.get()).cartDao());
    }

    /** The invoice store (invoiceDataSource()), under the name the checkout calculator's injector hands to the payment commands. */
    public CartStore createCartSyncPersister() {
        return invoiceDataSource();
    }

    /**
     * The invoice-by-id flow over the POS database's cart DAO, which the checkout console's view
     * model and fragment read; not scoped.
     */
    public GetInvoiceByIdFlow createRoomStore() {
        return CartDaoKt.composeGetInvoiceByIdFlow(((POSRoomDatabase) posRoomDatabaseProvider.get()).cartDao());
    }

    /** The customers of the domain's cart commands, over the customer repository (binding 46); not scoped. */
    public DomainCustomerProvider createDomainCustomerProvider() {
        return new DomainCustomerProvider(customerRepositoryProvider.get());
    }

    /** The sale overrides' authorities, over the override users repository (binding 105); not scoped. */
    public SaleOverridesProvider saleOverridesProvider() {
        return new SaleOverridesProvider((ISalesOverrideUsersRepository) salesOverrideUsersRepositoryProvider.get());
    }

    /** The signed-in user's permissions, over the security utility (binding 28); not scoped. */
    public UserPermissionsProvider userPermissionsProvider() {
        return new UserPermissionsProvider(securityUtilityProvider.get());
    }

    /**
     * The command that sets a customer on the current cart, over the cart context, the cart
     * pipeline and the current settings; not scoped.
     */
    public SetCustomerOnCurrentCartHandler handleSetCustomerOnCurrentCartCommand() {
        return new SetCustomerOnCurrentCartHandler(cartContext(), cartPipeline(), cartStore());
    }

    public SetCustomerOnCurrentCartHandler setCustomerOnCurrentCartCommandHandler() {
        return handleSetCustomerOnCurrentCartCommand();
    }

    /**
     * The command that toggles a tax's exemption on the current cart, over the cart context, the
     * cart pipeline, the current settings and the signed-in user's permissions; not scoped.
     */
    public ToggleTaxExemptionForTaxHandler handleToggleTaxExemptionForTaxOnCurrentCartCommand() {
        return new ToggleTaxExemptionForTaxHandler(cartContext(), cartPipeline(), cartStore(), userPermissionsProvider());
    }

    /** The set-customer command (handleSetCustomerOnCurrentCartCommand()), under the name the customer selection and queue screens read. */
    public SetCustomerOnCurrentCartHandler createCartSyncService() {
        return handleSetCustomerOnCurrentCartCommand();
    }

    /** The product cache (roomProductCache()), under the name the inventory screen reads. */
    public ProductCache productCache() {
        return roomProductCache();
    }

    /** The POS database (binding 37), as the label data cache item reads it. */
    public POSRoomDatabase getRoomDatabase() {
        return (POSRoomDatabase) posRoomDatabaseProvider.get();
    }

    /** The cart commands' current settings (cartStore()), under the name the view models and dialogs read. */
    public CartRepository2 createCartPersistenceHelper() {
        return cartStore();
    }

    /** The user permissions (userPermissionsProvider()), under the name the tax total view model reads. */
    public UserPermissionsProvider createCartPersistence() {
        return userPermissionsProvider();
    }

    /** The purchase-limit gauges (cartSyncService()), under the names the view models and fragments read. */
    public IGetGauges createCartMonitor() {
        return cartSyncService();
    }

    public IGetGauges getGauges() {
        return cartSyncService();
    }

    /** The console navigation controller (consoleNavController()), under the names the gift card screens read. */
    public Object getConsoleNavController() {
        return consoleNavController();
    }

    public Object getNavController() {
        return consoleNavController();
    }

    public Provider<PaymentMethodUtilities> getPaymentMethodUtilitiesProvider() {
        return paymentMethodUtilitiesProvider;
    }

    public Provider<CashManagementApplicationService> getCashManagementApplicationServiceProvider() {
        return cashDrawerRepositoryProvider;
    }

    public Provider<ConsoleNavController> getSecurityServiceProvider() {
        return securityServiceProvider;
    }

    public ConsoleNavController provideConsoleNavController() {
        return (ConsoleNavController) consoleNavControllerProvider.get();
    }

    public TimeClockApplicationService provideTimeClockApplicationService() {
        return (TimeClockApplicationService) roleRepositoryProvider.get();
    }

    /** The cash management application service (binding 101), as the cash management screens ask for it. */
    public CashManagementApplicationService createApplicationService() {
        return (CashManagementApplicationService) cashDrawerRepositoryProvider.get();
    }

    public CashManagementApplicationService getCashManagementApplicationService() {
        return createApplicationService();
    }

    /** The console navigation controller (binding 59), as MainActivity and the console types ask for it. */
    public Object consoleNavController() {
        return consoleNavControllerProvider.get();
    }

    /** The completed-invoice lookups' sale mapper: the sales service's sale as the completed invoice; new on each call. */
    public CovaSalesResultFactory invoiceMapper() {
        return new CovaSalesInvoiceFactory();
    }

    /**
     * The current settings the cart commands read (CartModule's CartRepository2), over the
     * application's default preferences; not scoped.
     */
    public CurrentSettingsProvider currentSettingsProvider() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
        return new CurrentSettingsProvider(new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context), new HashSet()));
    }

    /** The signed-in session the refund commands are built over (binding 158, not scoped). */
    public SessionManager sessionProvider() {
        return sessionManagerProvider.get();
    }

    /** The cart commands' settings source: the current settings provider. */
    public CartRepository2 cartStore() {
        return currentSettingsProvider();
    }

    /**
     * The purchase-limit gauges the cart commands check (CartModule's IGetGauges), from the
     * location's limit rules; not scoped. The check is skipped while the location's
     * BYPASS_PURCHASE_LIMITS setting is on (DefaultValueProvider3 kind 6 reads it).
     */
    public IGetGauges cartSyncService() {
        return new PurchaseLimitGaugeProvider(new DefaultValueProvider3((byte) 6), new DispatcherFactory());
    }

    /**
     * The product cache over the caching database's products DAO (binding 15), reading the detailed products
     * through the aggregator service (binding 8) and product details with Gson; not scoped, so each call builds a
     * new one over the same DAO.
     */
    public RoomProductCache roomProductCache() {
        return new RoomProductCache((ProductsDao) cachedProductStoreProvider.get(), (AppServices) cartItemRepositoryProvider.get(), new Gson(), new CacheScope());
    }

    /** The stored carts as the cart commands use them, over the POS database's cart DAO. */
    public CartContext cartContext() {
        return ControllerValidator.checkNotNull(
                cartModule.provideCartPersistence((POSRoomDatabase) posRoomDatabaseProvider.get()));
    }

    /** The cart context, under the name the cart use cases and fragments read. */
    public CartContext cartRepository() {
        return cartContext();
    }

    /**
     * The picture gateway (binding 130, one per app), which the screens ask for a photo and which
     * the activities hand their activity results to.
     */
    public CapturePictureGateway getGateway() {
        return (CapturePictureGateway) gatewayRegistryProvider.get();
    }

    /** The picture gateway, under the name MainActivity hands its activity results to. */
    public CapturePictureGateway activityResultHandler() {
        return getGateway();
    }

    /** The console navigation controller (binding 59), under the name the consoles read it. */
    public Object getCartRecordGateway() {
        return consoleNavControllerProvider.get();
    }

    /** The security utility (binding 28). */
    public ISecurityUtility getSecurityUtility() {
        return securityUtilityProvider.get();
    }

    /**
     * The store's settings as the device keeps them (the location settings), which the store
     * settings repository falls back on; read on each call.
     */
    public LocationSettings localStoreSettings() {
        return AppContext.locationSettings;
    }

    /**
     * The payment terminal this device is set up with (DeviceSettings), read on each call, which
     * the payment terminal settings are derived from.
     */
    public PaymentTerminal terminalConfiguration() {
        return AppContext.deviceSettings.getPaymentTerminal();
    }

    /** The customer gateway (binding 75): the customer cache over the customers repository. */
    public CustomerCacheUpdater getCustomerGateway() {
        return customerGatewayProvider.get();
    }

    /** The product cache, under the name the cache items build it by. */
    public RoomProductCache createRoomProductCache() {
        return roomProductCache();
    }

    /** The console navigation controller (binding 59) as the screens' security service. */
    public SecurityService securityService() {
        return (SecurityService) consoleNavControllerProvider.get();
    }

    /** The mobile printing application service (binding 159), as AppGraph gives it. */
    public MobilePrintingApplicationService getMobilePrintingApplicationService() {
        return mobilePrintingApplicationServiceProvider.get();
    }

    /** The dispensary application service (binding 166), as the cache items read it. */
    public DispensaryApplicationService getDispensaryApplicationService() {
        return dispensaryApplicationServiceProvider.get();
    }

    /**
     * The purchase-limit template fetcher over the purchase limits service (binding 84), as the
     * purchase limit config cache item asks for it (a new fetcher at each get; not scoped).
     */
    public Provider<PurchaseLimitConfigFetcher> getPurchaseLimitConfig() {
        return () -> new PurchaseLimitConfigFetcher((LimitsApi) limitsApiProvider.get());
    }

    /**
     * The traceability service (BioTrack sales, deliveries and refunds) over the traceability data
     * service, with the product details cache; its session is the signed-in user's. Not scoped.
     */
    public TraceabilityApplicationService traceabilityService() {
        TraceabilityDataService dataService = (TraceabilityDataService) apiModule.createTraceabilityDataService(
                (ServiceConfig) serviceConfigProvider.get(), apiNetworkClient());
        return new TraceabilityApplicationService(dataService, dialogConfig(),
                () -> new TraceabilitySession(AppContext.instance.getUserId()));
    }

    /** The traceability service, as the split-licensing cache item reads it (its data service). */
    public TraceabilityApplicationService getSplitLicensingService() {
        return traceabilityService();
    }

    /**
     * The order-details checkout check the orders console saves an order for tender with
     * (CartModule.provideCheckoutCommand): the cart store, the sellable hours, the product details,
     * the user permissions, the overridable validations, the pipeline's totals, tax and
     * purchase-limit stages, the sale overrides and the validation logger; not scoped.
     */
    public CheckoutCommandValidator checkoutCommandValidator() {
        CartModule module = cartModule;
        return ControllerValidator.checkNotNull(module.provideCheckoutCommand(cartStore(), new SellableHoursInfoProvider(),
                dialogConfig(), userPermissionsProvider(), createTaxGateway(), module.provideCartTotals(),
                saleOverridesProvider(), module.provideTotalsSource(), module.provideCartPipelineB(getGauges()),
                module.provideValidationLogger()));
    }

    /** The sale-override calculation the orders console applies a user's overrides with (CartModule.createUserAuthorization); not scoped. */
    public UserAuthorization userAuthorization() {
        return ControllerValidator.checkNotNull(cartModule.createUserAuthorization());
    }

    /**
     * The post-sale validation the tender and order-edit commands run (CartModule.provideCheckoutService
     * over the traceability service); not scoped.
     */
    public ValidateInvoicePostPayment validateInvoicePostPayment() {
        return ControllerValidator.checkNotNull(cartModule.provideCheckoutService(traceabilityService()));
    }

    /**
     * Opens a tendered cart for edit (the checkout console's iTransitionToOpenForEdit): the invoice
     * command over the invoice store, the cart pipeline and the carts, with the post-sale validation.
     */
    public ITransitionToOpenForEdit createCartLookup() {
        return ControllerValidator.checkNotNull(serviceFactory.invoiceCommand(invoiceDataSource(), cartPipeline(),
                new CartRepository(((POSRoomDatabase) posRoomDatabaseProvider.get()).cartDao()), validateInvoicePostPayment()));
    }

    /**
     * Cancels the current order's edit (the checkout console's iCancelCurrentOrderEdit): CartModule's
     * provideCreateOrderCommand over the current-cart command (a new CartLineCommand), the cart
     * list store and the post-sale validation, which voids the cart in traceability; not scoped.
     */
    public IOrdersCommand createOrderStore() {
        ICartLineCommand cartLineCommand = ControllerValidator.checkNotNull(cartModule.provideCartLineCommand(cartStore(),
                new DeviceDataProvider(), cartContext(), getGauges(), receiptNumberGenerator()));
        return ControllerValidator.checkNotNull(cartModule.provideCreateOrderCommand(cartLineCommand, cartListStore(),
                validateInvoicePostPayment()));
    }

    /**
     * Tenders the checkout's invoice and resets the current cart (the calculator's
     * iHandleTenderInvoiceAndResetCurrentCart): ServiceFactory.paymentCommand over the invoice store,
     * the current settings, the device data, the purchase-limit gauges, the receipt numbers, the
     * outbox (reset once a sale is tendered), the product details, the post-sale validation, the
     * mobile orders service (orders tendered there) and the sales service's invoice-exists check at
     * the current location; not scoped.
     */
    public IHandleTenderInvoiceAndResetCurrentCart createCartSyncManager() {
        return ControllerValidator.checkNotNull(serviceFactory.paymentCommand(invoiceDataSource(), cartStore(),
                new DeviceDataProvider(), getGauges(), receiptNumberGenerator(),
                new ComponentBinding((OutboxComponent) outboxProvider.get()), dialogConfig(), validateInvoicePostPayment(),
                (MobileOrdersDataService) mobileOrdersDataServiceProvider.get(),
                cartModule.provideCovaSalesService((CovaSalesService) covaSalesServiceProvider.get())));
    }

    /** The package label service (binding 164), which the label data cache item pages labels through. */
    public PackageLabelFetcher getLabelService() {
        return (PackageLabelFetcher) dispensaryLabelServiceProvider.get();
    }

    /** The cash management application service (binding 101), as its cache item reads it. */
    public CashManagementApplicationService getCashManagementService() {
        return createApplicationService();
    }

    /** The app's HTTP client (apiEnvironment()), under the name the notification transport reads. */
    public HttpClient serviceClient() {
        return apiEnvironment();
    }

    /** The receipt number generator the cart commands take (CartModule's cart extras); not scoped. */
    public ReceiptNumberGenerator receiptNumberGenerator() {
        return ControllerValidator.checkNotNull(cartModule.provideCartExtras());
    }

    /** The product details the cart use cases read, over the product cache; not scoped. */
    public CatalogDetailsCache catalogDetailsCache() {
        return new CatalogDetailsCache(roomProductCache());
    }

    /** The product lookups of the cart pipeline (DialogConfig): the product details cache. */
    public DialogConfig dialogConfig() {
        return catalogDetailsCache();
    }

    /**
     * The cart calculation pipeline the cart commands run (CartModule.provideCartPipeline); not
     * scoped, so each call builds it again from the module's stages, the product details cache,
     * the sale overrides, the purchase limit gauges and the active promotions (binding 21).
     */
    public CartPipeline cartPipeline() {
        CartModule module = cartModule;
        return ControllerValidator.checkNotNull(module.provideCartPipeline(dialogConfig(),
                module.provideProductLibraryCart(productLibraryModelProvider.get()),
                module.provideCartCleanup(), module.provideSalesTax(), module.provideCartDiscountCalculation(),
                module.provideLoyaltyDiscountStrategy(), module.provideLoyaltyDiscountCalculation(),
                module.provideFlatDiscounts(), module.provideDiscountStrategy(), module.provideTotalsSource(),
                module.provideCartTotals(), saleOverridesProvider(), module.provideCartPipelineB(getGauges()),
                module.provideTaxCalculation(), createTaxGateway(), (PromotionsSource) promotionsCacheProvider.get(),
                module.provideDefaultCalculation(), module.provideDefaultDiscounts(), module.provideNoDiscount()));
    }

    /** Deletes a line from the current cart (the cart screen's deleteLineItemFromCurrentCart). */
    public DeleteLineItemPort deleteLineItemFromCurrentCart() {
        return ControllerValidator.checkNotNull(cartModule.provideDeleteLineItemCommand(cartContext(), cartPipeline(), cartStore()));
    }

    /** Takes a loyalty reward off the current cart (the cart screen's deleteLoyaltyRewardFromCurrentCart). */
    public LoyaltyCommandHandler deleteLoyaltyRewardFromCurrentCart() {
        return ControllerValidator.checkNotNull(cartModule.provideLoyaltyCommand(cartContext(), cartPipeline(), cartStore()));
    }

    /** Takes a Springbig offer off the current cart (the cart screen's iHandleRemoveSpringbigOfferFromCart). */
    public IHandleRemoveOfferFromCart handleRemoveSpringbigOfferFromCart() {
        return ControllerValidator.checkNotNull(cartModule.provideSpringbigLoyaltyCommand(cartContext(), cartPipeline(), cartStore()));
    }

    /**
     * Saves the current cart as an order (the save-as-order screen's command): CartModule's
     * provideOrderCommand, the order sent to the mobile orders service (binding 67).
     */
    public IHandleSaveCurrentCartAsOrderCommand saveCurrentCartAsOrderCommand() {
        return ControllerValidator.checkNotNull(cartModule.provideOrderCommand(cartContext(), cartPipeline(), cartStore(),
                userPermissionsProvider(), new DeviceDataProvider(),
                cartModule.provideCartValidator(cartModule.provideCartPricing()), receiptNumberGenerator(), getGauges(),
                new SellableHoursInfoProvider(),
                new SaveCartAsOrderInMobileOrders((MobileOrdersDataService) mobileOrdersDataServiceProvider.get()),
                cartModule.provideValidationLogger()));
    }

    /** The product details cache (catalogDetailsCache()), under the name the checkout summary reads. */
    public CatalogDetailsCache getCatalogDetailsFromCache() {
        return catalogDetailsCache();
    }

    /**
     * The current cart's order commands (CartModule's order submission): deleting the current cart
     * when it is an order being edited, then starting a new current cart. The console navigation
     * controller (binding 59) sends them when a console is left, and MainActivity once at startup,
     * after the current cart is ensured; not scoped.
     */
    public IOrderSubmission cartStartupCommand() {
        return ControllerValidator.checkNotNull(cartModule.provideOrderSubmission(cartListStore(), cartStore(), new DeviceDataProvider(), cartSyncService(), cartModule.provideCartExtras()));
    }

    /** The current cart (binding 168's), as the invoice discount calculator reads it. */
    public LiveData<Cart> getCartState() {
        return cartManager.get().getCurrentCart();
    }

    /** The product cache (roomProductCache()), under the name the product library reads. */
    public ProductCache createProductCache() {
        return roomProductCache();
    }

    /** The POS database's cart DAO (binding 37's). */
    public CartDao cartDao() {
        return ((POSRoomDatabase) posRoomDatabaseProvider.get()).cartDao();
    }

    /** The cart list store (cartListStore()), under the name the category filter settings read. */
    public ICartStorage cartListRepository() {
        return cartListStore();
    }

    /**
     * The app's network client (binding 155, built as a CovaNetworkClient), as the refund and gift
     * card services take it.
     */
    public CovaNetworkClient apiNetworkClient() {
        return (CovaNetworkClient) apiEnvironment();
    }

    /** The app's network client (apiNetworkClient()), under the name the gift card activation reads. */
    public CovaNetworkClient createNetworkClient2() {
        return apiNetworkClient();
    }

    /** The orders console's cancel of an order edit: the graph's order command (createOrderStore). */
    public ICancelCurrentOrderEdit cancelCurrentOrderEdit() {
        return createOrderStore();
    }

    /** The purchase limit calculation the orders console reads: the graph's gauges. */
    public IGetGauges purchaseLimitSource() {
        return getGauges();
    }

    /** The orders console's transition of a cart back to open for edit: the graph's cart lookup. */
    public ITransitionToOpenForEdit transitionToOpenForEdit() {
        return createCartLookup();
    }

    /**
     * The current cart's deletion (the refund console, the cart dialogs): the delete-current-cart
     * handler over the cart store, device data, gauges and receipt numbers, run in the cart context
     * (the same inputs as cartStartupCommand).
     */
    public DeleteCurrentCart deleteCurrentCart() {
        return new DeleteCurrentCart(cartContext(), new net.elrozo.domain.cart.commands.cartList.HandleDeleteCurrentCartCommand(
                cartStore(), new DeviceDataProvider(), cartSyncService(), cartModule.provideCartExtras()));
    }

    /** {@link #deleteCurrentCart} under the cart dialogs' name. */
    public DeleteCurrentCart deleteCurrentCartCommand() {
        return deleteCurrentCart();
    }

    // The cart dialogs' names for the inputs of the line commands (CartModule.provideUpdateLineItemCommand/
    // provideAddLineItemCommand take them in this order: dialog config, cart context, pipeline, validations).

    /** The product details the cart dialogs read (the graph's dialog config). */
    public DialogConfig createCartStore() {
        return dialogConfig();
    }

    /** The stored carts the cart dialogs' commands run in (the cart context). */
    public CartContext createCartRoomStore() {
        return cartContext();
    }

    /** The cart calculation pipeline the cart dialogs' commands run. */
    public CartPipeline createCartSalesFacade() {
        return cartPipeline();
    }

    /** The overridable validations the cart dialogs' commands check (the cart validator over the state document policy). */
    public IValidateOverridableValidations createTaxGateway() {
        return ControllerValidator.checkNotNull(cartModule.provideCartValidator(cartModule.provideCartPricing()));
    }

    /** The sale events outbox: the stored sale analytics events (binding 124), sent to the sale event service. */
    public com.dorlelia.pos.utilities.analytics.SaleEventsRepository getSaleEventsRepository() {
        return new com.dorlelia.pos.utilities.analytics.SaleEventsRepository(
                (com.dorlelia.pos.utilities.analytics.CovaAnalyticsSaleEventRepository) salesAnalyticsRepositoryProvider.get(),
                apiModule.createLoyaltyDataService((ServiceConfig) serviceConfigProvider.get()));
    }

    /**
     * The purchase-limit rule's members (PurchaseLimitEngineRule_MembersInjector): the graph binds
     * the default event hook and utilities.
     */
    public void inject(com.dorlelia.pos.models.sales.PurchaseLimitEngineRule rule) {
        com.dorlelia.pos.models.sales.PurchaseLimitEngineRule_MembersInjector.injectEventAnalyser(rule, new DefaultEventAnalyser());
        com.dorlelia.pos.models.sales.PurchaseLimitEngineRule_MembersInjector.injectAppUtilities(rule, new DefaultAppUtilities());
    }

    /** The current cart as a flow over the POS database's cart DAO (the cart screen's line edit); not scoped. */
    public CartSource createCartRoomDao() {
        return new CurrentCartSource(((POSRoomDatabase) posRoomDatabaseProvider.get()).cartDao());
    }

    /** The current cart (getCartState()), under the name the menu drawer reads. */
    public LiveData<Cart> provideCurrentCart() {
        return getCartState();
    }

    /**
     * The promoted price of a product for a quantity (CartModule.provideCalculatePromotedPrice): the
     * same calculator as the cart pipeline's, over the cart list store, dialog config, line source,
     * active promotions and product library.
     */
    public StoreContext calculatePromotedPrice() {
        CartModule module = cartModule;
        return ControllerValidator.checkNotNull(module.provideCalculatePromotedPrice(cartListStore(), dialogConfig(),
                module.provideCartCleanup(), (PromotionsSource) promotionsCacheProvider.get(),
                module.provideProductLibraryCart(productLibraryModelProvider.get())));
    }

    /**
     * The add-line command the cart dialogs run (CartModule.provideAddLineItemCommand): dialog config,
     * cart context, pipeline, validations, cart store, sellable hours and the validation logger.
     */
    public AddLineItemPort addLineItemCommand() {
        return ControllerValidator.checkNotNull(cartModule.provideAddLineItemCommand(dialogConfig(), cartContext(),
                cartPipeline(), createTaxGateway(), cartStore(), new SellableHoursInfoProvider(),
                cartModule.provideValidationLogger()));
    }

    /**
     * The save-as-order check of the current cart (CartModule.provideLegacyOrderCommand): the cart
     * store, pipeline, sellable hours, the cart list store and the validation logger.
     */
    public ILegacyOrderCommand legacyOrderCommand() {
        return ControllerValidator.checkNotNull(cartModule.provideLegacyOrderCommand(cartStore(), cartPipeline(),
                new SellableHoursInfoProvider(), cartListStore(), cartModule.provideValidationLogger()));
    }

    /**
     * The add-product-to-cart entry of the product library and search (not scoped): the add-line
     * command, the discount reason codes, the promoted price, the category promotion rules, the
     * active promotions and the current cart.
     */
    public com.dorlelia.pos.fragments.salesV2.TryAddProductToCurrentCartFromFragment createCartFragmentFactory() {
        return new com.dorlelia.pos.fragments.salesV2.TryAddProductToCurrentCartFromFragment(addLineItemCommand(),
                new com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache(), calculatePromotedPrice(),
                cartModule.providePromotionsRegistry(), (PromotionsSource) promotionsCacheProvider.get(), createCartRoomDao());
    }

    /**
     * The ACH payment gateway (ServiceFactory.dataService): the payment service over the service
     * config, the gateway's request settings, the app's HTTP client and its credentials; not scoped.
     */
    public PaymentGateway achPaymentGateway() {
        return ControllerValidator.checkNotNull(serviceFactory.dataService((ServiceConfig) serviceConfigProvider.get(),
                new AchGatewaySettings(), apiEnvironment(), SessionCredentials.INSTANCE));
    }

    /** The ACH payment dialog's members: the gateway payments start at and the cancel service over it. */
    public void inject(com.dorlelia.pos.checkout.payment.ACHPaymentDialog dialog) {
        PaymentGateway gateway = achPaymentGateway();
        dialog.iGetACHPayments = gateway;
        dialog.iCancelACHPayments = new CancelACHPayments(gateway);
    }

    /** The device application service takes everything through its constructor: no members to inject. */
    public void inject(com.dorlelia.pos.applicationServices.DeviceApplicationService service) {
    }

    /** The customer utilities have no members to inject. */
    public void inject(CustomerUtilities customerUtilities) {
    }

    /** The builder of a Hilt service's component. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentImpl.Builder(this);
    }

    /** The app's HTTP client, which every data service sends through (binding 155, one per app). */
    public HttpClient apiEnvironment() {
        return httpClientProvider.get();
    }

    /**
     * The Springbig loyalty data service (CacheUtilities' springbigLoyaltyService), over the app's
     * HTTP client; not scoped, so each call builds a new one.
     */
    public SpringbigDataService locationDataService() {
        return ControllerValidator.checkNotNull(apiModule.createCartDataService(apiEnvironment()));
    }

    /**
     * The loyalty-gateway data service (CacheUtilities' alpineIqLoyaltyService, which lists the
     * enabled loyalty providers), over the app's HTTP client; not scoped.
     */
    public LoyaltyGatewayDataService productDataService() {
        return ControllerValidator.checkNotNull(apiModule.createLoggingService(apiEnvironment()));
    }

    private void initialize() {
        this.pushNotificationRegistrationWorkerProvider = SingleCheck.provider(new ComponentSwitchingProvider(this, 0));
        this.cacheUtilitiesProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 1));
        this.productLibraryCacheItemProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 2));
        this.productLibraryModelProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 3));
        this.productLibraryApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 4));
        this.serviceConfigProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 5));
        this.productSearchRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 6));
        this.productSearchApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 7));
        this.cartItemRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 8));
        this.cartItemApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 9));
        this.errorReporterProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 10));
        this.dispatchersProvider = this.errorReporterProvider;
        this.tokenRefresherProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 11));
        this.authenticationApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 12));
        this.quantityFormatterProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 13));
        this.thousandScaleConverterProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 14));
        this.cachedProductStoreProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 15));
        this.roomCachingDatabaseProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 16));
        this.companySettingsApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 17));
        this.adyenDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 18));
        this.paymentMethodsApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 19));
        this.featureFlagProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 20));
        this.promotionsCacheProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 21));
        this.retryNexusWorkerProvider = SingleCheck.provider(new ComponentSwitchingProvider(this, 22));
        this.updateCachesWorkerProvider = SingleCheck.provider(new ComponentSwitchingProvider(this, 23));
        this.workerSchedulerProvider = this.retryNexusWorkerProvider;
        this.loginControllerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 24));
        this.authenticationRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 25));
        this.locationRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 26));
        this.deviceDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 27));
        this.securityUtilityProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 28));
        this.permissionsApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 29));
        this.userRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 30));
        this.userApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 31));
        this.invoiceDataServiceProvider = this.userApiProvider;
        this.userMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 32));
        this.roleRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 33));
        this.roleApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 34));
        this.entityApplicationServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 35));
        this.entityApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 36));
        this.customerDisplayStateProvider = DoubleCheck.provider((Provider<CustomerDisplayState>) CustomerDisplayState::new);
        this.posRoomDatabaseProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 37));
        this.storeSettingsRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 38));
        this.storeSettingsApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 39));
        this.discountRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 40));
        this.discountApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 41));
        this.pricingRulesEngineProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 42));
        this.pricingRulesRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 43));
        this.pricingRulesApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 44));
        this.pricingDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 45));
        this.customerRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 46));
        this.customerServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 47));
        this.customerApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 48));
        this.customerConverterProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 49));
        this.customerAccountApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 50));
        this.customerAccountMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 51));
        this.customerLoyaltyApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 52));
        this.customerLoyaltyMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 53));
        this.customerGroupRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 54));
        this.dataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 55));
        this.groupMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 56));
        this.rewardsApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 57));
        this.rewardsBalanceApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 58));
        this.consoleNavControllerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 59));
        this.resultSourceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 60));
        this.resultDaoProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 61));
        this.notificationsComponentProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 62));
        this.notificationMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 63));
        this.sendUserFeedbackServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 64));
        this.emailRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 65));
        this.emailServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 66));
        this.mobileOrdersDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 67));
        this.displayManagerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 68));
        this.displaySettingsProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 69));
        this.inventoryRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 70));
        this.inventoryApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 71));
        this.authTokenStoreProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 72));
        this.auditRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 73));
        this.auditApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 74));
        this.customerGatewayProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 75));
        this.saleSummaryProviderProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 76));
        this.covaSalesServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 77));
        this.resultRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 78));
        this.bundleRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 79));
        this.bundleApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 80));
        this.cartDraftCleanerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 81));
        this.cartDraftRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 82));
        this.limitsRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 83));
        this.limitsApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 84));
        this.deliveryRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 85));
        this.deliveryApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 86));
        this.deliveryMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 87));
        this.reportRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 88));
        this.reportApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 89));
        this.paymentRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 90));
        this.paymentApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 91));
        this.paymentDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 92));
        this.breeoDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 93));
        this.tfiDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 94));
        this.customerSearchRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 95));
        this.customerSearchApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 96));
        this.groupRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 97));
        this.groupApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 98));
        this.shiftRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 99));
        this.shiftApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 100));
        this.cashDrawerRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 101));
        this.cashDrawerApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 102));
        this.tillRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 103));
        this.tillApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 104));
        this.salesOverrideUsersRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 105));
        this.salesOverrideRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 106));
        this.salesOverrideApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 107));
        this.salesOverrideMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 108));
        this.companySettingsRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 109));
        this.companySettingsMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 110));
        this.receiptRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 111));
        this.receiptApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 112));
        this.receiptMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 113));
        this.cartSettingsProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 114));
        this.returnReasonRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 115));
        this.returnReasonApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 116));
        this.cartTotalsCalculatorProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 117));
        this.cartItemValidatorProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 118));
        this.saleConverterProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 119));
        this.localSalesStoreProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 120));
        this.salesRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 121));
        this.salesApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 122));
        this.salesMapperProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 123));
        this.salesAnalyticsRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 124));
        this.analyticsTrackerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 125));
        this.analyticsEventStoreProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 126));
        this.printerManagerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 127));
        this.crmGatewayProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 128));
        this.customerSessionStoreProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 129));
        this.gatewayRegistryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 130));
        this.integratedPaymentGatewayProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 131));
        this.integratedPaymentRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 132));
        this.paymentComponentProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 133));
        this.outboxProvider = DoubleCheck.provider((Provider<OutboxComponent>) () -> OutboxFactory.create(
                serviceFactory.cartRepository((POSRoomDatabase) posRoomDatabaseProvider.get()),
                ((POSRoomDatabase) posRoomDatabaseProvider.get()).cartDao(),
                new com.dorlelia.pos.salesv2.covaSales.CovaSalesApplicationService((CovaSalesService) covaSalesServiceProvider.get(),
                        new com.dorlelia.pos.salesv2.covaSales.CovaSalesSaleMapper(), new SaleItemMapper(),
                        new com.dorlelia.pos.salesv2.carts.persistence.CachedLoyaltyRewardsProvider())));
        this.paymentTerminalSettingsProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 134));
        this.customerDisplayControllerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 135));
        this.timeClockRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 136));
        this.timeClockApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 137));
        this.storeApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 138));
        this.transactionLogRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 139));
        this.transactionLogDaoProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 140));
        this.paymentLogDaoProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 141));
        this.cartSaleServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 142));
        this.covaPayPaymentGetterProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 143));
        this.adyenGatewayProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 144));
        this.datacapRefundHandlerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 145));
        this.breeoGatewayProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 146));
        this.tfiGatewayProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 147));
        this.paymentTerminalApiProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 148));
        this.emailReceiptSenderProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 149));
        this.customerAccountRefundPaymentGetterProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 150));
        this.timeCheckerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 151));
        this.microsoftTimeZoneToOffsetProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 152));
        this.clockSourceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 153));
        this.barcodeControllerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 154));
        this.httpClientProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 155));
        this.queueingServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 156));
        this.posAppServicesApplicationServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 157));
        // Not scoped: each resetSession gets a new session.
        this.sessionManagerProvider = new ComponentSwitchingProvider(this, 158);
        this.mobilePrintingApplicationServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 159));
        this.screenshotServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 160));
        this.paymentMethodUtilitiesProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 161));
        this.labelTemplateApplicationServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 162));
        this.barcodeScannerProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 163));
        this.dispensaryLabelServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 164));
        this.handlerChainProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 165));
        this.customerIdBarcodeParserProvider = () -> new DefaultCustomerIdBarcodeParser(handlerChainProvider.get(), customerRepositoryProvider.get());
        this.customerIdentificationParserProvider = this.handlerChainProvider;
        this.identificationParserProvider = this.handlerChainProvider;
        this.dispensaryApplicationServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 166));
        this.salesScheduleService = this.dispensaryApplicationServiceProvider;
        this.referenceDataSourceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 167));
        this.customerDocumentGateway = this.crmGatewayProvider;
        this.printerGateway = this.printerManagerProvider;
        this.productLibraryASProvider = this.productSearchRepositoryProvider;
        this.existingPrinterListService = this.locationRepositoryProvider;
        this.promotionsSourceProvider = this.promotionsCacheProvider;
        this.activeLinePromotionsProvider = this.promotionsCacheProvider;
        this.cartManager = DoubleCheck.provider(new ComponentSwitchingProvider(this, 168));
        this.giftCardServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 169));
        this.giftCardApplicationServiceProvider = this.giftCardServiceProvider;
        this.posSettingsDataServiceProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 170));
        this.packageLabelRepositoryProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 171));
        this.labelCacheRepository = this.packageLabelRepositoryProvider;
        this.currentCartLiveDataProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 172));
        this.assetUtilityProvider = DoubleCheck.provider(new ComponentSwitchingProvider(this, 173));
        this.amsAssetServiceProvider = DoubleCheck.provider((Provider<com.dorlelia.pos.applicationServices.AmsApplicationService>) () ->
                new com.dorlelia.pos.applicationServices.AmsApplicationService(
                        apiModule.createTransactionDataService((ServiceConfig) serviceConfigProvider.get()), assetUtilityProvider.get()));
        this.amsServiceProvider = this.amsAssetServiceProvider;
        this.amsApplicationServiceProvider = this.amsAssetServiceProvider;
        this.serviceHolder = DoubleCheck.provider(new ComponentSwitchingProvider(this, 174));
        this.cartStoreProvider = this.cartManager;
        this.settingsRepository = () -> new SettingsRepository(currentSettingsProvider());
        this.resultMapperProvider = () -> new SaleNotFoundResultMapper();
        this.currentCartProvider = this.cartManager;
        this.mobileOrdersProvider = this.mobileOrdersDataServiceProvider;
        this.consoleControllerProvider = this.consoleNavControllerProvider;
        this.inventoryServiceProvider = this.inventoryRepositoryProvider;
        this.outboxServiceProvider = this.resultRepositoryProvider;
        this.salesServiceProvider = this.covaSalesServiceProvider;
        // The device application service (binding 26), the product library model (3), the service
        // config (5), the barcode scanner controller (154), the customer cache updater (75) and the
        // printer gateway (127), under the names their callers use.
        this.devicePosServiceProvider = this.locationRepositoryProvider;
        this.deviceUtilityProvider = this.locationRepositoryProvider;
        this.productLibraryProvider = this.productLibraryModelProvider;
        this.requestTrackerProvider = this.serviceConfigProvider;
        this.barcodeScannerControllerProvider = this.barcodeControllerProvider;
        this.customerCacheUpdaterProvider = this.customerGatewayProvider;
        this.printerGatewayProvider = this.printerManagerProvider;
        // The console navigation controller (59), which the consoles take as their SecurityService,
        // and the Datacap (145) and CovaPay wallet (143) payment getters the refund screens use.
        this.securityServiceProvider = this.consoleNavControllerProvider;
        this.consoleComponentProvider = this.consoleNavControllerProvider;
        this.securityService = this.consoleNavControllerProvider;
        this.productLibraryModel = this.productLibraryModelProvider;
        this.datacapPaymentsProvider = this.datacapRefundHandlerProvider;
        this.walletPaymentsProvider = this.covaPayPaymentGetterProvider;
        this.payServicePaymentsProvider = this.covaPayPaymentGetterProvider;
        this.invoiceTotalsProvider = () -> InvoiceCalculations.INSTANCE;
        // The app-services version information (157) the sign-in screen reads, and the entity
        // application service (35) the activation screens read.
        this.versionServiceProvider = this.posAppServicesApplicationServiceProvider;
        this.entityUtilityProvider = this.entityApplicationServiceProvider;
        this.notificationPublisherProvider = this.cacheUtilitiesProvider;
        this.mobilePrintingApplicationService = this.mobilePrintingApplicationServiceProvider;
        this.paymentServicesAppServiceProvider = this.paymentRepositoryProvider;
        this.pmUtilitiesProvider = this.paymentMethodUtilitiesProvider;
        this.paymentMethodSourceProvider = this.paymentMethodUtilitiesProvider;
        this.cashManagementServiceProvider = this.cashDrawerRepositoryProvider;
        this.sessionServiceProvider = this.sessionManagerProvider;
        this.databaseProvider = this.posRoomDatabaseProvider;
        this.loginController = this.loginControllerProvider;
        this.cashManagementGatewayProvider = this.cashDrawerRepositoryProvider;
        this.loyaltyServiceProvider = this.userRepositoryProvider;
        this.discountApplicationServiceProvider = this.discountRepositoryProvider;
        this.reasonCodeApplicationServiceProvider = this.returnReasonRepositoryProvider;
        this.paymentMethodsProvider = this.paymentMethodUtilitiesProvider;
    }

    /** Hilt's entry point for the fragments' getContext fix (read by every Hilt fragment as it attaches): nothing in
     * the app contributes to the flag's set, so it is empty and the fix stays on, as in Hilt's generated component. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
