/*
 * Builds a capture-service client and chooses its transport once, in the constructor. When an app
 * context is present and the companion app is not installed, it creates an embedded RPC client by
 * reflection; on any reflective failure it falls back to a ProtocolClient over an RpcTransport
 * with a JSON-RPC codec. After construction, connect2 stores the listener and retry limit and
 * calls openClient, which sends an "openclient" request. disconnect2 either sends a "close"
 * request or cleans up locally through onDisconnected2. Every connection change goes through
 * notifyConnectionStateListener, which records the state, broadcasts an intent and posts a
 * notification.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.belvomex.capture.client.DeviceClient;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * The same instance is passed to the embedded factory as its EventSubscriber and to the fallback
 * ProtocolClient as its timer, so both transports call back into this object.
 */
public final class CaptureClient implements EventSubscriber, DeviceEventListener {
    public final ClientBase rpcClient;
    public final DeviceClientRegistry deviceRegistry;
    public final boolean usingEmbeddedService;
    public final DeviceRegistry configuration;
    public int clientHandle;
    public Packet connectionState;
    public CaptureHub stateListener;
    public CaptureHub openCallback;
    public CaptureHub closeCallback;
    /**
     * Counts open attempts since the last connect2: connect2 sets it to 0 and each openClient call
     * adds 1.
     */
    public int retryCount;
    /**
     * Stored as a byte, so connect2 narrows larger limits, for example 200 becomes -56.
     */
    public byte maxRetries;
    /**
     * Passed with the disconnecting and disconnected states, then cleared by onDisconnected2.
     */
    public IndexedLabelKey lastError;
    public int pendingRequests = 0;

    public static final Logger LOGGER = Logger.getLogger(CaptureClient.class.getName());

    public CaptureClient(ClientConfiguration cfg) {
        LOGGER.fine("CaptureClient() called with: configuration = " + "[" + cfg + "]");
        // The context is read from the registry built from cfg rather than from cfg itself, and
        // the registry is kept as this client's configuration.
        DeviceRegistry registry = new DeviceRegistry(cfg);
        Context context = (Context) registry.context;
        configuration = registry;
        ClientBase protocolClient;
        boolean embedded;
        LOGGER.fine("create newDefaultRpcClient");
        try {
            // A missing context is turned into an IllegalAccessException on purpose, so it lands
            // in the same catch block as the reflective failures and selects the companion path.
            if (context == null) {
                String warningMessage =
                        "Embedded Capture needs the app context. "
                                + "Use CaptureClient(config) constructor with context set in the config.";
                LOGGER.warning(warningMessage);
                throw new IllegalAccessException("Context is null. Use default Client");
            }
            // Check if Companion is installed using reflection
            Class<?> embeddedCaptureManagerClass =
                    Class.forName("com.belvomex.capture.embeddedcapturecore.EmbeddedCaptureManager");
            Method isCompanionInstalledMethod = embeddedCaptureManagerClass.getMethod("isCompanionInstalled", Object.class);
            Object embeddedCaptureManager = embeddedCaptureManagerClass.getDeclaredConstructor().newInstance();
            // The Boolean result is unboxed in the next test, so the reflective call must return a
            // non-null value.
            Boolean isCompanionInstalled = (Boolean) isCompanionInstalledMethod.invoke(embeddedCaptureManager, context);
            // Throwing here when the companion is installed reuses the catch block below to build
            // the companion client instead of the embedded one.
            if (isCompanionInstalled) {
                LOGGER.fine("Throwing new IllegalAccessException for companion");
                throw new IllegalAccessException("Companion is installed. Use Companion");
            }
            // Companion not installed: create the embedded client using reflection
            Class<?> rpcClientFactoryClass =
                    Class.forName("com.belvomex.capture.embeddedcapturecore.RpcClientFactory");
            Method createRpcClientMethod = rpcClientFactoryClass.getMethod(
                    "CreateRpcClient", new Class[]{Object.class, EventSubscriber.class});
            // The factory method is static, hence the null receiver; it receives the context and
            // this client as its event subscriber.
            Object rpcClientObject = createRpcClientMethod.invoke(null, context, this);
            embedded = true;
            LOGGER.info("Using Embedded Service");
            protocolClient = (ClientBase) rpcClientObject;
        } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException |
                 InstantiationException | NoSuchMethodException e) {
            // Each exception type is only logged differently; all five lead to the same companion
            // fallback below.
            if (e instanceof ClassNotFoundException) {
                LOGGER.fine("ClassNotFoundException : use Companion");
            } else if (e instanceof IllegalAccessException) {
                LOGGER.fine("IllegalAccessException : use Companion");
            } else if (e instanceof InvocationTargetException) {
                LOGGER.fine("InvocationTargetException : use Companion");
            } else if (e instanceof InstantiationException) {
                LOGGER.fine("InstantiationException : use Companion");
            } else if (e instanceof NoSuchMethodException) {
                LOGGER.fine("NoSuchMethodException : use Companion");
            }
            LOGGER.info("Using the Companion Service");
            embedded = false;
            // The holder collects the fallback client's dependencies: this client as timer, and a
            // codec and transport filled in only where the holder left them null.
            DependencyHolder holder = new DependencyHolder();
            holder.timer = this;
            if (holder.codec == null) {
                holder.codec = new JsonRpcCodec();
            }
            if (holder.transport == null) {
                TransportBuilder builder = new TransportBuilder();
                // Without an address on the builder, the transport connects to
                // RpcTransport.DEFAULT_ADDRESS.
                if (builder.address == null) {
                    builder.address = RpcTransport.DEFAULT_ADDRESS;
                }
                holder.transport = new RpcTransport(builder.address);
            }
            protocolClient = new ProtocolClient(holder.transport, holder.codec, holder.timer);
        }
        // Both final fields are assigned after the try/catch, so each path has set embedded and
        // protocolClient before they are stored.
        this.usingEmbeddedService = embedded;
        this.rpcClient = protocolClient;

        this.deviceRegistry = new DeviceClientRegistry();
        this.connectionState = new Packet();
        // With no per-logger levels configured, the com.belvomex logger tree is limited to
        // SEVERE. Otherwise each configured logger name gets its own level.
        Map<String, Level> logMap = (Map<String, Level>) this.configuration.logLevels;
        if (logMap.isEmpty()) {
            // Only log severe messages by default
            Logger.getLogger("com.belvomex").setLevel(Level.SEVERE);
        }

        for (Map.Entry<String, Level> loggerEntry : logMap.entrySet()) {
            Logger.getLogger(loggerEntry.getKey()).setLevel(loggerEntry.getValue());
        }
    }

    /**
     * Must be called before disconnect2; it records the retry limit and listener that later state
     * changes use, reports state 2, then starts the first attempt.
     */
    public final void connect2(int maxRetryCount, CaptureHub callback) {
        LOGGER.fine("connect() called with: maxRetries = [" + maxRetryCount + "], callback = [" + callback + "]");
        maxRetries = (byte) maxRetryCount;
        stateListener = callback;
        notifyConnectionStateListener(new Packet(2, null));
        // Reset before openClient, which adds 1, so the first attempt runs with retryCount equal
        // to 1.
        retryCount = 0;
        openClient();
    }

    /**
     * Acts on the ProtocolClient's own connectionState: when it is non-zero, state 1 is reported
     * and a close request is sent; when it is 0, only the local cleanup in onDisconnected2 runs.
     */
    public final void disconnect2() {
        try {
            LOGGER.fine("disconnect() called");
            ClientBase rpcClient = this.rpcClient;
            // rpcClient must be a ProtocolClient here, or the cast throws ClassCastException,
            // which rethrow passes on.
            ProtocolClient protocolClient = (ProtocolClient) rpcClient;
            if (protocolClient.connectionState != 0) {
                updateConnectionState(1, lastError);
                ProtocolClient.LOGGER.fine("disconnect() called");
                if (protocolClient.connectionState != 0) {
                    // The request id is kept on the protocol client so the close response can be
                    // matched to this request.
                    protocolClient.closeRequestId = protocolClient.nextRequestId();
                    JsonRpcRequestBuilder request = new JsonRpcRequestBuilder();
                    request.method = "close";
                    request.id = protocolClient.closeRequestId;
                    // The params object carries the protocol client's handle under the key
                    // "handle".
                    request.params = new JsonObjectWrapper(new JSONObject(
                            CommonUtils2.concatWithInt(protocolClient.clientHandle, "{\"handle\":", "}")));
                    JsonRpcRequest rpcRequest = request.build();
                    String message = JsonRpcCodec.serializeRequest(rpcRequest);
                    RpcTransport transport = protocolClient.transport;
                    // The reply to the close request is handled asynchronously by
                    // CloseResponseHandler, so the method returns right after sending.
                    CloseResponseHandler handler = new CloseResponseHandler(protocolClient);
                    ((RpcTransport) transport).send(message, handler);
                    return;
                }
                protocolClient.notifyClosed();
                return;
            }
            onDisconnected2();
        } catch (Throwable thrown) {
            // rethrow always throws, so the throw keyword only satisfies the compiler; checked
            // exceptions leave unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Sends one "openclient" request when all three credential parts are non-empty; otherwise it
     * logs a severe banner and reports a missing appkey instead of sending anything.
     */
    public final void openClient() {
        try {
            // Counted before the credentials are checked, so an attempt without an appkey still
            // adds to retryCount.
            retryCount++;
            ProviderCredentials appKeyCredential = (ProviderCredentials) configuration.appKey;
            String sdkVersion = (String) configuration.sdkVersion;
            ProtocolClient protocolClient = (ProtocolClient) rpcClient;
            Logger logger = ProtocolClient.LOGGER;
            logger.fine("connect() called with: appKey = [" + appKeyCredential + "]");
            // An empty appId, developerId or appKey skips the request; a null one would throw on
            // isEmpty.
            if (!appKeyCredential.appId.isEmpty()
                    && !appKeyCredential.developerId.isEmpty()
                    && !appKeyCredential.appKey.isEmpty()) {
                protocolClient.openRequestId = protocolClient.nextRequestId();
                JsonRpcRequestBuilder request = new JsonRpcRequestBuilder();
                request.method = "openclient";
                request.id = protocolClient.openRequestId;
                // The request params are the credential's JSON with the SDK version added under
                // "sdkversion".
                JSONObject params = appKeyCredential.toJson();
                logger.fine("getConnectionParams : sdkversion " + sdkVersion);
                params.put("sdkversion", sdkVersion);
                request.params = new JsonObjectWrapper(params);
                JsonRpcRequest rpcRequest = request.build();
                String message = JsonRpcCodec.serializeRequest(rpcRequest);
                RpcTransport transport = protocolClient.transport;
                // The handler gets the credential so the response path can use it; the response is
                // processed asynchronously after send returns.
                RpcResponseHandler handler = new RpcResponseHandler(protocolClient, appKeyCredential, (byte) 12, false);
                ((RpcTransport) transport).send(message, handler);
                return;
            }
            // Multi-line banner logged at SEVERE asking for a valid appkey when the credentials
            // are incomplete.
            String logMessage =
                    "\uD83D\uDE2F\n****************************************************************************\n******************       __  ____             __    __    ******************\n******************      / / / / /_     ____  / /_  / /    ******************\n******************     / / / / __ \\   / __ \\/ __ \\/ /     ******************\n******************    / /_/ / / / /  / /_/ / / / /_/      ******************\n******************    \\____/_/ /_/   \\____/_/ /_(_)       ******************\n****************************************************************************\n*                                                                          *\n* Action required!                                                         *\n*                                                                          *\n* The Capture client needs a valid appkey to connect to the service.       *\n* Please visit https://www.belvomex.com/appkey to generate an appkey   *\n* for your app.                                                            *\n*                                                                          *\n*                              End of message                              *\n****************************************************************************";
            logger.severe(logMessage);
            Unreachable.reportError("Missing appkey");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records the packet as the current state even when no listener is set; the broadcast and
     * dispatch happen only once connect2 has stored a listener.
     */
    public final void notifyConnectionStateListener(Packet packetObj) {
        LOGGER.fine("notifyConnectionStateListener");
        connectionState = packetObj;
        CaptureHub onConnectionStateChange = stateListener;
        if (onConnectionStateChange != null) {
            CaptureHub observer = onConnectionStateChange;
            CaptureClient client = observer.client;
            CaptureHub.LOGGER.fine("onConnectionStateChanged() called with: state = [" + packetObj + "]");
            // An error with index -32500 is replaced by error -587 labelled "Service not
            // installed", keeping the same packet type.
            if (packetObj.payload != null && packetObj.payload.index == -32500) {
                packetObj = new Packet(packetObj.type, new IndexedLabelKey(-587, "Service not installed"));
            }
            LOGGER.fine("getConfiguration : " + client.configuration);
            // The broadcast uses the configuration of the listener's own client and is skipped
            // when that configuration has no context.
            if ((Context) client.configuration.context != null) {
                // send the intent
                LOGGER.fine("getConfiguration : " + client.configuration);
                Context appContext = (Context) client.configuration.context;
                Intent intent = new Intent();
                intent.setAction("com.belvomex.capture.android.INTENT_CAPTURE_CONNECTION_STATE");
                // The packet type goes out as the status extra and the listener's client handle as
                // the handle extra.
                intent.putExtra("EXTRA_STATUS", (int) packetObj.type);
                intent.putExtra("EXTRA_CLIENT_HANDLE", client.clientHandle);
                // Broadcast the intent
                appContext.sendBroadcast(intent);
            }
            // Listener code receives the change through the hub's dispatcher rather than directly
            // from this call.
            CaptureHub.dispatcher.post(new ConnectionStateNotification(client, packetObj));
        }
    }

    /**
     * Removes every device from the registry, tells each one it is gone, then reports state 0 and
     * resets the error and handle.
     */
    public final void onDisconnected2() {
        LOGGER.fine("onDisconnected() called");
        DeviceClientRegistry devRegistry = deviceRegistry;
        Logger logger = DeviceClientRegistry.logger;
        ArrayList<DeviceClient> devices = devRegistry.devices;
        logger.fine("removeAll : devices = " + devices);
        // The list is copied before the registry is cleared, so gone() runs on a snapshot while
        // the registry maps and list are already empty.
        ArrayList<DeviceClient> deviceClients = new ArrayList<>(devices);
        devRegistry.deviceClientsByKey.clear();
        devRegistry.deviceClientsById.clear();
        devices.clear();
        for (DeviceClient deviceClient : deviceClients) {
            // Null entries in the snapshot are skipped.
            if (deviceClient != null) {
                deviceClient.gone();
            }
        }
        // lastError is passed with state 0 before it is cleared, so the listener still sees the
        // error that ended the connection.
        updateConnectionState(0, lastError);
        lastError = null;
        clientHandle = 0;
    }

    public final void updateConnectionState(int state, IndexedLabelKey errorInfo) {
        LOGGER.fine("updateConnectionState");
        notifyConnectionStateListener(new Packet(state, errorInfo));
    }

    @Override
    public final String toString() {
        // Renders the handle between "client handle= " and a trailing space.
        return CommonUtils2.concatWithInt(clientHandle, "client handle= ", " ");
    }

    /**
     * Throws any Throwable, checked or not, without wrapping; the generic T lets the compiler
     * accept it without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
