/*
 * Turns a given CoroutineContext into a CoroutineScope by returning it unchanged, and shows it in
 * toString.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A wrapper class for [CoroutineContext] to provide [CoroutineScope].
 */
public final class CoroutineScopeHolder implements CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScopeHolder(CoroutineContext context) {

        this.context = context;
    }

    @Override public final CoroutineContext getCoroutineContext() {
        // Returned as-is, so coroutines launched in this scope take its job and dispatcher.
        return context;
    }

    @Override public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
