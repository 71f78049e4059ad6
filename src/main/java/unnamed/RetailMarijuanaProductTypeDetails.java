/*
 * Wraps a non-null list of specs; equality, hash and string form depend only on that list.
 * lazyValue is computed on first access by an ActionDispatcher0 bound to this instance.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;

public final class RetailMarijuanaProductTypeDetails {
    public final List specs;
    public final Lazy lazyValue;

    public RetailMarijuanaProductTypeDetails(List specs) {
        specs.getClass();
        this.specs = specs;
        // lazyValue is left out of equals and hashCode, so two instances with equal specs are
        // equal whether or not either one has computed it.
        this.lazyValue = kotlin.LazyKt.lazy(new ActionDispatcher0(this, (byte) 5));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RetailMarijuanaProductTypeDetails) && this.specs.equals(((RetailMarijuanaProductTypeDetails) obj).specs);
    }

    public final int hashCode() {
        return this.specs.hashCode();
    }

    public final String toString() {
        return CommonUtils3.concatList("RetailMarijuanaProductTypeDetails(specs=", ")", this.specs);
    }
}
