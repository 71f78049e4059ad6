/*
 * Notification callback for product messages. Each message launches a coroutine in GlobalScope on
 * ExecutorHolder2's dispatcher, built around the NotificationsComponent. The kind byte picks the
 * coroutine body: kinds 0 and 1 expect ASBPricingInformation and start the $1$1 and $2$1 bodies.
 * Any other kind expects AggregatorAvailabilityDetails and starts $4$1.
 */
package com.dorlelia.pos.components;

import com.dorlelia.pos.models.notifications.ASBPricingInformation;
import com.dorlelia.pos.models.productlibrary.AggregatorAvailabilityDetails;

import unnamed.CoroutineBuilders;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;
import unnamed.NotificationListener;

public final class ProductNotificationListener implements NotificationListener {
    public final byte kind;
    public final NotificationsComponent component;

    public ProductNotificationListener(NotificationsComponent notificationsComponent, byte kind) {
        this.kind = kind;
        this.component = notificationsComponent;
    }

    @Override
    public final void onMessageReceived(Object obj) {
        byte kind = this.kind;
        NotificationsComponent notificationsComponent = this.component;
        switch(kind) {
            case 0: {
                // The cast throws ClassCastException if a message of another type arrives under
                // this kind.
                ASBPricingInformation pricingInformation = (ASBPricingInformation)obj;
                GlobalScope coroutineScopes = GlobalScope.INSTANCE;
                // In GlobalScope the work is not cancelled with any screen, and onMessageReceived
                // returns without waiting for it.
                CoroutineBuilders.launchInScopeWithDefaults(coroutineScopes, ExecutorHolder2.dispatcher, null, new NotificationsComponent$addProductNotifications$1$1(notificationsComponent, null), 2);
                return;
            }
            case 1: {
                ASBPricingInformation pricingInformation = (ASBPricingInformation)obj;
                GlobalScope coroutineScopes = GlobalScope.INSTANCE;
                CoroutineBuilders.launchInScopeWithDefaults(coroutineScopes, ExecutorHolder2.dispatcher, null, new NotificationsComponent$addProductNotifications$2$1(notificationsComponent, null), 2);
                return;
            }
            // Every kind other than 0 and 1 falls here, so a pricing message under such a kind
            // fails at the cast.
            default: {
                AggregatorAvailabilityDetails aggregatorAvailabilityDetails = (AggregatorAvailabilityDetails)obj;
                GlobalScope coroutineScopes = GlobalScope.INSTANCE;
                CoroutineBuilders.launchInScopeWithDefaults(coroutineScopes, ExecutorHolder2.dispatcher, null, new NotificationsComponent$addProductNotifications$4$1(notificationsComponent, null), 2);
                return;
            }
        }
    }
}
