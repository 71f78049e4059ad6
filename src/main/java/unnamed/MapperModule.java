/*
 * Builds each mapper without arguments, except provideSaleConverter, which takes the sale line
 * converter, pricing rules engine, customer mapper and sales override mapper as parameters and
 * hands them on, so those must be available before a sale converter can be built.
 */
package unnamed;

/**
 * The application component's mappers and converters. Each method builds a new instance; the
 * component's DoubleCheck providers keep one of each.
 */
public final class MapperModule {
    public UserMapper provideUserMapper() {
        return new UserMapper();
    }

    /**
     * Returns a CustomerMapper under a converter name; that same type is what provideSaleConverter
     * takes as its customer converter.
     */
    public CustomerMapper provideCustomerConverter() {
        return new CustomerMapper();
    }

    public CustomerAccountMapper provideCustomerAccountMapper() {
        return new CustomerAccountMapper();
    }

    public CustomerLoyaltyMapper provideCustomerLoyaltyMapper() {
        return new CustomerLoyaltyMapper();
    }

    public GroupMapper provideGroupMapper() {
        return new GroupMapper();
    }

    public NotificationMapper provideNotificationMapper() {
        return new NotificationMapper();
    }

    public DeliveryMapper provideDeliveryMapper() {
        return new DeliveryMapper();
    }

    public SalesOverrideMapper provideSalesOverrideMapper() {
        return new SalesOverrideMapper();
    }

    public CompanySettingsMapper provideCompanySettingsMapper() {
        return new CompanySettingsMapper();
    }

    public ReceiptMapper provideReceiptMapper() {
        return new ReceiptMapper();
    }

    public SaleLineConverter provideSaleLineConverter() {
        return new SaleLineConverter();
    }

    /**
     * Passes its four inputs to the SaleConverter constructor in the order received; the module
     * holds no state, so nothing here is shared between calls.
     */
    public SaleConverter provideSaleConverter(SaleLineConverter saleLineConverter, PricingRulesEngine pricingRulesEngine, CustomerMapper customerConverter, SalesOverrideMapper salesOverrideMapper) {
        return new SaleConverter(saleLineConverter, pricingRulesEngine, customerConverter, salesOverrideMapper);
    }
}
