/*
 * Wraps one capture device reached through a shared ProtocolClient: most typed getters and setters
 * build a PropertyRequest2 from a numeric property id and an optional value, then go through
 * getProperty or setProperty, which use the current handle and drop the request once the device is
 * gone. The connection state is worked out from three volatile fields (gone, handle,
 * ownershipGuid). Each change made through setHandle, updateOwnership or gone() reruns
 * notifyConnectionStateChanged, which registers the client, sends an opendevice or close JSON-RPC
 * request, updates CaptureHub's device list and posts an event on the event bus. Power-off
 * timeouts are packed into one byte each and unpacked on read, except for device type 327964.
 */
package com.belvomex.capture.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventHandler;
import unnamed.ProtocolClient;
import unnamed.CaptureHub;
import unnamed.DataSourceStatus;
import unnamed.JsonObjectWrapper;
import unnamed.CaptureClient;
import unnamed.ConnectionEvent;
import unnamed.DeviceStateResult;
import unnamed.DeviceStateEvent;
import unnamed.RpcTransport;
import unnamed.LookupKey2;
import unnamed.Unreachable;
import unnamed.DeviceEventSubscriber;
import unnamed.DeviceDiscoveredEvent;
import unnamed.DeviceEventListener;
import unnamed.CloseCallback;
import unnamed.DeviceClientRegistry;
import unnamed.IndexedLabelKey;
import unnamed.ClientBase;
import unnamed.RpcResponseHandler;
import unnamed.PowerOffTimeoutCallback;
import unnamed.JsonRpcRequestBuilder;
import unnamed.JsonRpcRequest;
import unnamed.DelegatingHelper;
import unnamed.PropertyRequest2;
import unnamed.DiscoveredDevice;
import unnamed.JsonRpcCodec;
import unnamed.SaleRecord;
import unnamed.ResultCallback4;
import unnamed.ResponseCallbackAdapter;
import unnamed.PairedPropertyCallback;
import unnamed.DiscardingResultCallback;

/**
 * Instances are built by the public constructors or used as the shared NONE value; state changes
 * arrive through setHandle, updateOwnership and gone().
 */
public final class DeviceClient implements Serializable {

    private static final Logger log = Logger.getLogger(DeviceClient.class.getName());

    /**
     * ownershipGuid starts at this value and is reset to it by gone(); getDeviceState treats a
     * match as ownership not yet granted.
     */
    private static final String OWNERSHIP_NULL_GUID = "00000000-0000-0000-0000-000000000000";

    /**
     * Built with gone set to true and no client or listener, so its property calls, setHandle and
     * updateOwnership return at once, and no state notification is ever sent for it.
     */
    public static final DeviceClient NONE = new DeviceClient(LookupKey2.EMPTY, null, null, true, 0L);

    private final ClientBase client;
    private final LookupKey2 device;
    /**
     * Zero means no handle is assigned yet; getDeviceState reports state 2 in that case, and
     * gone() resets the handle to zero.
     */
    private volatile int handle;
    private volatile String ownershipGuid;
    /**
     * Nothing in this class ever sets this back to false, so once a client is gone it stays gone.
     */
    private volatile boolean gone;
    private final DeviceEventListener listener;

    /**
     * Set only by the DiscoveredDevice constructor; it stays null for clients built from a
     * LookupKey2.
     */
    private DiscoveredDevice discoveredDevice;

    /**
     * Opaque value handed in by the constructors; it is only read back through getResult and
     * replaced through setResult.
     */
    private long result;

    /**
     * Subscriber lists are kept per integer event type; dispatch looks them up by
     * SaleRecord.count.
     */
    private final Map<Integer, List<DeviceEventSubscriber>> eventListenerMap;
    /**
     * One shared callback that discards replies, used by triggerFeedback, which has no callback
     * parameter of its own.
     */
    private final ResultCallback4 ignoreResult;

    /**
     * Sets fields only and sends no notification; the public LookupKey2 constructor adds that
     * step, and NONE skips it.
     */
    private DeviceClient(final LookupKey2 device, final ClientBase client,
                         final DeviceEventListener listener, final boolean gone, final long result) {
        this.handle = 0;
        this.ownershipGuid =  OWNERSHIP_NULL_GUID;
        this.ignoreResult = new DiscardingResultCallback();

        this.gone = gone;
        this.device = device;
        this.client = client;
        this.listener = listener;
        this.result = result;

        this.eventListenerMap = new HashMap<>();
    }

    /**
     * Static entry point into the private handlePowerOffTimeouts, so code outside this class can
     * pass a raw power-off reply through the decoding for this client.
     */
    public static void forwardPowerOffTimeouts(DeviceClient client, ResultCallback4 callback, IndexedLabelKey error, PropertyRequest2 response) {
        client.handlePowerOffTimeouts(callback, error, response);
    }

    /**
     * Creates the list for an event type the first time that type is seen, sized for two entries,
     * and then appends; adding the same subscriber twice stores it twice.
     */
    private void addListener(int eventType, DeviceEventSubscriber listener)
    {
        List<DeviceEventSubscriber> listeners = eventListenerMap.get(eventType);
        if (listeners == null)
        {
            listeners = new ArrayList<>(2);
            eventListenerMap.put(eventType, listeners);
        }
        listeners.add(listener);
    }

    public void subscribe(DeviceEventSubscriber deviceEventListener) {
    }

    /**
     * Decides whether the device must get an ownership GUID before getDeviceState will report it
     * as ready (state 8 instead of 4).
     */
    private boolean checkOwnership() {

        final int deviceCode = device.code;
        // The top byte of the code is the family. For example, code 0x01000005 is family 1 and
        // needs no ownership.
        final int deviceFamily = (deviceCode >> 24) & 0xFF;
        if (deviceFamily == 1) {
            return false;
        }
        final int deviceSdkType = (int) deviceCode;
        final int localDeviceFamily = (deviceSdkType >> 24) & 0xFF;
        // In family 0 the low byte is the device type. For example, 0x0000001D gives type 29 and
        // returns false, while any family other than 0 or 1 returns true.
        if (localDeviceFamily == 0) {
            final int localDeviceType = deviceSdkType & 0xFF;
            // device types 5 and 29 need no ownership
            return localDeviceType != 5 && localDeviceType != 29;
        }
        return true;
    }

    /**
     * Packs a timeout in minutes into one byte. Values from 1 to 127 are stored as they are;
     * longer ones are stored as quarter hours minus one, with bit 0x80 set.
     */
    private static char encodeAtlasTimeout(int minutes) {
        int configStatus;
        // Zero is kept as zero; handlePowerOffTimeouts also decodes 0 back to 0.
        if (minutes == 0) {
            configStatus = 0;
        } else if (minutes <= 0x7F) {
            // Only negative minutes reach this branch, since 0 is handled above; the method
            // returns '\0' if the illegalArgument call returns.
            if (minutes < 1 || minutes > 0x7F) {
                Unreachable.illegalArgument("minutes must be between 1 and 127, got: " + minutes);
                return '\0';
            }
            configStatus =  (minutes & 0x7F);
        } else {
            // longer timeouts are encoded in quarter hours with the high bit set
            int quarterHours = (int) Math.ceil(minutes / 15.0);
            if (quarterHours < 1 || quarterHours > 0x80) {
                Unreachable.illegalArgument("quarterHours must be between 1 and 128, got: " + quarterHours);
                return '\0';
            }
            // Example: 200 minutes gives ceil(13.33) = 14 quarter hours, stored as 13 | 0x80 =
            // 0x8D. It decodes back to 210 minutes, so the value is rounded up to whole quarter
            // hours. Anything above 1920 minutes gives more than 128 quarter hours and is
            // rejected.
            configStatus =  ((quarterHours - 1) & 0x7F) | 0x80;
        }
        return (char) configStatus;
    }

    /**
     * Builds the state code (0, 2, 4 or 8) from the volatile fields only; the device code and GUID
     * are read just for logging.
     */
    private DeviceStateResult getDeviceState() {

        final int deviceType = device.code;
        final String deviceGUID = device.tag;

        log.fine("getDeviceState : deviceType : " + String.valueOf(deviceType) + " : deviceGUID : " + deviceGUID +
                " : ownershipGuid " + ownershipGuid);

        // 0: gone, 2: connected without handle, 4: ownership pending, 8: ready
        final int newState;
        // The order sets the priority: gone wins over everything, a missing handle wins over
        // ownership, and ownership is only checked once a handle exists.
        if (gone) {
            newState = 0;
        } else if (handle == 0) {
            newState = 2;
        } else if (OWNERSHIP_NULL_GUID.equals(ownershipGuid) && checkOwnership()) {
            newState = 4;
        } else {
            newState = 8;
        }
        return new DeviceStateResult(newState);
    }

    /**
     * Passes errors and null responses on unchanged. Otherwise it decodes each raw timeout into
     * minutes and answers with a new 0x40108 request of type 4, the same shape that
     * setPowerOffTimeouts sends.
     */
    private void handlePowerOffTimeouts(ResultCallback4 callback, IndexedLabelKey error, PropertyRequest2 response) {
        if (error != null || response == null) {
            callback.onResult(error, response);
            return;
        }
        List<Integer> responseList = response.listValue;
        List<Integer> valueList = new ArrayList<>(responseList.size());
        int deviceType = getDeviceType();
        // Device type 327964 is written without encodeAtlasTimeout in setPowerOffTimeouts, so its
        // values are read back without decoding too.
        boolean doNotDecode = deviceType == 327964;
        for (int value : responseList) {
            if (doNotDecode) {
                valueList.add(value);
            } else {
                // Reverses encodeAtlasTimeout. For example, 0x8D has the high bit set and gives
                // ((0x8D & 0x7F) + 1) * 15 = 210, while 45 has it clear and stays 45 minutes.
                valueList.add(value == 0 ? 0 :
                        ((value & 0x80) != 0 ? ((value & 0x7F) + 1) * 15 :
                                value));
            }
        }
        callback.onResult(null, new PropertyRequest2(0x40108, 4, valueList, null, null, null, null, null, null));
    }

    /**
     * Does nothing without a listener; when one is present, it is cast to CaptureClient, so it
     * must be one.
     */
    private void notifyConnectionStateChanged() {
        if (listener != null) {
            DeviceStateResult deviceStateResponse = getDeviceState();
            final CaptureClient captureClient = (CaptureClient) listener;
            final int state = deviceStateResponse.state;
            // State 4 stores this client in the registry twice: by handle, and from its device
            // GUID to that handle.
            if (state == 4) {
                final DeviceClientRegistry registry = captureClient.deviceRegistry;
                registry.deviceClientsById.put(getHandle(), this);
                registry.deviceClientsByKey.put(getDeviceGuid(), getHandle());
            }

            final int deviceType = getDeviceType();
            final int deviceFamily = (deviceType >> 24) & 0xFF;
            final CaptureHub captureHub = captureClient.stateListener;

            // devices of family 1 post a connection event instead of a device state event
            if (deviceFamily == 1) {
                // Family 1 goes through the same open/close and list update as other families but
                // posts a ConnectionEvent, then returns before the DeviceStateEvent path.
                ConnectionEvent connectionEvent = new ConnectionEvent();
                if (state == 2) {
                    open();
                    captureHub.deviceClients.add(this);
                } else if (state == 0) {
                    close();
                    captureHub.deviceClients.remove(this);
                }
                CaptureHub.eventBus.post(connectionEvent);
                return;
            }

            // State 2 opens the device and adds this client to CaptureHub's list; state 0 closes
            // it and removes it. States 4 and 8 only post the event.
            DeviceStateEvent e = new DeviceStateEvent(this, deviceStateResponse);
            if (state == 2) {
                open();
                captureHub.deviceClients.add(this);
            } else if (state == 0) {
                close();
                captureHub.deviceClients.remove(this);
            }
            CaptureHub.eventBus.post(e);
        }
    }

    /**
     * Reading and writing the status both use property 0x770004 of type 7; enable passes status 1,
     * disable passes 0, and getDataSourceStatus passes a null status.
     */
    private void setDataSourceStatus(int dataSource, int status, ResultCallback4 callback) {
        DataSourceStatus value = new DataSourceStatus(dataSource, status);
        setProperty(new PropertyRequest2(0x770004, 7, null, null, null, null, value, null, null), callback);
    }

    public void acceptData() {
        triggerFeedback(21);
    }

    /**
     * Sends a JSON-RPC "close" request carrying the handle read once at the start; the reply goes
     * to a CloseCallback for this client.
     */
    public void close() {
        final int handle = this.handle;
        final CloseCallback callback = new CloseCallback(this, (byte) 1);
        final ProtocolClient protocolClient = (ProtocolClient) client;
        ProtocolClient.log.fine("closeDevice() called with: handle = [" + handle + "], callback = [" + callback + "]");
        JSONObject params = new JSONObject();
        // If putting the handle fails, the request is still sent, with empty parameters.
        try {
            params.put("handle", handle);
        } catch (JSONException e) {
            // the request is sent without parameters
        }
        JsonRpcRequestBuilder builder = new JsonRpcRequestBuilder();
        builder.id = protocolClient.nextRequestId();
        builder.method = "close";
        builder.params = new JsonObjectWrapper(params);
        JsonRpcRequest request = builder.build();
        String message = JsonRpcCodec.serializeRequest(request);
        RpcResponseHandler responseCallback = new RpcResponseHandler(protocolClient, callback, (byte) 13, false);
        protocolClient.transport.send(message, responseCallback);
    }

    public void connectDevice(String path, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofString(0x150203, path), callback);
    }

    public void disableDataSource(int dataSource, ResultCallback4 callback) {
        setDataSourceStatus(dataSource, 0, callback);
    }

    /**
     * Both properties are written in turn with one PairedPropertyCallback shared between them;
     * enableLocalAcknowledgment writes the same two ids with values 7 and 1.
     */
    public void disableLocalAcknowledgment(ResultCallback4 callback) {
        PairedPropertyCallback multiCallback = new PairedPropertyCallback(callback);
        setProperty(PropertyRequest2.ofByte(0x2010c, (byte) 0), multiCallback);
        setProperty(PropertyRequest2.ofByte(0x20109, (byte) 0), multiCallback);
    }

    public void disconnectDevice(String path, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofString(0x150200, path), callback);
    }

    public void dispatch(SaleRecord event) {

        log.fine("dispatch() called with: event = [" + event + "]");

        // The lookup key is event.count, the same integer key that addListener uses.
        final List<DeviceEventSubscriber> deviceEventListeners = eventListenerMap.get(event.count);
        if (deviceEventListeners != null) {
            for (Object deviceEventListener : deviceEventListeners) {
                if (deviceEventListener == null) {
                    int eventType;
                    try {
                        eventType = event.count;
                    } catch (ClassCastException e) {
                        continue;
                    }
                    if (eventType == 5) {
                        throw null;
                    } else if (eventType == 6) {
                        throw null;
                    } else if (eventType == 7) {
                        throw null;
                    } else if (eventType == 8) {
                        throw null;
                    }
                    continue;
                }

                // The first non-null subscriber in the list hands off to EventHandler.handleEvent
                // and the method returns, so later subscribers in that list are not reached.
                EventHandler.handleEvent();
                return;
            }
        }
    }

    public void enableDataSource(int dataSource, ResultCallback4 callback) {
        setDataSourceStatus(dataSource, 1, callback);
    }

    public void enableLocalAcknowledgment(ResultCallback4 callback) {
        PairedPropertyCallback multiCallback = new PairedPropertyCallback(callback);
        setProperty(PropertyRequest2.ofByte(0x2010c, (byte) 7), multiCallback);
        setProperty(PropertyRequest2.ofByte(0x20109, (byte) 1), multiCallback);
    }

    public void factoryResetDevice(ResultCallback4 callback) {
        setProperty(PropertyRequest2.withoutValue(0x100104), callback);
    }

    public void getAcknowledgmentMode(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x20109), callback);
    }

    public void getBatteryLevel(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x1010b), callback);
    }

    public void getDataSourceStatus(int dataSource, ResultCallback4 callback) {
        DataSourceStatus value = new DataSourceStatus(dataSource, null);
        getProperty(new PropertyRequest2(0x770004, 7, null, null, null, null, value, null, null), callback);
    }

    public String getDeviceGuid() {
        return device.tag;
    }

    public String getDeviceName() {
        return device.label;
    }

    public int getDeviceType() {
        return device.code;
    }

    public DiscoveredDevice getDiscoveredDevice() {
        return discoveredDevice;
    }

    public void getFirmwareVersion(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x10000), callback);
    }

    public int getHandle() {
        return handle;
    }

    public void getLassoId(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x140120), callback);
    }

    public void getLassoLifeSpan(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x30121), callback);
    }

    public void getLassoStatus(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x2011f), callback);
    }

    public void getLocalDecodeAction(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x2010c), callback);
    }

    /**
     * Wraps the caller's callback in a PowerOffTimeoutCallback for this client, so raw byte values
     * can be turned back into minutes before the caller sees them.
     */
    public void getPowerOffTimeouts(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x40108), new PowerOffTimeoutCallback(this, callback, (byte) 9));
    }

    public void getPowerState(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x10115), callback);
    }

    public void getProperty(PropertyRequest2 request, ResultCallback4 callback) {
        // Once the client is gone, the request is dropped and the callback is never invoked;
        // setProperty behaves the same way.
        if (gone) {
            return;
        }
        ((ProtocolClient) client).getProperty(handle, request, new ResponseCallbackAdapter(callback));
    }

    public long getResult() {
        return result;
    }

    public void getStandConfig(ResultCallback4 callback) {
        getProperty(PropertyRequest2.withoutValue(0x3011a), callback);
    }

    public String getUniqueId() {
        return device.value;
    }

    public void gone() {
        // Clearing the ownership GUID and handle before setting gone means a later recompute
        // starts from the initial values; getDeviceState reports 0 here because gone is checked
        // first.
        ownershipGuid = OWNERSHIP_NULL_GUID;
        handle = 0;
        gone = true;
        notifyConnectionStateChanged();
    }

    /**
     * Sends a JSON-RPC "opendevice" request with the protocol client's own clientHandle and this
     * device's GUID; the reply goes to a DelegatingHelper bound to this client.
     */
    public void open() {
        final String deviceGuid = getDeviceGuid();
        final DelegatingHelper callback = new DelegatingHelper(this, (byte) 4);
        final ProtocolClient protocolClient = (ProtocolClient) client;
        ProtocolClient.log.fine("openDevice() called with: guid = [" + deviceGuid + "], callback = ["
                + String.valueOf(callback) + "]");
        // The request id is taken before the parameters are built; if a JSONException occurs, the
        // request goes out with whatever parameters were already set.
        int requestId = protocolClient.nextRequestId();
        JSONObject params = new JSONObject();
        try {
            params.put("handle", protocolClient.clientHandle);
            params.put("guid", deviceGuid);
        } catch (JSONException e) {
            // the request is sent with the parameters set so far
        }
        JsonRpcRequestBuilder builder = new JsonRpcRequestBuilder();
        builder.id = requestId;
        builder.method = "opendevice";
        builder.params = new JsonObjectWrapper(params);
        JsonRpcRequest request = builder.build();
        String message = JsonRpcCodec.serializeRequest(request);
        RpcResponseHandler responseCallback = new RpcResponseHandler(protocolClient, callback, (byte) 13, false);
        protocolClient.transport.send(message, responseCallback);
    }

    public void rejectData() {
        triggerFeedback(42);
    }

    public void sendSpecificCommand(byte[] command, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofBytes(0x440003, command), callback);
    }

    public void setAcknowledgmentMode(byte mode, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x20109, mode), callback);
    }

    public void setDataConfirmationAction(int action, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofInt(0x13010a, action), callback);
    }

    /**
     * Ignored once the client is gone. Otherwise the new handle is stored and the state is
     * recomputed; a nonzero handle moves a client from state 2 to either 4 or 8.
     */
    public void setHandle(int newHandle) {
        if (gone) {
            return;
        }
        handle = newHandle;
        notifyConnectionStateChanged();
    }

    public void setLassoId(UUID guid, ResultCallback4 callback) {
        // A null GUID sends nothing and never calls the callback. Otherwise the UUID's text form
        // is sent as bytes on property 0x140120.
        if (guid == null) {
            return;
        }
        setProperty(PropertyRequest2.ofBytes(0x140120, guid.toString().getBytes()), callback);
    }

    public void setLassoLifeSpan(int value, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofInt(0x30121, value), callback);
    }

    public void setLassoStatus(byte enable, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x2011f, enable), callback);
    }

    public void setLocalDecodeAction(byte action, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x2010c, action), callback);
    }

    public void setOverlay(ResultCallback4 callback) {
        setProperty(new PropertyRequest2(0x90119, 9, null, null, null, null, null, null, new Object()), callback);
    }

    public void setPowerOffTimeouts(int powerOffParam64, int powerOffParam65, ResultCallback4 callback) {

        List<Integer> valueList;
        int deviceType = getDeviceType();

        // Device type 327964 sends the raw minute values; every other type sends them packed by
        // encodeAtlasTimeout, so 200 minutes goes out as 0x8D.
        if (deviceType == 327964) {
            valueList = Arrays.asList(powerOffParam64, powerOffParam65);
        } else {
            valueList = Arrays.asList((int) encodeAtlasTimeout(powerOffParam64),
                    (int) encodeAtlasTimeout(powerOffParam65));
        }
        setProperty(new PropertyRequest2(0x40108, 4, valueList, null, null, null, null, null, null), callback);
    }

    /**
     * Writes are sent with the current handle and go through a ResponseCallbackAdapter around the
     * caller's callback; nothing is sent once the client is gone.
     */
    public void setProperty(PropertyRequest2 request, ResultCallback4 callback) {
        if (gone) {
            return;
        }
        ((ProtocolClient) client).setProperty(handle, request, new ResponseCallbackAdapter(callback));
    }

    public void setResult(long result) {
        this.result = result;
    }

    public void setStandConfig(int value, ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofInt(0x3011a, value), callback);
    }

    /**
     * The value sent is four bytes: the chosen SDK mode, then deviceMode repeated three times.
     */
    public void setThemeSelection(byte deviceMode, ResultCallback4 callback) {
        long deviceType = getDeviceType();
        // The role is bits 8 to 15 of the device type and the family is the top byte.
        byte roleBit = (byte) ((deviceType >> 8) & 0xFF);
        int tempType = (int) deviceType;
        int deviceFamily = 0xFF & (tempType >> 24);

        byte sdkMode;
        // The && test binds tighter than ||. For example, type 0x50016 has role byte 0 and matches
        // the first test, giving mode 2; a family 0 type with role byte 2 also gets 2, and every
        // other type gets 4.
        if (roleBit == 0 && (deviceType == 0x50016L || deviceType == 0x50015L) ||
                roleBit == 2 && deviceFamily == 0) {
            sdkMode = 2;
        } else {
            sdkMode = 4;
        }
        byte theme = deviceMode;
        byte[] value = {sdkMode, deviceMode, theme, theme};
        setProperty(PropertyRequest2.ofBytes(0x4011d, value), callback);
    }

    public void shutdownDevice(ResultCallback4 callback) {
        setProperty(PropertyRequest2.withoutValue(0x100105), callback);
    }

    public void trigger(ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x120005, (byte) 1), callback);
    }

    public void triggerContinuous(ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x120005, (byte) 5), callback);
    }

    public void triggerContinuousUntilRead(ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x120005, (byte) 6), callback);
    }

    public void triggerDisable(ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x120005, (byte) 4), callback);
    }

    public void triggerEnable(ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x120005, (byte) 3), callback);
    }

    /**
     * Writes the feedback type to 0x13010a, the same property that setDataConfirmationAction
     * writes, and discards the reply through ignoreResult; acceptData and rejectData call this
     * method.
     */
    public void triggerFeedback(int feedbackType) {
        setProperty(PropertyRequest2.ofInt(0x13010a, feedbackType), ignoreResult);
    }

    public void triggerStop(ResultCallback4 callback) {
        setProperty(PropertyRequest2.ofByte(0x120005, (byte) 2), callback);
    }

    public void updateDeviceDiscovered() {
        DeviceDiscoveredEvent e = new DeviceDiscoveredEvent();
        getDiscoveredDevice();
        CaptureHub.eventBus.post(e);
    }

    /**
     * Ignored once the client is gone. Otherwise the GUID is stored and the state is recomputed;
     * any GUID other than OWNERSHIP_NULL_GUID lets a client with a handle reach state 8.
     */
    public void updateOwnership(String guid) {
        if (gone) {
            return;
        }
        ownershipGuid = guid;
        notifyConnectionStateChanged();
    }

    /**
     * Notifies right after construction; with handle 0 and gone false the state is 2, so a client
     * with a listener opens the device, joins CaptureHub's list and posts an event.
     */
    public DeviceClient(LookupKey2 device, ClientBase client, DeviceEventListener listener, long result) {
        this(device, client, listener, false, result);
        notifyConnectionStateChanged();
    }

    /**
     * Passes a null LookupKey2 and sends no notification; only the DiscoveredDevice is kept, for
     * getDiscoveredDevice.
     */
    public DeviceClient(DiscoveredDevice device, ClientBase client, DeviceEventListener listener, long result) {
        this(null, client, listener, false, result);
        this.discoveredDevice = device;
    }
}
