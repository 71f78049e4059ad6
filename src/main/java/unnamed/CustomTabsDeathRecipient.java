/*
 * Built for each session together with its owning binder wrapper. When the session's process dies,
 * it locks the service's shared lookup and drops that session's entry.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;

import java.util.NoSuchElementException;

/**
 * Unlinks a dead session's binder and removes it from the service's registry.
 */
public final class CustomTabsDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceBinder owner;
    public final SessionHandle callback;

    public CustomTabsDeathRecipient(ServiceBinder owner, SessionHandle callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void binderDied() {
        CustomTabsService service = owner.service;
        try {
            synchronized (service.a) {
                IInterface remote = callback.remote;
                IBinder binder;
                // A session without a remote interface has no binder, so nothing is unlinked or
                // removed.
                if (remote == null) {
                    binder = null;
                } else {
                    binder = remote.asBinder();
                }
                if (binder != null) {
                    // If Android throws NoSuchElementException here because no recipient is
                    // linked, the catch below swallows it and the remove on the next line is
                    // skipped.
                    binder.unlinkToDeath((IBinder.DeathRecipient) service.a.get(binder), 0);
                    service.a.remove(binder);
                }
            }
        } catch (NoSuchElementException e) {
            // the recipient was already unlinked
        }
    }
}
