package com.dorlelia.pos.utilities.settings.company;

import com.dorlelia.pos.models.FeatureToggle;
import com.dorlelia.pos.models.customer.AddressType;
import com.dorlelia.pos.models.customer.ContactMethodCategory;
import com.dorlelia.pos.models.customer.ContactMethodType;
import com.dorlelia.pos.models.customer.Country;
import com.dorlelia.pos.models.customer.CustomerExtensionType;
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
    private TaxApplication loyaltyTaxApplication;

    public EntityManagerCompany getCompany() {
        if (company == null) {
            company = getObject(SettingType.COMPANY, Setting.Company, EntityManagerCompany.class);
        }
        return company;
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
}
