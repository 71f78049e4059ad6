/*
 * Command value that names an offer to remove. Equality and hash follow the wrapped offer, so two
 * commands for equal offers are equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveOfferFromCartCmd {
    public final Offer offer;

    public RemoveOfferFromCartCmd(Offer offer) {
        // getClass throws NullPointerException on a null offer. That keeps offer non-null, which
        // hashCode relies on.
        offer.getClass();
        this.offer = offer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveOfferFromCartCmd)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offer, ((RemoveOfferFromCartCmd) obj).offer)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.offer.hashCode();
    }

    public final String toString() {
        return "RemoveOfferFromCartCmd(offer=" + this.offer + ")";
    }
}
