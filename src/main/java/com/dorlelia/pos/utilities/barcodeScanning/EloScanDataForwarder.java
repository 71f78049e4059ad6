package com.dorlelia.pos.utilities.barcodeScanning;

import unnamed.CheckoutSupportUtils;
import kotlinx.coroutines.GlobalScope;
import unnamed.ELOBarcodeScannerUtility;

public final class EloScanDataForwarder {
    public final ELOBarcodeScannerUtility utility;

    public EloScanDataForwarder(ELOBarcodeScannerUtility utility) {
        this.utility = utility;
    }

    /**
     * Returns without waiting; the array is not copied, so the caller must not change it
     * afterwards.
     */
    public final void forwardScanData(byte[] data) {
        CheckoutSupportUtils.launch(GlobalScope.INSTANCE, null, null, new ELOBarcodeScannerUtility$initializeScanner$2$1(this.utility, data, null), 3);
    }
}
