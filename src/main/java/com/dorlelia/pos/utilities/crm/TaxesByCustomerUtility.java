/*
 * Resolves which taxes-by-customer entry applies to a customer. A customer's own id, if it differs
 * from the empty UUID, is used directly. Otherwise the rules from location settings run through
 * TaxesByCustomerRulesEngine, with the empty UUID as the default. The chosen id is then looked up
 * in the location settings' taxes-by-customer map, and any gap yields a shared empty entry.
 */
package com.dorlelia.pos.utilities.crm;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerTaxesByCustomer;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.EmptyList;

import unnamed.AppContext;
import com.dorlelia.pos.utilities.settings.location.LocationSettings;
import unnamed.SettingsStore;
import unnamed.UuidConstants;
import kotlin.jvm.internal.Intrinsics;

public final class TaxesByCustomerUtility {
    public static final int $stable = 8;
    private final UUID emptyTaxesByCustomerId;
    /**
     * Shared fallback returned whenever settings or the map entry are missing; it carries the
     * empty UUID and an empty list, so callers get a value rather than null.
     */
    private final CustomerTaxesByCustomer emptyTaxesByCustomer;

    public TaxesByCustomerUtility() {
        UUID uuid = UuidConstants.EMPTY;
        this.emptyTaxesByCustomerId = uuid;
        this.emptyTaxesByCustomer = new CustomerTaxesByCustomer(this.emptyTaxesByCustomerId, (List) EmptyList.INSTANCE);
    }

    /**
     * With no location settings this returns an empty list; otherwise it returns a fixed-size list
     * backed by the stored array, since Arrays.asList does not copy.
     */
    private final List<TaxesByCustomerRuleHolder> getApplicableTaxesByCustomerRules() {
        SettingsStore settingsStore = AppContext.locationSettings;
        if (settingsStore == null) {
            return (List) EmptyList.INSTANCE;
        }
        TaxesByCustomerRuleHolder[] taxesRuleHolderArray = settingsStore.getObject(SettingType.LOCATION, Setting.TAXES_BY_CUSTOMER_RULES, TaxesByCustomerRuleHolder[].class);
        List<TaxesByCustomerRuleHolder> list = taxesRuleHolderArray != null ? Arrays.asList(taxesRuleHolderArray) : null;
        // A missing setting gives an empty list, so the engine returns its default.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list == null ? (List) EmptyList.INSTANCE : list;
    }

    private final CustomerTaxesByCustomer getTaxesByCustomer(UUID taxesByCustId) {
        CustomerTaxesByCustomer customerTaxesByCustomer2;
        LocationSettings locationSettings = AppContext.locationSettings;
        if (locationSettings == null) {
            return this.emptyTaxesByCustomer;
        }
        Map<UUID, CustomerTaxesByCustomer> taxByCustomerMap = locationSettings.getTaxesByCustomers();
        // Any id without a map entry yields the empty entry. That includes the empty UUID reached
        // when no rule matches, unless the map holds that key.
        if (taxByCustomerMap == null || (customerTaxesByCustomer2 = taxByCustomerMap.get(taxesByCustId)) == null) {
            return this.emptyTaxesByCustomer;
        }
        return customerTaxesByCustomer2;
    }

    public final CustomerTaxesByCustomer determineTaxesByCustomerFromCustomer(Customer customer) {
        return getTaxesByCustomer(determineTaxesByCustomerIdFromCustomer(customer));
    }

    public final UUID determineTaxesByCustomerIdFromCustomer(Customer customer) {
        // A null customer, or one whose stored id equals the empty UUID, goes to the rules. For
        // example, such a customer who is a medical patient can pick up a medical rule's id.
        if (customer == null || Intrinsics.areEqual(customer.getTaxesByCustomerId(), this.emptyTaxesByCustomerId)) {
            return new TaxesByCustomerRulesEngine().determineCustomerTaxesByCustomerId(customer, getApplicableTaxesByCustomerRules(), this.emptyTaxesByCustomerId);
        }
        return customer.getTaxesByCustomerId();
    }
}
