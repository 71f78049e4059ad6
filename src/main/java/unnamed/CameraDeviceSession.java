/*
 * Mutable holder for camera session state: an insertion-ordered set of open sessions, pending
 * requests, three lists, an input configuration, a callback, a listener, and an integer state that
 * starts at 0.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class CameraDeviceSession {
    public final LinkedHashSet openSessions = new LinkedHashSet();
    public final h11 pendingRequests = new h11();
    public final ArrayList captureRequests = new ArrayList();
    public final ArrayList surfaces = new ArrayList();
    public final ArrayList outputs = new ArrayList();
    public ru9 cameraCallback;
    public InputConfiguration inputConfig;
    public int sessionState = 0;
    public tu9 listener;
}
