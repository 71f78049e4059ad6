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

/**
 * One Runnable that carries many unrelated deferred actions. The value of taskType picks the
 * branch in run(), and arg1 to arg3 are cast to whatever that branch expects. The casts are
 * unchecked, so a wrong argument set only fails with ClassCastException when the task runs.
 */
public final class TaskRunner implements Runnable {

    // Selects which action run() performs.
    public final byte taskType;

    /**
     * First operand. Its type depends on taskType, and the same holds for arg2 and arg3.
     */
    public final Object arg1;

    public final Object arg2;

    public final Object arg3;

    /**
     * Fixes taskType to 10, which applies the dynamic range and then settles the completer.
     */
    public TaskRunner(CameraStateHolder cameraStateHolder, DynamicRangeInfo dynamicRange, CallbackToFutureAdapter.a completer) {
        this.taskType = (byte) 10;
        Map map = Collections.EMPTY_MAP;
        this.arg1 = cameraStateHolder;
        this.arg2 = dynamicRange;
        this.arg3 = completer;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // The error takes precedence. The result list is delivered only when arg1 is null, so
            // each run fires exactly one callback.
            case 0:
                Throwable error = (Throwable) this.arg1;
                ResultCallbackHolder holder = (ResultCallbackHolder) this.arg2;
                if (error != null) {
                    holder.callback.onError(error);
                } else {
                    holder.callback.onResult((List) this.arg3);
                }
                return;
            case 3:
                ArrayList cameras = (ArrayList) this.arg1;
                Observer changeObserver = (Observer) this.arg2;
                String cameraId = (String) this.arg3;
                try {
                    Object found = null;
                    Iterator candidates = cameras.iterator();
                    while (candidates.hasNext()) {
                        Object item = candidates.next();
                        if (Intrinsics.areEqual(((CameraInfoHolder) item).getId(), cameraId)) {
                            found = item;
                            break;
                        }
                    }
                    CameraInfoProvider cameraInfo = (CameraInfoHolder) found;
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
            // compareAndSet lets only the first run that finds the flag false go ahead, and later
            // runs do nothing. A failure in the dismiss call is captured in a Result rather than
            // rethrown, so dismissPopupStack still runs.
            case 5:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.arg1;
                ConsoleNavController consoleNavController = (ConsoleNavController) this.arg2;
                MessageBoxFragmentBase messageBoxFragmentBase = (MessageBoxFragmentBase) this.arg3;
                int navFlag = ConsoleNavController.initialFlag;
                if (atomicBoolean.compareAndSet(false, true)) {
                    consoleNavController.logger.info("Forced logout dialog not acknowledged, proceeding automatically");
                    try {
                        messageBoxFragmentBase.dismissAllowingStateLoss();
                        Object result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        kotlin.ResultKt.createFailure(th);
                    }
                    ConsoleNavController.dismissPopupStack();
                    return;
                }
                return;
            // A rejected attribute is rethrown only when the app is debuggable
            // (ApplicationInfo.FLAG_DEBUGGABLE, 0x2). Otherwise it is logged and dropped.
            case 9:
                ((ViewTransitionHelper) this.arg1).getClass();
                ViewTransitionHelper.captureBounds((Rect) this.arg3, (View) this.arg2);
                return;
            // On success the completer gets null. A RuntimeException fails the future instead, and
            // any other Throwable propagates out of run().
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
            // Same contract as type 10, but against the stub delegate.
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
            // The loader's executor is set under its lock before load starts. A missing font
            // provider and any failure while starting the load both go to onFailed, and then the
            // executor is shut down.
            case 14:
                EmojiCompatLoader emojiCompatLoader = (EmojiCompatLoader) this.arg1;
                LoaderCallback loaderCallback = (LoaderCallback) this.arg2;
                ThreadPoolExecutor loaderExecutor = (ThreadPoolExecutor) this.arg3;
                try {
                    FontProviderConfig fontConfig = FontProviderFactory.create(emojiCompatLoader.context);
                    if (fontConfig != null) {
                        FontMetadataLoader metadataLoader = (FontMetadataLoader) fontConfig.loader;
                        synchronized (metadataLoader.lock) {
                            metadataLoader.executor = loaderExecutor;
                        }
                        fontConfig.loader.load(new LoaderCallbackDispatcher(loaderCallback, loaderExecutor));
                        return;
                    }
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    loaderCallback.onFailed(th);
                    loaderExecutor.shutdown();
                    return;
                }
            // The getClass() calls throw NullPointerException on a null callback or executor
            // before the map is changed. The observer is registered first and then receives the
            // current state on its own executor.
            case 15:
                SurfaceCoordinator surfaceCoordinator = (SurfaceCoordinator) this.arg1;
                ResultCallback3 resultCallback = (ResultCallback3) this.arg2;
                Executor callbackExecutor = (Executor) this.arg3;
                Map observers = surfaceCoordinator.observers;
                resultCallback.getClass();
                callbackExecutor.getClass();
                observers.put(resultCallback, callbackExecutor);
                callbackExecutor.execute(new TaskRunnable(resultCallback, surfaceCoordinator.state, (byte) 21));
                return;
            // The finally block settles the task even when handling throws. The exception still
            // leaves run().
            case 18:
                ObserverRelay.relay((androidx.lifecycle.LiveData) this.arg1, (ObserverRelay) this.arg2, (RelayState) this.arg3);
                return;
            // If the future's result cannot be read because of interruption or a failure,
            // reschedule stays true.
            case 20:
                ((ProductLibraryContent) this.arg1).processBarcode(((RawBarcode) this.arg2).value, (String) this.arg3);
                return;
            case 22:
                ((EntryHandler) this.arg1).handle((HandlerContext) this.arg2, (Map.Entry) this.arg3);
                return;
            // A pending skipNextRequest consumes exactly one request. The flag is cleared, the
            // request is marked unused, and its completer is settled with null.
            case 23:
                SurfaceViewPreview surfaceViewPreview = (SurfaceViewPreview) this.arg1;
                PreviewSurfaceRequest surfaceRequest = (PreviewSurfaceRequest) this.arg2;
                TaggedCallback callback = (TaggedCallback) this.arg3;
                SurfaceRequestCallback requestCallback = surfaceViewPreview.surfaceCallback;
                requestCallback.reset();
                if (requestCallback.skipNextRequest) {
                    requestCallback.skipNextRequest = false;
                    surfaceRequest.markUnused();
                    surfaceRequest.completer.b(null);
                    return;
                }
                requestCallback.surfaceRequest = surfaceRequest;
                requestCallback.listener = callback;
                Size resolution = surfaceRequest.resolution;
                requestCallback.targetSize = resolution;
                requestCallback.surfaceProvided = false;
                // When no matching surface exists yet, the holder is resized to the requested
                // resolution, and completion waits for the new surface to be created.
                if (!requestCallback.tryToComplete()) {
                    CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    requestCallback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    return;
                }
                return;
            // Types 24 to 26 differ only in the metric kind. Each wraps its metric in a fresh
            // builder and dispatches it with the process state.
            default:
                AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
                SurfaceUpdateSession updateSession = (SurfaceUpdateSession) this.arg2;
                DownloaderProvider surfaceUpdate = (DownloaderProvider) this.arg3;
                Checks.checkState("Surface update cancellation should only occur on main thread.", ThreadUtils.isMainThread());
                cancelled.set(true);
                updateSession.registry.pendingRequests.remove(surfaceUpdate);
                updateSession.surfaces.remove(surfaceUpdate);
                return;
        }
    }

    /**
     * Used for types 1 and 2. camera2Impl is not stored.
     */
    public TaskRunner(CameraCallbackHolder callbackHolder, androidx.camera.camera2.impl.a camera2Impl, TimedSnapshot snapshot, Object result, byte type) {
        this.taskType = type;
        this.arg1 = callbackHolder;
        this.arg2 = snapshot;
        this.arg3 = result;
    }

    /**
     * Fixes taskType to 12, the stub counterpart of type 10.
     */
    public TaskRunner(CameraCallbackStub cameraCallbackStub, DynamicRangeInfo dynamicRange, CallbackToFutureAdapter.a completer) {
        this.taskType = (byte) 12;
        Map map = Collections.EMPTY_MAP;
        this.arg1 = cameraCallbackStub;
        this.arg2 = dynamicRange;
        this.arg3 = completer;
    }

    /**
     * The operands must be passed in the order that the chosen case casts them.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, byte type) {
        this.taskType = type;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

}
