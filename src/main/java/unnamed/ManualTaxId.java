/*
 * Value type wrapping a manually supplied tax Uuid. getUuid exposes it, and equality, hashing and
 * the text form all derive from that single field.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class ManualTaxId extends UuidSource {
    public final Uuid taxId;

    public ManualTaxId(Uuid taxId) {
        this.taxId = taxId;
    }

    @Override
    public final Uuid getUuid() {
        return this.taxId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ManualTaxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxId, ((ManualTaxId) object).taxId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.taxId.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the id through UuidFormatter inside Manual(taxId=...).
        return CommonUtils2.concatStrings("Manual(taxId=", UuidFormatter.format(this.taxId), ")");
    }
}
