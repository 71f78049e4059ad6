/*
 * Turns an index into a list element: invoke takes a Number, fetches that position from items and
 * returns what delegate returns for it.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class ListItemInvoker implements Function1 {
    public final Function1 delegate;
    public final ArrayList items;
    public final byte kind;

    public ListItemInvoker(Function1 delegate, ArrayList items, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-Number argument throws ClassCastException, and an index outside items throws
        // IndexOutOfBoundsException.
        int idx = ((Number)p1).intValue();
        // All four branches do the same lookup, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return this.delegate.invoke(this.items.get(idx));

            case 1:
                return this.delegate.invoke(this.items.get(idx));

            case 2:
                Object o2 = this.items.get(idx);
                return this.delegate.invoke(o2);

            default:
                return this.delegate.invoke(this.items.get(idx));
        }
    }
}
