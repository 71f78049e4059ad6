/*
 * Exposes one shared Companion as the only entry point, since the outer constructor is private.
 * Its join call wraps the caller's intercepted coroutine continuation in a cancellable operation
 * and enables cancellation on it.
 */
package unnamed;

import android.adservices.customaudience.CustomAudienceManager;

import kotlin.coroutines.Continuation;

public final class CustomAudienceJoiner {
    public static final Companion Companion = new Companion(0);

    private CustomAudienceJoiner() {
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        public final Object joinCustomAudience(CustomAudienceManager manager, CustomAudienceRequest request, Continuation continuation) {
            new CancellableOperation(1, ContinuationUtils.intercepted(continuation)).initCancellability();
            throw null;
        }

        private Companion() {
        }
    }
}
