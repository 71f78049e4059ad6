/*
 * A singleton coroutine-context element that is also its own key, so a lookup that passes INSTANCE
 * as the key finds this element. Each context operation (fold, plus, get, minusKey) is delegated
 * to a NodeUtils helper, with this element as an argument.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements CoroutineElement2, CoroutineKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    /**
     * Because the element is its own key, getKey returns the same object that callers use to look
     * it up.
     */
    @Override
    public final CoroutineKey getKey() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return NodeUtils.foldElement(this, initial, operation);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The incoming context is passed first and this element second.
        return NodeUtils.plus(context, this);
    }

    @Override
    public final CoroutineElement2 get(CoroutineKey key) {
        return NodeUtils.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        return NodeUtils.minusElementKey(this, key);
    }
}
