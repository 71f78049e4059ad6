/*
 * Runnable that runs one of several posted actions, chosen by the kind byte, using four untyped
 * arguments whose types depend on that kind. It covers forwarding camera capture results, showing
 * a fragment, delivering scanner results, rescheduling work, releasing a texture view surface and
 * writing crash report metadata. Callers must pass arguments in the order and of the types that
 * kind casts to, or run throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.dorlelia.pos.barcodeScanner.ScanResultListener;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.consoles.CashManagementConsoleFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

public final class TaskDispatcher implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskDispatcher(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are copied to locals in reverse order: first is obj4 and fourth is obj.
        int i = this.kind;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) obj4;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) obj3;
                CaptureRequest captureRequest = (CaptureRequest) obj2;
                androidx.camera.camera2.impl.a.a_2 cameraImpl = androidx.camera.camera2.impl.a.d;
                // Kinds 0 and 1 pass the session, request and result or failure through to the
                // held capture callback.
                captureCallbackHolder.callback.onCaptureCompleted(cameraCaptureSession, captureRequest, (TotalCaptureResult) obj);
                return;
            case 1:
                CaptureCallbackHolder captureCallbackHolder2 = (CaptureCallbackHolder) obj4;
                CameraCaptureSession cameraCaptureSession2 = (CameraCaptureSession) obj3;
                CaptureRequest captureRequest2 = (CaptureRequest) obj2;
                androidx.camera.camera2.impl.a.a_2 cameraImpl2 = androidx.camera.camera2.impl.a.d;
                captureCallbackHolder2.callback.onCaptureFailed(cameraCaptureSession2, captureRequest2, (CaptureFailure) obj);
                return;
            case 2:
                CashManagementConsoleFragment.runShowFragment((CashManagementConsoleFragment) obj4, (POSFragmentBase) obj3, (String) obj2, (POSFragmentBase) obj);
                return;
            case 4:
                ScannerCallbackHolder scannerCallbackHolder = (ScannerCallbackHolder) obj4;
                HashMap hashMap = (HashMap) obj3;
                ScanSession scanSession = (ScanSession) obj2;
                HashMap hashMap2 = (HashMap) obj;
                ScanResultListener listener = scannerCallbackHolder.listener;
                // The scan job is completed before the listener receives both maps wrapped
                // together.
                scanSession.scanJob.complete();
                listener.accept(new BidirectionalMaps(hashMap, hashMap2));
                return;
            case 5:
                List<WorkScheduler> list = (List) obj4;
                WorkSpecId workSpecId = (WorkSpecId) obj3;
                WorkConfiguration workConfiguration = (WorkConfiguration) obj2;
                WorkDatabase workDatabase = (WorkDatabase) obj;
                String str = WorkSchedulers.TAG;
                // The work spec is cancelled on every scheduler before scheduling runs again over
                // the same list.
                for (WorkScheduler workScheduler : list) {
                    workScheduler.cancel(workSpecId.id);
                }
                WorkSchedulers.schedule(workConfiguration, workDatabase, list);
                return;
            case 6:
                TextureViewImplementation textureViewImplementation = (TextureViewImplementation) obj4;
                Surface surface = (Surface) obj3;
                androidx.concurrent.futures.d releaseFuture = (androidx.concurrent.futures.d) obj2;
                PendingSurfaceRequest pendingSurfaceRequest = (PendingSurfaceRequest) obj;
                CxcpLog.d("TextureViewImpl", "Safe to release surface.");
                TaggedCallback taggedCallback = textureViewImplementation.surfaceNotInUseCallback;
                if (taggedCallback != null) {
                    // Any pending surface-not-in-use callback is cancelled and cleared before the
                    // surface is released.
                    taggedCallback.cancelPendingStart();
                    textureViewImplementation.surfaceNotInUseCallback = null;
                }
                surface.release();
                // Each field is cleared only if it still refers to the objects captured for this
                // task, so a newer future or request set in the meantime is kept.
                if (textureViewImplementation.surfaceReleaseFuture == releaseFuture) {
                    textureViewImplementation.surfaceReleaseFuture = null;
                }
                if (textureViewImplementation.surfaceRequest == pendingSurfaceRequest) {
                    textureViewImplementation.surfaceRequest = null;
                    return;
                }
                return;
            default:
                // Any kind without its own case, including 3, comes here and writes crash report
                // metadata for the session id in str2.
                CrashReportSession crashReportSession = (CrashReportSession) obj4;
                String str2 = (String) obj3;
                Map map = (Map) obj2;
                List list2 = (List) obj;
                MetadataStore metadataStore = crashReportSession.metadataStore;
                AtomicMarkableReference userId = crashReportSession.userId;
                // The user id is written only when one has been set, and keys and rollouts only
                // when the map or list is not empty.
                if ((String) userId.getReference() != null) {
                    metadataStore.writeUserId(str2, (String) userId.getReference());
                }
                if (!map.isEmpty()) {
                    metadataStore.writeKeys(str2, map, false);
                }
                if (list2.isEmpty()) {
                    return;
                }
                metadataStore.writeRollouts(str2, list2);
                return;
        }
    }
}
