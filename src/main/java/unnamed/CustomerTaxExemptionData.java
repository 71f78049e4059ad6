/*
 * Value object pairing three collections: tax group ids mapped to their tax ids, customer tax
 * rules mapped to a group id, and an ordered list of rules. The fields are final references to the
 * collections passed in, and equals, hashCode and toString are all computed from those three
 * collections, so two holders with equal contents compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CustomerTaxExemptionData {
    /**
     * Lookup from a group id to the tax ids that belong to that group.
     */
    public final Map<UuidValue, List<TaxId>> groupsToTaxes;
    /**
     * Lookup from a rule to its group id; its iteration order is the order in which entries were
     * inserted.
     */
    public final LinkedHashMap<CustomerTaxRule, UuidValue> rulesToGroups;
    /**
     * Rules in list order, separate from the map's key order.
     */
    public final ArrayList<CustomerTaxRule> orderedRulesList;

    public CustomerTaxExemptionData(Map<UuidValue, List<TaxId>> groupsToTaxes, LinkedHashMap<CustomerTaxRule, UuidValue> rulesToGroups, ArrayList<CustomerTaxRule> orderedRulesList) {
        this.groupsToTaxes = groupsToTaxes;
        this.rulesToGroups = rulesToGroups;
        this.orderedRulesList = orderedRulesList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerTaxExemptionData)) {
            return false;
        }
        CustomerTaxExemptionData customerTaxExemptionData = (CustomerTaxExemptionData)other;
        // Map equality ignores insertion order, so two rulesToGroups maps with the same pairs in
        // different orders still match, while the list comparison depends on order.
        return this.groupsToTaxes.equals(customerTaxExemptionData.groupsToTaxes) && this.rulesToGroups.equals(customerTaxExemptionData.rulesToGroups) && this.orderedRulesList.equals(customerTaxExemptionData.orderedRulesList);
    }

    @Override
    public int hashCode() {
        // Hashes combine with multiplier 31; for example, component hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (this.groupsToTaxes.hashCode() * 0x1F + this.rulesToGroups.hashCode()) * 0x1F + this.orderedRulesList.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels use getter-style names rather than the field names.
        sb.append("CustomerTaxExemptionData(getGroupsToTaxes=");
        sb.append(this.groupsToTaxes);
        sb.append(", getRulesToGroups=");
        sb.append(this.rulesToGroups);
        sb.append(", getOrderedRulesList=");
        sb.append(this.orderedRulesList);
        sb.append(")");
        return sb.toString();
    }
}
