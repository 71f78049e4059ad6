/*
 * A coroutine context element bound to one key, with fold, get, minusKey and plus all delegated to
 * SharedUtils helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement2 implements CoroutineElement2 {
    public final CoroutineKey key;

    public ContextElement2(CoroutineKey key) {
        // A null key throws NullPointerException here, so getKey never returns null.
        key.getClass();
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, BiInvokable operation) {
        return SharedUtils.foldElement(this, initial, operation);
    }

    @Override
    public CoroutineElement2 get(CoroutineKey key) {
        return SharedUtils.getElement(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        return key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        return SharedUtils.minusElementKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // The given context goes first and this element second, so this element is combined onto
        // that context.
        return SharedUtils.plusContext(context, this);
    }
}
