/*
 * Turns an integer id into one object of a dependency graph. Each instance pairs a
 * SalesServiceLocator with an id, and every get() call runs the matching branch of a single
 * switch. That branch gathers its inputs by calling get() on the locator's other provider fields,
 * by calling the locator's helper methods such as apiEnvironment() or cartStore(), or by asking
 * one of its modules (api, app, repository, mapper, core, cart and rewards modules and the service
 * factory) to build the object. A request for one binding can therefore fan out through many other
 * providers first, in the source order of each branch. The only state here is the two final fields
 * set by the constructor, and ids 0 through 174 each have a branch.
 */
package unnamed;

import com.dorlelia.pos.applicationServices.OverridesApplicationService;

import com.dorlelia.pos.applicationServices.PackageLabelFetcher;
import com.dorlelia.pos.applicationServices.LabelTemplateApplicationService;
import com.dorlelia.pos.applicationServices.DiscountApplicationService;
import com.dorlelia.pos.applicationServices.DispensaryApplicationService;
import com.dorlelia.pos.applicationServices.InventoryApplicationService;
import com.dorlelia.pos.dataservices.DispensaryDataService;
import com.dorlelia.pos.applicationServices.ICustomerApplicationService;
import android.content.Context;

import com.dorlelia.pos.FeatureFlag;
import com.dorlelia.pos.AppVersionManagementDataService;
import com.dorlelia.pos.AppVersionManager;
import com.dorlelia.pos.applicationServices.AccountsApplicationService;
import com.dorlelia.pos.applicationServices.CustomerApplicationService;
import com.dorlelia.pos.applicationServices.DeviceApplicationService;
import com.dorlelia.pos.applicationServices.POSAppServicesApplicationService;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.applicationServices.LoyaltyApplicationService;
import com.dorlelia.pos.applicationServices.PaymentMethodsApplicationService;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;
import com.dorlelia.pos.applicationServices.PaymentServicesApplicationService;
import com.dorlelia.pos.applicationServices.TimeClockApplicationService;
import com.dorlelia.pos.dataservices.LoyaltyDataService;
import com.dorlelia.pos.applicationServices.QueueingApplicationService;
import com.dorlelia.pos.applicationServices.IEntityApplicationService;
import com.dorlelia.pos.applicationServices.MobilePrintingApplicationService;
import com.dorlelia.pos.dataservices.MobilePrintingDataService;
import com.dorlelia.pos.cache.CacheUtilities;
import com.dorlelia.pos.cache.cacheitems.ProductLibraryRefreshCacheItem;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.components.NotificationsComponent;
import com.dorlelia.pos.components.PaymentComponent;
import com.dorlelia.pos.controllers.LoginController;
import com.dorlelia.pos.dataservices.AccountsDataService;
import com.dorlelia.pos.dataservices.IDeviceDataService;
import com.dorlelia.pos.dataservices.IPricingDataService;
import com.dorlelia.pos.dataservices.SpringbigDataService;
import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService;
import com.dorlelia.pos.firebase.messaging.DeviceTokenRegistrar;
import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayPaymentGetter;
import com.dorlelia.pos.fragments.checkoutV2.covapay.DatacapPaymentGetter;
import com.dorlelia.pos.fragments.consoles.refunds.CustomerAccountRefundPaymentGetter;
import com.dorlelia.pos.gateways.CapturePictureGateway;
import com.dorlelia.pos.gateways.crm.CustomerDocumentGateway;
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater;
import com.dorlelia.pos.gateways.sales.IntegratedPaymentGateway;
import com.dorlelia.pos.gateways.sales.IntegratedPaymentRepository;
import com.dorlelia.pos.mappers.sales.CovaSaleAnalyticsEventMapper;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.models.sales.overrides.ISalesOverrideUsersRepository;
import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import com.dorlelia.pos.persistence.room.cart.CartDao;
import com.dorlelia.pos.persistence.room.cart.OutboxedCartsProvider;
import com.dorlelia.pos.persistence.room.caching.RoomCachingDatabase;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDao;
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache;
import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.salesv2.carts.persistence.CachedLoyaltyRewardsProvider;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.PromotionsDataService;
import com.dorlelia.pos.salesv2.carts.promotions.persistance.PromotionsCache;
import com.dorlelia.pos.salesv2.covaSales.CovaSalesApplicationService;
import com.dorlelia.pos.salesv2.covaSales.CovaSalesSaleMapper;
import com.dorlelia.pos.salesv2.injection.CartModule;
import com.dorlelia.pos.timeChecker.MicrosoftTimeZoneToOffset;
import com.dorlelia.pos.timeChecker.TimeChecker;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.SendUserFeedbackService;
import com.dorlelia.pos.utilities.TransientErrorChecker;
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSaleEventRepository;
import com.dorlelia.pos.utilities.analytics.SaleAnalyticsEventDao;
import com.dorlelia.pos.utilities.analytics.SaleAnalyticsEventStorageDao;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;
import com.dorlelia.pos.utilities.networking.CovaNetworkClient;
import com.dorlelia.pos.utilities.printing.PrinterGateway;

import net.elrozo.domain.cart.commands.cartList.IHandleClearCartsWhenChangingLocationCommand;

import com.google.gson.Gson;

import kotlin.time.TimeSource;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/* Builds the binding selected by id from the component's modules and providers. */
public final class ComponentSwitchingProvider implements Provider {
    /**
     * Every instance made for the same locator points at the same object. get() reaches all
     * modules, helper methods and provider fields through it, so this class holds no graph state
     * of its own. The field is final, so an instance can never be moved to another locator after
     * construction.
     */
    public final SalesServiceLocator component;
    /**
     * Read only by the switch in get() and by the default branch's error. It never changes after
     * construction, so one instance always builds the same kind of object; an instance made with
     * id 47, for example, builds a CustomerApplicationService on every call.
     */
    public final short id;

    /**
     * The component is kept so that get() can reach its modules, provider fields and helper
     * methods. The id chooses which binding get() builds.
     */
    public ComponentSwitchingProvider(SalesServiceLocator component, int id) {
        // The component is not checked here. A null component fails with NullPointerException only
        // when a branch first reads one of its members; branches 0, 14, 22, 23, 153 and 163 never
        // read it, so they still return normally.
        this.component = component;
        // The id is narrowed to a short, so only values from -32768 to 32767 are kept as given.
        // For example, 40000 would be stored as 40000 - 65536 = -25536 and would then reach the
        // default branch of get(). Every id that get() handles (0 to 171) fits.
        this.id = (short) id;
    }

    /**
     * There is no catch or retry anywhere in this method. An exception from any provider, module
     * or constructor call inside the chosen branch leaves get() unchanged, so a failure deep in a
     * dependency chain fails the whole request for this id.
     */
    @Override
    public final Object get() {
        // This class keeps no reference to anything it returns, and every call runs the selected
        // branch again. Whether callers share one instance therefore depends on the module methods
        // and on whatever holds this supplier. Dependencies are read through the component's
        // provider fields, so the numeric order of the cases does not matter. A chain of providers
        // that leads back to the id being built would re-enter this method before the first call
        // returns. The provider results are cast here, so a field wired to the wrong binding fails
        // with ClassCastException at the cast.
        switch (this.id) {
            case 0:
                // Ids 0, 22 and 23 return a SwitchingFactory holding this supplier, and through it
                // the same component. The byte passed (0, 1 or 2) is the factory's own selector
                // and is separate from this id.
                return new SwitchingFactory(this, (byte) 0);
            // Builds the cache utilities object from ten inputs. Only the push token service is
            // made by a direct module call; the others are provider reads or locator helper
            // methods.
            case 1: {
                // Each provider read below runs before CacheUtilities is constructed. Because
                // every read is a get() on another provider, each one may build its own
                // dependencies first, and a failure in any of them stops this branch before the
                // constructor runs.
                ProductLibraryRefreshCacheItem productLibraryCacheItem = (ProductLibraryRefreshCacheItem) this.component.productLibraryCacheItemProvider.get();
                // The company settings service has to be an ITaxesDataService; case 109 casts the
                // same field's result to that type as well.
                ITaxesDataService companySettingsApi = (ITaxesDataService) this.component.companySettingsApiProvider.get();
                // This calls apiModule directly instead of reading a provider field, so building
                // binding 1 runs providePushTokenService every time.
                DeviceTokenRegistrar pushTokenService = this.component.apiModule.createMessagingService(this.component.apiEnvironment());
                // Results from module methods pass through ControllerValidator.checkNotNull before
                // they are returned or handed to a constructor. Objects made with new in this
                // method do not.
                ControllerValidator.checkNotNull(pushTokenService);
                // CacheUtilities receives ten arguments in a fixed positional order.
                // locationDataService() and productDataService() are component methods, and the
                // rest come from provider fields. The feature flags (binding 20) go in twice: as the
                // flags the cache items read and as the data updater its first batch runs (their
                // update() fetches the feature toggles).
                FeatureFlag featureFlag = (FeatureFlag) this.component.featureFlagProvider.get();
                // Java evaluates the arguments left to right. The two payment data service reads
                // therefore run before locationDataService() and productDataService(), and the
                // promotions cache is fetched last. Passing the featureFlag local twice gives both
                // positions the one object from a single featureFlagProvider.get() call, even if
                // that provider would build a new FeatureFlag each time it is asked.
                return new CacheUtilities(productLibraryCacheItem, companySettingsApi, pushTokenService, (AdyenPaymentDataService) this.component.adyenDataServiceProvider.get(), (CovaPayIntegrationService) this.component.paymentMethodsApiProvider.get(), this.component.locationDataService(), this.component.productDataService(), featureFlag, (PromotionsCache) this.component.promotionsCacheProvider.get(), featureFlag);
            }
            case 2: {
                // The cache item wraps whatever model productLibraryModelProvider hands out on
                // this call. Because the provider is asked again on every call, the model is
                // shared between cache items only if that provider returns one instance.
                ProductLibraryRefreshCacheItem productLibraryCacheItem = this.component.appModule.provideProductCache(this.component.productLibraryModelProvider.get());
                ControllerValidator.checkNotNull(productLibraryCacheItem);
                return productLibraryCacheItem;
            }
            case 3: {
                // Takes four inputs: the product data service and the product search and cart item
                // services come through providers, and roomProductCache() is called on the locator
                // directly each time. The search and cart reads are cast to ProductLibraryService
                // and AggregatorService, the types that cases 6 and 8 return.
                IProductLibraryModel productLibraryModel = this.component.coreModule.provideProductLibraryModel((IProductLibraryDataService) this.component.productLibraryApiProvider.get(), (ProductLibraryService) this.component.productSearchRepositoryProvider.get(), (AggregatorService) this.component.cartItemRepositoryProvider.get(), this.component.roomProductCache());
                ControllerValidator.checkNotNull(productLibraryModel);
                return productLibraryModel;
            }
            case 4: {
                // Builds the product data service from the shared ServiceConfig. Cases 3 and 6
                // both cast productLibraryApiProvider to IProductLibraryDataService, the type this
                // branch returns.
                IProductLibraryDataService productLibraryApi = this.component.apiModule.createProductDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(productLibraryApi);
                return productLibraryApi;
            }
            case 5: {
                // ServiceConfig is the first input of many API bindings in this method.
                // provideServiceConfig() takes no arguments, so whatever it holds comes from
                // coreModule itself. Case 155 instead builds its own ServiceConfig from the
                // context.
                ServiceConfig serviceConfig = this.component.coreModule.provideServiceConfig();
                ControllerValidator.checkNotNull(serviceConfig);
                return serviceConfig;
            }
            case 6: {
                ProductLibraryService productSearchRepository = this.component.repositoryModule.provideProductSearchRepository((IProductLibraryDataService) this.component.productLibraryApiProvider.get());
                ControllerValidator.checkNotNull(productSearchRepository);
                return productSearchRepository;
            }
            case 7: {
                // Built from ServiceConfig like the product data service in case 4, but through a
                // separate apiModule method with its own return type.
                ProductSearchApi productSearchApi = this.component.apiModule.provideProductSearchApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(productSearchApi);
                return productSearchApi;
            }
            case 8: {
                // A new DefaultPlaceholder is created for each repository instead of being
                // requested from the component.
                AggregatorService cartItemRepository = this.component.cartModule.provideCartAppService((AggregatorDataServiceApi) this.component.cartItemApiProvider.get(), (ICartSettings) this.component.quantityFormatterProvider.get(), (ThousandScaleConverter) this.component.thousandScaleConverterProvider.get(), new DefaultPlaceholder());
                ControllerValidator.checkNotNull(cartItemRepository);
                return cartItemRepository;
            }
            case 9: {
                // Takes three inputs: ServiceConfig, the Gson read through errorReporterProvider,
                // and apiEnvironment(). Cases 52 and 77 build their data services from the same
                // three inputs in the same order.
                AggregatorDataServiceApi cartItemApi = this.component.cartModule.provideCartDataService((ServiceConfig) this.component.serviceConfigProvider.get(), (Gson) this.component.errorReporterProvider.get(), this.component.apiEnvironment());
                ControllerValidator.checkNotNull(cartItemApi);
                return cartItemApi;
            }
            case 10: {
                // The local is named errorReporter but holds the JSON codec from
                // provideJsonCodec(). Branches that need Gson read it through
                // errorReporterProvider with a cast to Gson, while case 155 makes its own new
                // Gson() instead.
                Gson errorReporter = this.component.coreModule.provideJsonCodec();
                ControllerValidator.checkNotNull(errorReporter);
                return errorReporter;
            }
            case 11: {
                // authenticationApiProvider is cast to AccountsDataService here, and cases 25, 28
                // and 72 cast the same field to AccountsApi. The object that field supplies must
                // be both types, or one of these casts throws ClassCastException.
                IRefreshUserTokens sessionManager = this.component.appModule.provideSecurity((AccountsDataService) this.component.authenticationApiProvider.get());
                ControllerValidator.checkNotNull(sessionManager);
                return sessionManager;
            }
            case 12: {
                // Declared as AccountsApi even though it comes from createSyncDataService; readers
                // of authenticationApiProvider rely on it also being an AccountsDataService.
                AccountsApi authenticationApi = this.component.apiModule.createSyncDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(authenticationApi);
                return authenticationApi;
            }
            case 13: {
                QuantityFormatter quantityFormatter = this.component.appModule.provideQuantityFormatter();
                ControllerValidator.checkNotNull(quantityFormatter);
                return quantityFormatter;
            }
            case 14:
                // ThousandScaleConverter is constructed directly, with no module method and no
                // null check.
                return new ThousandScaleConverter();
            case 15: {
                // The products DAO comes from the caching Room database (case 16), not from the
                // POS Room database (case 37). The two are different types made by different
                // appModule methods, so they are separate objects.
                ProductsDao cachedProductStore = this.component.appModule.provideProductCachingDao((RoomCachingDatabase) this.component.roomCachingDatabaseProvider.get());
                ControllerValidator.checkNotNull(cachedProductStore);
                return cachedProductStore;
            }
            case 16: {
                // The caching database feeds the products DAO here, the promotions store in case
                // 21 and the customer repository in case 46, each through
                // roomCachingDatabaseProvider. They share one database only if that field returns
                // a single instance.
                RoomCachingDatabase roomCachingDatabase = this.component.appModule.provideRoomCachingDatabase();
                ControllerValidator.checkNotNull(roomCachingDatabase);
                return roomCachingDatabase;
            }
            case 17: {
                // Named companySettingsApi but built by createPaymentDataService from
                // ServiceConfig alone; its result is read as ITaxesDataService in cases 1 and 109.
                ITaxesDataService companySettingsApi = this.component.apiModule.createPaymentDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(companySettingsApi);
                return companySettingsApi;
            }
            case 18: {
                // The payment data service gets its own new NetworkSettings along with
                // ServiceConfig and apiEnvironment(). Cases 93 and 94 build their sibling payment
                // data services from the same three inputs, and case 92 adds the application
                // context.
                AdyenPaymentDataService adyenDataService = this.component.serviceFactory.adyenDataService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment(), new NetworkSettings());
                ControllerValidator.checkNotNull(adyenDataService);
                return adyenDataService;
            }
            case 19: {
                // Unlike case 18, this payment integration service takes no NetworkSettings, only
                // ServiceConfig and apiEnvironment().
                CovaPayIntegrationService paymentMethodsApi = this.component.serviceFactory.payIntegrationData((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment());
                ControllerValidator.checkNotNull(paymentMethodsApi);
                return paymentMethodsApi;
            }
            case 20: {
                // The context comes through ServiceLocator from applicationContextModule. Only the
                // FeatureFlagService is checked before FeatureFlag is built.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                // The app data service comes from a fresh createAppDataService call. Case 24 makes
                // another one for AppVersionManager rather than reusing this one, so FeatureFlag
                // and the version manager hold separate data service objects unless apiModule
                // returns a shared one.
                AppVersionManagementDataService featureFlagService = this.component.apiModule.createAppDataService(this.component.apiEnvironment());
                ControllerValidator.checkNotNull(featureFlagService);
                return new FeatureFlag(context, featureFlagService);
            }
            case 21: {
                // The promotions data service takes only apiEnvironment(), not the ServiceConfig
                // that many other API bindings start from.
                PromotionsDataService promotionsDataService = this.component.apiModule.createPromotionsDataService(this.component.apiEnvironment());
                ControllerValidator.checkNotNull(promotionsDataService);
                // Both the data service and the DAO are checked before either reaches
                // PromotionsCache. The DAO is made from the same caching database that the
                // provider field supplies to other bindings.
                ActivePromotionsLoader promotionsDao = this.component.cartModule.provideCachingPromotionsStore((RoomCachingDatabase) this.component.roomCachingDatabaseProvider.get());
                ControllerValidator.checkNotNull(promotionsDao);
                return new PromotionsCache(promotionsDataService, promotionsDao);
            }
            case 22:
                return new SwitchingFactory(this, (byte) 1);
            case 23:
                return new SwitchingFactory(this, (byte) 2);
            case 24: {
                // LoginController takes eight constructor arguments, evaluated left to right: six
                // provider reads, a new TransientErrorChecker, and a new AppVersionManager over
                // its own createAppDataService result. The accounts and location services are cast
                // to IAccountsApplicationService and DevicePosService, while the other four
                // provider reads are passed without casts.
                LoginController loginController = new LoginController((IAccountsApplicationService) this.component.authenticationRepositoryProvider.get(), (DevicePosService) this.component.locationRepositoryProvider.get(), this.component.entityApplicationServiceProvider.get(), this.component.securityUtilityProvider.get(), this.component.tokenRefresherProvider.get(), this.component.cacheUtilitiesProvider.get(), new TransientErrorChecker(), new AppVersionManager(this.component.apiModule.createAppDataService(this.component.apiEnvironment())));
                // featureFlag is assigned only after the constructor has returned. The
                // LoginController constructor cannot use it, and only code that runs later sees it
                // set.
                loginController.featureFlag = (FeatureFlag) this.component.featureFlagProvider.get();
                return loginController;
            }
            case 25:
                // LoginController's accounts service (getTokenWithErrorResult), over the accounts
                // data service of binding 12.
                return new AccountsApplicationService((AccountsApi) this.component.authenticationApiProvider.get());
            case 26: {
                RepositoryModule repositoryModule = this.component.repositoryModule;
                // These three dependencies are requested before the command is assembled. Java
                // evaluates statements in order, so any side effects of their providers happen
                // first.
                IDeviceDataService deviceDataService = (IDeviceDataService) this.component.deviceDataServiceProvider.get();
                ISecurityUtility securityUtility = this.component.securityUtilityProvider.get();
                IEntityApplicationService entityApplicationService = this.component.entityApplicationServiceProvider.get();
                // The clear-carts command uses the component's cart list store, cart store and
                // sync service, a new DeviceDataProvider, and a command source from cartModule. It
                // has to be built and checked first because provideLocationRepository takes it as
                // its last argument.
                IHandleClearCartsWhenChangingLocationCommand command = this.component.cartModule.provideClearCartsOnLocationChange(this.component.cartListStore(), this.component.cartStore(), new DeviceDataProvider(), this.component.cartSyncService(), this.component.cartModule.provideCartExtras());
                ControllerValidator.checkNotNull(command);
                // The arguments go in the order they were fetched above, with the checked
                // clear-carts command last. This matches the parameter order of the
                // DeviceApplicationService constructor.
                DeviceApplicationService locationRepository = new DeviceApplicationService(deviceDataService, securityUtility, entityApplicationService, command);
                ControllerValidator.checkNotNull(locationRepository);
                return locationRepository;
            }
            case 27: {
                // Named deviceDataService but built by createPrinterDataService from ServiceConfig
                // and apiEnvironment(). It is declared as IDeviceDataService, the type case 26
                // casts deviceDataServiceProvider to.
                IDeviceDataService deviceDataService = this.component.apiModule.createPrinterDataService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment());
                ControllerValidator.checkNotNull(deviceDataService);
                return deviceDataService;
            }
            case 28: {
                // Combines four provider reads, cast to AccountsApi, FeatureToggleDataService,
                // LoyaltyService and TimeClockService. The last two come from fields named
                // userRepositoryProvider and roleRepositoryProvider; cases 30 and 33 return
                // LoyaltyApplicationService and TimeClockApplicationService, so those casts pass
                // only if the objects the fields supply implement the service types.
                ISecurityUtility securityUtility = this.component.appModule.provideSecurityUtility((AccountsApi) this.component.authenticationApiProvider.get(), (FeatureToggleDataService) this.component.permissionsApiProvider.get(), (LoyaltyService) this.component.userRepositoryProvider.get(), (TimeClockService) this.component.roleRepositoryProvider.get());
                ControllerValidator.checkNotNull(securityUtility);
                return securityUtility;
            }
            case 29: {
                // The feature toggle data service is made by coreModule rather than apiModule.
                // Case 28 reads permissionsApiProvider as FeatureToggleDataService.
                FeatureToggleDataService permissionsApi = this.component.coreModule.provideFeatureToggleDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(permissionsApi);
                return permissionsApi;
            }
            case 30: {
                // userMapperProvider is cast to RewardsCallback here and to IOrderDataService in
                // case 47, so the object it supplies must implement both; case 32 returns a
                // UserMapper.
                LoyaltyApplicationService userRepository = this.component.repositoryModule.provideUserRepository((LoyaltyDataService) this.component.userApiProvider.get(), (RewardsCallback) this.component.userMapperProvider.get());
                ControllerValidator.checkNotNull(userRepository);
                return userRepository;
            }
            case 31: {
                // Declared as ILoyaltyDataService. Readers of userApiProvider cast it to
                // LoyaltyDataService in case 30 and to ILoyaltyDataService in case 47, so the
                // object must satisfy both.
                ILoyaltyDataService userApi = this.component.apiModule.createAuditService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment());
                ControllerValidator.checkNotNull(userApi);
                return userApi;
            }
            case 32: {
                UserMapper userMapper = this.component.mapperModule.provideUserMapper();
                ControllerValidator.checkNotNull(userMapper);
                return userMapper;
            }
            case 33: {
                TimeClockApplicationService roleRepository = this.component.repositoryModule.provideRoleRepository((TimeClockDataServiceApi) this.component.roleApiProvider.get());
                ControllerValidator.checkNotNull(roleRepository);
                return roleRepository;
            }
            case 34: {
                // Case 137 makes the same createReceiptDataService(ServiceConfig) call. Each id
                // runs it separately, so the role API and the time clock API are one object only
                // if apiModule returns a shared instance.
                TimeClockDataServiceApi roleApi = this.component.apiModule.createReceiptDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(roleApi);
                return roleApi;
            }
            case 35: {
                // EntityApplicationService is made with new around the entity data service.
                // LoginController in case 24 and DeviceApplicationService in case 26 both read an
                // IEntityApplicationService through entityApplicationServiceProvider.
                IEntityApplicationService entityApplicationService = new EntityApplicationService((IEntityDataService) this.component.entityApiProvider.get());
                ControllerValidator.checkNotNull(entityApplicationService);
                return entityApplicationService;
            }
            case 36: {
                IEntityDataService entityApi = this.component.coreModule.provideEntityDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(entityApi);
                return entityApi;
            }
            case 37: {
                // The POS Room database is the source of the cart, cart draft, payment,
                // transaction log, payment log, analytics and label DAOs below, and of the local
                // sales store and the override users repository, each reached through
                // posRoomDatabaseProvider.
                POSRoomDatabase posRoomDatabase = this.component.appModule.providePOSRoomDatabase();
                ControllerValidator.checkNotNull(posRoomDatabase);
                return posRoomDatabase;
            }
            case 38: {
                // Combines the remote store settings API read through storeSettingsApiProvider
                // with localStoreSettings(), a locator method called directly on each build. Case
                // 39 returns a StoreSettingsApi.
                StoreSettingsRepository storeSettingsRepository = this.component.repositoryModule.provideStoreSettingsRepository((StoreSettingsApi) this.component.storeSettingsApiProvider.get(), this.component.localStoreSettings());
                ControllerValidator.checkNotNull(storeSettingsRepository);
                return storeSettingsRepository;
            }
            case 39: {
                // The store settings service at the environment's POS settings URL.
                StoreSettingsApi storeSettingsApi = new StoreSettingsDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPosSettingsUrl(), (ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(storeSettingsApi);
                return storeSettingsApi;
            }
            case 40: {
                // The discount repository takes a single input, discountApiProvider cast to
                // IDiscountDataService, the type case 41 returns.
                DiscountApplicationService discountRepository = this.component.repositoryModule.provideDiscountRepository((IDiscountDataService) this.component.discountApiProvider.get());
                ControllerValidator.checkNotNull(discountRepository);
                return discountRepository;
            }
            case 41: {
                IDiscountDataService discountApi = this.component.apiModule.createDiscountDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(discountApi);
                return discountApi;
            }
            case 42: {
                // The pricing chain runs PricingRulesApi, then PricingRulesRepository, then
                // PricingRulesEngine across cases 44, 43 and 42, each built over the type the next
                // case returns. pricingRulesEngineProvider is cast to IReceiptsRepository in case
                // 78 and to PricingRulesEngine in cases 79 and 119, so its object must implement
                // both.
                PricingRulesEngine pricingRulesEngine = this.component.appModule.providePricingRulesEngine((PricingRulesRepository) this.component.pricingRulesRepositoryProvider.get());
                ControllerValidator.checkNotNull(pricingRulesEngine);
                return pricingRulesEngine;
            }
            case 43: {
                PricingRulesRepository pricingRulesRepository = this.component.repositoryModule.providePricingRulesRepository((PricingRulesApi) this.component.pricingRulesApiProvider.get());
                ControllerValidator.checkNotNull(pricingRulesRepository);
                return pricingRulesRepository;
            }
            case 44: {
                PricingRulesApi pricingRulesApi = this.component.apiModule.providePricingRulesApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(pricingRulesApi);
                return pricingRulesApi;
            }
            case 45: {
                // Built from ServiceConfig alone, like the pricing rules API in case 44, but
                // through createPricingDataService with an IPricingDataService result.
                IPricingDataService pricingDataService = this.component.apiModule.createPricingDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(pricingDataService);
                return pricingDataService;
            }
            case 46: {
                // customerServiceProvider is passed without a cast. The customer repository also
                // takes the caching Room database, the same source the products DAO uses in case
                // 15.
                ICustomerRepository customerRepository = this.component.appModule.provideCustomersRepository(this.component.customerServiceProvider.get(), (RoomCachingDatabase) this.component.roomCachingDatabaseProvider.get());
                ControllerValidator.checkNotNull(customerRepository);
                return customerRepository;
            }
            case 47: {
                // The twelve arguments are those of CustomerApplicationService's constructor, in
                // its order; the locals keep the names of the bindings they are read from.
                ICustomerDataService customerApi = (ICustomerDataService) this.component.customerApiProvider.get();
                ICustomerConverter customerConverter = (ICustomerConverter) this.component.customerConverterProvider.get();
                ICustomerAccountDataService customerAccountApi = (ICustomerAccountDataService) this.component.customerAccountApiProvider.get();
                IAccountMapper customerAccountMapper = (IAccountMapper) this.component.customerAccountMapperProvider.get();
                ILoyaltyDataService userApi = (ILoyaltyDataService) this.component.userApiProvider.get();
                IOrderDataService userMapper = (IOrderDataService) this.component.userMapperProvider.get();
                ICustomerPrescriptionDataService customerLoyaltyApi = (ICustomerPrescriptionDataService) this.component.customerLoyaltyApiProvider.get();
                ICrmDataService customerLoyaltyMapper = (ICrmDataService) this.component.customerLoyaltyMapperProvider.get();
                ICompanyDataService customerGroupRepository = (ICompanyDataService) this.component.customerGroupRepositoryProvider.get();
                ISettingsDataService storeSettingsRepository = (ISettingsDataService) this.component.storeSettingsRepositoryProvider.get();
                // RewardsService is made here from rewardsModule with a new NoOpCallback3 on each
                // call, rather than being read from a provider field.
                IInvoiceDataService rewardsService = this.component.rewardsModule.provideRewardsService(new NoOpCallback3(), (SpringbigDataService) this.component.rewardsApiProvider.get(), (RewardsBalanceApi) this.component.rewardsBalanceApiProvider.get());
                ControllerValidator.checkNotNull(rewardsService);
                // The last argument comes from a second customerLoyaltyApiProvider.get() call,
                // separate from the customerLoyaltyApi local above. The two are the same object
                // only if that provider hands back a shared instance.
                CustomerApplicationService customerService = new CustomerApplicationService(customerApi, customerConverter, customerAccountApi, customerAccountMapper, userApi, userMapper, customerLoyaltyApi, customerLoyaltyMapper, customerGroupRepository, storeSettingsRepository, rewardsService, (ICustomerPrescriptionDataService) this.component.customerLoyaltyApiProvider.get());
                ControllerValidator.checkNotNull(customerService);
                // The customer's purchase history (CustomerByIdFetcher): the cannabis purchase service
                // over the HTTP client and the traceability system's limits over the network client.
                ServiceConfig purchaseLimitsConfig = (ServiceConfig) this.component.serviceConfigProvider.get();
                // A single serviceConfigProvider.get() result is shared by both services built
                // here. The order history service gets the HTTP client from httpClientProvider,
                // and the traceability service gets the locator's apiNetworkClient(). Because
                // purchaseLimitsService is assigned after construction, the
                // CustomerApplicationService constructor cannot have read it.
                customerService.purchaseLimitsService = new PurchaseLimitsService(this.component.apiModule.createOrderHistoryDataService(purchaseLimitsConfig, this.component.httpClientProvider.get()), (TraceabilityLimitsSource) this.component.apiModule.createTraceabilityDataService(purchaseLimitsConfig, this.component.apiNetworkClient()));
                return customerService;
            }
            case 48: {
                // Named customerApi but built by createShiftDataService from ServiceConfig alone;
                // case 47 casts customerApiProvider to ICustomerDataService, the type declared
                // here.
                ICustomerDataService customerApi = this.component.apiModule.createShiftDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(customerApi);
                return customerApi;
            }
            case 49: {
                // provideCustomerConverter returns a CustomerMapper. customerConverterProvider is
                // cast to ICustomerConverter in case 47 and to CustomerMapper in cases 95 and 119,
                // so the object it supplies must be both.
                CustomerMapper customerConverter = this.component.mapperModule.provideCustomerConverter();
                ControllerValidator.checkNotNull(customerConverter);
                return customerConverter;
            }
            case 50: {
                // CustomerApplicationService's account data service (CustomerAccountDataService),
                // over the app's network client.
                ICustomerAccountDataService customerAccountApi = this.component.apiModule.createDeviceDataService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiNetworkClient());
                ControllerValidator.checkNotNull(customerAccountApi);
                return customerAccountApi;
            }
            case 51: {
                CustomerAccountMapper customerAccountMapper = this.component.mapperModule.provideCustomerAccountMapper();
                ControllerValidator.checkNotNull(customerAccountMapper);
                return customerAccountMapper;
            }
            case 52: {
                // Built from ServiceConfig, the Gson read through errorReporterProvider and
                // apiEnvironment(), the same three inputs as the cart data service in case 9 and
                // the sales service in case 77.
                ICustomerPrescriptionDataService customerLoyaltyApi = this.component.apiModule.createCheckoutDataService((ServiceConfig) this.component.serviceConfigProvider.get(), (Gson) this.component.errorReporterProvider.get(), this.component.apiEnvironment());
                ControllerValidator.checkNotNull(customerLoyaltyApi);
                return customerLoyaltyApi;
            }
            case 53: {
                CustomerLoyaltyMapper customerLoyaltyMapper = this.component.mapperModule.provideCustomerLoyaltyMapper();
                ControllerValidator.checkNotNull(customerLoyaltyMapper);
                return customerLoyaltyMapper;
            }
            case 54: {
                // Pairs dataServiceProvider, cast to DataService, with groupMapperProvider, which
                // case 97 also reads. Case 47 later casts customerGroupRepositoryProvider to
                // ICompanyDataService.
                CustomerGroupRepository customerGroupRepository = this.component.repositoryModule.provideCustomerGroupRepository((DataService) this.component.dataServiceProvider.get(), (GroupMapper) this.component.groupMapperProvider.get());
                ControllerValidator.checkNotNull(customerGroupRepository);
                return customerGroupRepository;
            }
            case 55: {
                // The customer group repository's data service: the customer group service (provideGroupApi).
                DataService dataService = (DataService) this.component.apiModule.provideGroupApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(dataService);
                return dataService;
            }
            case 56: {
                GroupMapper groupMapper = this.component.mapperModule.provideGroupMapper();
                ControllerValidator.checkNotNull(groupMapper);
                return groupMapper;
            }
            case 57: {
                // Named rewardsApi and built by createCartDataService from apiEnvironment() alone;
                // case 47 reads it through rewardsApiProvider when it builds the rewards service.
                SpringbigDataService rewardsApi = this.component.apiModule.createCartDataService(this.component.apiEnvironment());
                ControllerValidator.checkNotNull(rewardsApi);
                return rewardsApi;
            }
            case 58: {
                // The rewards balance service at the environment's loyalty URL.
                RewardsBalanceApi rewardsBalanceApi = new RewardsBalanceDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getLoyaltyUrl(), (ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(rewardsBalanceApi);
                return rewardsBalanceApi;
            }
            case 59: {
                // The arguments match those of the clear-carts command used for
                // LocationRepository. Each call still builds its own DeviceDataProvider and asks
                // cartModule for a command source.
                IOrderSubmission cartListCommand = this.component.cartStartupCommand();
                // ConsoleNavController is constructed directly around the checked CartListCommand,
                // so the controller itself is not null-checked.
                return new ConsoleNavController(cartListCommand);
            }
            case 60: {
                // The outboxed carts provider wraps the CartDao read through resultDaoProvider.
                // Case 78 casts resultSourceProvider to OutboxedCartsSource, so whatever that
                // field supplies must implement that type.
                OutboxedCartsProvider resultSource = this.component.serviceFactory.provideResultSource((CartDao) this.component.resultDaoProvider.get());
                ControllerValidator.checkNotNull(resultSource);
                return resultSource;
            }
            case 61: {
                // This CartDao comes from serviceFactory. Case 82 makes its own CartDao through
                // cartModule.provideCartDraftDao, so the two are separate module calls over the
                // POS database.
                CartDao resultDao = this.component.serviceFactory.provideResultDao((POSRoomDatabase) this.component.posRoomDatabaseProvider.get());
                ControllerValidator.checkNotNull(resultDao);
                return resultDao;
            }
            case 62: {
                // notificationPublisherProvider is cast to CacheUtilities, the type case 1 builds,
                // so the notifications component receives a cache utilities object as its second
                // argument.
                NotificationMapper notificationMapper = (NotificationMapper) this.component.notificationMapperProvider.get();
                CacheUtilities notificationPublisher = (CacheUtilities) this.component.notificationPublisherProvider.get();
                SendUserFeedbackService sendUserFeedbackService = (SendUserFeedbackService) this.component.sendUserFeedbackServiceProvider.get();
                RoomProductCache roomProductCache = this.component.roomProductCache();
                // NotificationsComponent is built with new, so it skips the null check. Its four
                // inputs are gathered into locals first and then passed in that order.
                return new NotificationsComponent(notificationMapper, notificationPublisher, sendUserFeedbackService, roomProductCache);
            }
            case 63: {
                NotificationMapper notificationMapper = this.component.mapperModule.provideNotificationMapper();
                ControllerValidator.checkNotNull(notificationMapper);
                return notificationMapper;
            }
            case 64: {
                // The feedback service takes emailRepositoryProvider cast to ServiceProvider. Case
                // 65 returns a ProviderAdapter, and case 149 returns whatever that same field
                // supplies, without a cast.
                SendUserFeedbackService sendUserFeedbackService = this.component.repositoryModule.provideSendUserFeedbackService((ServiceProvider) this.component.emailRepositoryProvider.get());
                ControllerValidator.checkNotNull(sendUserFeedbackService);
                return sendUserFeedbackService;
            }
            case 65: {
                // Wraps the email service read through emailServiceProvider and cast to
                // EmailService, the type that case 66 builds with createAuthDataService.
                ProviderAdapter emailRepository = this.component.repositoryModule.provideEmailRepository((EmailService) this.component.emailServiceProvider.get());
                ControllerValidator.checkNotNull(emailRepository);
                return emailRepository;
            }
            case 66: {
                EmailService emailService = this.component.apiModule.createAuthDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(emailService);
                return emailService;
            }
            case 67: {
                // The two mappers, the location lookup and the LoyaltyRewardsProvider are new on each call. Only the
                // customer repository and the error reporter come through provider fields.
                MobileOrdersDataService mobileOrdersDataService = this.component.apiModule.createMobileOrdersService(this.component.apiEnvironment(), this.component.customerRepositoryProvider.get(), new CovaSalesSaleMapper(), new CompanyLocationLookup(), new SaleItemMapper(), new CachedLoyaltyRewardsProvider(), (Gson) this.component.errorReporterProvider.get());
                ControllerValidator.checkNotNull(mobileOrdersDataService);
                return mobileOrdersDataService;
            }
            case 68: {
                // The display manager reads displaySettingsProvider on each call. Case 135 reads
                // displayManagerProvider, cast to DisplayManager, for the customer display
                // controller.
                DisplayManager displayManager = this.component.appModule.provideDisplayManager((DisplaySettings) this.component.displaySettingsProvider.get());
                ControllerValidator.checkNotNull(displayManager);
                return displayManager;
            }
            case 69: {
                DisplaySettings displaySettings = this.component.appModule.provideDisplaySettings();
                ControllerValidator.checkNotNull(displaySettings);
                return displaySettings;
            }
            // InventoryApplicationService is made with new over inventoryApiProvider cast to
            // InventoryDataService. Case 71 declares its result as InventoryApi, so the object
            // that field supplies must implement InventoryDataService for this cast to pass.
            case 70: {
                // The inventory service (room quantities and rooms) over the inventory data service (71).
                return new InventoryApplicationService((InventoryDataService) this.component.inventoryApiProvider.get());
            }
            case 71: {
                InventoryApi inventoryApi = this.component.apiModule.provideInventoryApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(inventoryApi);
                return inventoryApi;
            }
            case 72: {
                // The auth token store is built over authenticationApiProvider cast to
                // AccountsApi. Case 73 reads it back through authTokenStoreProvider for the audit
                // repository.
                AuthTokenStore authTokenStore = this.component.appModule.provideAuthTokenStore((AccountsApi) this.component.authenticationApiProvider.get());
                ControllerValidator.checkNotNull(authTokenStore);
                return authTokenStore;
            }
            case 73: {
                // The audit repository needs two inputs, the audit API (case 74's type) and the
                // auth token store (case 72's type), fetched in that order.
                AuditRepository auditRepository = this.component.repositoryModule.provideAuditRepository((AuditApi) this.component.auditApiProvider.get(), (AuthTokenStore) this.component.authTokenStoreProvider.get());
                ControllerValidator.checkNotNull(auditRepository);
                return auditRepository;
            }
            case 74: {
                AuditApi auditApi = this.component.apiModule.provideAuditApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(auditApi);
                return auditApi;
            }
            case 75: {
                // The customers gateway takes customerRepositoryProvider's object without a cast;
                // cases 67 and 150 read the same field.
                CustomerCacheUpdater customerGateway = this.component.appModule.provideCustomersGateway(this.component.customerRepositoryProvider.get());
                ControllerValidator.checkNotNull(customerGateway);
                return customerGateway;
            }
            case 76: {
                // Named saleSummaryProvider and built by cartModule.provideCartStorage over the
                // sales service cast to CovaSalesService. Cases 123, 133 and 142 read that same
                // provider field.
                NavigationHost saleSummaryProvider = this.component.cartModule.provideCartStorage((CovaSalesService) this.component.covaSalesServiceProvider.get());
                ControllerValidator.checkNotNull(saleSummaryProvider);
                return saleSummaryProvider;
            }
            case 77: {
                // The sales service takes the same three inputs, in the same order, as the cart
                // data service in case 9.
                CovaSalesService covaSalesService = this.component.cartModule.provideCovaSalesRepository((ServiceConfig) this.component.serviceConfigProvider.get(), (Gson) this.component.errorReporterProvider.get(), this.component.apiEnvironment());
                ControllerValidator.checkNotNull(covaSalesService);
                return covaSalesService;
            }
            case 78: {
                // The outbox service (outboxServiceProvider): the outboxed carts (binding 60) and
                // a new location lookup; the two stores it takes but never uses are what the
                // graph hands it here, the product cache and binding 42.
                IInvoiceRepository resultRepository = this.component.serviceFactory.provideResultRepository((OutboxedCartsSource) this.component.resultSourceProvider.get(), new CompanyLocationLookup(), (IOutboxRepository) this.component.roomProductCache(), (IReceiptsRepository) this.component.pricingRulesEngineProvider.get());
                ControllerValidator.checkNotNull(resultRepository);
                return resultRepository;
            }
            case 79: {
                // The bundle repository reads bundleApiProvider and then
                // pricingRulesEngineProvider, casting them to BundleApi and PricingRulesEngine.
                BundleRepository bundleRepository = this.component.repositoryModule.provideBundleRepository((BundleApi) this.component.bundleApiProvider.get(), (PricingRulesEngine) this.component.pricingRulesEngineProvider.get());
                ControllerValidator.checkNotNull(bundleRepository);
                return bundleRepository;
            }
            case 80: {
                BundleApi bundleApi = this.component.apiModule.provideBundleApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(bundleApi);
                return bundleApi;
            }
            case 81:
                // CartDraftCleaner is constructed directly, and its only input is the repository
                // from cartDraftRepositoryProvider.
                return new CartDraftCleaner((CartDraftRepository) this.component.cartDraftRepositoryProvider.get());
            case 82: {
                CartModule cartModule = this.component.cartModule;
                // The DAO exists here only as an input to the repository and is never returned.
                // Each call asks cartModule for a DAO over the POS Room database.
                CartDao cartDraftDao = cartModule.provideCartDraftDao((POSRoomDatabase) this.component.posRoomDatabaseProvider.get());
                ControllerValidator.checkNotNull(cartDraftDao);
                CartDraftRepository cartDraftRepository = cartModule.provideCartDraftRepository(cartDraftDao);
                ControllerValidator.checkNotNull(cartDraftRepository);
                return cartDraftRepository;
            }
            case 83: {
                // Limits follow the same two-step pattern as shifts and tills: a repositoryModule
                // repository over an apiModule API built from ServiceConfig alone.
                LimitsRepository limitsRepository = this.component.repositoryModule.provideLimitsRepository((LimitsApi) this.component.limitsApiProvider.get());
                ControllerValidator.checkNotNull(limitsRepository);
                return limitsRepository;
            }
            case 84: {
                LimitsApi limitsApi = this.component.apiModule.provideLimitsApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(limitsApi);
                return limitsApi;
            }
            case 85: {
                // The repository takes the API and mapper types that cases 86 and 87 return, read
                // through deliveryApiProvider and deliveryMapperProvider in that order.
                DeliveryRepository deliveryRepository = this.component.repositoryModule.provideDeliveryRepository((DeliveryApi) this.component.deliveryApiProvider.get(), (DeliveryMapper) this.component.deliveryMapperProvider.get());
                ControllerValidator.checkNotNull(deliveryRepository);
                return deliveryRepository;
            }
            case 86: {
                DeliveryApi deliveryApi = this.component.apiModule.provideDeliveryApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(deliveryApi);
                return deliveryApi;
            }
            case 87: {
                DeliveryMapper deliveryMapper = this.component.mapperModule.provideDeliveryMapper();
                ControllerValidator.checkNotNull(deliveryMapper);
                return deliveryMapper;
            }
            case 88: {
                ReportRepository reportRepository = this.component.repositoryModule.provideReportRepository((IReportDataService) this.component.reportApiProvider.get());
                ControllerValidator.checkNotNull(reportRepository);
                return reportRepository;
            }
            case 89: {
                IReportDataService reportApi = this.component.apiModule.createReportDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(reportApi);
                return reportApi;
            }
            case 90: {
                // Gathers five payment data services through provider fields, fetched left to
                // right. The last four are cast to the types that cases 18, 92, 93 and 94 return.
                PaymentServicesApplicationService paymentRepository = this.component.repositoryModule.providePaymentRepository((IPaymentServicesDataService) this.component.paymentApiProvider.get(), (AdyenPaymentDataService) this.component.adyenDataServiceProvider.get(), (PaymentDataService) this.component.paymentDataServiceProvider.get(), (BreeoPaymentDataService) this.component.breeoDataServiceProvider.get(), (CashlessATMDataService) this.component.tfiDataServiceProvider.get());
                ControllerValidator.checkNotNull(paymentRepository);
                return paymentRepository;
            }
            case 91: {
                // Named paymentApi and built by createEmployeeDataService from ServiceConfig; case
                // 90 reads paymentApiProvider as IPaymentServicesDataService.
                IPaymentServicesDataService paymentApi = this.component.apiModule.createEmployeeDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(paymentApi);
                return paymentApi;
            }
            case 92: {
                // Besides the three inputs case 93 takes, this data service gets the application
                // context from applicationContextModule, fetched again on every call.
                PaymentDataService paymentDataService = this.component.serviceFactory.datacapDataService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment(), new NetworkSettings(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
                ControllerValidator.checkNotNull(paymentDataService);
                return paymentDataService;
            }
            case 93: {
                BreeoPaymentDataService breeoDataService = this.component.serviceFactory.breeoDataService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment(), new NetworkSettings());
                ControllerValidator.checkNotNull(breeoDataService);
                return breeoDataService;
            }
            case 94: {
                CashlessATMDataService tfiDataService = this.component.serviceFactory.cashlessAtmDataService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment(), new NetworkSettings());
                ControllerValidator.checkNotNull(tfiDataService);
                return tfiDataService;
            }
            case 95: {
                // Reuses customerConverterProvider, the same field case 47 reads, cast here to
                // CustomerMapper, together with the search API type that case 96 returns.
                CustomerSearchRepository customerSearchRepository = this.component.repositoryModule.provideCustomerSearchRepository((CustomerSearchApi) this.component.customerSearchApiProvider.get(), (CustomerMapper) this.component.customerConverterProvider.get());
                ControllerValidator.checkNotNull(customerSearchRepository);
                return customerSearchRepository;
            }
            case 96: {
                CustomerSearchApi customerSearchApi = this.component.apiModule.provideCustomerSearchApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(customerSearchApi);
                return customerSearchApi;
            }
            case 97: {
                // groupMapperProvider is read here and in case 54, so both group repositories use
                // the mapper type that case 56 returns.
                GroupRepository groupRepository = this.component.repositoryModule.provideGroupRepository((GroupApi) this.component.groupApiProvider.get(), (GroupMapper) this.component.groupMapperProvider.get());
                ControllerValidator.checkNotNull(groupRepository);
                return groupRepository;
            }
            case 98: {
                GroupApi groupApi = this.component.apiModule.provideGroupApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(groupApi);
                return groupApi;
            }
            case 99: {
                ShiftRepository shiftRepository = this.component.repositoryModule.provideShiftRepository((ShiftApi) this.component.shiftApiProvider.get());
                ControllerValidator.checkNotNull(shiftRepository);
                return shiftRepository;
            }
            case 100: {
                ShiftApi shiftApi = this.component.apiModule.provideShiftApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(shiftApi);
                return shiftApi;
            }
            case 101: {
                // paymentMethodUtilitiesProvider is cast to PaymentMethodsProvider. Case 161
                // returns a PaymentMethodUtilities, so that object must implement
                // PaymentMethodsProvider for this cast to pass.
                CashManagementApplicationService cashDrawerRepository = this.component.repositoryModule.provideCashDrawerRepository((ICashManagementDataService) this.component.cashDrawerApiProvider.get(), (PaymentMethodsProvider) this.component.paymentMethodUtilitiesProvider.get());
                ControllerValidator.checkNotNull(cashDrawerRepository);
                return cashDrawerRepository;
            }
            case 102: {
                ICashManagementDataService cashDrawerApi = this.component.apiModule.createServerDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(cashDrawerApi);
                return cashDrawerApi;
            }
            case 103: {
                TillRepository tillRepository = this.component.repositoryModule.provideTillRepository((TillApi) this.component.tillApiProvider.get());
                ControllerValidator.checkNotNull(tillRepository);
                return tillRepository;
            }
            case 104: {
                TillApi tillApi = this.component.apiModule.provideTillApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(tillApi);
                return tillApi;
            }
            case 105: {
                // Combines the accounts and overrides services, the POS Room database and the
                // security utility. securityUtilityProvider is read without a cast, as in cases 24
                // and 26.
                ISalesOverrideUsersRepository salesOverrideUsersRepository = this.component.appModule.provideSalesOverrideUsersRepository((IAccountsApplicationService) this.component.authenticationRepositoryProvider.get(), (OverridesService) this.component.salesOverrideRepositoryProvider.get(), (POSRoomDatabase) this.component.posRoomDatabaseProvider.get(), this.component.securityUtilityProvider.get());
                ControllerValidator.checkNotNull(salesOverrideUsersRepository);
                return salesOverrideUsersRepository;
            }
            case 106: {
                // salesOverrideApiProvider is cast to DataServiceImpl, the type case 107 returns.
                // Case 161 builds its own DataServiceImpl with new at the payment service URL
                // rather than reading this field.
                OverridesApplicationService salesOverrideRepository = this.component.repositoryModule.provideSalesOverrideRepository((DataServiceImpl) this.component.salesOverrideApiProvider.get(), (SalesOverrideMapper) this.component.salesOverrideMapperProvider.get());
                ControllerValidator.checkNotNull(salesOverrideRepository);
                return salesOverrideRepository;
            }
            case 107: {
                DataServiceImpl salesOverrideApi = this.component.apiModule.provideSalesOverrideApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(salesOverrideApi);
                return salesOverrideApi;
            }
            case 108: {
                // The override mapper has no inputs; cases 106 and 119 both read
                // salesOverrideMapperProvider as SalesOverrideMapper.
                SalesOverrideMapper salesOverrideMapper = this.component.mapperModule.provideSalesOverrideMapper();
                ControllerValidator.checkNotNull(salesOverrideMapper);
                return salesOverrideMapper;
            }
            case 109: {
                CompanySettingsRepository companySettingsRepository = this.component.repositoryModule.provideCompanySettingsRepository((ITaxesDataService) this.component.companySettingsApiProvider.get(), (CompanySettingsMapper) this.component.companySettingsMapperProvider.get());
                ControllerValidator.checkNotNull(companySettingsRepository);
                return companySettingsRepository;
            }
            case 110: {
                CompanySettingsMapper companySettingsMapper = this.component.mapperModule.provideCompanySettingsMapper();
                ControllerValidator.checkNotNull(companySettingsMapper);
                return companySettingsMapper;
            }
            case 111: {
                ReceiptRepository receiptRepository = this.component.repositoryModule.provideReceiptRepository((ReceiptApi) this.component.receiptApiProvider.get(), (ReceiptMapper) this.component.receiptMapperProvider.get());
                ControllerValidator.checkNotNull(receiptRepository);
                return receiptRepository;
            }
            case 112: {
                // The receipt API takes Gson last, after ServiceConfig and apiEnvironment(). This
                // is a different argument order from the cart and sales data services, which take
                // Gson second.
                ReceiptApi receiptApi = this.component.apiModule.provideReceiptApi((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiEnvironment(), (Gson) this.component.errorReporterProvider.get());
                ControllerValidator.checkNotNull(receiptApi);
                return receiptApi;
            }
            case 113: {
                ReceiptMapper receiptMapper = this.component.mapperModule.provideReceiptMapper();
                ControllerValidator.checkNotNull(receiptMapper);
                return receiptMapper;
            }
            case 114: {
                CartModule cartModule = this.component.cartModule;
                // The settings source is taken from cartModule through ServiceLocator and then
                // passed back into the same module.
                CartSettings cartSettings = cartModule.provideCartSettings(ServiceLocator.provideCartSettingsSource(cartModule));
                ControllerValidator.checkNotNull(cartSettings);
                return cartSettings;
            }
            case 115: {
                ReasonCodeApplicationService returnReasonRepository = this.component.repositoryModule.provideReturnReasonRepository((IReasonCodeDataService) this.component.returnReasonApiProvider.get());
                ControllerValidator.checkNotNull(returnReasonRepository);
                return returnReasonRepository;
            }
            case 116: {
                IReasonCodeDataService returnReasonApi = this.component.apiModule.createStoreDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(returnReasonApi);
                return returnReasonApi;
            }
            case 117: {
                // Cases 117 and 118 both come from cartModule methods that take no inputs, so each
                // call's result depends only on the module.
                CartTotalsCalculator cartTotalsCalculator = this.component.cartModule.provideCartTotalsCalculator();
                ControllerValidator.checkNotNull(cartTotalsCalculator);
                return cartTotalsCalculator;
            }
            case 118: {
                CartItemValidator cartItemValidator = this.component.cartModule.provideCartItemValidator();
                ControllerValidator.checkNotNull(cartItemValidator);
                return cartItemValidator;
            }
            case 119: {
                MapperModule mapperModule = this.component.mapperModule;
                SaleLineConverter saleLineConverter = mapperModule.provideSaleLineConverter();
                ControllerValidator.checkNotNull(saleLineConverter);
                // The SaleLineConverter is made and checked inside this branch and goes only to
                // provideSaleConverter. The other three inputs come from provider fields.
                SaleConverter saleConverter = mapperModule.provideSaleConverter(saleLineConverter, (PricingRulesEngine) this.component.pricingRulesEngineProvider.get(), (CustomerMapper) this.component.customerConverterProvider.get(), (SalesOverrideMapper) this.component.salesOverrideMapperProvider.get());
                ControllerValidator.checkNotNull(saleConverter);
                return saleConverter;
            }
            case 120: {
                // The local sales store is built over the POS Room database, like the DAOs in
                // cases 61, 126 and 140.
                LocalSalesStore localSalesStore = this.component.appModule.provideLocalSalesStore((POSRoomDatabase) this.component.posRoomDatabaseProvider.get());
                ControllerValidator.checkNotNull(localSalesStore);
                return localSalesStore;
            }
            case 121: {
                // salesMapperProvider is cast to the sale analytics event mapper type here and in
                // case 124; case 123 builds that mapper.
                SalesRepository salesRepository = this.component.repositoryModule.provideSalesRepository((SalesApi) this.component.salesApiProvider.get(), (CovaSaleAnalyticsEventMapper) this.component.salesMapperProvider.get());
                ControllerValidator.checkNotNull(salesRepository);
                return salesRepository;
            }
            case 122: {
                SalesApi salesApi = this.component.apiModule.provideSalesApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(salesApi);
                return salesApi;
            }
            case 123: {
                RepositoryModule repositoryModule = this.component.repositoryModule;
                CovaSalesService covaSalesService = (CovaSalesService) this.component.covaSalesServiceProvider.get();
                CovaSalesSaleMapper covaSalesSaleMapper = new CovaSalesSaleMapper();
                SaleItemMapper saleItemMapper = new SaleItemMapper();
                CachedLoyaltyRewardsProvider loyaltyRewardsProvider = new CachedLoyaltyRewardsProvider();
                // Each SalesMapper gets its own CovaSalesApplicationService, built with new
                // mappers and a new LoyaltyRewardsProvider. The PaymentComponent branch builds
                // another one the same way. The two application services are always distinct
                // objects, even when covaSalesServiceProvider returns one shared CovaSalesService.
                CovaSaleAnalyticsEventMapper salesMapper = repositoryModule.provideSalesMapper(new CovaSalesApplicationService(covaSalesService, covaSalesSaleMapper, saleItemMapper, loyaltyRewardsProvider));
                ControllerValidator.checkNotNull(salesMapper);
                return salesMapper;
            }
            case 124: {
                CovaAnalyticsSaleEventRepository salesAnalyticsRepository = this.component.repositoryModule.provideSalesAnalyticsRepository((CovaSaleAnalyticsEventMapper) this.component.salesMapperProvider.get(), (SaleAnalyticsEventStorageDao) this.component.analyticsTrackerProvider.get());
                ControllerValidator.checkNotNull(salesAnalyticsRepository);
                return salesAnalyticsRepository;
            }
            case 125: {
                // The storage DAO wraps the SaleAnalyticsEventDao type that case 126 returns. Case
                // 124 reads a SaleAnalyticsEventStorageDao back through analyticsTrackerProvider.
                SaleAnalyticsEventStorageDao analyticsTracker = this.component.repositoryModule.provideAnalyticsTracker((SaleAnalyticsEventDao) this.component.analyticsEventStoreProvider.get());
                ControllerValidator.checkNotNull(analyticsTracker);
                return analyticsTracker;
            }
            case 126: {
                SaleAnalyticsEventDao analyticsEventStore = this.component.repositoryModule.provideAnalyticsEventStore((POSRoomDatabase) this.component.posRoomDatabaseProvider.get());
                ControllerValidator.checkNotNull(analyticsEventStore);
                return analyticsEventStore;
            }
            case 127: {
                // providePrinting takes no inputs, so the printer gateway is not built from
                // ServiceConfig, the context or any provider field.
                PrinterGateway printerManager = this.component.appModule.providePrinting();
                ControllerValidator.checkNotNull(printerManager);
                return printerManager;
            }
            case 128: {
                // The document gateway takes customerServiceProvider uncast, the same field case
                // 46 reads for the customer repository.
                CustomerDocumentGateway crmGateway = this.component.appModule.provideCrmGateway(this.component.customerServiceProvider.get());
                ControllerValidator.checkNotNull(crmGateway);
                return crmGateway;
            }
            case 129: {
                CustomerSessionStore customerSessionStore = this.component.appModule.provideCustomerSessionStore();
                ControllerValidator.checkNotNull(customerSessionStore);
                return customerSessionStore;
            }
            case 130: {
                CapturePictureGateway gatewayRegistry = this.component.appModule.provideGateways();
                ControllerValidator.checkNotNull(gatewayRegistry);
                return gatewayRegistry;
            }
            case 131:
                // IntegratedPaymentGateway is constructed directly without a null check. Only its
                // repository comes from a provider.
                return new IntegratedPaymentGateway((IntegratedPaymentRepository) this.component.integratedPaymentRepositoryProvider.get());
            case 132: {
                // Built over paymentRepositoryProvider cast to PaymentServicesApplicationService,
                // the type case 90 returns. Case 131 wraps an IntegratedPaymentRepository in a
                // gateway.
                IntegratedPaymentRepository integratedPaymentRepository = this.component.appModule.provideSalesGateway((PaymentServicesApplicationService) this.component.paymentRepositoryProvider.get());
                ControllerValidator.checkNotNull(integratedPaymentRepository);
                return integratedPaymentRepository;
            }
            case 133: {
                ServiceFactory paymentModule = this.component.serviceFactory;
                // The DAO and then the record repository are built and checked here. Neither is
                // returned on its own; they reach callers only inside PaymentComponent.
                PaymentDao paymentDao = paymentModule.providePaymentDao((POSRoomDatabase) this.component.posRoomDatabaseProvider.get());
                ControllerValidator.checkNotNull(paymentDao);
                PaymentRecordRepository paymentRecordRepository = paymentModule.providePaymentRecordRepository(paymentDao);
                ControllerValidator.checkNotNull(paymentRecordRepository);
                CovaSalesService covaSalesService = (CovaSalesService) this.component.covaSalesServiceProvider.get();
                CovaSalesSaleMapper covaSalesSaleMapper = new CovaSalesSaleMapper();
                SaleItemMapper saleItemMapper = new SaleItemMapper();
                CachedLoyaltyRewardsProvider loyaltyRewardsProvider = new CachedLoyaltyRewardsProvider();
                CovaSalesApplicationService covaSalesApplicationService = new CovaSalesApplicationService(covaSalesService, covaSalesSaleMapper, saleItemMapper, loyaltyRewardsProvider);
                PaymentTerminalSettings paymentTerminalSettings = (PaymentTerminalSettings) this.component.paymentTerminalSettingsProvider.get();
                // PaymentComponent is created with new and is not null-checked. Its application
                // service is the separate copy described in the SalesMapper branch.
                return new PaymentComponent(paymentRecordRepository, covaSalesApplicationService, paymentTerminalSettings);
            }
            case 134: {
                // The terminal settings are derived from component.terminalConfiguration() at the
                // moment this binding runs.
                PaymentTerminalSettings paymentTerminalSettings = this.component.serviceFactory.providePaymentTerminalSettings(this.component.terminalConfiguration());
                ControllerValidator.checkNotNull(paymentTerminalSettings);
                return paymentTerminalSettings;
            }
            case 135:
                // CustomerDisplayController is built directly from the display state and display
                // manager providers, without a module method.
                return new CustomerDisplayController((CustomerDisplayState) this.component.customerDisplayStateProvider.get(), (DisplayManager) this.component.displayManagerProvider.get());
            case 136: {
                TimeClockRepository timeClockRepository = this.component.repositoryModule.provideTimeClockRepository((TimeClockDataServiceApi) this.component.timeClockApiProvider.get());
                ControllerValidator.checkNotNull(timeClockRepository);
                return timeClockRepository;
            }
            case 137: {
                // The same createReceiptDataService(ServiceConfig) call as case 34, run separately
                // for this id.
                TimeClockDataServiceApi timeClockApi = this.component.apiModule.createReceiptDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(timeClockApi);
                return timeClockApi;
            }
            case 138: {
                StoreApi storeApi = this.component.apiModule.provideStoreApi((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(storeApi);
                return storeApi;
            }
            case 139: {
                // The transaction log DAO and the payment log DAO both come from serviceFactory
                // over the POS Room database. Only the transaction log DAO is wrapped by a
                // repository, in this case.
                TransactionLogRepository transactionLogRepository = this.component.serviceFactory.provideTransactionLogRepository((TransactionLogDao) this.component.transactionLogDaoProvider.get());
                ControllerValidator.checkNotNull(transactionLogRepository);
                return transactionLogRepository;
            }
            case 140: {
                TransactionLogDao transactionLogDao = this.component.serviceFactory.provideTransactionLogDao((POSRoomDatabase) this.component.posRoomDatabaseProvider.get());
                ControllerValidator.checkNotNull(transactionLogDao);
                return transactionLogDao;
            }
            case 141: {
                PaymentLogDao paymentLogDao = this.component.serviceFactory.providePaymentLogDao((POSRoomDatabase) this.component.posRoomDatabaseProvider.get());
                ControllerValidator.checkNotNull(paymentLogDao);
                return paymentLogDao;
            }
            case 142: {
                // The cart sale service is built over the same sales service field that cases 76,
                // 123 and 133 read.
                CartSaleService cartSaleService = this.component.cartModule.provideCartSaleService((CovaSalesService) this.component.covaSalesServiceProvider.get());
                ControllerValidator.checkNotNull(cartSaleService);
                return cartSaleService;
            }
            case 143:
                // cartStore() is called on the component directly. The other five arguments come
                // from provider fields.
                return new CovaPayPaymentGetter((AdyenGateway) this.component.adyenGatewayProvider.get(), (IntegratedPaymentGetter) this.component.datacapRefundHandlerProvider.get(), (PaymentDataService) this.component.paymentDataServiceProvider.get(), (BreeoGateway) this.component.breeoGatewayProvider.get(), (TfiGateway) this.component.tfiGatewayProvider.get(), this.component.cartStore());
            case 144: {
                // Each gateway and data service gets a new NetworkSettings, so no two of them ever
                // share one settings object.
                AdyenGateway adyenGateway = this.component.serviceFactory.adyenGateway((AdyenPaymentDataService) this.component.adyenDataServiceProvider.get(), new NetworkSettings(), (Gson) this.component.errorReporterProvider.get());
                ControllerValidator.checkNotNull(adyenGateway);
                return adyenGateway;
            }
            case 145: {
                DatacapPaymentGetter datacapRefundHandler = this.component.serviceFactory.datacapPaymentGetter((PaymentDataService) this.component.paymentDataServiceProvider.get(), new NetworkSettings(), (Gson) this.component.errorReporterProvider.get());
                ControllerValidator.checkNotNull(datacapRefundHandler);
                return datacapRefundHandler;
            }
            case 146: {
                BreeoGateway breeoGateway = this.component.serviceFactory.breeoGateway((BreeoPaymentDataService) this.component.breeoDataServiceProvider.get(), new NetworkSettings(), (Gson) this.component.errorReporterProvider.get());
                ControllerValidator.checkNotNull(breeoGateway);
                return breeoGateway;
            }
            case 147: {
                TfiGateway tfiGateway = this.component.serviceFactory.tfiGateway((CashlessATMDataService) this.component.tfiDataServiceProvider.get(), new NetworkSettings(), (Gson) this.component.errorReporterProvider.get());
                ControllerValidator.checkNotNull(tfiGateway);
                return tfiGateway;
            }
            case 148: {
                // A new PaymentRequestBuilder is made for each terminal API built here.
                PaymentTerminalApi paymentTerminalApi = this.component.serviceFactory.providePaymentTerminalApi((ServiceConfig) this.component.serviceConfigProvider.get(), new PaymentRequestBuilder(), this.component.apiEnvironment(), (Gson) this.component.errorReporterProvider.get());
                ControllerValidator.checkNotNull(paymentTerminalApi);
                return paymentTerminalApi;
            }
            case 149:
                // The email service as a service provider (binding 65): EmailReceiptSender, the name
                // this case built, is the receipt screens' printer controller and takes no email service.
                return this.component.emailRepositoryProvider.get();
            case 150:
                // Takes customerAccountApiProvider cast to CustomerAccountApi, while case 47 casts
                // the same field to ICustomerAccountDataService, so that object must be both. The
                // customer repository is passed without a cast.
                return new CustomerAccountRefundPaymentGetter((CustomerAccountApi) this.component.customerAccountApiProvider.get(), this.component.customerRepositoryProvider.get());
            case 151:
                // TimeChecker takes its converter and clock from provider fields. Both of those
                // are constructed with new in their own branches, without null checks.
                return new TimeChecker((MicrosoftTimeZoneToOffset) this.component.microsoftTimeZoneToOffsetProvider.get(), (TimeSource) this.component.clockSourceProvider.get());
            case 152:
                // The converter receives the context that ServiceLocator takes from
                // applicationContextModule.
                return new MicrosoftTimeZoneToOffset(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
            // TimeSource.Monotonic is a Kotlin object, so INSTANCE is one shared value. Every call
            // of this branch returns the same clock, unlike the branches that construct with new.
            case 153:
                // TimeChecker's clock: Kotlin's monotonic time source.
                return TimeSource.Monotonic.INSTANCE;
            case 154: {
                // The app's one barcode controller, over the reader that AppModule gives.
                Marker barcodeReader = this.component.appModule.provideBarcodeReader();
                ControllerValidator.checkNotNull(barcodeReader);
                // The scanning controller is built from the reader just checked, so the two
                // appModule calls always run in this order, and a failing reader check stops get()
                // before provideBarcodeScanning runs.
                BarcodeController barcodeController = this.component.appModule.provideBarcodeScanning(barcodeReader);
                ControllerValidator.checkNotNull(barcodeController);
                return barcodeController;
            }
            case 155: {
                // The app's one network client, over its request queue; it refreshes the user's
                // token as it goes.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule);
                // This network client gets a new ServiceConfig made from the context and a new
                // Gson, not the objects serviceConfigProvider and errorReporterProvider supply to
                // other branches. Only the token refresher comes from a provider field.
                return new CovaNetworkClient(new ServiceConfig(context), this.component.tokenRefresherProvider.get(), new Gson());
            }
            case 156: {
                // The customer queue's service (CustomerQueueContentFragment); its queueing data
                // service comes in through its injected setter.
                QueueingApplicationService queueingService = new QueueingApplicationService();
                // The data service is set before the service is returned, so no caller of this
                // branch receives a QueueingApplicationService whose queue service is still unset.
                queueingService.setQueueService(this.component.apiModule.createCategoryDataService((ServiceConfig) this.component.serviceConfigProvider.get()));
                return queueingService;
            }
            case 157:
                // The app-services version information the general settings show.
                return new POSAppServicesApplicationService(this.component.apiModule.createInventoryDataService((ServiceConfig) this.component.serviceConfigProvider.get()));
            case 158:
                // A new session around the one console navigation controller (POSApplication.resetSession).
                return new SessionManager((ConsoleNavController) this.component.consoleNavControllerProvider.get());
            case 159:
                // The cloud printing service over the mobile printing data service.
                return new MobilePrintingApplicationService((MobilePrintingDataService) this.component.apiModule.createCustomerDataService((ServiceConfig) this.component.serviceConfigProvider.get()));
            case 160:
                // The screenshot watcher, over the application context.
                return new ScreenshotService(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationContextModule));
            case 161: {
                // The company's and location's payment methods, read through the payment
                // service's data service.
                PaymentMethodsApplicationService paymentMethodsService = new PaymentMethodsApplicationService(new DataServiceImpl(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPaymentServiceUrl(), (ServiceConfig) this.component.serviceConfigProvider.get()));
                PaymentMethodUtilities paymentMethodUtilities = this.component.appModule.providePaymentUtility(paymentMethodsService);
                ControllerValidator.checkNotNull(paymentMethodUtilities);
                return paymentMethodUtilities;
            }
            case 162: {
                // The location's exit label templates, read from the dispensary service.
                LabelTemplateApplicationService labelTemplateApplicationService = this.component.coreModule.provideLabelTemplateApplicationService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(labelTemplateApplicationService);
                return labelTemplateApplicationService;
            }
            case 163:
                // The scanner-app intent scanner: one per app, so the result handler reads the
                // callback the requester set.
                return new ZxingIntentScanner();
            case 164: {
                // The package labels, read from the dispensary service.
                PackageLabelFetcher dispensaryLabelService = this.component.coreModule.providePackageLabelService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(dispensaryLabelService);
                return dispensaryLabelService;
            }
            case 165: {
                // The customer-identification barcode handler chain (the ID mappers in priority
                // order), from CartModule over its validation logger.
                HandlerChain handlerChain = this.component.cartModule.provideRoundingStrategy(this.component.cartModule.provideValidationLogger());
                ControllerValidator.checkNotNull(handlerChain);
                return handlerChain;
            }
            case 166: {
                // The dispensary application service (equivalency limits, medical check types,
                // licensing), over the dispensary data service at the environment's dispensary URL.
                DispensaryApi dispensaryApi = this.component.apiModule.createSessionDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(dispensaryApi);
                // The DispensaryApi result is cast to DispensaryDataService, so the object the
                // module returns must implement both. The second argument is the
                // SalesServiceLocator itself rather than individual dependencies.
                return new DispensaryApplicationService((DispensaryDataService) dispensaryApi, this.component);
            }
            case 167: {
                // The reference data (countries and their regions) the customer data service reads.
                ReferenceDataApi referenceDataSource = this.component.apiModule.createSettingsDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                // Declared as ReferenceDataApi and built by createSettingsDataService from
                // ServiceConfig alone.
                ControllerValidator.checkNotNull(referenceDataSource);
                return referenceDataSource;
            }
            // cartDao() is called on the database object while this binding is built, so the
            // CartManager holds that DAO rather than the database.
            case 168:
                // The current cart the cart screens observe, over the POS database's cart DAO.
                return new CartManager(((POSRoomDatabase) this.component.posRoomDatabaseProvider.get()).cartDao());
            case 169: {
                // The gift card service (giftCardServiceProvider, which the refund checkout refunds
                // to gift cards through): the gift card data service at the payment services URL,
                // over the app's network client, and the license data service.
                ServiceConfig serviceConfig = (ServiceConfig) this.component.serviceConfigProvider.get();
                // A single ServiceConfig read feeds both the gift card data service and the
                // license data service. The data service, made with the network client and the
                // Gson, is cast to DataServiceContract; case 174 builds another one from the same
                // inputs on its own call.
                GiftCardServiceContract giftCardService = this.component.serviceFactory.applicationService((DataServiceContract) this.component.apiModule.createSyncStatusService(serviceConfig, this.component.apiNetworkClient(), (Gson) this.component.errorReporterProvider.get()), this.component.apiModule.createLicenseDataService(serviceConfig));
                ControllerValidator.checkNotNull(giftCardService);
                return giftCardService;
            }
            case 170: {
                // The POS settings data service (posSettingsDataServiceProvider, which the POS
                // settings cache item reads), at the environment's POS settings URL.
                IPOSSettingsDataService posSettingsDataService = this.component.apiModule.createOrderDataService((ServiceConfig) this.component.serviceConfigProvider.get());
                ControllerValidator.checkNotNull(posSettingsDataService);
                return posSettingsDataService;
            }
            case 171:
                // The cached dispensary labels (packageLabelRepositoryProvider, labelCacheRepository):
                // the label repository over the POS database's label DAO.
                return new PackageLabelRepositoryImpl(new LabelDao((POSRoomDatabase) this.component.posRoomDatabaseProvider.get()));
            // Reads component.cartManager, a field named differently from the other provider
            // fields, and wraps whatever its get() returns at this moment.
            case 172:
                // The current cart as a stream (currentCartLiveDataProvider, which the product
                // library and the orders console read): the cart the current cart (168) keeps.
                return new CurrentCartLiveDataSource(this.component.cartManager.get());
            // getAmsUrl() is read from StaticSettings.instance each time this branch runs, so each
            // new AssetUtilityImpl gets the URL of the environment that is current at that call.
            case 173:
                // The AMS asset images (assetUtilityProvider: the users' pictures, the product
                // images and the galleries), at the environment's AMS address.
                return new AssetUtilityImpl(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getAmsUrl());
            case 174:
                // The gift card processor's calls (serviceHolder, which the gift card print helper
                // asks for balances): the gift card data service that the gift card service (169)
                // is built over.
                return this.component.apiModule.createSyncStatusService((ServiceConfig) this.component.serviceConfigProvider.get(), this.component.apiNetworkClient(), (Gson) this.component.errorReporterProvider.get());
            default:
                // Any id without a case ends here, including one wrapped by the short cast in the
                // constructor. The AssertionError carries the id, and nothing is returned for it.
                throw new AssertionError(this.id);
        }
    }
}
