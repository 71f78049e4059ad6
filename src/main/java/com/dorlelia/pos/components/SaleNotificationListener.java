/*
 * Notification callback for sale messages that launches work in the main activity's lifecycle
 * scope on ExecutorHolder2's dispatcher. Kind 0 expects an InvoiceProcessedMessage and starts the
 * $1$1 body with it. Any other kind expects a SaleConfirmedMessage and starts $2$1. When the
 * application or its main activity is missing, the message is dropped.
 */
package com.dorlelia.pos.components;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.notifications.InvoiceProcessedMessage;
import com.dorlelia.pos.models.notifications.SaleConfirmedMessage;

import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;
import unnamed.NotificationListener;

public final class SaleNotificationListener implements NotificationListener {
    public final byte kind;

    public SaleNotificationListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onMessageReceived(Object obj) {
        switch (this.kind) {
            case 0: {
                InvoiceProcessedMessage invoiceProcessedMessage = (InvoiceProcessedMessage) obj;
                POSApplication application = POSApplication.getInstance();
                // A null application or null main activity skips the launch without retrying or
                // queueing the message.
                if (application != null) {
                    AppCompatActivity activity = application.mainActivity;
                    if (activity != null) {
                        // The activity's lifecycle scope cancels the coroutine when the activity
                        // is destroyed, so the work does not outlive the screen as the GlobalScope
                        // product listener's does.
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                        // The received message is handed to the coroutine body, which does the
                        // actual handling off this callback.
                        CoroutineBuilders.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, new NotificationsComponent$addSaleNotifications$1$1(invoiceProcessedMessage, null), 2);
                    }
                }
                return;
            }

            // Any kind other than 0 lands here, and a message that is not a SaleConfirmedMessage
            // then fails at the cast.
            default: {
                SaleConfirmedMessage saleConfirmedMessage = (SaleConfirmedMessage) obj;
                POSApplication application = POSApplication.getInstance();
                if (application != null) {
                    AppCompatActivity activity = application.mainActivity;
                    if (activity != null) {
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                        CoroutineBuilders.launchInScopeWithDefaults(scope, ExecutorHolder2.dispatcher, null, new NotificationsComponent$addSaleNotifications$2$1(saleConfirmedMessage, null), 2);
                    }
                }
                return;
            }
        }
    }
}
