/*
 * Loader callback that reports a failure to the LoaderHost held in the state holder's items. On
 * success it stores the loaded registry, builds a CartModuleResult from it with the host's config
 * and options, and releases the host's queued callbacks.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class StartupCallback extends LoaderCallback {

    public final StateHolder holder;

    public StartupCallback(StateHolder stateHolder) {
        this.holder = stateHolder;
    }

    @Override
    public final void onFailed(Throwable throwable) {
        ((LoaderHost) this.holder.items).onLoadFailed(throwable);
    }

    @Override
    public final void onLoaded(DeviceRegistry metadataReader) {
        StateHolder stateHolder = this.holder;
        stateHolder.state = metadataReader;
        // The factory depends on the platform level: Api34Factory on API 34 and above,
        // LegacyFactory below.
        stateHolder.flow = new CartModuleResult((DeviceRegistry) stateHolder.state, ((LoaderHost) stateHolder.items).config, ((LoaderHost) stateHolder.items).options, Build.VERSION.SDK_INT >= 34 ? Api34Factory.create() : LegacyFactory.create());
        LoaderHost host = (LoaderHost) stateHolder.items;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) host.lock).writeLock().lock();
        try {
            // Setting the state and draining the queue happen in one write-lock hold, so other
            // users of this lock see both changes together.
            host.loadState = 1;
            arrayList.addAll(host.pendingCallbacks);
            host.pendingCallbacks.clear();
        } finally {
            ((ReadWriteLock) host.lock).writeLock().unlock();
        }
        // The drained callbacks are posted to the host's handler after the lock is released,
        // together with the load state read at that moment.
        host.handler.post(new CallbackDispatcher(arrayList, host.loadState, null));
    }
}
