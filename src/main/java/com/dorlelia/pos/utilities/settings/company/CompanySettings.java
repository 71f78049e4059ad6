package com.dorlelia.pos.utilities.settings.company;

import com.dorlelia.pos.models.FeatureToggle;
import com.dorlelia.pos.models.customer.AddressType;
import com.dorlelia.pos.models.customer.ContactMethodCategory;
import com.dorlelia.pos.models.customer.ContactMethodType;
import com.dorlelia.pos.models.customer.Country;
import com.dorlelia.pos.models.customer.CustomerExtensionType;
import com.dorlelia.pos.models.customer.CustomerType;
import com.dorlelia.pos.models.customer.loyalty.AlpineIqLoyaltyConfigurationDataV2;
import com.dorlelia.pos.models.customer.loyalty.LoyaltyConfigurationData;
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany;
import com.dorlelia.pos.models.pricing.PricingGroup;
import com.dorlelia.pos.models.sales.Reward;
import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.ReasonCode;
import com.dorlelia.pos.utilities.ISecurityUtility.FeatureToggles;
import com.dorlelia.pos.utilities.settings.SettingType;

import java.util.Hashtable;
import java.util.List;

import net.elrozo.domain.cart.models.TaxApplication;

import unnamed.AppContext;
import unnamed.SettingsStore;

/**
 * The signed-in company and the lists the company's caches hold in memory; the caches read the
 * stored copies (SettingType.COMPANY) themselves and put the results here. The company and its
 * loyalty tax application are read back from storage when none is held.
 */
public class CompanySettings extends SettingsStore {

    private EntityManagerCompany company;
    public List<PricingGroup> pricingGroups;
    public List<Reward> rewards;
    public List<Discount> discounts;
    public List<ReasonCode> discountReasonCodes;
    public List<CustomerExtensionType> customerExtensionTypes;
    public List<ContactMethodType> contactMethodTypes;
    public List<ContactMethodCategory> contactMethodCategories;
    public List<AddressType> addressTypes;
    public List<Country> countries;
    public Hashtable<FeatureToggles, FeatureToggle> featureToggles;
    public List<CustomerType> customerTypes;
    private TaxApplication loyaltyTaxApplication;

    public EntityManagerCompany getCompany() {
        if (company == null) {
            company = getObject(SettingType.COMPANY, Setting.Company, EntityManagerCompany.class);
        }
        return company;
    }

    public EntityManagerCompany company() {
        return getCompany();
    }

    public EntityManagerCompany currentCompany() {
        return getCompany();
    }

    public void setCompany(EntityManagerCompany company) {
        this.company = company;
    }

    public List<CustomerExtensionType> getCustomerExtensionTypes() {
        return customerExtensionTypes;
    }

    public List<ContactMethodType> getContactMethodTypes() {
        return contactMethodTypes;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public TaxApplication getLoyaltyTaxApplication() {
        if (loyaltyTaxApplication == null) {
            loyaltyTaxApplication = getObject(SettingType.COMPANY, Setting.LoyaltyTaxApplication, TaxApplication.class);
        }
        return loyaltyTaxApplication;
    }

    public void setLoyaltyTaxApplication(TaxApplication loyaltyTaxApplication) {
        this.loyaltyTaxApplication = loyaltyTaxApplication;
    }

    /** The company's tax application, as its loyalty applies it (see getLoyaltyTaxApplication). */
    public TaxApplication getTaxApplication() {
        return getLoyaltyTaxApplication();
    }

    /**
     * The company's loyalty configuration as the sign-in last read it from the backend (see
     * SecurityUtility.setPermissionsForUser), or the default (loyalty off) before that.
     */
    public LoyaltyConfigurationData getLoyaltySettings() {
        LoyaltyConfigurationData data = getObject(SettingType.COMPANY, Setting.LoyaltyConfigurationData, LoyaltyConfigurationData.class);
        return data != null ? data : new LoyaltyConfigurationData();
    }

    public LoyaltyConfigurationData loyaltySettings() {
        return getLoyaltySettings();
    }

    /**
     * The Alpine IQ loyalty integration of the company at the current location, as the cache last
     * fetched it (AppContext.alpineIqLoyaltyConfiguration); not activated before that.
     */
    public AlpineIqLoyaltyConfigurationDataV2 getAlpineIqSettings() {
        AlpineIqLoyaltyConfigurationDataV2 configuration = AppContext.alpineIqLoyaltyConfiguration;
        return configuration != null ? configuration : new AlpineIqLoyaltyConfigurationDataV2(false, null);
    }

    public AlpineIqLoyaltyConfigurationDataV2 integrationSettings() {
        return getAlpineIqSettings();
    }

    public AlpineIqLoyaltyConfigurationDataV2 getSettings() {
        return getAlpineIqSettings();
    }

    public AlpineIqLoyaltyConfigurationDataV2 getStoreSettings() {
        return getAlpineIqSettings();
    }
}
