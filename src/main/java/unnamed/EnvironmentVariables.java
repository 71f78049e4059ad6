package unnamed;

import com.dorlelia.pos.constants.enums.Environment;
import com.dorlelia.pos.utilities.settings.BaseUrlSetting;

/**
 * The service addresses of one environment. Every service lives under the environment's own base-URL
 * setting, one path segment each, so a backend on this machine answers all of them.
 */
public final class EnvironmentVariables {

    private final Environment environment;

    public EnvironmentVariables(Environment environment) {
        this.environment = environment;
    }

    public String getBaseUrl() {
        return BaseUrlSetting.INSTANCE.resolve(environment);
    }

    private String service(String segment) {
        return getBaseUrl() + segment + "/";
    }

    /**
     * The OAuth client secret the app sends with its token requests; a setting like the base URL.
     */
    public String clientSecret() {
        return System.getProperty("pos.clientSecret", "");
    }

    /**
     * The environment and its base URL, as the feedback report prints them.
     */
    public String toEnvironmentString() {
        return environment.name() + " " + getBaseUrl();
    }

    public String getAccountsSecondaryUrl() {
        return service("accounts-secondary");
    }

    public String getAccountsUrl() {
        return service("accounts");
    }

    public String getAdyenServiceUrl() {
        return service("adyen");
    }

    public String getAmsUrl() {
        return service("ams");
    }

    public String getAppVersionManagementUrl() {
        return service("appversions");
    }

    public String getBatchUrl() {
        return service("batches");
    }

    public String getBreeoServiceUrl() {
        return service("breeo");
    }

    public String getCannabisPurchaseUrl() {
        return service("cannabispurchase");
    }

    public String getCashManagementUrl() {
        return service("cashmanagement");
    }

    public String getCashlessAtmServiceUrl() {
        return service("cashlessatm");
    }

    public String getCustomerAccountUrl() {
        return service("customeraccounts");
    }

    public String getCustomerPrescriptionUrl() {
        return service("customerprescriptions");
    }

    public String getCustomerUrl() {
        return service("customers");
    }

    public String getDatacapServiceUrl() {
        return service("datacap");
    }

    public String getDeviceTokenUrl() {
        return service("devicetokens");
    }

    public String getDeviceUrl() {
        return service("devices");
    }

    public String getDiscountUrl() {
        return service("discounts");
    }

    public String getDispensaryUrl() {
        return service("dispensary");
    }

    public String getEmailUrl() {
        return service("email");
    }

    public String getEntityUrl() {
        return service("entities");
    }

    public String getFeatureToggleUrl() {
        return service("featuretoggles");
    }

    /**
     * The Firebase project the live notifications' database belongs to. A Firebase project's settings are not in the
     * tree: they are settings (pos.firebaseApiKey, pos.firebaseAppId, pos.firebaseStorageBucket) whose defaults name
     * no project; the database's address is the environment's firebase service on this machine.
     */
    public FirebaseOptions firebaseOptions() {
        return new FirebaseOptions(System.getProperty("pos.firebaseApiKey", "local"), System.getProperty("pos.firebaseAppId", "local"),
                getFirebaseUrl() + "database", System.getProperty("pos.firebaseStorageBucket", ""));
    }

    /** The environment's suffix (none for LIVE, "RC"), which also tells its Firebase apps apart. */
    public String suffix() {
        return environment.getSuffix();
    }

    public String getFirebaseUrl() {
        return service("firebase");
    }

    public String getGiftCardServiceUrl() {
        return service("giftcardservice");
    }

    public String getGiftCardUrl() {
        return service("giftcards");
    }

    public String getInventoryUrl() {
        return service("inventory");
    }

    public String getLicenseUrl() {
        return service("licenses");
    }

    public String getLoyaltyUrl() {
        return service("loyalty");
    }

    public String getMobileOrdersUrl() {
        return service("mobileorders");
    }

    public String getMobilePrintingUrl() {
        return service("mobileprinting");
    }

    public String getPasswordResetUrl() {
        return service("passwordreset");
    }

    public String getPayIntegrationServiceUrl() {
        return service("payintegration");
    }

    public String getPaymentServiceUrl() {
        return service("paymentservice");
    }

    public String getPaymentServicesUrl() {
        return service("paymentservices");
    }

    public String getPosAppServicesUrl() {
        return service("posappservices");
    }

    public String getPosSettingsUrl() {
        return service("possettings");
    }

    public String getPosUrl() {
        return service("pos");
    }

    public String getPricingUrl() {
        return service("pricing");
    }

    public String getProductLibraryUrl() {
        return service("productlibrary");
    }

    public String getPromotionsUrl() {
        return service("promotions");
    }

    public String getQueueingUrl() {
        return service("queueing");
    }

    public String getReasonCodeUrl() {
        return service("reasoncodes");
    }

    public String getReferenceUrl() {
        return service("reference");
    }

    public String getRefundUrl() {
        return service("refunds");
    }

    public String getReportUrl() {
        return service("reports");
    }

    public String getSaleEventOutboxUrl() {
        return service("saleeventoutbox");
    }

    public String getSubscriptionUrl() {
        return service("subscriptions");
    }

    public String getTaxUrl() {
        return service("tax");
    }

    public String getTaxesUrl() {
        return service("taxes");
    }

    public String getTerminalUrl() {
        return service("terminals");
    }

    public String getTimeClockUrl() {
        return service("timeclock");
    }

    public String getTraceabilitySecondaryUrl() {
        return service("traceability-secondary");
    }

    public String getTraceabilityUrl() {
        return service("traceability");
    }

    public String getUserUrl() {
        return service("users");
    }

    /**
     * The sales aggregator (the cart data service's orders and carts), in the siblings' form.
     */
    public String aggregatorUrl() {
        return service("aggregator");
    }

    /**
     * The sales service the completed sales are sent to, in the siblings' form.
     */
    public String covaSalesUrl() {
        return service("sales");
    }
}
