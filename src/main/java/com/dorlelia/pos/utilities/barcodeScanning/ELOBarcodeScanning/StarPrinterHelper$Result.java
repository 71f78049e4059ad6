/*
 * Result codes: Success plus six error kinds, most named after a port step.
 */
package com.dorlelia.pos.utilities.barcodeScanning.ELOBarcodeScanning;

public enum StarPrinterHelper$Result{
    Success,
    ErrorUnknown,
    ErrorOpenPort,
    ErrorBeginCheckedBlock,
    ErrorEndCheckedBlock,
    ErrorWritePort,
    ErrorReadPort
}
