/*
 * Immutable price entry holding an id, a display name, a decimal rate and a layer, built on
 * Payment3 with the constructor argument 0. Equality compares all four fields in declaration
 * order, and hashCode mixes the same four. toString renders the id, the rate and the layer through
 * helper formatters rather than printing them raw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.uuid.Uuid;

public final class BasePriceListPrice extends Payment3 {

    public final Uuid id;
    public final String displayName;
    public final com.ionspin.kotlin.bignum.decimal.BigDecimal rate;
    public final int layer;

    public BasePriceListPrice(Uuid id, String displayName, com.ionspin.kotlin.bignum.decimal.BigDecimal rate, int layer) {
        super(0);
        this.id = id;
        this.displayName = displayName;
        this.rate = rate;
        this.layer = layer;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasePriceListPrice)) {
            return false;
        }
        BasePriceListPrice basePriceListPrice = (BasePriceListPrice) obj;
        if (!Intrinsics.areEqual(this.id, basePriceListPrice.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, basePriceListPrice.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, basePriceListPrice.rate)) {
            return false;
        }
        return this.layer == basePriceListPrice.layer;
    }


    @Override
    public final int hashCode() {
        // Mixes the fields in the same order equals compares them, using multiplier 31, and adds
        // layer last, so objects that are equal by equals get the same hash.
        int hash = StringHashing.hashStep(this.id.hashCode() * 31, 31, this.displayName);
        return ObjectHashing.hashStep(this.rate, hash, 31) + this.layer;
    }

    @Override
    public final String toString() {
        // The id is formatted through UuidKey, the rate through taxRateToString, and the layer
        // through describeTaxLayer instead of being printed as a plain number.
        String uuidToString = UuidKey.format(this.id);
        String rateText = ComposeHelpers3.taxRateToString(this.rate);
        String tag = ContentHelpers.describeTaxLayer(this.layer);
        return MiscHelpers.appendAll(MessageFormatter.startBuilder("BasePriceListPrice(id=", uuidToString, ", displayName=", this.displayName, ", rate="), rateText, ", layer=", tag, ")");
    }
}
