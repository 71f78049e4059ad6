/*
 * Connects to a barcode scanner over Bluetooth SPP. awaitResult checks the connect permission on
 * API 31 and later and resolves the scanner's configured MAC address to a device. It then creates
 * an SPP service tied to a main-looper handler and either connects or asks the user to enable
 * Bluetooth. stop tears that service down, while start only delegates to
 * MiscHelpers.syncDeviceSettings. Listeners are collected but never read in this class.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public final class ZebraBarcodeScanner implements BarcodeScannerController {
    public final transient Logger logger = Logger.getLogger(ZebraBarcodeScanner.class);
    public static final int IDLE_STATE = 0;
    public final String scannerName = "ZebraBarcodeScannerUtility";
    public BluetoothAdapter btAdapter;
    public BluetoothDevice btDevice;
    public BluetoothSppService btService;
    /**
     * setListener appends without removing or checking for duplicates, so adding the same
     * forwarder twice stores it twice.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Created on first use; the handler posts work to the main thread.
     */
    public final kotlin.Lazy mainHandler = kotlin.LazyKt.lazy(() -> new Handler(android.os.Looper.getMainLooper()));

    static {
        new ConstructorSentinel(0);
    }

    @Override
    public String getPrefix() {
        // Returns the fixed scanner name; setPrefix ignores its argument, so the prefix never
        // changes.
        return this.scannerName;
    }

    @Override
    public void setPrefix(String prefix) {

    }

    @Override
    public void stop() {
        BluetoothSppService service = this.btService;

        if (service != null) {
            // Holding the service's monitor keeps the state change and the thread teardown atomic
            // for any code that also synchronizes on the service.
            synchronized (service) {
                service.logger.debug("BluetoothSPP Service: stopped");
                service.state = 4;
                BluetoothConnectionThread connectionThread = service.connectThread;

                // Each thread is closed and its field cleared, so a repeated stop finds nulls and
                // does nothing more.
                if (connectionThread != null) {
                    connectionThread.closeSocket();
                    service.connectThread = null;
                }

                connectionThread = service.connectedThread;

                if (connectionThread != null) {
                    connectionThread.closeSocket();
                    service.connectedThread = null;
                }

                BluetoothAcceptThread acceptThread = service.acceptThread;

                if (acceptThread != null) {
                    acceptThread.cancel();
                    service.acceptThread = null;
                }

            }
        }
    }

    @Override
    public void start() {
        MiscHelpers.syncDeviceSettings(this);
    }

    @Override
    public void reset() {
    }

    @Override
    public void setListener(ScanResultForwarder l) {
        this.listeners.add(l);
    }

    @Override
    public Object awaitResult(Continuation continuation) {
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            Category log = this.logger;
            if (sdkInt >= 31) {
                int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(POSApplication.getInstance().mainActivity, "android.permission.BLUETOOTH_CONNECT");
                // 0 is PackageManager.PERMISSION_GRANTED; any other result aborts before the
                // adapter is touched.
                if (permissionCheck != 0) {
                    log.warn("BLUETOOTH_CONNECT permission not granted; skipping Zebra scanner initialization.");
                    throw new POSException("BLUETOOTH_CONNECT permission not granted");
                }
            }

            try {
                BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                this.btAdapter = defaultAdapter;

                // The MAC address comes from the scanner entry in the shared device settings. An
                // invalid address makes getRemoteDevice throw IllegalArgumentException, which
                // passes through unwrapped.
                String macAddress = ((BaseScannerDriver) AppContext.deviceSettings.getScanner()).address;

                BluetoothDevice remoteDevice = this.btAdapter.getRemoteDevice(macAddress);
                this.btDevice = remoteDevice;

                Object sppUuid = BluetoothSppService.SPP_UUID;
                AppCompatActivity act = POSApplication.getInstance().mainActivity;

                Handler handler = (Handler) this.mainHandler.getValue();
                // Each call builds a new service and overwrites btService, so stop affects only
                // the latest one.
                this.btService = new BluetoothSppService(handler);

                // When Bluetooth is off, this call only requests enabling with request code 0 and
                // returns without connecting, so a later call is needed to connect.
                if (!this.btAdapter.isEnabled()) {
                    Intent enableIntent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                    POSApplication.getInstance().mainActivity.startActivityForResult(enableIntent, 0, null);
                } else {
                    this.btService.connect(this.btDevice);
                }
            } catch (SecurityException e) {
                // Only SecurityException is wrapped into POSException, and the cause is kept.
                log.error("SecurityException during Zebra scanner initialization", e);
                throw new POSException("Failed to initialize Zebra scanner due to security permissions", e);
            }

            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including the POSException thrown above, leaves unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions pass through without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ConstructorSentinel {
        public ConstructorSentinel(int i) {
            this();
        }

        private ConstructorSentinel() {
        }
    }
}
