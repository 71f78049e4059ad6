/*
 * Pairs one taxes-by-customer rule with its data, each wrapped in a
 * GenericJsonSerializationHolderDONOTUSE so Gson can store and restore the pair. getRule and
 * getData unwrap the two holders. TaxesByCustomerUtility reads an array of these from location
 * settings, and TaxesByCustomerRulesEngine calls getRule().evaluate(customer, getData()) on each
 * in turn.
 */
package com.dorlelia.pos.utilities.crm;

import com.dorlelia.pos.models.customer.ITaxesByCustomerRule;
import com.dorlelia.pos.models.customer.ITaxesByCustomerRuleData;
import com.dorlelia.pos.utilities.serialization.GenericJsonSerializationHolderDONOTUSE;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class TaxesByCustomerRuleHolder implements Serializable {
    public static final int $stable = 8;
    /**
     * When reading JSON, Gson accepts either the key serializationHolderRule or the short key a;
     * when writing, it uses only the full name.
     */
    @SerializedName(alternate = {"a"}, value = "serializationHolderRule")
    private GenericJsonSerializationHolderDONOTUSE<ITaxesByCustomerRule> serializationHolderRule;
    /**
     * Same rule as the rule holder: the full key is written, and b is also accepted on read.
     */
    @SerializedName(alternate = {"b"}, value = "serializationHolderData")
    private GenericJsonSerializationHolderDONOTUSE<ITaxesByCustomerRuleData> serializationHolderData;

    public TaxesByCustomerRuleHolder(ITaxesByCustomerRule rule, ITaxesByCustomerRuleData data) {
        this.serializationHolderRule = new GenericJsonSerializationHolderDONOTUSE<>(rule);
        this.serializationHolderData = new GenericJsonSerializationHolderDONOTUSE<>(data);
    }

    /**
     * Unwraps the holder on every call, so a holder swapped in through the setter takes effect at
     * once.
     */
    public final ITaxesByCustomerRuleData getData() {
        return this.serializationHolderData.getData();
    }

    public final ITaxesByCustomerRule getRule() {
        return this.serializationHolderRule.getData();
    }

    public final GenericJsonSerializationHolderDONOTUSE<ITaxesByCustomerRuleData> getSerializationHolderData() {
        return this.serializationHolderData;
    }

    public final GenericJsonSerializationHolderDONOTUSE<ITaxesByCustomerRule> getSerializationHolderRule() {
        return this.serializationHolderRule;
    }

    public final void setSerializationHolderData(GenericJsonSerializationHolderDONOTUSE<ITaxesByCustomerRuleData> serializationHolderData) {
        this.serializationHolderData = serializationHolderData;
    }

    public final void setSerializationHolderRule(GenericJsonSerializationHolderDONOTUSE<ITaxesByCustomerRule> serializationHolderRule) {
        this.serializationHolderRule = serializationHolderRule;
    }
}
