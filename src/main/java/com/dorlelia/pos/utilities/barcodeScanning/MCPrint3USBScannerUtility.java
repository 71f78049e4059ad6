/*
 * Adapts a StarIoExtManager to the BarcodeScannerController interface. start connects the manager,
 * if one has been assigned, through a ConnectionCallback that wraps the connection listener. stop
 * passes this object to MiscHelpers.syncDeviceSettings. awaitResult blocks its thread while
 * MCPrint3ScannerStarter runs. Scan forwarders pile up in the listeners list through setListener,
 * and the prefix is fixed.
 */
package com.dorlelia.pos.utilities.barcodeScanning;

import com.starmicronics.starioextension.StarIoExtManager;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import unnamed.BarcodeScannerController;
import unnamed.ConnectionCallback;
import unnamed.MiscHelpers;
import unnamed.ReceiverUnregisterTask;
import unnamed.ScannerStatusListener;
import kotlin.Unit;

public final class MCPrint3USBScannerUtility implements BarcodeScannerController {
    /**
     * Nothing in this class assigns it, and start does nothing while it is null.
     */
    public StarIoExtManager starManager;
    public final ArrayList listeners = new ArrayList();
    public final ReceiverUnregisterTask connectionListener;
    public final ScannerStatusListener statusListener;

    public MCPrint3USBScannerUtility() {
        // Both helpers receive this instance at construction. The same connection listener is
        // reused by every start call.
        ReceiverUnregisterTask receiverUnregisterTask = new ReceiverUnregisterTask(this, (byte) 0);
        this.connectionListener = receiverUnregisterTask;
        ScannerStatusListener scannerStatusListener = new ScannerStatusListener(this);
        this.statusListener = scannerStatusListener;
    }

    @Override
    public final Object awaitResult(Continuation continuation) {
        try {
            // runBlocking holds the current thread until the starter's suspend invoke completes,
            // although awaitResult is itself a suspend entry point. An interruption is rethrown as
            // IllegalStateException.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, setup) -> new MCPrint3ScannerStarter(this).invoke((Continuation) setup));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String getPrefix() {
        // A constant; nothing in this class changes it.
        return "MCPrint3USBScannerUtility";
    }

    @Override
    public final void reset() {
        // ignore
    }

    @Override
    public final void setListener(ScanResultForwarder scanResultForwarder) {
        // Each call appends, so adding the same forwarder twice registers it twice, and nothing
        // here removes forwarders.
        listeners.add(scanResultForwarder);
    }

    @Override
    public final void setPrefix(String prefix) {
        prefix.getClass();
    }

    @Override
    public final void start() {
        StarIoExtManager manager = starManager;
        if (manager != null) {
            manager.connect(new ConnectionCallback(connectionListener, (byte) 4));
        }
    }

    @Override
    public final void stop() {
        MiscHelpers.syncDeviceSettings(this);
    }
}
