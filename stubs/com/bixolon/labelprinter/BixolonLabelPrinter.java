package com.bixolon.labelprinter;

import android.os.Handler;

import com.bixolon.commonlib.setting.wlan.WlanInfo;
import com.bixolon.commonlib.setting.wlan.enums.certificate.pemfiletype.PemFileType;

/**
 * Stand-in for the Bixolon label-printer SDK's printer object (the vendor's SDK, served by no
 * registry), written from the calls of the tree's labelprinter functions. No printer is attached on
 * this host, so the printer control answers every request with the SDK's "not connected" status.
 */
public class BixolonLabelPrinter {
    /** The SDK's status for a request to a printer that is not connected. */
    public static final int NOT_CONNECTED = 1006;

    public final PrinterControl printerControl = new PrinterControl();
    public final Handler uiHandler;

    public BixolonLabelPrinter(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /** The SDK's message (what) that carries the network search's result to the handler. */
    public static final int MESSAGE_NETWORK_DEVICE_SET = 103;

    /**
     * Searches the network for printers and hands the result (the found printers' JSON objects, one
     * after another) to the handler. No printer is on this host's network: the result is empty.
     */
    public void findNetworkPrinters(int timeoutMillis) {
        if (uiHandler != null) {
            uiHandler.obtainMessage(MESSAGE_NETWORK_DEVICE_SET, "").sendToTarget();
        }
    }

    public interface TransferFileCallback {
        void onFailed(int error);

        void onSending(int currentSize, int totalSize);

        void onSuccess();
    }

    public static class PrinterControl {
        public WlanInfo getWlanInfo(byte[] certificate) {
            return null;
        }

        public int setBinaryCertificateFile(WlanInfo wlanInfo) {
            return NOT_CONNECTED;
        }

        public int setPemCertificateFile(WlanInfo wlanInfo, PemFileType type) {
            return NOT_CONNECTED;
        }

        public int wlanModuleFirmwareDownload(byte[] firmware, TransferFileCallback callback) {
            return NOT_CONNECTED;
        }
    }
}
