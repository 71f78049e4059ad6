/*
 * Creating an instance builds a CashDrawer and keeps no reference to it.
 */
package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.ELOBarcodeScanning.CashDrawer;

public class CashDrawerInitializer {
    public CashDrawerInitializer() {
        new CashDrawer();
    }
}
