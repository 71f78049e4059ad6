package com.dorlelia.pos.components;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a product notification starts (pricing, second listener): the
 * product cache is refreshed in the background by the component's cache utilities.
 */
public final class NotificationsComponent$addProductNotifications$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NotificationsComponent component;

    public NotificationsComponent$addProductNotifications$2$1(NotificationsComponent component, Continuation<? super Unit> continuation) {
        this.component = component;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.component.getNotificationPublisher().scheduleProductCacheRefresh();
        return Unit.INSTANCE;
    }
}
