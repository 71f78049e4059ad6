/*
 * Base Firebase messaging service that lazily builds a Hilt ServiceComponentManager on first use
 * and requests its component once in onCreate, before the Firebase service itself starts.
 */
package com.dorlelia.pos.firebase.messaging;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that, under double-checked locking, a thread reading a non-null value sees a
     * fully constructed manager.
     */
    public volatile ServiceComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The injected flag makes sure the component is requested only on the first onCreate call
        // for this instance.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            FirebaseMessagingService service = (FirebaseMessagingService) this;
        }
        // Runs after the component exists, so the component is ready before the parent service
        // starts.
        super.onCreate();
    }
}
