/*
 * Turns JSON-RPC notification text from the transport into calls on the capture client reached
 * through deviceSession, and does nothing while deviceSession is null. A response with an error
 * leads either to a retry of the serial-ports property request or to a post on the CaptureHub
 * event bus. A response with a result is decoded into a SaleRecord by event type, and the record's
 * count field then picks the action: dispatch to a device client found by handle, a post on the
 * event bus, a connection state update, or adding and removing device entries. Required JSON keys
 * that are missing raise JSONException to the caller.
 */
package unnamed;

import com.belvomex.capture.client.DeviceClient;

import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketCamTransport implements NotificationListener, Transport {
    public ScheduledFuture keepAliveTask;
    public ProtocolClient deviceSession;
    public ProtocolClient deviceRegistry;
    public final URL endpointUrl;
    public final OkHttpClient httpClient;

    public SocketCamTransport(URL endpointUrl, OkHttpClient httpClient) {
        this.endpointUrl = endpointUrl;
        this.httpClient = httpClient;
    }

    public final void onTransportNotification(String notificationBody) throws JSONException {
        ProtocolClient session = this.deviceSession;
        if (session != null) {
            // The raw body is logged before parsing, so it shows in the log even when parsing
            // fails.
            JsonHttpExporter.LOGGER.finer("◀︎ RES : events : " + notificationBody);
            ProtocolClient.LOGGER.finest("transportReceivedNotification() called with: notificationBody = [" + notificationBody + "]");
            session.codec.getClass();
            // The parsed response holds an error, a result, or neither, and the error is checked
            // first.
            JsonRpcResponse response = JsonRpcCodec.parseResponse(notificationBody);
            JsonRpcError error = response.error;
            JSONObject result = response.result;
            if (error != null) {
                // Error code 1 is ignored without logging; every other code is logged as severe
                // and handled below.
                if (error.code != 1) {
                    ProtocolClient.LOGGER.severe("ERR: ".concat(String.valueOf(error)));
                    CaptureClient captureClient = (CaptureClient) session.captureClient;
                    captureClient.getClass();
                    int code = error.code;
                    // The code and message are kept in one object, so the retry callback, the
                    // state update and the event bus all get the same error.
                    IndexedLabelKey rpcError = new IndexedLabelKey(code, error.message);
                    Logger logger = CaptureClient.LOGGER;
                    logger.fine("onError:  called with: rpcError = [" + code + "]");
                    if (code == -47) {
                        // Re-request the serial ports until the restart limit is reached.
                        logger.fine("onError:  restartListenerCounter = " + captureClient.pendingRequests);
                        // pendingRequests counts retries: counting from 0, the first two such
                        // errors raise it to 1 and 2 and resend the request, and the third finds 2
                        // and sets connection state 3 with the error.
                        int restarts = captureClient.pendingRequests;
                        if (restarts == 2) {
                            captureClient.updateConnectionState(3, rpcError);
                            return;
                        }
                        captureClient.pendingRequests = restarts + 1;
                        EventContext property = EventContext.create(-2141913085, "SerialPorts");
                        // The callback wraps an AnalyticEvent built from the capture client and
                        // this error.
                        AnalyticEvent retry = new AnalyticEvent(captureClient, rpcError, (byte) 20, false);
                        ResponseCallbackAdapter callback = new ResponseCallbackAdapter(retry);
                        ProtocolClient client = (ProtocolClient) captureClient.rpcClient;
                        client.getClass();
                        ProtocolClient.LOGGER.fine(TextUtil.concat("getProperty() called with: property = [", String.valueOf(property), "], callback = [",
                                String.valueOf(callback), "]"));
                        client.sendRequest(client.transport, property, callback);
                        return;
                    }
                    // Other errors reach the static CaptureHub event bus only when a fallback
                    // listener is set; without one they are only logged.
                    if (captureClient.fallbackListener != null) {
                        Logger hubLogger = CaptureHub.LOGGER;
                        hubLogger.fine("onError() called with: error code = [" + code + "]");
                        CaptureHub.eventBus.post(rpcError);
                        return;
                    }
                    return;
                }
                return;
            }
            if (result == null) {
                return;
            }
            ProtocolClient.LOGGER.fine("Notification received from transport");
            // handle, event, id and type are required, and a missing one throws JSONException out
            // of this method.
            int handle = result.getInt("handle");
            JSONObject event = result.getJSONObject("event");
            int eventId = event.getInt("id");
            int type = event.getInt("type");
            // result is optional and defaults to 0.
            long eventResult = event.has("result") ? event.getLong("result") : 0L;
            SaleRecord saleRecord;
            // The event type picks which single SaleRecord slot carries the value: byte, int, byte
            // list, string, decoded data or device key; type 0 carries none.
            switch (type) {
                case 0:
                    saleRecord = new SaleRecord(eventId, 0, eventResult, null, null, null, null, null, null);
                    break;
                case 1:
                    // The int is narrowed to a byte, so 300 becomes 44 and 200 becomes -56.
                    Byte byteValue = (byte) event.getInt("value");
                    saleRecord = new SaleRecord(eventId, 1, eventResult, byteValue, null, null, null, null, null);
                    break;
                case 2:
                    Integer intValue = event.getInt("value");
                    saleRecord = new SaleRecord(eventId, 2, eventResult, null, intValue, null, null, null, null);
                    break;
                case 3:
                    JSONArray values = event.getJSONArray("value");
                    // Each array element is narrowed to a byte in the same way, keeping the array
                    // order.
                    ArrayList bytes = new ArrayList(values.length());
                    for (int index = 0; index < values.length(); index++) {
                        bytes.add(Byte.valueOf((byte) values.getInt(index)));
                    }
                    saleRecord = new SaleRecord(eventId, 3, eventResult, null, null, bytes, null, null, null);
                    break;
                case 4:
                    String text = event.getString("value");
                    saleRecord = new SaleRecord(eventId, 4, eventResult, null, null, null, text, null, null);
                    break;
                case 5:
                    JSONObject decoded = event.getJSONObject("value");
                    Logger resultLogger = ResultData.LOGGER;
                    resultLogger.warning(decoded.toString());
                    // A nonzero result yields a ResultData with only that code, no source and no
                    // bytes.
                    long decodeResult = decoded.has("result") ? decoded.getLong("result") : 0L;
                    ResultData resultData;
                    if (decodeResult == 0) {
                        JSONArray data = decoded.getJSONArray("data");
                        // The array is sized to the data up front, so an entry that fails to read
                        // stays 0 and later bytes keep their positions.
                        byte[] dataBytes = new byte[data.length()];
                        for (int index = 0; index < data.length(); index++) {
                            try {
                                // Values are narrowed like the byte cast above, for example 255
                                // becomes -1.
                                dataBytes[index] = Integer.valueOf(data.getInt(index)).byteValue();
                            } catch (JSONException e) {
                                resultLogger.warning("Skipping byte: " + e.getMessage());
                            }
                        }
                        resultData = new ResultData(new DataSourceStatus(decoded.getInt("id"), null), dataBytes, 0L);
                    } else {
                        resultData = new ResultData(null, null, decodeResult);
                    }
                    saleRecord = new SaleRecord(eventId, 5, eventResult, null, null, null, null, resultData, null);
                    break;
                case 6:
                    JSONObject device = event.getJSONObject("value");
                    // type, guid and name are required, while a missing uniqueId does not throw
                    // because optString is used.
                    TargetKey targetKey = new TargetKey(device.getInt("type"), device.getString("guid"), device.getString("name"), device.optString("uniqueId"));
                    saleRecord = new SaleRecord(eventId, 6, eventResult, null, null, null, null, null, targetKey);
                    break;
                default:
                    // Unknown types stop here, so nothing is dispatched for them.
                    Assertions.fail("Event contained a value with an unknown type. Expected value to be a string, a long, a byte, decoded data or a device");
                    return;
            }
            HandledEvent notification = new HandledEvent(handle, saleRecord);
            CaptureClient captureClient = (CaptureClient) session.captureClient;
            captureClient.getClass();
            Logger logger = CaptureClient.LOGGER;
            logger.fine("onNotification() called with: notification = [" + notification + "]");
            // Routing goes by the record's count field: values 1 and 11 reach the open-device code
            // after the labeled block, 2 and 12 reach the removal code, and each other value
            // handled in the switch returns from its own case.
            int notificationId = saleRecord.count;
            openDevice:
            {
                if (notificationId != 1) {
                    if (notificationId != 2) {
                        switch (notificationId) {
                            case 5:
                                // The device client is looked up by the handle from the result,
                                // and the record is dispatched to it before anything is posted.
                                DeviceClient deviceClient = captureClient.deviceRegistry.getDeviceClient(handle);
                                deviceClient.dispatch(saleRecord);
                                DeviceClientHolder deviceClientHolder = new DeviceClientHolder(deviceClient, saleRecord.source);
                                // getClass() throws when no fallback listener is set, so case 5
                                // needs one even though the post itself goes through the static
                                // bus.
                                captureClient.fallbackListener.getClass();
                                // Bits 16 to 23 of the device type decide the path: 0x00020005
                                // gives 2 and is posted at once, while 0x00000005 gives 0 and is
                                // queued in pendingEvents when dispatch is not ready yet.
                                if (((deviceClient.getDeviceType() >> 16) & 255) == 0) {
                                    ConcurrentLinkedQueue pendingEvents = CaptureHub.pendingEvents;
                                    // Holding the queue's lock across the readiness check and the
                                    // add keeps the two steps together for any code that also
                                    // locks pendingEvents.
                                    synchronized (pendingEvents) {
                                        if (CaptureHub.isDispatchReady()) {
                                            CaptureHub.eventBus.post(deviceClientHolder);
                                        } else {
                                            pendingEvents.add(deviceClientHolder);
                                        }
                                    }
                                    return;
                                }
                                CaptureHub.eventBus.post(deviceClientHolder);
                                return;
                            // Cases 6 and 8 take the same steps: dispatch to the device client,
                            // then post a new LogcatEventBusLogger.
                            case 6:
                                captureClient.deviceRegistry.getDeviceClient(handle).dispatch(saleRecord);
                                CaptureHub captureHub = captureClient.fallbackListener;
                                LogcatEventBusLogger eventBusLogger = new LogcatEventBusLogger();
                                captureHub.getClass();
                                CaptureHub.eventBus.post(eventBusLogger);
                                return;
                            case 7:
                                captureClient.deviceRegistry.getDeviceClient(handle).dispatch(saleRecord);
                                return;
                            case 8:
                                captureClient.deviceRegistry.getDeviceClient(handle).dispatch(saleRecord);
                                CaptureHub captureHub2 = captureClient.fallbackListener;
                                LogcatEventBusLogger eventBusLogger2 = new LogcatEventBusLogger();
                                captureHub2.getClass();
                                CaptureHub.eventBus.post(eventBusLogger2);
                                return;
                            // Case 9 reports state 4 with no error to the connection state
                            // listener; getClass() requires connectionState to be set.
                            case 9:
                                captureClient.connectionState.getClass();
                                captureClient.notifyConnectionStateListener(new ConnectionStatus(4, null));
                                return;
                            case 10:
                                // Case 10 hands the record's label to the device client as its new
                                // ownership value.
                                captureClient.deviceRegistry.getDeviceClient(handle).updateOwnership(saleRecord.label);
                                return;
                            case 11:
                                // Case 11 leaves the labeled block and joins case 1 at the
                                // open-device code.
                                break openDevice;
                            case 12:
                                // Case 12 leaves only the switch and joins case 2 at the removal
                                // code.
                                break;
                            case 13:
                                // Case 13 reads the label as JSON text, turns each missing key
                                // into an empty string, and tells the new DeviceClient of the
                                // discovery without adding it to the registry.
                                JSONObject discoveredJson = new JSONObject(saleRecord.label);
                                String identifierUuid = discoveredJson.has("identifierUUID") ? discoveredJson.getString("identifierUUID") : "";
                                String name = discoveredJson.has("name") ? discoveredJson.getString("name") : "";
                                String serviceUuid = discoveredJson.has("serviceUUID") ? discoveredJson.getString("serviceUUID") : "";
                                DiscoveredDevice discoveredDevice = new DiscoveredDevice(name, identifierUuid, serviceUuid);
                                new DeviceClient(discoveredDevice, captureClient.rpcClient, captureClient, saleRecord.timestamp).updateDeviceDiscovered();
                                return;
                            case 14:
                                // Case 14 goes through backupListener and posts a connection event
                                // rather than a plain event.
                                CaptureHub backupHub = captureClient.backupListener;
                                ConnectionEvent connectionEvent = new ConnectionEvent();
                                backupHub.getClass();
                                CaptureHub.eventBus.postConnection(connectionEvent);
                                return;
                            // Any other value is ignored.
                            default:
                                return;
                        }
                    }
                    // The device is gone: drop it from the registry.
                    DeviceClientRegistry removalRegistry = captureClient.deviceRegistry;
                    TargetKey removedKey = saleRecord.target;
                    // The client id is looked up by the target's tag, then the client is removed
                    // from the id map and the device list before gone() is called; an unknown tag
                    // removes nothing.
                    Integer clientId = (Integer) removalRegistry.deviceClientsByKey.remove(removedKey.tag);
                    if (clientId != null) {
                        DeviceClient removedClient = (DeviceClient) removalRegistry.deviceClientsById.remove(clientId);
                        removalRegistry.devices.remove(removedClient);
                        removedClient.gone();
                        return;
                    }
                    DeviceClient none = DeviceClient.NONE;
                    return;
                }
            }
            // For 1 and 11 a new DeviceClient is built from the record's target and timestamp and
            // added to the device list; the key and id maps are not touched here.
            logger.fine("SocketCam:  open device is successful : device = " + saleRecord.target.code);
            DeviceClientRegistry deviceClientRegistry = captureClient.deviceRegistry;
            DeviceClient openedClient = new DeviceClient(saleRecord.target, captureClient.rpcClient, captureClient, saleRecord.timestamp);
            deviceClientRegistry.devices.add(openedClient);
        }
    }
}
