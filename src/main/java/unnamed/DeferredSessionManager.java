/*
 * Session access that stays inert until a delegate appears in delegateRef. The constructor
 * registers an ActionHandler with the deferred source. Until the reference holds a delegate,
 * getSession returns the shared NO_OP files and both status checks return false; after that, each
 * call forwards to the delegate. Native session opens are queued on the deferred source instead of
 * being run directly.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSessionManager {
    public static final EmptySessionFiles NO_OP;
    public final DeferredSource deferredProvider;
    public final AtomicReference delegateRef;

    static {
        NO_OP = new EmptySessionFiles(0);
    }

    public DeferredSessionManager(DeferredSource deferredSource) {
        this.delegateRef = new AtomicReference(null);
        this.deferredProvider = deferredSource;
        deferredSource.whenAvailable(new ActionHandler(this, (byte)14));
    }

    public final SessionFiles getSession() {
        // The reference is read once into a local, so the null check and the call use the same
        // delegate.
        DeferredSessionManager deferredSessionManager = (DeferredSessionManager)this.delegateRef.get();
        if (deferredSessionManager == null) {
            return NO_OP;
        }
        return deferredSessionManager.getSession();
    }

    public final boolean hasPendingSession() {
        DeferredSessionManager deferredSessionManager = (DeferredSessionManager)this.delegateRef.get();
        return deferredSessionManager != null && deferredSessionManager.hasPendingSession();
    }

    public final boolean isNativeSessionOpen() {
        DeferredSessionManager deferredSessionManager = (DeferredSessionManager)this.delegateRef.get();
        return deferredSessionManager != null && deferredSessionManager.isNativeSessionOpen();
    }

    public final void deferNativeOpenSession(String string, long l, SessionData sessionData) {
        String message = CommonUtils4.concatStrings("Deferring native open session: ", string);
        // Level 2 is Log.VERBOSE, so the message is built on every call but written only when
        // verbose logging is on for the tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        UploadContinuation continuation = new UploadContinuation(string, l, sessionData);
        this.deferredProvider.whenAvailable(continuation);
    }
}
