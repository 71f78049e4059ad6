/*
 * Predicate that returns true when a string is absent from the set a SetProvider supplies. getSet
 * is called on every invocation, and both kinds behave the same.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class NotContainsFilter implements Function1 {
    public final SetProvider set;
    public final byte kind;

    public NotContainsFilter(SetProvider set, byte kind) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // The cast and getClass throw on non-String or null input before the lookup.
                String s4 = (String)p1;
                s4.getClass();
                return Boolean.valueOf(!this.set.getSet().contains(p1));

            default:
                String s2 = (String)p1;
                s2.getClass();
                return Boolean.valueOf(!this.set.getSet().contains(p1));
        }
    }
}
