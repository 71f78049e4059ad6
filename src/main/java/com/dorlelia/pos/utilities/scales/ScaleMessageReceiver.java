package com.dorlelia.pos.utilities.scales;

import unnamed.CheckoutSupportUtils;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;
import unnamed.WeightListener;

public final class ScaleMessageReceiver {
    public final ScaleConnector scale;

    public final WeightListener callback;

    public ScaleMessageReceiver(ScaleConnector $scale, WeightListener $callback) {
        scale = $scale;
        callback = $callback;
    }

    /**
     * Each received message starts its own coroutine, which gets the scale, the message and the
     * callback. This method returns without waiting for that work.
     */
    public final void messageReceived(String message) {
        GlobalScope scope = GlobalScope.INSTANCE;
        final var dispatcher = ExecutorHolder2.primaryExecutor;
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, dispatcher, null, new ScaleUtilities$connectScale$1$1$messageReceived$1(scale, message, callback, null), 2);
    }
}
