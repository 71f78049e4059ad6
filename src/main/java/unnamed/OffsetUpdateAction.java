/*
 * Action that, when invoked, writes offset and size into the object returned by node.u0() and sets
 * its a field to false. It then hands that object to the listener from callback.holder, if one is
 * set.
 */
package unnamed;

import androidx.compose.ui.node.h;
import kotlin.jvm.functions.Function0;

public final class OffsetUpdateAction implements Function0 {
    public final h node;
    public final long offset;
    public final long size;
    public final Callback callback;

    public OffsetUpdateAction(h node, long offset, long size, Callback callback) {
        this.node = node;
        this.offset = offset;
        this.size = size;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CaseDispatchFunction caseDispatchFunction = h.s;
        h target = node;
        target.u0().a = false;
        target.u0().b = offset;
        target.u0().c = size;
        g74 listener = callback.holder.getListener();
        // A null listener is skipped; ypb.a is returned either way.
        if (listener != null) {
            listener.invoke(target.u0());
            return ypb.a;
        }
        return ypb.a;
    }
}
