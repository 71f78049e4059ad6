package unnamed;

import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.applicationServices.DiscountApplicationService;
import com.dorlelia.pos.applicationServices.LoyaltyApplicationService;
import com.dorlelia.pos.applicationServices.PaymentServicesApplicationService;
import com.dorlelia.pos.applicationServices.TimeClockApplicationService;
import com.dorlelia.pos.dataservices.LoyaltyDataService;
import com.dorlelia.pos.dataservices.SpringbigDataService;
import com.dorlelia.pos.mappers.sales.CovaSaleAnalyticsEventMapper;
import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import com.dorlelia.pos.salesv2.covaSales.CovaSalesApplicationService;
import com.dorlelia.pos.utilities.SendUserFeedbackService;
import com.dorlelia.pos.utilities.analytics.CovaAnalyticsSaleEventRepository;
import com.dorlelia.pos.utilities.analytics.SaleAnalyticsEventDao;
import com.dorlelia.pos.utilities.analytics.SaleAnalyticsEventStorageDao;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;

/**
 * The application component's repositories, each over the data service (and mapper) the component
 * hands it, and the services built over them. Each method builds a new instance; the component's
 * DoubleCheck providers keep one of each.
 */
public final class RepositoryModule {
    /** The product library service over the product library data service. */
    public ProductLibraryService provideProductSearchRepository(IProductLibraryDataService productLibraryApi) {
        return new ProductLibraryServiceWrapper(productLibraryApi);
    }

    public LoyaltyApplicationService provideUserRepository(LoyaltyDataService userApi, RewardsCallback userMapper) {
        return new LoyaltyApplicationService(userApi, userMapper);
    }

    public TimeClockApplicationService provideRoleRepository(TimeClockDataServiceApi roleApi) {
        return new TimeClockApplicationService(roleApi);
    }

    public StoreSettingsRepository provideStoreSettingsRepository(StoreSettingsApi storeSettingsApi, LocationSettings localStoreSettings) {
        return new StoreSettingsRepository(storeSettingsApi, localStoreSettings);
    }

    /**
     * The company's discounts, read through the discount data service (binding 41, at the
     * environment's discount URL) and logged through a log4j logger.
     */
    public DiscountApplicationService provideDiscountRepository(IDiscountDataService discountDataService) {
        return new DiscountApplicationService(discountDataService, new LoggerServiceImpl());
    }

    public PricingRulesRepository providePricingRulesRepository(PricingRulesApi pricingRulesApi) {
        return new PricingRulesRepository(pricingRulesApi);
    }

    public CustomerGroupRepository provideCustomerGroupRepository(DataService dataService, GroupMapper groupMapper) {
        return new CustomerGroupRepository(dataService, groupMapper);
    }

    public SendUserFeedbackService provideSendUserFeedbackService(ServiceProvider emailRepository) {
        return new SendUserFeedbackService(emailRepository);
    }

    public ProviderAdapter provideEmailRepository(EmailService emailService) {
        return new ProviderAdapter(emailService);
    }

    public InventoryRepository provideInventoryRepository(InventoryApi inventoryApi) {
        return new InventoryRepository(inventoryApi);
    }

    public AuditRepository provideAuditRepository(AuditApi auditApi, AuthTokenStore authTokenStore) {
        return new AuditRepository(auditApi, authTokenStore);
    }

    public BundleRepository provideBundleRepository(BundleApi bundleApi, PricingRulesEngine pricingRulesEngine) {
        return new BundleRepository(bundleApi, pricingRulesEngine);
    }

    public LimitsRepository provideLimitsRepository(LimitsApi limitsApi) {
        return new LimitsRepository(limitsApi);
    }

    public DeliveryRepository provideDeliveryRepository(DeliveryApi deliveryApi, DeliveryMapper deliveryMapper) {
        return new DeliveryRepository(deliveryApi, deliveryMapper);
    }

    public ReportRepository provideReportRepository(IReportDataService reportApi) {
        return new ReportRepository(reportApi);
    }

    public PaymentServicesApplicationService providePaymentRepository(IPaymentServicesDataService paymentApi, AdyenPaymentDataService adyenDataService, PaymentDataService paymentDataService, BreeoPaymentDataService breeoDataService, CashlessATMDataService tfiDataService) {
        return new PaymentServicesApplicationService(paymentApi, adyenDataService, paymentDataService, breeoDataService, tfiDataService);
    }

    public CustomerSearchRepository provideCustomerSearchRepository(CustomerSearchApi customerSearchApi, CustomerMapper customerConverter) {
        return new CustomerSearchRepository(customerSearchApi, customerConverter);
    }

    public GroupRepository provideGroupRepository(GroupApi groupApi, GroupMapper groupMapper) {
        return new GroupRepository(groupApi, groupMapper);
    }

    public ShiftRepository provideShiftRepository(ShiftApi shiftApi) {
        return new ShiftRepository(shiftApi);
    }

    public CashManagementApplicationService provideCashDrawerRepository(ICashManagementDataService cashDrawerApi, PaymentMethodsProvider paymentMethodProvider) {
        return new CashManagementApplicationService(cashDrawerApi, paymentMethodProvider);
    }

    public TillRepository provideTillRepository(TillApi tillApi) {
        return new TillRepository(tillApi);
    }

    public SalesOverrideRepository provideSalesOverrideRepository(SalesOverrideApi salesOverrideApi, SalesOverrideMapper salesOverrideMapper) {
        return new SalesOverrideRepository(salesOverrideApi, salesOverrideMapper);
    }

    public CompanySettingsRepository provideCompanySettingsRepository(ITaxesDataService companySettingsApi, CompanySettingsMapper companySettingsMapper) {
        return new CompanySettingsRepository(companySettingsApi, companySettingsMapper);
    }

    public ReceiptRepository provideReceiptRepository(ReceiptApi receiptApi, ReceiptMapper receiptMapper) {
        return new ReceiptRepository(receiptApi, receiptMapper);
    }

    public ReasonCodeApplicationService provideReturnReasonRepository(IReasonCodeDataService returnReasonApi) {
        return new ReasonCodeApplicationService(returnReasonApi);
    }

    public SalesRepository provideSalesRepository(SalesApi salesApi, CovaSaleAnalyticsEventMapper salesMapper) {
        return new SalesRepository(salesApi, salesMapper);
    }

    public CovaSaleAnalyticsEventMapper provideSalesMapper(CovaSalesApplicationService covaSalesApplicationService) {
        return new CovaSaleAnalyticsEventMapper(covaSalesApplicationService);
    }

    public CovaAnalyticsSaleEventRepository provideSalesAnalyticsRepository(CovaSaleAnalyticsEventMapper salesMapper, SaleAnalyticsEventStorageDao analyticsTracker) {
        return new CovaAnalyticsSaleEventRepository(salesMapper, analyticsTracker);
    }

    public SaleAnalyticsEventStorageDao provideAnalyticsTracker(SaleAnalyticsEventDao analyticsEventStore) {
        return new SaleAnalyticsEventStorageDao(analyticsEventStore);
    }

    public SaleAnalyticsEventDao provideAnalyticsEventStore(POSRoomDatabase posRoomDatabase) {
        return posRoomDatabase.saleDao();
    }

    public TimeClockRepository provideTimeClockRepository(TimeClockDataServiceApi timeClockApi) {
        return new TimeClockRepository(timeClockApi);
    }
}
