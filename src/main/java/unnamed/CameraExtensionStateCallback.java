/*
 * Relays camera2 extension-session state changes into the app's session bookkeeping. Each callback
 * first turns the platform session into one shared SessionWrapper through getOrCreateSession. It
 * then updates the holder's registry: register on configured, unregister on closed, markFailed on
 * failure. The pending CloseHandle is closed at most once across all callbacks, and the optional
 * listener is notified with the session key's id. Only onClosed and onConfigureFailed call
 * holder.release(); onConfigured leaves the holder held.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class CameraExtensionStateCallback extends CameraExtensionSession.StateCallback {
    public final SessionKey sessionKey;
    public final SessionHolder sessionHolder;
    public final OutputConfig outputConfig;
    public final SessionListener callback;
    public final Parameters parameters;
    /**
     * Holds the CloseHandle until the first callback swaps it for null, so it is closed at most
     * once.
     */
    public final AtomicRef closeResult;
    /**
     * Starts null and is set once to the SessionWrapper shared by all three callbacks.
     */
    public final AtomicRef sessionState;

    public CameraExtensionStateCallback(SessionKey sessionKey, SessionHolder sessionHolder,
            CloseHandle closeable, OutputConfig config, SessionListener callback,
            Parameters parameters) {
        this.sessionKey = sessionKey;
        this.sessionHolder = sessionHolder;
        this.outputConfig = config;
        this.callback = callback;
        this.parameters = parameters;
        this.closeResult = AtomicRefs.create(closeable);
        this.sessionState = AtomicRefs.create(null);
    }

    /**
     * Lock-free lazy creation: the fast path returns an existing wrapper, otherwise a new one is
     * built and installed by compareAndSet. The config argument matters only for the call that
     * installs the wrapper; later calls return that first wrapper whatever config they pass.
     */
    public final SessionWrapper getOrCreateSession(CameraExtensionSession session,
            OutputConfig config) {
        SessionWrapper existing = (SessionWrapper) this.sessionState.value;
        if (existing != null) {
            return existing;
        }

        SessionWrapperImpl created = new SessionWrapperImpl(this.sessionKey, session, config,
                this.parameters);

        if (this.sessionState.compareAndSet(null, created)) {
            return created;
        }

        // compareAndSet failed, so another thread installed a wrapper first; that one is returned
        // and the wrapper built here is dropped, keeping a single wrapper per callback object.
        Object current = this.sessionState.value;
        current.getClass();
        return (SessionWrapper) current;
    }

    @Override
    public final void onClosed(CameraExtensionSession session) {
        session.getClass();
        OutputConfig config = this.outputConfig;
        getOrCreateSession(session, config);
        SessionWrapper sessionInfo = getOrCreateSession(session, config);

        SessionHolder holder = this.sessionHolder;

        holder.registry.unregister(sessionInfo);
        CloseHandle closeable = (CloseHandle) this.closeResult.getAndSet(null);
        if (closeable != null) {
            closeable.close();
        }
        holder.release();

        SessionListener listener = this.callback;
        // callback may be null; when present it must be a ListenerHolder.Listener, since it is
        // cast to one.
        if (listener != null) {
            String sessionId = this.sessionKey.id;
            ((ListenerHolder.Listener) listener).onClosed(sessionId);
        }
    }

    public final void onConfigureFailed(CameraExtensionSession session) {
        session.getClass();

        SessionWrapper sessionInfo = getOrCreateSession(session, this.outputConfig);

        SessionHolder holder = this.sessionHolder;

        holder.registry.markFailed(sessionInfo);
        CloseHandle closeable = (CloseHandle) this.closeResult.getAndSet(null);
        if (closeable != null) {
            closeable.close();
        }
        holder.release();

        SessionListener listener = this.callback;
        if (listener != null) {
            String sessionId = this.sessionKey.id;
            ((ListenerHolder.Listener) listener).onConfigureFailed(sessionId);
        }
    }

    public final void onConfigured(CameraExtensionSession session) {
        session.getClass();

        SessionWrapper sessionInfo = getOrCreateSession(session, this.outputConfig);
        this.sessionHolder.registry.register(sessionInfo);
        CloseHandle closeable = (CloseHandle) this.closeResult.getAndSet(null);
        if (closeable != null) {
            closeable.close();
        }

        SessionListener listener = this.callback;
        if (listener != null) {
            String sessionId = this.sessionKey.id;
            ((ListenerHolder.Listener) listener).onConfigured(sessionId);
        }
    }
}
