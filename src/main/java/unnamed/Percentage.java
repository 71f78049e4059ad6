/*
 * Immutable percentage-rate entry (a Payment3) made of a Uuid id, a display name, a rate held as a
 * multiplatform BigDecimal and an int layer. equals compares all four fields, and hashCode
 * combines them using multiplier 31. toString shows the id, rate and layer through formatting
 * helpers instead of their raw forms.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class Percentage extends Payment3 {
    public final Uuid uuid;

    public final String displayName;

    public final com.ionspin.kotlin.bignum.decimal.BigDecimal rate;

    public final int layer;

    public Percentage(Uuid uuid, String displayName, com.ionspin.kotlin.bignum.decimal.BigDecimal rate, int layer) {
        super(0);
        // A null name or rate throws NullPointerException before any field is set; the uuid is
        // stored without a check.
        displayName.getClass();
        rate.getClass();
        this.uuid = uuid;
        this.displayName = displayName;
        this.rate = rate;
        this.layer = layer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Percentage)) {
            return false;
        }
        Percentage percentage = (Percentage) obj;
        if (!Intrinsics.areEqual(this.uuid, percentage.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, percentage.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rate, percentage.rate)) {
            return false;
        }
        return this.layer == percentage.layer;
    }

    public final int hashCode() {
        // The uuid hash is multiplied by 31 and the name, then the rate, are folded in by the
        // shared hash helpers; the layer is added last with no multiplier.
        int hash = HashUtil.addStringHash(this.uuid.hashCode() * 31, 31, this.displayName);
        return ObjectHashes.addHash(this.rate, hash, 31) + this.layer;
    }

    public final String toString() {
        // The text looks like Percentage(id=…, displayName=…, rate=…, layer=…), but the id, rate
        // and layer parts are whatever UuidKey.format, taxRateToString and describeTaxLayer
        // return.
        String idText = UuidKey.format(this.uuid);
        String taxRateToString = ComposeHelpers3.taxRateToString(this.rate);
        String describeTaxLayer = ContentHelpers.describeTaxLayer(this.layer);
        return MiscHelpers.appendFourStrings(
                MessageFormatter.beginFields("Percentage(id=", idText, ", displayName=", this.displayName, ", rate="),
                taxRateToString, ", layer=", describeTaxLayer, ")");
    }
}
