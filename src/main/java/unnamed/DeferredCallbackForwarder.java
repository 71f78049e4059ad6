/*
 * Forwards each input to the e9 held in the shared AtomicReference, reading it at call time so it
 * can be set later. If none is set, it calls ThrowHelpers.throwIllegalState.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredCallbackForwarder extends e9 {
    public final AtomicReference target;

    public DeferredCallbackForwarder(AtomicReference target
    ) {
        super();
        this.target = target;
    }

    @Override
    public final void a(Object input) {
        e9 t = (e9) target.get();
        if (t != null) {
            t.a(input);
            return;
        }
        ThrowHelpers.throwIllegalState("Operation cannot be started before fragment is in created state");
    }
}
