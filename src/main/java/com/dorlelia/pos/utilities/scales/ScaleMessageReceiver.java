/*
 * Relays each raw message from a scale to PublishWeightMessageKt.publishProgress, together with
 * the connector and the weight callback. The work runs in a new GlobalScope coroutine on the
 * primary executor for each message.
 */
package com.dorlelia.pos.utilities.scales;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import unnamed.CoroutineBuilders;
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
     * The method returns as soon as the coroutine is launched, without waiting for the weight to
     * be published.
     */
    public final void messageReceived(String message) {
        GlobalScope scope = GlobalScope.INSTANCE;
        final var dispatcher = ExecutorHolder2.primaryExecutor;
        CoroutineBuilders.launchInScopeWithDefaults(scope, dispatcher, null, (Function2) (launched, continuation) -> PublishWeightMessageKt.publishProgress(scale, message, callback, (Continuation) continuation), 2);
    }
}
