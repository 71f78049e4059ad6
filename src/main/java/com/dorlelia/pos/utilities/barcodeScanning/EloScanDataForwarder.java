/*
 * Passes raw scanner bytes to the controller's onBytesReceived inside a coroutine launched in
 * GlobalScope, so forwardScanData returns at once and the work outlives any screen lifecycle.
 */
package com.dorlelia.pos.utilities.barcodeScanning;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;

import unnamed.CoroutineBuilders;

public final class EloScanDataForwarder {
    public final unnamed.EloBarcodeScannerController utility;

    public EloScanDataForwarder(unnamed.EloBarcodeScannerController utility) {
        this.utility = utility;
    }

    public final void forwardScanData(byte[] data) {
        CoroutineBuilders.launch(GlobalScope.INSTANCE, null, null, (Function2) (scope, continuation) -> this.utility.onBytesReceived(data, (Continuation) continuation), 3);
    }
}
