/*
 * Picks a customer's taxes-by-customer id by trying rule holders in list order. Null results are
 * skipped and the first non-null id wins. An empty list, or one where every rule returns null,
 * gives defaultTaxesCustId.
 */
package com.dorlelia.pos.utilities.crm;

import com.dorlelia.pos.models.customer.Customer;

import java.util.List;
import java.util.UUID;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class TaxesByCustomerRulesEngine {
    public static final int $stable = 0;

    public final UUID determineCustomerTaxesByCustomerId(Customer customer, List<TaxesByCustomerRuleHolder> rules, UUID defaultTaxesCustId) {
        // The sequence is lazy, so rules after the first match are never evaluated.
        UUID uuid = SequencesKt.firstOrNull(SequencesKt.mapNotNull((Sequence<TaxesByCustomerRuleHolder>) rules::iterator,
                holder -> determineCustomerTaxesByCustomerId$lambda$0(customer, holder)));
        return uuid == null ? defaultTaxesCustId : uuid;
    }

    private static final UUID determineCustomerTaxesByCustomerId$lambda$0(Customer customer, TaxesByCustomerRuleHolder it) {
        return it.getRule().evaluate(customer, it.getData());
    }
}
