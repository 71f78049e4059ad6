// Cases moved whole and unchanged out of TaskRunner: no line in the tree builds a TaskRunner of kinds 0, 3, 4, 9, 11, 13, 14, 15, 18, 22, 23
// (grep -rn 'TaskRunner(' src/main/java: kinds 5 (ConsoleNavController) and 27 (TaggedDispatcher) only), and their bodies name classes or members that exist nowhere (ResultCallbackHolder, CameraInfoHolder/CameraInfoProvider, ConsumerPayload, ViewTransitionHelper, CameraStateHolder, CameraCallbackStub, EmojiCompatLoader/FontMetadataLoader/FontProviderConfig, SurfaceCoordinator, ObserverRelay/RelayState, EntryHandler/HandlerContext, SurfaceViewPreview/PreviewSurfaceRequest).
// Those kinds now fall to the switch's default. This file stays out of the build.
package unnamed;

import androidx.lifecycle.Observer;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.android.gms.common.util.BiConsumer;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class TaskRunnerUnbuiltCases {
    private TaskRunnerUnbuiltCases() {
    }

    static Object invoke(int kind, Object obj) {
        switch (kind) {
            // Exactly one callback fires: a non-null error in arg1 goes to onError, otherwise the
            // list in arg3 goes to onResult.
            case 0:
                Throwable error = (Throwable) this.arg1;
                ResultCallbackHolder holder = (ResultCallbackHolder) this.arg2;
                if (error != null) {
                    holder.callback.onError(error);
                } else {
                    holder.callback.onResult((List) this.arg3);
                }
                return;
            // Stops watching a camera's state: the first camera in arg1 whose id equals arg3 loses
            // arg2 as an observer of its state data.
            case 3:
                ArrayList cameras = (ArrayList) this.arg1;
                Observer changeObserver = (Observer) this.arg2;
                String cameraId = (String) this.arg3;
                try {
                    Object found = null;
                    Iterator candidates = cameras.iterator();
                    while (candidates.hasNext()) {
                        Object item = candidates.next();
                        // Intrinsics.areEqual compares null-safely, so a camera with a null id
                        // matches a null cameraId.
                        if (Intrinsics.areEqual(((CameraInfoHolder) item).getId(), cameraId)) {
                            found = item;
                            break;
                        }
                    }
                    CameraInfoProvider cameraInfo = (CameraInfoHolder) found;
                    // No match, or a match with no state data, ends the case with nothing removed.
                    if (cameraInfo != null) {
                        androidx.lifecycle.LiveData stateData = cameraInfo.getStateData();
                        if (stateData != null) {
                            stateData.removeObserver(changeObserver);
                            return;
                        }
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
            case 4:
                ((BiConsumer) this.arg1).accept((String) this.arg2, (ConsumerPayload) this.arg3);
                return;
            case 9:
                ((ViewTransitionHelper) this.arg1).getClass();
                // captureBounds is static, so the getClass call before it serves only to throw
                // NullPointerException when arg1 is null.
                ViewTransitionHelper.captureBounds((Rect) this.arg3, (View) this.arg2);
                return;
            // The flag is read when the case runs, so whichever of the two runnables matches the
            // current state of arg1 runs, and only that one.
            case 11:
                Runnable activeAction = (Runnable) this.arg2;
                Runnable inactiveAction = (Runnable) this.arg3;
                if (((CameraStateHolder) this.arg1).active) {
                    activeAction.run();
                    return;
                } else {
                    inactiveAction.run();
                    return;
                }
            // Same choice as kind 11, made on the other holder type.
            case 13:
                Runnable stubActiveAction = (Runnable) this.arg2;
                Runnable stubInactiveAction = (Runnable) this.arg3;
                if (((CameraCallbackStub) this.arg1).active) {
                    stubActiveAction.run();
                    return;
                } else {
                    stubInactiveAction.run();
                    return;
                }
            // Loads the emoji font metadata on the executor in arg3 and reports to the callback in
            // arg2.
            case 14:
                EmojiCompatLoader emojiCompatLoader = (EmojiCompatLoader) this.arg1;
                LoaderCallback loaderCallback = (LoaderCallback) this.arg2;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) this.arg3;
                try {
                    FontProviderConfig fontConfig = FontProviderFactory.create(emojiCompatLoader.context);
                    if (fontConfig != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.loader;
                        // The executor is set while holding the loader's lock, before load is
                        // called.
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = loaderExecutor;
                        }
                        fontConfig.loader.load(new LoaderCallbackDispatcher(loaderCallback, loaderExecutor));
                        return;
                    }
                    // A missing font config is turned into a failure, so it reaches the same catch
                    // as any other error.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // Every failure, including the one thrown above, goes to onFailed, and the
                    // executor is shut down.
                    loaderCallback.onFailed(th);
                    loaderExecutor.shutdown();
                    return;
                }
            // Registers arg2 to hear state changes on the executor in arg3.
            case 15:
                SurfaceCoordinator surfaceCoordinator = (SurfaceCoordinator) this.arg1;
                ResultCallback3 resultCallback = (ResultCallback3) this.arg2;
                Executor callbackExecutor = (Executor) this.arg3;
                Map observers = surfaceCoordinator.observers;
                // These getClass calls act as null checks, so a null callback or executor throws
                // before anything is put in the map.
                resultCallback.getClass();
                callbackExecutor.getClass();
                observers.put(resultCallback, callbackExecutor);
                // Right after registering, the coordinator's current state is sent to the new
                // callback on its executor, so it does not have to wait for the next change.
                callbackExecutor.execute(new TaskRunnable(resultCallback, surfaceCoordinator.state, (byte) 21));
                return;
            case 18:
                ObserverRelay.relay((androidx.lifecycle.LiveData) this.arg1, (ObserverRelay) this.arg2, (RelayState) this.arg3);
                return;
            case 22:
                ((EntryHandler) this.arg1).handle((HandlerContext) this.arg2, (Map.Entry) this.arg3);
                return;
            // Accepts a new surface request for the SurfaceView preview.
            case 23:
                SurfaceViewPreview surfaceViewPreview = (SurfaceViewPreview) this.arg1;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.arg2;
                TaggedCallback callback = (TaggedCallback) this.arg3;
                SurfaceRequestCallback requestCallback = surfaceViewPreview.surfaceCallback;
                requestCallback.reset();
                // When skipNextRequest is set, one request is declined: the flag is cleared, the
                // request is marked unused and its completer is completed with null.
                if (requestCallback.skipNextRequest) {
                    requestCallback.skipNextRequest = false;
                    surfaceRequest.markUnused();
                    surfaceRequest.completer.b(null);
                    return;
                }
                // Otherwise the request, its listener and its resolution become the callback's
                // current target, and surfaceProvided starts out false.
                requestCallback.surfaceRequest = surfaceRequest;
                requestCallback.listener = callback;
                Size resolution = surfaceRequest.resolution;
                requestCallback.targetSize = resolution;
                requestCallback.surfaceProvided = false;
                // If the surface cannot be supplied yet, the holder is fixed to the requested size
                // and the request waits for a new surface. For example, a 1920x1080 request leads
                // to setFixedSize(1920, 1080).
                if (!requestCallback.tryToComplete()) {
                    CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    requestCallback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    return;
                }
                return;
// from TaskRunner: kind 20 (no line builds it; ProductLibraryContent hands its scans to processBarcode in its own observer)
            case 20:
                ((ProductLibraryContent) this.arg1).processBarcode(((RawBarcode) this.arg2).value, (String) this.arg3);
                return;
            // Any other kind returns null.
            default:
                return null;
        }
    }
}
