package com.dorlelia.pos.utilities.scales;

import unnamed.CheckoutSupportUtils;
import kotlinx.coroutines.GlobalScope;
import unnamed.ExecutorHolder2;
import androidx.lifecycle.MutableLiveData;
import unnamed.WeightListener;

/**
 * connected starts as false. lastMessageTime starts at zero and handler at null until set
 * elsewhere.
 */
public final class ScaleConnector {
    public final WeightListener device;

    public long lastMessageTime;

    public final MutableLiveData connected;

    public ScaleClient handler;

    public ScaleConnector(WeightListener device) {
        this.device = device;
        connected = new MutableLiveData(Boolean.FALSE);
    }

    /**
     * Only launches the connection coroutine and returns without waiting, so connected may still
     * be false right after this call.
     */
    public final void connect() {
        GlobalScope scope = GlobalScope.INSTANCE;
        final var dispatcher = ExecutorHolder2.primaryExecutor;
        CheckoutSupportUtils.launchInScopeWithDefaults(scope, dispatcher, null, new ScaleUtilities$connectScale$1(this, device, null), 2);
    }
}
