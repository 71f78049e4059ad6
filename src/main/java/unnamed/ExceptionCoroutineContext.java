/*
 * Coroutine context that carries a Throwable next to a delegate context. fold, get, minusKey and
 * plus are all forwarded unchanged to the delegate. The exception is therefore reachable only
 * through the exception field, and the contexts returned by plus or minusKey no longer carry it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ExceptionCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegateContext;
    public final Throwable exception;

    public ExceptionCoroutineContext(Throwable th, CoroutineContext coroutineContext) {
        this.delegateContext = coroutineContext;
        this.exception = th;
    }

    @Override
    public final Object fold(Object obj, Function2 binaryFunction) {
        return this.delegateContext.fold(obj, binaryFunction);
    }

    @Override
    public final CoroutineElement2 get(CoroutineKey coroutineKey) {
        return this.delegateContext.get(coroutineKey);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return this.delegateContext.minusKey(coroutineKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegateContext.plus(coroutineContext);
    }
}
