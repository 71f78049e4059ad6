package com.dorlelia.pos.utilities.sales;

import com.dorlelia.pos.models.notifications.DiscountCreatedMessage;

import unnamed.CheckoutSupportUtils;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;

public final class DiscountUtil {
    /**
     * Starts a coroutine for the message on CoroutineScopes.INSTANCE and the primary executor.
     * This call does not wait for it to finish.
     */
    public static void handleDiscountCreatedMessage(DiscountCreatedMessage message) {
        GlobalScope scope = GlobalScope.INSTANCE;
        final var dispatcher = ExecutorHolder2.primaryExecutor;
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, dispatcher, null, new DiscountUtilCompanion$handleDiscountCreatedMessage$1(message, null), 2);
    }
}
