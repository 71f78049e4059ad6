package unnamed;

import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the BelvoMex Capture SDK's JSON-RPC client of its companion service (the vendor's
 * scanner SDK, not served by a registry), with the members CaptureClient and DeviceClient use: the
 * transport, the client handle and connection state, the request ids, and the property requests of
 * a device. Requests go out through the transport (see RpcTransport: no service runs here).
 */
public final class ProtocolClient extends ClientBase {
    public static final Logger LOGGER = Logger.getLogger("com.belvomex.capture.rpc.ProtocolClient");
    public static final Logger log = LOGGER;

    public final RpcTransport transport;
    public final JsonRpcCodec codec;
    /** The Capture client this client reports to. */
    public final CaptureClient listener;
    /** The handle the service gave this client; 0 while not open. */
    public int clientHandle;
    /** 0 while closed. */
    public int connectionState;
    public int openRequestId;
    public int closeRequestId;
    private int lastRequestId;

    public ProtocolClient(RpcTransport transport, JsonRpcCodec codec, CaptureClient listener) {
        this.transport = transport;
        this.codec = codec;
        this.listener = listener;
    }

    public synchronized int nextRequestId() {
        return ++lastRequestId;
    }

    /** The client is closed: its handle goes and the Capture client drops its devices. */
    public void notifyClosed() {
        connectionState = 0;
        clientHandle = 0;
        if (listener != null) {
            listener.onDisconnected2();
        }
    }

    public void getProperty(int handle, PropertyRequest2 request, ResponseCallbackAdapter callback) {
        sendProperty("getproperty", handle, request, callback);
    }

    public void setProperty(int handle, PropertyRequest2 request, ResponseCallbackAdapter callback) {
        sendProperty("setproperty", handle, request, callback);
    }

    private void sendProperty(String method, int handle, PropertyRequest2 request, ResponseCallbackAdapter callback) {
        JSONObject params = new JSONObject();
        try {
            JSONObject property = new JSONObject();
            property.put("id", request.id);
            property.put("type", request.type);
            params.put("handle", handle);
            params.put("property", property);
        } catch (JSONException e) {
            // the request goes with the parameters set so far
        }
        JsonRpcRequestBuilder builder = new JsonRpcRequestBuilder();
        builder.id = nextRequestId();
        builder.method = method;
        builder.params = new JsonObjectWrapper(params);
        transport.send(JsonRpcCodec.serializeRequest(builder.build()), new RpcResponseHandler(this, callback, (byte) 13, false));
    }
}
