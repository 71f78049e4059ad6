/*
 * Coroutine context element that holds one dispatcher value. It reports the shared static KEY as
 * its key and hands fold, get, minusKey and plus to zcb helpers, passing itself along.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineElement implements t42 {
    /**
     * getKey returns this one object for every instance.
     */
    public static final cgb KEY = new cgb(0);
    public final b32 dispatcher;

    public CoroutineElement(b32 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object fold(Object initial, r74 operation) {
        return zcb.y(this, initial, operation);
    }

    @Override
    public final t42 get(u42 key) {
        return zcb.z(this, key);
    }

    @Override
    public final u42 getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(u42 key) {
        return zcb.J(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The argument order is reversed here: the other context comes first and this element
        // second.
        return zcb.O(context, this);
    }
}
