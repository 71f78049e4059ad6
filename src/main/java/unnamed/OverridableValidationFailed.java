/*
 * Legacy order event that carries a list of overrides; equality, hash and text derive only from
 * that list.
 */
package unnamed;

import java.util.List;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyOrderEvent;
import kotlin.jvm.internal.Intrinsics;

public final class OverridableValidationFailed extends LegacyOrderEvent {

    public final List overrides;

    public OverridableValidationFailed(List overrides) {
        super(0);
        this.overrides = overrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverridableValidationFailed)) {
            return false;
        }
        OverridableValidationFailed overridableValidationFailed = (OverridableValidationFailed) obj;
        // List equality compares elements pairwise in order, so the same overrides in a different
        // order make two events unequal.
        return Intrinsics.areEqual(this.overrides, overridableValidationFailed.overrides);
    }

    @Override
    public final int hashCode() {
        return this.overrides.hashCode();
    }

    @Override
    public final String toString() {
        // The text wraps the list between "OverridableValidationFailed(overrides=" and ")" through
        // a shared helper.
        return CommonUtils3.concatList("OverridableValidationFailed(overrides=", ")", this.overrides);
    }
}
