/*
 * Hands a discount-created notification to DiscountCreatedHandler in a GlobalScope coroutine on
 * the primary executor and returns without waiting for it.
 */
package com.dorlelia.pos.utilities.sales;

import com.dorlelia.pos.models.notifications.DiscountCreatedMessage;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;

public final class DiscountUtil {
    public static void handleDiscountCreatedMessage(DiscountCreatedMessage message) {
        // GlobalScope ties the work to no screen lifecycle, so it keeps running after the caller
        // is gone.
        GlobalScope scope = GlobalScope.INSTANCE;
        final var dispatcher = ExecutorHolder2.primaryExecutor;
        CoroutineBuilders.launchInScopeWithDefaults(scope, dispatcher, null, (Function2) (launched, continuation) -> new DiscountCreatedHandler(message).invoke((CoroutineScope) launched, (Continuation) continuation), 2);
    }
}
