package com.bixolon.commonlib.connectivity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.bixolon.commonlib.common.BXLHelper;
import com.bixolon.commonlib.listener.SendingProgressListener;
import com.bixolon.commonlib.log.LogService;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * This class is a service that supports Bluetooth.
 * 
 * 블루투스 service 를 제공하는 class
 */
public class BluetoothService extends ConnectivityManager {
	private final static String TAG = "BluetoothService";

	/**
	 * Standard Serial Port Profile service UUID. Both the direct and the reflective socket
	 * creation use it, so the printer side must offer SPP.
	 */
	private final static UUID SERIAL_PORT_PROFILE_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * This field is the bluetooth socket handling object.
     * 
     * 블루투스 socket 을 다루는 object
     */
	private BluetoothSocket bluetoothSocket = null;

    /**
     * This field is an object for obtaining input from bluetooth socket
     * 
     * 블루투스 socket 에서 입력 받기 위한 object
     */
    private InputStream inputStream = null;

    /**
     * This field is an object that transfers data to the bluetooth socket.
     * 
     * 블루투스 socket 에서 전송하는 object
     */
    private OutputStream outputStream = null;

    /**
     * This field is an object to check the status of connecting
     * 
     * 블루투스 socket 접속 상태를 확인 하기 위한 object
     */
    private ConnectionCallable connectionCallable = null;

    /**
     * This field is an object to get input
     * 
     * 데이터를 수신 하기 위한 object
     */
    private ConnectedThread connectedThread = null;

    /**
     * BluetoothService constructor
     * @param context Application Context
     */
    public BluetoothService(Context context) {
        super(context);

        this.initializeResource();
    }

    /**
     * This field receives the ACL disconnect events of the connected device.
     * 
     * 연결된 디바이스의 ACL 연결 해제 이벤트를 수신하는 object
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

            // prevents errors caused by devices other than connected devices
            if (mAddress.equals(bluetoothDevice.getAddress())) {
                // When a disconnect request is received
                if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
                    LogService.LogV(1, TAG, "mReceiver action : android.bluetooth.device.action.ACL_DISCONNECT_REQUESTED");
                }
                // When disconnected
                else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    LogService.LogE(1, TAG, "mReceiver action : android.bluetooth.device.action.ACL_DISCONNECTED");
                    LogService.LogE(1, TAG, "Device Address : " + bluetoothDevice.getAddress());
                    LogService.LogE(1, TAG, "Device connection was lost");

                    // Set before disconnect() so the offline power event reports the loss as
                    // unexpected rather than requested.
                    threadException = true;

                    disconnect();
                }
            }
        }
    };

    /**
     * 주어진 블루투스 주소로 디바이스 접속을 시도한다.<br>
     * A method to connect to a device with a given Bluetooth address.<br>
     *
     * @param addr 디바이스 블루투스 주소 > Bluetooth Address<br>
     * @param lang not used by this connection<br>
     * @param timeout connect timeout in milliseconds, 0 or less waits without limit<br>
     * @param keepAlive true for a secure RFCOMM socket, false for an insecure one<br>
     * @return 1000 Connection failed<br>
     *         1021 Bluetooth is not available<br>
     *         1022 Bluetooth is not enabled<br>
     *         1004 Invalid parameter<br>
     *         1 Device already opened<br>
     *         0 Success
     */
    @Override
    public synchronized int connect(String addr, int lang, int timeout, boolean keepAlive) {
        if (bluetoothAdapter == null)
        {
            LogService.LogE(2, TAG, "Bluetooth is not available");
            return 1021;
        }

        if (!bluetoothAdapter.isEnabled()) {
            // Bluetooth is not enabled :)
            LogService.LogE(2, TAG, "Bluetooth is not enabled");
            return 1022;
        }
        else {
            if (getConnectionState() == 2) {
                LogService.LogE(2, TAG, "Device already opened");
                return 1;
            }

            if (addr == null || addr.isEmpty()) {
                LogService.LogE(2, TAG, "Invalid parameter");
                return 1004;
            }

            LogService.LogD(2, TAG, "Bluetooth Connect to : " + addr + ", " + timeout + ", " + keepAlive);

            // Clears the socket, streams and reader left by any earlier attempt before a new
            // socket is created.
            initializeResource();

            try {
                // getRemoteDevice accepts only upper-case hex addresses and throws on anything
                // else. That throw lands in the outer catch and yields 1000.
                this.bluetoothDevice = bluetoothAdapter.getRemoteDevice(addr.toUpperCase(Locale.getDefault()));

                // The constructor creates the socket on the calling thread. Only call() runs on
                // the executor.
                this.connectionCallable = new ConnectionCallable(keepAlive);
                boolean connectResult = false;

                try {
                    setConnectionState(1);

                    // A timeout, interruption or exception inside call() all become a plain
                    // failure (1000) through the catch below.
                    synchronized(this.executorService) {
                        if (timeout > 0) {
                            connectResult = this.executorService.submit(connectionCallable).get(timeout, TimeUnit.MILLISECONDS);
                        }
                        else {
                            connectResult = this.executorService.submit(connectionCallable).get();
                        }
                    }
                }
                catch (Exception e) {
                    LogService.LogE(2, TAG, "Connection fail : " + e);
                    connectResult = false;
                }

                // The executor is shut down after every attempt, successful or not.
                this.shutdownExecutor();

                // connect OK?
                if (connectResult) {
                    // register intent :: BluetoothDevice
                    Context context = this.mContext.getApplicationContext();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
                    filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
                    // Registered only on success, which pairs it with the unregister in
                    // disconnect.
                    context.registerReceiver(this.mReceiver, filter);

                    // The state must be 2 before the reader starts, because ConnectedThread.run
                    // leaves its loop as soon as the state is anything else.
                    setConnectionState(2);

                    // The address is taken from the device object rather than from addr, so it has
                    // the exact form that mReceiver compares against.
                    this.mAddress = this.bluetoothDevice.getAddress();

                    this.connectedThread = new ConnectedThread();
                    this.connectedThread.start();

                    // Cleared so the next disconnect is reported as requested unless a failure
                    // sets it again.
                    threadException = false;

                    firePowerStateEvent(1000, false);
                }
                else {
                    // Releases the socket and any streams the failed attempt opened before
                    // returning 1000.
                    initializeResource();
                    return 1000;
                }
            }
            catch (Exception e) {
                LogService.LogE(2, TAG, "Connection fail : " + e);

                return 1000;
            }
        }

        return 0;
    }

    /**
     * Disconnect to device.
     * @return 0 on success, 1006 if the device is not connected.
     */
    @Override
    public int disconnect() {
        // Returns 1006 without touching resources when not connected, so repeated calls from the
        // receiver, reader and writers are harmless.
        if (getConnectionState() != 2) {
            LogService.LogE(1, TAG, "Device not connected");
            return 1006;
        }
        else {
            synchronized (this) {
                if (getConnectionState() != 2) {
                    return 1006;
                }

                LogService.LogD(2, TAG, "Disconnect to " + this.mAddress);

                // The state is cleared first so the reader loop and any write between pieces see
                // the change and stop.
                setConnectionState(0);

                // To fire event for detect power state. (Offline)
                firePowerStateEvent(1001, threadException);

                // 초기화
                initializeResource();

                try {
                    Context context = this.mContext.getApplicationContext();
                    // The receiver is registered only after a successful connect. A failed
                    // unregister is logged rather than thrown.
                    context.unregisterReceiver(mReceiver);
                }
                catch (Exception e)
                {
                    LogService.LogE(1, TAG, "unregisterReceiver : " + e);
                }
            }
        }

        return 0;
    }

    /**
     * Returns the bluetooth device name.
     * @return The bluetooth device name or null.
     */
    @Override
    public String getBluetoothDeviceName() {
        // The name is given only while connected. Otherwise the result is null.
        if (getConnectionState() == 2) {
            if (this.bluetoothDevice != null) {
                return this.bluetoothDevice.getName();
            }
        }

        return null;
    }

    /**
     * Returns the connection type.
     * @return 0 for a Bluetooth connection.
     */
    @Override
    public int getConnectionType() {
        return 0;
    }

    /**
     * Initialize the resources of the object.
     */
    @Override
    public void initializeResource() {
        try {
            if (this.bluetoothAdapter == null) {
                this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            }

            // make kill thread
            if (this.connectedThread != null) {
                // The flag is cleared before waiting on the thread, so both the outer read loop
                // and the inner read loop can exit.
                this.connectedThread.isRunning = false;
            }

            this.shutdownThread(this.connectedThread, 5000);

            // Streams are closed before the socket. Whatever happens, the finally block drops
            // every reference so the next connect starts empty.
            if (this.inputStream != null) {
                this.inputStream.close();
            }

            if (this.outputStream != null) {
                this.outputStream.close();
            }

            if (this.bluetoothSocket != null) {
                this.bluetoothSocket.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            this.bluetoothDevice = null;
            this.bluetoothSocket = null;
            this.inputStream = null;
            this.outputStream = null;
            this.connectionCallable = null;
            this.connectedThread = null;

            super.initializeResource();
        }
    }

    /**
     * Write byte array to the connecting device.
     * @param writeData An array of bytes to write to SPP connected devices.
     * @return 0 on success, 1004 invalid parameter, 1006 not connected, 4 connection lost, 50 write error.
     */
    @Override
    public int write(byte[] writeData) {
        int result;

        synchronized (this) {
            // State 2 is connected, 1 connecting and 0 disconnected.
            if (getConnectionState() == 2)
            {
                if (this.connectedThread == null) {
                    return 1006;
                }

                // Null or empty data is rejected with 1004 before anything is sent.
                if (writeData != null && writeData.length != 0) {
                    // limited packet sized
                    // && byte length check
                    if (maxPacketPerLine > 0 && writeData.length < maxPacketSize) // add limited size
                    {
                        int sendLength = 0;
                        byte[] sendBuffer;

                        while (true) {
                            int remainLength = writeData.length - sendLength;
                            int copySize = Math.min(remainLength, maxPacketPerLine);
                            sendBuffer = BXLHelper.Copy(writeData, writeData.length, sendLength, copySize);

                            // A copy shorter than requested is treated as a write error (50)
                            // before anything more is sent.
                            if (sendBuffer == null || sendBuffer.length != copySize) {
                                return 50;
                            }

                            result = connectedThread.write(sendBuffer);

                            sendLength += copySize;

                            // Stops after the last chunk or at the first non-zero result. That
                            // result (4 or 50) is returned, and later chunks are never sent.
                            if (sendLength >= writeData.length || result != 0) {
                                break;
                            }
                        }
                    } else { // original procedure -------
                        result = this.connectedThread.write(writeData);
                    }
                }
                else
                {
                    return 1004;
                }
            }
            else {
                result = 1006;
            }
        }

        return result;
    }

    /**
     * Write data to the connecting Bluetooth device with listener
     * @param writeData An array of bytes to write to SPP connected devices.
     * @param listener Sending process listener
     * @return 0 on success, 1004 invalid parameter, 1006 not connected, 4 connection lost, 50 write error.
     */
    @Override
    public int write(byte[] writeData, SendingProgressListener listener) {
        int result;

        synchronized (this) {
            if (getConnectionState() == 2)
            {
                if (this.connectedThread == null) {
                    return 1006;
                }

                if (writeData != null && writeData.length != 0) {
                    // limited packet sized
                    // && byte length check
                    if (maxPacketPerLine > 0 && writeData.length < maxPacketSize) // add limited size
                    {
                        int sendLength = 0;
                        byte[] sendBuffer;

                        while (true) {
                            int remainLength = writeData.length - sendLength;
                            int copySize = Math.min(remainLength, maxPacketPerLine);
                            sendBuffer = BXLHelper.Copy(writeData, writeData.length, sendLength, copySize);

                            if (sendBuffer == null || sendBuffer.length != copySize) {
                                return 50;
                            }

                            result = connectedThread.write(sendBuffer, listener);

                            sendLength += copySize;

                            if (sendLength >= writeData.length || result != 0) {
                                break;
                            }
                        }
                    } else { // original procedure -------
                        result = this.connectedThread.write(writeData, listener);
                    }
                }
                else
                {
                    return 1004;
                }
            }
            else {
                result = 1006;
            }
        }

        return result;
    }

    /**
     * Write the bytes of a string in the platform's default charset.
     * @param strData the string to send.
     * @return 0 on success, 1004 invalid parameter, 1006 not connected, 4 connection lost, 50 write error.
     */
    @Override
    public int write(String strData) {
        // Synchronized on the same object as write(byte[]), and the lock is re-entrant, so the
        // nested call does not block.
        synchronized (this) {
            if (strData != null && !strData.isEmpty()) {
                // getBytes uses the platform default charset.
                return write(strData.getBytes());
            }
            else {
                return 1004;
            }
        }
    }

    /**
     * This class connects the Bluetooth socket, falling back to a socket
     * created with reflection.
     */
    public class ConnectionCallable implements Callable<Boolean> {
        /**
         * Whether a secure RFCOMM socket is used.
         */
        private final boolean secure;

        /**
         * This is the constructor of the ConnectionCallable.
         * @param secure true for a secure RFCOMM socket, false for an insecure one
         */
        public ConnectionCallable(boolean secure) {
            this.secure = secure;
            createBluetoothSocket();
        }

        /**
         * Cancels an ongoing Bluetooth discovery before connecting.
         */
        private void cancelDiscovery() {
            try {
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
            }
            catch (Exception e) {
                LogService.LogE(3, TAG, "Failed to cancel bluetooth discovery: " + e);
            }
        }

        /**
         * create socket from remote device
         */
        private void createBluetoothSocket() {
            try {
                // On failure bluetoothSocket stays null, which makes call() go straight to the
                // reflective path.
                bluetoothSocket = this.secure ? bluetoothDevice.createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE_UUID) : bluetoothDevice.createInsecureRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE_UUID);
            }
            catch (Exception e) {
                LogService.LogE(3, TAG, "Failed to create Bluetooth Socket: " + e);
            }
        }

        /**
         * get input and output streams
         * @return true if both streams were obtained
         */
        private boolean initializeStreams() {
            try {
                inputStream = bluetoothSocket.getInputStream();
                outputStream = bluetoothSocket.getOutputStream();
                return true;
            }
            catch (IOException e) {
                LogService.LogE(3, TAG, "Failed to get IO streams: " + e);
                return false;
            }
        }

        /**
         * socket reconnect using reflection
         * @return true if the socket connected
         */
        private boolean reconnectSocketWithReflection() {
            try {
                Method method;
                if (this.secure) {
                    method = bluetoothDevice.getClass().getMethod("createRfcommSocketToServiceRecord", UUID.class);
                }
                else {
                    method = bluetoothDevice.getClass().getMethod("createInsecureRfcommSocketToServiceRecord", UUID.class);
                }

                // Looks up the same create method chosen by secure and replaces the field with a
                // new socket before connecting.
                if (bluetoothSocket != null) {
                    try {
                        bluetoothSocket.close();
                    }
                    catch (IOException ignored) {
                    }
                }
                bluetoothSocket = (BluetoothSocket) method.invoke(bluetoothDevice, SERIAL_PORT_PROFILE_UUID);
                bluetoothSocket.connect();

                return true;
            }
            catch (Exception e) {
                LogService.LogE(3, TAG, "Socket reconnection failed: " + e);
                return false;
            }
        }

        /**
         * Connects the socket, retrying with reflection on failure, and opens its streams.
         *
         * @return the bluetooth connection status <code>TRUE or FALSE</code>
         * @see #cancelDiscovery()
         * @see #initializeStreams()
         * @see #reconnectSocketWithReflection()
         */
        @Override
        public Boolean call() {
            // An ongoing discovery slows down an RFCOMM connect, so it is stopped first.
            this.cancelDiscovery();

            // Connect socket
            if (bluetoothSocket == null) {
                return reconnectSocketWithReflection() && initializeStreams();
            } else {
                try {
                    // If this throws, a second socket is created and connected through reflection,
                    // and only then are the streams opened.
                    bluetoothSocket.connect();
                }
                catch (IOException e) { // socket connect fail
                    LogService.LogE(3, TAG, "Socket connection failed, retrying with reflection: " + e);

                    if (!reconnectSocketWithReflection()) {
                        return Boolean.FALSE;
                    }
                }

                return initializeStreams();
            }
        }
    }

    /**
     * This class is a class that checks the receiver values by SPP communication with a bluetooth device
     * 
     * 블루투스 디바이스와 SPP 통신으로 수신 값을 확인하는 class
     */
    public class ConnectedThread extends Thread {
    	boolean isRunning = true;

        /**
         ** Constructor
         */
        private ConnectedThread()
        {
        }

        /**
         * Start the Thread
         */
        @Override
        public void run() {
            this.isRunning = true;

            // Background priority keeps the polling loop from competing with UI work.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

            while ( !Thread.currentThread().isInterrupted() && this.isRunning)
            {
                try {
                    // Ends the reader once disconnect has cleared the state or the streams.
                    if (inputStream == null || getConnectionState() != 2) {
                        break;
                    }

                    // The buffer is sized from available(), so each pass delivers exactly the
                    // bytes that were pending.
                    int availableLength = inputStream.available();

                    if (inputStream != null && availableLength > 0)
                    {
                        byte[] readBuffer = new byte[availableLength];
                        int totalReadSize = 0;
                        int remainReadSize;

                        // pre-cautions to get remain data
                        while (this.isRunning) {
                            remainReadSize = inputStream.read(readBuffer, totalReadSize, availableLength - totalReadSize);

                            totalReadSize += remainReadSize;

                            // get all data
                            if (totalReadSize >= availableLength) {
                                // 데이터 저장
                                addBuffer(readBuffer);

                                // printout to console [debug only]
                                LogService.DumpRx("[" + mAddress + "->HOST]", readBuffer, availableLength);

                                // cleanup read buffer
                                bufferClear(readBuffer);
                                break;
                            }
                        }
                    }
                    else {
                        // Polls every 50 ms when nothing is pending instead of blocking in read.
                        Thread.sleep(50); // decrease cpu load
                    }
                } catch (Exception e) {
                    LogService.LogE(2, TAG, "ReadThread Exception : " + e);

                    // Interruption means the thread is being shut down on purpose, so no
                    // disconnect is attempted.
                    if (!(e instanceof InterruptedException)) { // if thread interrupted, skip this section
                        if (getConnectionState() == 2) {
                            // maybe connection lost
                            // set state for exception handler
                            threadException = true;

                            // without this, connection may remain inside API
                            disconnect();
                        }
                    }

                    break; // exit thread loop
                }
            }
        }

        /**
         * write data to output stream
         * @param buffer Data to transmit.
         * @return 0 on success, 4 on connection loss, 50 on write error
         */
        public int write(byte[] buffer) {
            int totalWriteSize = 0;
            int remainSize = 0;

            try {
                while (true)
                {
                    // maxPacketSize 단위로 나누어 전송한다.
                    remainSize = Math.min(buffer.length - totalWriteSize, maxPacketSize);
                    outputStream.write(buffer, totalWriteSize, remainSize);
                    outputStream.flush();

                    totalWriteSize += remainSize;

                    if (totalWriteSize >= buffer.length)  // buffer write to end
                    {
                        // delayLine follows the final piece only. delayTime separates the
                        // intermediate pieces.
                        Thread.sleep(delayLine);
                        LogService.DumpTx("[HOST->" + mAddress + "]", buffer, buffer.length);
                        return 0;
                    }
                    else {
                        Thread.sleep(delayTime);

                        // The state is checked only between pieces, so a disconnect from another
                        // thread ends the send with 4 rather than an exception.
                        if (getConnectionState() != 2) {
                            LogService.LogE(2, TAG, "Device connection loss");
                            return 4;
                        }
                    }
                }
            } catch (Exception e) {
                // Any stream or sleep failure is treated as a lost link. The flag is set so
                // disconnect reports the offline event as unexpected.
                LogService.LogE(2, TAG, "Write fail : " + e);

                threadException = true;

                disconnect();

                return 50;
            }
        }

        /**
         * write data to output stream with listener
         * @param buffer Data to transmit.
         * @param listener Sending process listener
         * @return 0 on success, 4 on connection loss, 50 on write error
         */
        public int write(byte[] buffer, SendingProgressListener listener) {
            int totalWriteSize = 0;
            int remainSize = 0;

            try {
                while (true)
                {
                    remainSize = Math.min(buffer.length - totalWriteSize, maxPacketSize);

                    // Reports the bytes already sent before each piece. For 1000 bytes at 512, the
                    // listener sees 0 and then 512, never the final total.
                    if (listener != null) {
                        listener.getSentDataLength(totalWriteSize);
                    }

                    outputStream.write(buffer, totalWriteSize, remainSize);
                    outputStream.flush();

                    totalWriteSize += remainSize;

                    if (totalWriteSize >= buffer.length)  // buffer write to end
                    {
                        Thread.sleep(delayLine);
                        LogService.DumpTx("[HOST->" + mAddress + "]", buffer, buffer.length);
                        return 0;
                    }
                    else {
                        Thread.sleep(delayTime);  // decrease cpu load

                        if (getConnectionState() != 2) {
                            LogService.LogE(2, TAG, "Device connection loss");
                            return 4;
                        }
                    }
                }
            } catch (Exception e) {
                LogService.LogE(2, TAG, "Write fail : " + e);

                threadException = true;

                disconnect();

                return 50;
            }
        }
    }
}
