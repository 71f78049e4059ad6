/*
 * Scans for Bluetooth LE devices for a bounded time and returns the ones whose address matches.
 * search runs one SenderCallable on a thread pool through invokeAll with the timeout, and the
 * timeout cancels that task by interrupting it, which ends its scan. While the scan runs,
 * mScanCallback adds matching devices to the shared addressSet. search then passes that set to
 * BXLBluetoothLE and returns a read-only view of it. addressSet lives as long as the searcher, so
 * devices from earlier calls stay in it.
 */
package com.bixolon.commonlib.connectivity.searcher;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.bixolon.commonlib.log.LogService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class LEDeviceSearcher {
    private static String TAG = "LEDeviceSearcher";

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner bluetoothLeScanner;
    /**
     * Written from the scanner's callback thread and read by search after the task ends; the set
     * drops repeat reports of the same device.
     */
    Set<BluetoothDevice> addressSet = new HashSet<>();

    public LEDeviceSearcher() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
    }

    public Set<BluetoothDevice> search(int timeoutMills) throws InterruptedException {
        LogService.LogI(2, "TAG", "search(" + timeoutMills + ") start");
        List<Callable<Void>> taskList = new LinkedList<>();
        taskList.add(new SenderCallable(bluetoothAdapter));

        ExecutorService pool = Executors.newCachedThreadPool();
        try {
            // invokeAll blocks until the task ends or the timeout passes, then cancels any
            // unfinished task. Because the callable loops until interrupted, it normally runs for
            // the full timeout.
            List<Future<Void>> futures = pool.invokeAll(taskList, timeoutMills, TimeUnit.MILLISECONDS);

            LogService.LogI(2, "TAG", "search task start");
            for (Future<Void> future : futures) {
                try {
                    // A cancelled future throws CancellationException here, which is the normal
                    // outcome after a timeout, so it is only logged.
                    future.get();
                } catch (CancellationException | ExecutionException e) {
                    LogService.LogW(2, TAG, e.toString());
                }
            }
            LogService.LogI(2, "TAG", "search task end");
            BXLBluetoothLE.setSearchedDevices(addressSet);
            LogService.LogI(2, "TAG", "search(" + timeoutMills + ") end");
            // The view is backed by addressSet, so devices added later still show through it.
            return Collections.unmodifiableSet(addressSet);
        } finally {
            pool.shutdown();
            boolean pollFlag = false;
            // Repeats awaitTermination until the pool reports it has ended, and gives up waiting
            // if the thread is interrupted.
            while (!pollFlag) {
                try {
                    pollFlag = pool.awaitTermination(timeoutMills, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LogService.LogE(2, TAG, e.getMessage());
                    break;
                }
            }
            LogService.LogI(2, "TAG", "search finally ");
        }
    }

    public class SenderCallable implements Callable<Void> {
        public List<ScanFilter> filters = new ArrayList<ScanFilter>();
        /**
         * An empty filter list means the scanner reports every device, and matching is left to
         * processResult.
         */
        public ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build();

        final BluetoothAdapter bluetoothAdapter;

        public SenderCallable(BluetoothAdapter bluetoothAdapter) {
            this.bluetoothAdapter = bluetoothAdapter;
        }

        @Override
        public Void call() {
            // Keep scanning until the executor cancels this task by interrupting it
            try {
                // The executor's cancellation sets this thread's interrupt flag, which ends the
                // loop.
                while (!Thread.currentThread().isInterrupted()) {
                    bluetoothLeScanner.startScan(filters, settings, mScanCallback);
                }
            } catch (Throwable e) {
                // Stops the scan before rethrowing, so the callback stops receiving results.
                bluetoothLeScanner.stopScan(mScanCallback);
                throw e;
            }

            bluetoothLeScanner.stopScan(mScanCallback);
            return null;
        }
    }

    private ScanCallback mScanCallback = new ScanCallback() {
        private void processResult(ScanResult result) {
            if (null == result) {
                return;
            }

            // Results without manufacturer-specific data are skipped.
            if (null == result.getScanRecord() || null == result.getScanRecord().getManufacturerSpecificData()) {
                return;
            }

            BluetoothDevice device = result.getDevice();
            // A device is kept only if its address begins with one of two fixed prefixes.
            if (device.getAddress().startsWith("74:F0:7D") || device.getAddress().startsWith("40:19:20")) {
                addressSet.add(device);
                LogService.LogI(2, "TAG", "findDevice : " + device.getAddress());
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            // Batched results are handled one at a time, just like single results.
            for (ScanResult result : results) {
                processResult(result);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            processResult(result);
        }
    };
}
