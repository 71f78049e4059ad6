// Library cases moved whole and unchanged out of DispatchRunnable4: Guava's future internals (1, 2), Firebase Realtime
// Database's auth-token refresh (3), Compose UI's content-capture translation (4), Firebase Performance's app-start trace
// (7), CameraX camera2/core session and frame internals (9, 11, 14), WorkManager's cancel-by-id and cancel-all (16, 17),
// ComponentActivity's back-dispatcher hookup (19) and Crashlytics' internal flag write (28): runnables of the libraries'
// own code, calling only their non-public internals, that no app code constructs (the tree builds kinds 5, 8, 18 and
// 22-25). This file stays out of the build.
package unnamed;

import androidx.lifecycle.Observer;
import android.hardware.camera2.CameraCaptureSession;
import android.util.LongSparseArray;
import androidx.activity.ComponentActivity;
import androidx.work.impl.WorkDatabase;
import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

// from DispatchRunnable4 (line 34): the constructor only Guava's own future code calls
//     /**
//      * Fixes kind at 1. The int argument is ignored.
//      */
//     public DispatchRunnable4(com.google.common.util.concurrent.i future, int i, ListenableFuture argument) {
//         this.kind = 1;
//         this.target = future;
//         this.argument = argument;
//     }

/** The moved cases, as they stood in DispatchRunnable4.run's switch. */
final class DispatchRunnable4LibraryCases {
    static Object invoke(byte mode) {
        boolean flag = false;
        switch (mode) {
// from DispatchRunnable4 (line 202)
            case 1:
                ((com.google.common.util.concurrent.i) this.target).u((ListenableFuture) this.argument);
                return null;
// from DispatchRunnable4 (line 205)
            case 2:
                ((com.google.common.util.concurrent.i) this.target).r((ImmutableCollection) this.argument);
                return null;
// from DispatchRunnable4 (line 208)
            case 3:
                ListenHandler listenHandler = (ListenHandler) this.target;
                String str = ((AuthToken) this.argument).token;
                DatabaseRepo repo = listenHandler.repo;
                repo.operationLogger.x("Auth token changed, triggering auth token refresh", null);
                com.google.firebase.database.connection.f connection = repo.connection;
                connection.x.x("Auth token refreshed.", null);
                // The token is stored even when disconnected, so it is in place for a later
                // connection.
                connection.p = str;
                if (connection.a()) {
                    if (str != null) {
                        connection.j(false);
                        return null;
                    }
                    // Both assertions hold here: the connection was just checked, and p was just
                    // set to a null token.
                    Assertions.hardAssert(connection.a(), "Must be connected to send unauth.");
                    if (connection.p == null) {
                        flag = true;
                    }
                    Assertions.hardAssert(flag, "Auth token must not be set.");
                    // Clearing the token while connected sends "unauth" with an empty map.
                    connection.m("unauth", false, Collections.EMPTY_MAP, null);
                    return null;
                }
                return null;
// from DispatchRunnable4 (line 235)
            case 4:
                androidx.compose.ui.contentcapture.c captureManager = (androidx.compose.ui.contentcapture.c) this.target;
                LongSparseArray longSparseArray = (LongSparseArray) this.argument;
                TranslationResponseHandler.handleResponses(captureManager, longSparseArray);
                return null;
// from DispatchRunnable4 (line 255)
            case 7:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                com.google.protobuf.o builder = (com.google.firebase.perf.v1.i.a) this.argument;
                Timer timer = AppStartTrace.z;
                appStartTrace.b.c((com.google.firebase.perf.v1.i) builder.m(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return null;
// from DispatchRunnable4 (line 266)
            case 9:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.argument;
                androidx.camera.camera2.impl.a.a_2 sessionDefaults = androidx.camera.camera2.impl.a.d;
                // The session is reported as aborted with sequence id -1.
                captureCallbackHolder.callback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return null;
// from DispatchRunnable4 (line 276)
            case 11:
                CameraHandle cameraHandle = (CameraHandle) this.target;
                Observer changeObserver = (Observer) this.argument;
                cameraHandle.getCameraInfoInternal().getCameraStateData().j(changeObserver);
                return null;
// from DispatchRunnable4 (line 289)
            case 14:
                FrameConsumer frameConsumer = (FrameConsumer) this.target;
                androidx.camera.core.a frame = (androidx.camera.core.a) this.argument;
                CaptureProcessor.Defaults captureDefaults = CaptureProcessor.DEFAULTS;
                frameConsumer.accept(frame);
                return null;
// from DispatchRunnable4 (line 298)
            case 16:
                androidx.work.impl.b workManager = (androidx.work.impl.b) this.target;
                String uuid = ((UUID) this.argument).toString();
                WorkCancellation.cancelWork(workManager, uuid);
                return null;
// from DispatchRunnable4 (line 303)
            case 17:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                androidx.work.impl.b workManager2 = (androidx.work.impl.b) this.argument;
                // Cancels each returned work id, then records the wall-clock time under
                // "last_cancel_all_time_ms".
                for (String id : (List<String>) androidx.room.util.a.b(workDatabase.y().a_4, true, false, new DispatchFunction((byte) 24))) {
                    WorkCancellation.cancelWork(workManager2, id);
                }
                WorkClock clock = workManager2.c_3.d;
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceEntry preference = new PreferenceEntry("last_cancel_all_time_ms", currentTimeMillis);
                workDatabase.u().b(preference);
                return null;
// from DispatchRunnable4 (line 321)
            case 19:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                BackNavigationDispatcher backDispatcher = (BackNavigationDispatcher) this.argument;
                int activityFlag = ComponentActivity.a_4;
                componentActivity.getLifecycle().a(new LifecycleEventBridge(backDispatcher, componentActivity, (byte) 0));
                return null;
// from DispatchRunnable4 (line 421)
            case 28:
                ((com.google.firebase.crashlytics.internal.common.a) this.target).b((String) this.argument, Boolean.FALSE);
                return null;
// from DispatchRunnable4: kinds 5 (CameraX image reader dispatch, built only by the unused ImageAvailableDispatcher), 18 (CameraX session
// listener, built only by the library copy ListenerDispatcher) and the default (Crashlytics' crash-report setting write)
            case 5:
                DispatchedEvent event = (DispatchedEvent) this.target;
                ((EventListener2) this.argument).onEvent(event);
                return null;
            case 18:
                CameraSessionListener cameraSessionListener = (CameraSessionListener) this.target;
                SessionClosedInfo sessionClosedInfo = (SessionClosedInfo) this.argument;
                cameraSessionListener.onSessionClosed(sessionClosedInfo);
                return null;
            default:
                CrashReportingCore crashReportingCore = (CrashReportingCore) this.target;
                String value = (String) this.argument;
                CrashReportSession crashReportSession = crashReportingCore.controller.session;
                // The value is sanitized with a limit of 1024 before it is compared.
                String sanitized = Sanitizer.sanitize(1024, value);
                synchronized (crashReportSession.markedSettings) {
                    String current = (String) crashReportSession.markedSettings.getReference();
                    // Null-safe comparison: two nulls or equal strings count as unchanged and
                    // return early.
                    if (sanitized == null) {
                        if (current == null) {
                            flag = true;
                        }
                    } else {
                        flag = sanitized.equals(current);
                    }
                    if (!flag) {
                        crashReportSession.markedSettings.set(sanitized, true);
                    } else {
                        return null;
                    }
                }
                // The disk task is submitted outside the lock, and only when the stored value
                // changed.
                crashReportSession.executor.diskWorker.submit(new SessionTask(crashReportSession, (byte) 27));
                return null;
        }
        return null;
    }
}
