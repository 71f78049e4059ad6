/*
 * Barcode scanner controller that, when awaitResult runs, picks a scanner device for the detected
 * hardware platform, turns it on and routes its scan data back here. ScannerManager is a lazily
 * created, process-wide singleton that caches one device per slot, so repeated calls reuse the
 * same device. Scanned bytes come in through onBytesReceived, are decoded, and are passed to each
 * registered forwarder. stop disables the device and empties the forwarder list.
 */
package unnamed;

import android.content.Context;

import com.brivetor.device.enums.EloPlatform;
import com.brivetor.device.exceptions.UnsupportedEloPlatform;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;
import com.dorlelia.pos.utilities.barcodeScanning.ScanResultForwarder;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class EloBarcodeScannerController implements BarcodeScannerController
{
    /**
     * Null until awaitResult finds a device for the platform, and it stays null on unlisted or
     * unsupported platforms, so stop and the listener setup check it first.
     */
    public ScannerDevice scanner;
    /**
     * Each barcode reaches the forwarders in the order they were added.
     */
    public final ArrayList<ScanResultForwarder> listeners;
    public final String name;
    
    public EloBarcodeScannerController() {
        this.listeners = new ArrayList<ScanResultForwarder>();
        // Returned by getPrefix; setPrefix leaves it unchanged.
        this.name = "ELOBarcodeScannerUtility";
    }
    
    @Override
    public void stop() {
        // Forwarders are dropped first, so a scan that arrives while the device is being shut down
        // reaches nobody.
        this.listeners.clear();
        final ScannerDevice scanner = this.scanner;
        if (scanner != null) {
            scanner.setActive(false);
        }
        final ScannerDevice scanner2 = this.scanner;
        if (scanner2 != null) {
            // Detaching the listener keeps the device from calling back into this controller after
            // stop.
            scanner2.setScanListener(null);
        }
    }
    
    @Override
    public Object awaitResult(final Continuation continuation) {
        final Context applicationContext = POSApplication.getInstance().getApplicationContext();
        final com.brivetor.device.inventory.c deviceInventory = new com.brivetor.device.inventory.c(applicationContext);
        // With no detected platform there is no scanner, and the method returns without touching
        // the manager or the scanner field.
        if (deviceInventory.a == null) {
            return Unit.INSTANCE;
        }
        final Context applicationContext2 = POSApplication.getInstance().getApplicationContext();
        ScannerManager manager;
        // Locking on the class keeps two callers from each creating a manager; the first caller's
        // application context is the one that is kept.
        synchronized (ScannerManager.class) {
            manager = ScannerManager.instance;
            if (manager == null) {
                manager = new ScannerManager();
                manager.appContext = applicationContext2.getApplicationContext();
                ScannerManager.instance = manager;
            }
        }
        final EloPlatform platform = deviceInventory.a.a;
        ScannerDevice scannerDevice = null;
        try {
            // Values outside the listed cases get a null device. Three platform values share the
            // iSeriesScanner slot and its setup, and each other listed value has its own slot.
            switch (platform) {
                default: {
                    scannerDevice = null;
                    break;
                }
                case PAYPOINT_1: {
                    // Each slot's device is created and set up once; later calls return the cached
                    // device, so setup runs only the first time.
                    if (manager.paypoint1Scanner == null) {
                        manager.paypoint1Scanner = new ScannerDevice();
                        ScannerManager.state((ScannerDevice) manager.paypoint1Scanner);
                    }
                    scannerDevice = (ScannerDevice) manager.paypoint1Scanner;
                    break;
                }
                case I_SERIES_1: {
                    if (manager.iSeriesScanner == null) {
                        manager.iSeriesScanner = new ScannerDevice();
                        manager.setupISeriesScanner((ScannerDevice) manager.iSeriesScanner, deviceInventory);
                    }
                    scannerDevice = (ScannerDevice) manager.iSeriesScanner;
                    break;
                }
                case I_SERIES_2: {
                    if (manager.iSeriesScanner == null) {
                        manager.iSeriesScanner = new ScannerDevice();
                        manager.setupISeriesScanner((ScannerDevice) manager.iSeriesScanner, deviceInventory);
                    }
                    scannerDevice = (ScannerDevice) manager.iSeriesScanner;
                    break;
                }
                case PAYPOINT_2: {
                    if (manager.paypoint2Scanner == null) {
                        final ScannerDevice newDevice = new ScannerDevice();
                        manager.paypoint2Scanner = newDevice;
                        // This case wires its device directly: the registry's scanner hardware is
                        // wrapped in an EloScannerControl, which becomes the device's delegate.
                        final DeviceRegistry registry = DeviceRegistry.create(EloPlatform.PAYPOINT_2, (Context)manager.appContext);
                        new NoOpTracker();
                        final Object tracker = registry.tracker;
                        final EloScannerControl eloScannerControl2 = new EloScannerControl();
                        eloScannerControl2.hardware = (ScannerHardware) registry.scannerHardware;
                        newDevice.delegate = eloScannerControl2;
                    }
                    scannerDevice = (ScannerDevice) manager.paypoint2Scanner;
                    break;
                }
                case PUCK: {
                    if (manager.iSeriesScanner == null) {
                        manager.iSeriesScanner = new ScannerDevice();
                        manager.setupISeriesScanner((ScannerDevice) manager.iSeriesScanner, deviceInventory);
                    }
                    scannerDevice = (ScannerDevice) manager.iSeriesScanner;
                    break;
                }
                case PAYPOINT_REFRESH: {
                    if (manager.paypointRefreshScanner == null) {
                        manager.paypointRefreshScanner = new ScannerDevice();
                        manager.setupRefreshScanner((ScannerDevice) manager.paypointRefreshScanner, deviceInventory);
                    }
                    scannerDevice = (ScannerDevice) manager.paypointRefreshScanner;
                    break;
                }
            }
        }
        catch (UnsupportedEloPlatform unsupportedEloPlatform) {
            // An unsupported platform leaves the device null, the same as the default case.
            scannerDevice = null;
        }
        // The field is replaced even with null, so a failed lookup clears the earlier reference.
        if ((this.scanner = scannerDevice) != null) {
            this.scanner.setActive(true);
        }
        final ScannerDevice scanner = this.scanner;
        if (scanner != null) {
            // Each call hands the device a new forwarder built around this controller.
            scanner.setScanListener(new EloScanDataForwarder(this));
        }
        return Unit.INSTANCE;
    }
    
    /**
     * The scanner's raw bytes (EloScanDataForwarder) decoded as UTF-8 and handed to every registered
     * forwarder on the main dispatcher, in the order they were added (the same steps as
     * ELOBarcodeScannerUtility.kt's onBytesReceived, over this controller's forwarders).
     */
    public final Object onBytesReceived(final byte[] bytes, final Continuation continuation) {
        // The bytes are decoded before the switch to the main dispatcher, so only the string
        // crosses threads.
        final String barcodeData = new String(bytes, kotlin.text.Charsets.UTF_8);
        return kotlinx.coroutines.BuildersKt.withContext(ExecutorHolder2.main, (kotlin.jvm.functions.Function2) (scope, c) -> {
            for (ScanResultForwarder listener : this.listeners) {
                listener.forwardBarcode(barcodeData);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public void setListener(final ScanResultForwarder scanResultForwarder) {
        // No duplicate check: a forwarder added twice is kept twice until stop() clears the list.
        this.listeners.add(scanResultForwarder);
    }
    
    @Override
    public void reset() {
    }
    
    @Override
    public void start() {
        // start only syncs device settings; the device itself is chosen and enabled in
        // awaitResult.
        MiscHelpers.syncDeviceSettings(this);
    }
    
    @Override
    public String getPrefix() {
        return this.name;
    }
    
    @Override
    public void setPrefix(final String s) {
    }
}
