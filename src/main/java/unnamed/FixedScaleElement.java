/*
 * A coroutine context element stored under ScaleElement.KEY whose scale factor is always 1.0.
 * fold, get, minusKey and plus are all delegated to SharedUtils.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FixedScaleElement implements ScaleElement {

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return SharedUtils.fold(this,initial,operation);
    }
    @Override
    public final CoroutineElement2 get(CoroutineKey key) {
        return SharedUtils.get(this, key);
    }

    @Override
    public final CoroutineKey getKey() {
        return ScaleElement.KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        return SharedUtils.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        // Unlike the other delegations, this one passes the incoming context first and this
        // element second.
        return SharedUtils.plus(context, this);
    }

    @Override
    public final float getScaleFactor() {
        return 1.0f;
    }
}
