/*
 * Holds the state of one scale connection: the weight listener device, the time of the last
 * message, a connected flag observed through LiveData, and the client handler. connect() starts
 * ConnectScaleKt.connectScale in a GlobalScope coroutine on the primary executor, passing this
 * object so that the coroutine can update these fields.
 */
package com.dorlelia.pos.utilities.scales;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import unnamed.CoroutineBuilders;
import unnamed.ExecutorHolder2;
import androidx.lifecycle.MutableLiveData;
import unnamed.WeightListener;

public final class ScaleConnector {
    public final WeightListener device;

    public long lastMessageTime;

    /**
     * Starts as false until the connection coroutine posts a new value.
     */
    public final MutableLiveData<Boolean> connected;

    public ScaleClient handler;

    public ScaleConnector(WeightListener device) {
        this.device = device;
        connected = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Each call launches a separate connection coroutine and returns at once; nothing here stops a
     * second call while one is running.
     */
    public final void connect() {
        GlobalScope scope = GlobalScope.INSTANCE;
        final var dispatcher = ExecutorHolder2.primaryExecutor;
        CoroutineBuilders.launchInScopeWithDefaults(scope, dispatcher, null, (Function2) (launched, continuation) -> ConnectScaleKt.connectScale((CoroutineScope) launched, this, device, (Continuation) continuation), 2);
    }
}
