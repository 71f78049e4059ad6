package unnamed;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;


import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

import org.json.JSONObject;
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
            case 1:
                ((CameraCallbackHolder) this.arg1).dispatchCaptureResult(androidx.camera.camera2.impl.a.e((TimedSnapshot) this.arg2), (CaptureResult2) this.arg3);
                return;
            case 2:
                ((CameraCallbackHolder) this.arg1).dispatchCallbackResult(androidx.camera.camera2.impl.a.e((TimedSnapshot) this.arg2), (CaptureCallbackResult) this.arg3);
                return;
            // Uses the first camera whose id equals cameraId. If no camera matches, or its state
            // data is null, nothing happens, and an IllegalArgumentException is swallowed.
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
            case 6:
                CrashReporter crashReporter = (CrashReporter) this.arg1;
                String attributeKey = (String) this.arg2;
                String attributeValue = (String) this.arg3;
                com.google.firebase.crashlytics.internal.common.a crashlyticsCore = crashReporter.crashlytics;
                crashlyticsCore.getClass();
                try {
                    crashlyticsCore.d.d.f(attributeKey, attributeValue);
                    return;
                } catch (IllegalArgumentException e) {
                    Context context = crashlyticsCore.a_4;
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    return;
                }
            // The view transition is ended before the operation is reported, so the completion
            // handler sees the view already detached from the transition.
            case 7:
                androidx.fragment.app.b operation = (androidx.fragment.app.b) this.arg3;
                ((ViewGroup) this.arg1).endViewTransition((View) this.arg2);
                operation.c.a_4.c(operation);
                return;
            case 8:
                androidx.fragment.app.m0 enteringHolder = (androidx.fragment.app.m0) this.arg1;
                androidx.fragment.app.m0 exitingHolder = (androidx.fragment.app.m0) this.arg2;
                androidx.fragment.app.f transitionInfo = (androidx.fragment.app.f) this.arg3;
                FragmentTransitionHelper.runTransition(enteringHolder.c, exitingHolder.c, transitionInfo.o, transitionInfo.n);
                return;
            case 9:
                ((ViewTransitionHelper) this.arg1).getClass();
                ViewTransitionHelper.captureBounds((Rect) this.arg3, (View) this.arg2);
                return;
            // On success the completer gets null. A RuntimeException fails the future instead, and
            // any other Throwable propagates out of run().
            case 10:
                Map emptyMap = Collections.EMPTY_MAP;
                CameraStateHolder cameraStateHolder = (CameraStateHolder) this.arg1;
                DynamicRangeInfo dynamicRange = (DynamicRangeInfo) this.arg2;
                CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) this.arg3;
                try {
                    cameraStateHolder.delegate.setDynamicRange(dynamicRange);
                    completer.b(null);
                    return;
                } catch (RuntimeException e) {
                    completer.d(e);
                    return;
                }
            // The active flag is read when the task runs, not when it is built, and exactly one of
            // the two runnables executes.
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
            case 12:
                Map stubEmptyMap = Collections.EMPTY_MAP;
                CameraCallbackStub cameraCallbackStub = (CameraCallbackStub) this.arg1;
                DynamicRangeInfo stubDynamicRange = (DynamicRangeInfo) this.arg2;
                CallbackToFutureAdapter.a stubCompleter = (CallbackToFutureAdapter.a) this.arg3;
                try {
                    cameraCallbackStub.delegate.setDynamicRange(stubDynamicRange);
                    stubCompleter.b(null);
                    return;
                } catch (RuntimeException e) {
                    stubCompleter.d(e);
                    return;
                }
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
            case 16:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.arg1;
                Intent intent = (Intent) this.arg2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg3;
                int serviceFlag = EnhancedIntentService.f;
                try {
                    enhancedIntentService.c(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            // Each matching definition not already in m fires at most once. It is recorded in m
            // and removed from l through the iterator, which keeps the iteration valid.
            // Definitions with property filters fire only when the evaluator returns Boolean.TRUE.
            case 17:
                com.mixpanel.android.mpmetrics.a eventChecker = (com.mixpanel.android.mpmetrics.a) this.arg1;
                String eventName = (String) this.arg2;
                JSONObject eventProperties = (JSONObject) this.arg3;
                if (!eventChecker.l.isEmpty()) {
                    Iterator definitions = eventChecker.l.entrySet().iterator();
                    while (definitions.hasNext()) {
                        Map.Entry entry = (Map.Entry) definitions.next();
                        String key = (String) entry.getKey();
                        FirstTimeEventDefinition definition = (FirstTimeEventDefinition) entry.getValue();
                        if (!eventChecker.m.contains(key) && eventName.equals(definition.eventName)) {
                            JSONObject filters = definition.propertyFilters;
                            if (filters != null && filters.length() > 0) {
                                boolean matched = false;
                                JSONObject filterJson = definition.propertyFilters;
                                // Starts as a pass. It turns into a fail only after a filter has
                                // actually been evaluated.
                                int passes = 1;
                                if (filterJson != null && filterJson.length() != 0) {
                                    try {
                                        JSONObject filteredProperties = new JSONObject();
                                        Iterator<String> propertyKeys = eventProperties.keys();
                                        while (propertyKeys.hasNext()) {
                                            String propertyName = propertyKeys.next();
                                            // Reserved properties are kept away from the filters:
                                            // "time", "distinct_id" and any key starting with "$".
                                            if (!propertyName.equals("time") && !propertyName.equals("distinct_id") && !propertyName.startsWith("$")) {
                                                filteredProperties.put(propertyName, eventProperties.get(propertyName));
                                            }
                                        }
                                        HashMap propertyMap = JsonConverter.toMap(filteredProperties);
                                        FilterEvaluator evaluator = new FilterEvaluator();
                                        evaluator.addOperation(new PrimaryFilterRule());
                                        evaluator.addOperation(new SecondaryFilterRule());
                                        Object result = evaluator.evaluate(filterJson.toString(), propertyMap);
                                        if (Boolean.TRUE.equals(result)) {
                                            matched = true;
                                        }
                                    } catch (Exception e) {
                                        // A failed evaluation counts as no match, so the
                                        // definition stays pending for later events.
                                        EventLog.log("MixpanelAPI.FirstTimeEventChecker", e, "Property filter evaluation failed: " + e.getMessage());
                                    }
                                    passes = matched ? 1 : 0;
                                }
                                if (passes == 0) {
                                    continue;
                                }
                            }
                            eventChecker.m.add(key);
                            definitions.remove();
                            // Copy-on-write under lock g. A new map is filled and published as
                            // unmodifiable, so anyone holding the old map never sees it change.
                            synchronized (eventChecker.g) {
                                if (eventChecker.i == null) {
                                    eventChecker.i = new HashMap();
                                }
                                HashMap snapshot = new HashMap(eventChecker.i);
                                String definitionId = definition.id;
                                com.mixpanel.android.mpmetrics.e metadata = definition.metadata;
                                snapshot.put(definitionId, new com.mixpanel.android.mpmetrics.e(metadata.a, metadata.b, metadata.c, metadata.d, metadata.e, 0));
                                eventChecker.i = Collections.unmodifiableMap(snapshot);
                            }
                            // Follow-up work for the definition runs on executor f, not on the
                            // calling thread.
                            eventChecker.f.execute(new TaskRunnable(eventChecker, definition, (byte) 26));
                        }
                    }
                    return;
                } else {
                    return;
                }
            case 18:
                ObserverRelay.relay((androidx.lifecycle.LiveData) this.arg1, (ObserverRelay) this.arg2, (RelayState) this.arg3);
                return;
            // If the future's result cannot be read because of interruption or a failure,
            // reschedule stays true.
            case 19:
                WorkProcessor workProcessor = (WorkProcessor) this.arg1;
                androidx.concurrent.futures.d future = (androidx.concurrent.futures.d) this.arg2;
                androidx.work.impl.f workWrapper = (androidx.work.impl.f) this.arg3;
                workProcessor.getClass();
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.b.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (workProcessor.lock) {
                    WorkSpecId workGenerationalId = WorkSpecIds.generationalIdOf(workWrapper.a_4);
                    String workSpecId = workGenerationalId.id;
                    // Removes the entry only if it still maps to this wrapper, so a newer wrapper
                    // registered under the same id survives. Listeners are notified while the lock
                    // is held.
                    if (workProcessor.findWork(workSpecId) == workWrapper) {
                        workProcessor.removeWork(workSpecId);
                    }
                    Logger3.getInstance().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    Iterator listeners = workProcessor.listeners.iterator();
                    while (listeners.hasNext()) {
                        ((StateListener) listeners.next()).onStateChanged(workGenerationalId, reschedule);
                    }
                }
                return;
            case 20:
                ((ProductLibraryContent) this.arg1).processBarcode(((RawBarcode) this.arg2).value, (String) this.arg3);
                return;
            case 21:
                SessionManager.a((SessionManager) this.arg1, (Context) this.arg2, (PerfSession) this.arg3);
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
            case 24:
                PerfMetricsController metricsController = (PerfMetricsController) this.arg1;
                com.google.firebase.perf.v1.f metric = (com.google.firebase.perf.v1.f) this.arg2;
                ApplicationProcessState processState = (ApplicationProcessState) this.arg3;
                TraceLogger traceLogger = PerfMetricsController.logger;
                com.google.firebase.perf.v1.g.a metricBuilder = com.google.firebase.perf.v1.g.A();
                metricBuilder.o();
                ((com.google.firebase.perf.v1.g) metricBuilder.b_4).C(metric);
                metricsController.dispatchMetric(metricBuilder, processState);
                return;
            case 25:
                PerfMetricsController otherMetricsController = (PerfMetricsController) this.arg1;
                com.google.firebase.perf.v1.i otherMetric = (com.google.firebase.perf.v1.i) this.arg2;
                ApplicationProcessState otherProcessState = (ApplicationProcessState) this.arg3;
                TraceLogger otherTraceLogger = PerfMetricsController.logger;
                com.google.firebase.perf.v1.g.a otherMetricBuilder = com.google.firebase.perf.v1.g.A();
                otherMetricBuilder.o();
                ((com.google.firebase.perf.v1.g) otherMetricBuilder.b_4).E(otherMetric);
                otherMetricsController.dispatchMetric(otherMetricBuilder, otherProcessState);
                return;
            case 26:
                PerfMetricsController networkMetricsController = (PerfMetricsController) this.arg1;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.arg2;
                ApplicationProcessState networkProcessState = (ApplicationProcessState) this.arg3;
                TraceLogger networkTraceLogger = PerfMetricsController.logger;
                networkMetricsController.getClass();
                com.google.firebase.perf.v1.g.a networkMetricBuilder = com.google.firebase.perf.v1.g.A();
                networkMetricBuilder.o();
                ((com.google.firebase.perf.v1.g) networkMetricBuilder.b_4).D(networkRequestMetric);
                networkMetricsController.dispatchMetric(networkMetricBuilder, networkProcessState);
                return;
            // Handles every taskType not listed above. It must run on the main thread, and
            // checkState fails otherwise. The cancelled flag is set before the request is removed
            // from both collections.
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
