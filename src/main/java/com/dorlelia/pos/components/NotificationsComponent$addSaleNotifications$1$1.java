package com.dorlelia.pos.components;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.notifications.InvoiceProcessedMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine a processed-invoice notification starts on the main activity's scope: the message
 * is posted on the session bus for the screens that wait on the invoice.
 */
public final class NotificationsComponent$addSaleNotifications$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final InvoiceProcessedMessage message;

    public NotificationsComponent$addSaleNotifications$1$1(InvoiceProcessedMessage message, Continuation<? super Unit> continuation) {
        this.message = message;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        POSApplication.getInstance().getSessionState().post(this.message);
        return Unit.INSTANCE;
    }
}
