package com.dorlelia.pos.components;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.models.notifications.SaleConfirmedMessage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import unnamed.SaleConfirmedEvent;

/**
 * The coroutine a sale-confirmed notification starts on the main activity's scope: a
 * SaleConfirmedEvent for the confirmed invoice is posted on the session bus.
 */
public final class NotificationsComponent$addSaleNotifications$2$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SaleConfirmedMessage message;

    public NotificationsComponent$addSaleNotifications$2$1(SaleConfirmedMessage message, Continuation<? super Unit> continuation) {
        this.message = message;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        POSApplication.getInstance().getSessionState().post(new SaleConfirmedEvent(this.message.UnvalidatedInvoiceId));
        return Unit.INSTANCE;
    }
}
