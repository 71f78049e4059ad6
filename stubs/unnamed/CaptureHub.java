package unnamed;

import android.app.Application;

import com.belvomex.capture.android.EventBusLifecycleCallbacks;
import com.belvomex.capture.client.DeviceClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.logging.Logger;

/**
 * Stand-in for the BelvoMex Capture SDK's central singleton (the vendor's scanner SDK, not served by
 * a registry; the tree holds only some of its client classes). It keeps what the app and those
 * client classes read: the one instance over its Capture client, whether the Capture service is
 * bound (never here: no service runs on this machine), the devices the client reports, the event
 * bus the scanner events go out on and the events held back while no activity is resumed.
 */
public final class CaptureHub {
    public static final Logger LOGGER = Logger.getLogger("Capture");
    public static final Logger log = LOGGER;

    /** The bus the SDK's events are posted on; the resumed activity is registered on it. */
    public static final CaptureEventBus eventBus = new CaptureEventBus();
    /** The connection-state events go out on the same bus. */
    public static final CaptureEventBus dispatcher = eventBus;

    /** Events that arrived while no activity was resumed, delivered on the next resume. */
    public static final ConcurrentLinkedQueue<Object> pendingEvents = new ConcurrentLinkedQueue<>();
    public static volatile boolean activityResumed;

    /** Whether the Capture service is bound: no service is launched here, so never. */
    public static boolean bound;

    public static CaptureHub instance;

    /** Registers each resumed activity on the bus and connects or disconnects the client with the app's visibility. */
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new EventBusLifecycleCallbacks();

    public final CaptureClient captureClient;
    public final CaptureClient client;
    /** The scanners the client reported as opened. */
    public final List<DeviceClient> deviceClients = new ArrayList<>();
    /** When the client was last restarted after the service disconnected (ms since the epoch). */
    public long lastRestartTime;

    public CaptureHub(CaptureClient client) {
        this.captureClient = client;
        this.client = client;
    }

    /** Events can be delivered right away while an activity is resumed. */
    public static boolean isDispatchReady() {
        return activityResumed;
    }
}
