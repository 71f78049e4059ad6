/*
 * Callback that, when invoked with a parsed barcode, forwards a barcode and a list captured at
 * construction to the scanner controller's dispatchResult, then returns Unit. The classId byte
 * picks which barcode type the argument must be; the argument itself is only checked, never read.
 * Every branch makes the same dispatch call, so the branches differ only in the type they demand.
 */
package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BarcodeScanAction implements Function1 {
    /**
     * Values 0 to 4 select SkuBarcode, InvoiceBarcode, Gs1Barcode, RawBarcode and
     * MetrcRetailBarcode; any other value expects BarcodeTypeWrapper.
     */
    public final byte classId;
    public final BarcodeScannerController scanner;
    public final BarcodeBase barcodeData;
    public final List items;

    public BarcodeScanAction(BarcodeScannerController barcodeScannerController, BarcodeBase barcodeBase, List list, byte b) {
        this.classId = b;
        this.scanner = barcodeScannerController;
        this.barcodeData = barcodeBase;
        this.items = list;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = this.classId;
        List list = this.items;
        BarcodeBase barcodeBase = this.barcodeData;
        BarcodeScannerController barcodeScannerController = this.scanner;
        switch (b) {
            // In each branch the cast throws ClassCastException for a wrong type and getClass
            // throws NullPointerException for null, both before anything is dispatched.
            case 0:
                ((SkuBarcode)object).getClass();
                barcodeScannerController.dispatchResult(barcodeBase, list);
                return Unit.INSTANCE;
            case 1:
                ((InvoiceBarcode)object).getClass();
                barcodeScannerController.dispatchResult(barcodeBase, list);
                return Unit.INSTANCE;
            case 2:
                ((Gs1Barcode)object).getClass();
                barcodeScannerController.dispatchResult(barcodeBase, list);
                return Unit.INSTANCE;
            case 3:
                ((RawBarcode)object).getClass();
                barcodeScannerController.dispatchResult(barcodeBase, list);
                return Unit.INSTANCE;
            case 4:
                ((MetrcRetailBarcode)object).getClass();
                barcodeScannerController.dispatchResult(barcodeBase, list);
                return Unit.INSTANCE;
            default:
                ((BarcodeTypeWrapper)object).getClass();
                barcodeScannerController.dispatchResult(barcodeBase, list);
                return Unit.INSTANCE;
        }
    }
}
