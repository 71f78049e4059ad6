/*
 * Keeps a list of scan-result forwarders added through setListener and passes each string given to
 * setPrefix to every forwarder, in the order they were added. start and reset do nothing, stop
 * calls MiscHelpers.syncDeviceSettings with this dispatcher, and awaitResult returns ypb.a at
 * once.
 */
package unnamed;

import com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class BarcodeScanDispatcher implements BarcodeScannerController {
    public ArrayList listeners;

    @Override
    public Object awaitResult(Continuation continuation) {
        return ypb.a;
    }

    @Override
    public void setListener(com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder forwarder) {
        ArrayList arrayList = this.listeners;
        // The list is created on the first registration and keeps duplicates, so a forwarder added
        // twice receives each barcode twice.
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.listeners = arrayList;
        }
        arrayList.add(forwarder);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        MiscHelpers.syncDeviceSettings(this);
    }

    @Override
    public void reset() {
    }

    @Override
    public String getPrefix() {
        return "BelvoMexCaptureSDKBarcodeScannerUtility";
    }

    @Override
    public void setPrefix(String str) {
        // A null barcode throws NullPointerException before any forwarder runs.
        str.getClass();
        ArrayList arrayList = this.listeners;
        if (arrayList != null) {
            for (Object obj : arrayList) {
                obj.getClass();
                ((ScanResultForwarder) obj).forwardBarcode(str);
            }
        }
    }
}
