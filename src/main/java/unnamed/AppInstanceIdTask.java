/*
 * Builds a SubscriptionManager when run as a Callable, wiring the captured settings, sender,
 * messaging instance, logger, context and executor to a SubscriptionStore. The store is shared
 * process-wide through a weak reference in SubscriptionStore.instanceRef. Concurrent calls reuse
 * one loaded store while something still holds it, and rebuild it from the app-id preferences once
 * it has been collected. Lookup and creation both run under the SubscriptionStore class lock, so
 * two tasks never load two stores at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppInstanceIdTask implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final Installer settings;
    public final Sender sender;
    public final FirebaseMessaging firebaseMessaging;
    public final Logger4 logger;

    public AppInstanceIdTask(Context context, ScheduledThreadPoolExecutor executor, Installer applicationInfo, Sender innerRequestFactory, FirebaseMessaging firebaseMessaging, Logger4 logger) {
        this.context = context;
        this.executor = executor;
        this.settings = applicationInfo;
        this.sender = innerRequestFactory;
        this.firebaseMessaging = firebaseMessaging;
        this.logger = logger;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        Installer settings = this.settings;
        Sender sender = this.sender;
        FirebaseMessaging firebaseMessaging = this.firebaseMessaging;
        Logger4 logger = this.logger;
        SubscriptionStore store;
        // Reuse the shared store while it is still referenced, otherwise create and load a new one
        synchronized (SubscriptionStore.class) {
            Reference instanceRef = SubscriptionStore.instanceRef;
            if (instanceRef != null) {
                store = (SubscriptionStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE, and the store reads its entries from this
                // preferences file.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new SubscriptionStore(sharedPreferences, executor);
                // load() runs before the reference is published, so a thread that takes the lock
                // afterwards gets a store that is already loaded.
                store.load();
                SubscriptionStore.instanceRef = new WeakReference<>(store);
            }
        }
        // Each call builds a new SubscriptionManager and MessagingRpc; only the store is shared
        // between calls.
        return new SubscriptionManager(settings, store, new MessagingRpc(sender, firebaseMessaging, logger), context, executor);
    }
}
