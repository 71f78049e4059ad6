package com.bixolon.commonlib.connectivity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.bixolon.commonlib.listener.SendingProgressListener;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the base class of the Bixolon commonlib connections (the vendor's SDK, served by no
 * registry), written from the calls of BluetoothService: it holds the connection state, the
 * device, the executor of the connect task and the buffer of the bytes read.
 */
public abstract class ConnectivityManager {
    protected final Context mContext;
    protected String mAddress = "";
    protected BluetoothAdapter bluetoothAdapter;
    protected BluetoothDevice bluetoothDevice;
    protected ExecutorService executorService = Executors.newSingleThreadExecutor();
    protected boolean threadException;
    protected int maxPacketPerLine;
    protected int maxPacketSize;
    protected long delayTime;
    protected long delayLine;
    private volatile int connectionState;
    private final ConcurrentLinkedQueue<byte[]> received = new ConcurrentLinkedQueue<>();

    public ConnectivityManager(Context context) {
        this.mContext = context;
    }

    public abstract int connect(String addr, int lang, int timeout, boolean keepAlive);

    public abstract int disconnect();

    public abstract String getBluetoothDeviceName();

    public abstract int getConnectionType();

    public abstract int write(byte[] writeData);

    public abstract int write(byte[] writeData, SendingProgressListener listener);

    public abstract int write(String strData);

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int state) {
        connectionState = state;
    }

    /** Power events (1000 online, 1001 offline) go to no listener here. */
    public void firePowerStateEvent(int state, boolean unexpected) {
    }

    public void initializeResource() {
        received.clear();
        if (executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
    }

    public void shutdownExecutor() {
        executorService.shutdownNow();
    }

    public void shutdownThread(Thread thread, long timeoutMillis) {
        if (thread == null || thread == Thread.currentThread()) {
            return;
        }
        thread.interrupt();
        try {
            thread.join(timeoutMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void addBuffer(byte[] data) {
        received.add(data.clone());
    }

    public void bufferClear(byte[] data) {
        Arrays.fill(data, (byte) 0);
    }
}
