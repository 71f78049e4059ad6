// Library cases moved whole and unchanged out of TaskRunner: CameraX camera2 capture-result internals (1, 2, 10, 12),
// Crashlytics' internal session write (6), the fragment library's transition internals (7, 8), Firebase Messaging's
// intent service (16), Mixpanel's first-time event check (17), WorkManager's processor (19) and Firebase Performance's
// session and metric internals (21, 24, 25, 26): tasks of the libraries' own code, calling only their non-public
// internals, that no app code constructs (the tree builds kinds 5 and 27). This file stays out of the build.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** The moved cases, as they stood in TaskRunner.run's switch on taskType. */
final class TaskRunnerLibraryCases {
    /**
     * Runs one library task chosen by mode. It uses arg1 to arg3, which each case casts to that
     * kind's own types, so arguments of the wrong types fail at the casts.
     */
    static Object invoke(byte mode) {
        switch (mode) {
// from TaskRunner (line 88)
            case 1:
                ((CameraCallbackHolder) this.arg1).dispatchCaptureResult(androidx.camera.camera2.impl.a.e((TimedSnapshot) this.arg2), (CaptureResult2) this.arg3);
                return;
// from TaskRunner (line 91)
            case 2:
                ((CameraCallbackHolder) this.arg1).dispatchCallbackResult(androidx.camera.camera2.impl.a.e((TimedSnapshot) this.arg2), (CaptureCallbackResult) this.arg3);
                return;
            // Uses the first camera whose id equals cameraId. If no camera matches, or its state
            // data is null, nothing happens, and an IllegalArgumentException is swallowed.
// from TaskRunner (line 147)
            case 6:
                CrashReporter crashReporter = (CrashReporter) this.arg1;
                String attributeKey = (String) this.arg2;
                String attributeValue = (String) this.arg3;
                com.google.firebase.crashlytics.internal.common.a crashlyticsCore = crashReporter.crashlytics;
                // getClass throws NullPointerException here if crashlytics is null, before the try
                // is entered, so that case is never caught below.
                crashlyticsCore.getClass();
                try {
                    crashlyticsCore.d.d.f(attributeKey, attributeValue);
                    return;
                } catch (IllegalArgumentException e) {
                    Context context = crashlyticsCore.a_4;
                    // Rethrows the exception when bit 2 of the application's flags is set. With
                    // flags 0 it is logged and the call returns normally; with flags 2 it
                    // propagates to the caller.
                    if (context != null && (context.getApplicationInfo().flags & 2) != 0) {
                        throw e;
                    }
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                    return;
                }
            // The view transition is ended before the operation is reported, so the completion
            // handler sees the view already detached from the transition.
// from TaskRunner (line 166)
            case 7:
                androidx.fragment.app.b operation = (androidx.fragment.app.b) this.arg3;
                ((ViewGroup) this.arg1).endViewTransition((View) this.arg2);
                operation.c.a_4.c(operation);
                return;
// from TaskRunner (line 171)
            case 8:
                androidx.fragment.app.m0 enteringHolder = (androidx.fragment.app.m0) this.arg1;
                androidx.fragment.app.m0 exitingHolder = (androidx.fragment.app.m0) this.arg2;
                androidx.fragment.app.f transitionInfo = (androidx.fragment.app.f) this.arg3;
                // Only field c of each holder reaches runTransition, together with fields o and n
                // of transitionInfo, passed in that order: o, then n.
                FragmentTransitionHelper.runTransition(enteringHolder.c, exitingHolder.c, transitionInfo.o, transitionInfo.n);
                return;
// from TaskRunner (line 183)
            case 10:
                Map emptyMap = Collections.EMPTY_MAP;
                CameraStateHolder cameraStateHolder = (CameraStateHolder) this.arg1;
                DynamicRangeInfo dynamicRange = (DynamicRangeInfo) this.arg2;
                CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) this.arg3;
                try {
                    cameraStateHolder.delegate.setDynamicRange(dynamicRange);
                    // Calls the completer's b with null only when setDynamicRange returns
                    // normally. On a RuntimeException, the exception goes to d instead. Errors are
                    // not caught, so neither b nor d is called in that case.
                    completer.b(null);
                    return;
                } catch (RuntimeException e) {
                    completer.d(e);
                    return;
                }
            // The active flag is read when the task runs, not when it is built, and exactly one of
            // the two runnables executes.
// from TaskRunner (line 209)
            case 12:
                Map stubEmptyMap = Collections.EMPTY_MAP;
                CameraCallbackStub cameraCallbackStub = (CameraCallbackStub) this.arg1;
                DynamicRangeInfo stubDynamicRange = (DynamicRangeInfo) this.arg2;
                CallbackToFutureAdapter.a stubCompleter = (CallbackToFutureAdapter.a) this.arg3;
                try {
                    // Same flow as case 10, but through the CameraCallbackStub delegate. Kinds 10
                    // and 12 each get their own constructor below.
                    cameraCallbackStub.delegate.setDynamicRange(stubDynamicRange);
                    stubCompleter.b(null);
                    return;
                } catch (RuntimeException e) {
                    stubCompleter.d(e);
                    return;
                }
// from TaskRunner (line 270)
            case 16:
                EnhancedIntentService enhancedIntentService = (EnhancedIntentService) this.arg1;
                Intent intent = (Intent) this.arg2;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.arg3;
                int serviceFlag = EnhancedIntentService.f;
                try {
                    enhancedIntentService.c(intent);
                    return;
                } finally {
                    // Runs whether c returns or throws, so the task behind taskCompletionSource is
                    // completed with null either way. An exception from c still propagates after
                    // that.
                    taskCompletionSource.setResult(null);
                }
            // Each matching definition not already in m fires at most once. It is recorded in m
            // and removed from l through the iterator, which keeps the iteration valid.
            // Definitions with property filters fire only when the evaluator returns Boolean.TRUE.
// from TaskRunner (line 284)
            case 17:
                com.mixpanel.android.mpmetrics.a eventChecker = (com.mixpanel.android.mpmetrics.a) this.arg1;
                String eventName = (String) this.arg2;
                JSONObject eventProperties = (JSONObject) this.arg3;
                // With no definitions left, the task returns at once without touching m, i or f.
                if (!eventChecker.l.isEmpty()) {
                    Iterator definitions = eventChecker.l.entrySet().iterator();
                    while (definitions.hasNext()) {
                        Map.Entry entry = (Map.Entry) definitions.next();
                        String key = (String) entry.getKey();
                        FirstTimeEventDefinition definition = (FirstTimeEventDefinition) entry.getValue();
                        // The name comparison is exact and case-sensitive, and a null eventName
                        // throws NullPointerException here on the first definition not in m.
                        if (!eventChecker.m.contains(key) && eventName.equals(definition.eventName)) {
                            JSONObject filters = definition.propertyFilters;
                            // A definition whose filters are null or empty skips evaluation
                            // entirely and fires as soon as its event name matches.
                            if (filters != null && filters.length() > 0) {
                                boolean matched = false;
                                JSONObject filterJson = definition.propertyFilters;
                                int passes = 1;
                                if (filterJson != null && filterJson.length() != 0) {
                                    try {
                                        JSONObject filteredProperties = new JSONObject();
                                        Iterator<String> propertyKeys = eventProperties.keys();
                                        while (propertyKeys.hasNext()) {
                                            String propertyName = propertyKeys.next();
                                            // Leaves out time, distinct_id and every key starting
                                            // with "$" before evaluation. For example,
                                            // {"$os":"x","plan":"pro","time":1} is reduced to
                                            // {"plan":"pro"}.
                                            if (!propertyName.equals("time") && !propertyName.equals("distinct_id") && !propertyName.startsWith("$")) {
                                                filteredProperties.put(propertyName, eventProperties.get(propertyName));
                                            }
                                        }
                                        HashMap propertyMap = JsonConverter.toMap(filteredProperties);
                                        FilterEvaluator evaluator = new FilterEvaluator();
                                        // Both rules are registered in this order before evaluate
                                        // sees the filter JSON as a string and the filtered
                                        // properties as a map.
                                        evaluator.addOperation(new PrimaryFilterRule());
                                        evaluator.addOperation(new SecondaryFilterRule());
                                        Object result = evaluator.evaluate(filterJson.toString(), propertyMap);
                                        if (Boolean.TRUE.equals(result)) {
                                            matched = true;
                                        }
                                    } catch (Exception e) {
                                        // Any failure while filtering is logged and leaves matched
                                        // false, so passes becomes 0 and the definition is not
                                        // fired for this event.
                                        EventLog.log("MixpanelAPI.FirstTimeEventChecker", e, "Property filter evaluation failed: " + e.getMessage());
                                    }
                                    passes = matched ? 1 : 0;
                                }
                                if (passes == 0) {
                                    // Skipping here leaves the definition in l and its key out of
                                    // m, so a later matching event can still fire it.
                                    continue;
                                }
                            }
                            eventChecker.m.add(key);
                            definitions.remove();
                            // Inside the lock on g, i is replaced with a fresh unmodifiable copy
                            // instead of being changed in place, so a reader holding the old map
                            // never sees it change.
                            synchronized (eventChecker.g) {
                                if (eventChecker.i == null) {
                                    eventChecker.i = new HashMap();
                                }
                                HashMap snapshot = new HashMap(eventChecker.i);
                                String definitionId = definition.id;
                                com.mixpanel.android.mpmetrics.e metadata = definition.metadata;
                                // HashMap.put overwrites any earlier entry with the same
                                // definition id. The new e is built from metadata's a to e fields,
                                // with 0 as its last argument.
                                snapshot.put(definitionId, new com.mixpanel.android.mpmetrics.e(metadata.a, metadata.b, metadata.c, metadata.d, metadata.e, 0));
                                eventChecker.i = Collections.unmodifiableMap(snapshot);
                            }
                            // Kind 26 is handed to f.execute after the lock on g has been released
                            // and the definition has already been removed from l.
                            eventChecker.f.execute(new TaskRunnable(eventChecker, definition, (byte) 26));
                        }
                    }
                    return;
                } else {
                    return;
                }
// from TaskRunner (line 361)
            case 19:
                WorkProcessor workProcessor = (WorkProcessor) this.arg1;
                androidx.concurrent.futures.d future = (androidx.concurrent.futures.d) this.arg2;
                androidx.work.impl.f workWrapper = (androidx.work.impl.f) this.arg3;
                workProcessor.getClass();
                // reschedule starts as true and stays true if get is interrupted or the future
                // failed, so listeners are then told to reschedule.
                boolean reschedule = true;
                try {
                    reschedule = ((Boolean) future.b.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                synchronized (workProcessor.lock) {
                    WorkSpecId workGenerationalId = WorkSpecIds.generationalIdOf(workWrapper.a_4);
                    String workSpecId = workGenerationalId.id;
                    // The identity check removes the entry only if this exact wrapper is still
                    // registered, so a different wrapper under the same id stays in place.
                    if (workProcessor.findWork(workSpecId) == workWrapper) {
                        workProcessor.removeWork(workSpecId);
                    }
                    // For an id abc, this logs "WorkProcessor abc executed; reschedule = true".
                    Logger3.getInstance().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are called while the lock is still held, each with the
                    // generational id and the same reschedule value.
                    Iterator listeners = workProcessor.listeners.iterator();
                    while (listeners.hasNext()) {
                        ((StateListener) listeners.next()).onStateChanged(workGenerationalId, reschedule);
                    }
                }
                return;
// from TaskRunner (line 390)
            case 21:
                SessionManager.a((SessionManager) this.arg1, (Context) this.arg2, (PerfSession) this.arg3);
                return;
// from TaskRunner (line 425)
            case 24:
                // Cases 24, 25 and 26 differ only in the metric type and in which of C, E and D
                // receives it. Each builds a fresh builder from g.A(), calls o(), and then passes
                // the builder and the process state to dispatchMetric.
                PerfMetricsController metricsController = (PerfMetricsController) this.arg1;
                com.google.firebase.perf.v1.f metric = (com.google.firebase.perf.v1.f) this.arg2;
                ApplicationProcessState processState = (ApplicationProcessState) this.arg3;
                TraceLogger traceLogger = PerfMetricsController.logger;
                com.google.firebase.perf.v1.g.a metricBuilder = com.google.firebase.perf.v1.g.A();
                metricBuilder.o();
                ((com.google.firebase.perf.v1.g) metricBuilder.b_4).C(metric);
                metricsController.dispatchMetric(metricBuilder, processState);
                return;
// from TaskRunner (line 435)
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
// from TaskRunner (line 445)
            case 26:
                PerfMetricsController networkMetricsController = (PerfMetricsController) this.arg1;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric) this.arg2;
                ApplicationProcessState networkProcessState = (ApplicationProcessState) this.arg3;
                TraceLogger networkTraceLogger = PerfMetricsController.logger;
                // Only case 26 checks the controller with getClass up front. In cases 24 and 25, a
                // null controller fails later, at dispatchMetric, after the builder has been made.
                networkMetricsController.getClass();
                com.google.firebase.perf.v1.g.a networkMetricBuilder = com.google.firebase.perf.v1.g.A();
                networkMetricBuilder.o();
                ((com.google.firebase.perf.v1.g) networkMetricBuilder.b_4).D(networkRequestMetric);
                networkMetricsController.dispatchMetric(networkMetricBuilder, networkProcessState);
                return;
            // Handles every taskType not listed above. It must run on the main thread, and
            // checkState fails otherwise. The cancelled flag is set before the request is removed
            // from both collections.
// from TaskRunner (default, kind 27: CameraX surface update cancellation, built only by TaggedDispatcher, a library-level class)
            default:
                // Kind 27 and every other taskType with no case of its own land here, so their
                // arguments must fit these three casts or a ClassCastException is thrown.
                AtomicBoolean cancelled = (AtomicBoolean) this.arg1;
                SurfaceUpdateSession updateSession = (SurfaceUpdateSession) this.arg2;
                DownloaderProvider surfaceUpdate = (DownloaderProvider) this.arg3;
                Checks.checkState("Surface update cancellation should only occur on main thread.", ThreadUtils.isMainThread());
                cancelled.set(true);
                updateSession.registry.pendingRequests.remove(surfaceUpdate);
                updateSession.surfaces.remove(surfaceUpdate);
                return;
        }
        return null;
    }

    // from TaskRunner: the CameraX constructors (kinds 10, 1/2, 12)
    public TaskRunner(CameraStateHolder cameraStateHolder, DynamicRangeInfo dynamicRange, CallbackToFutureAdapter.a completer) {
        // Fixes the kind at 10 and stores the three arguments in the order invoke reads them:
        // holder, dynamic range, completer.
        this.taskType = (byte) 10;
        Map map = Collections.EMPTY_MAP;
        this.arg1 = cameraStateHolder;
        this.arg2 = dynamicRange;
        this.arg3 = completer;
    }

    public TaskRunner(CameraCallbackHolder callbackHolder, androidx.camera.camera2.impl.a camera2Impl, TimedSnapshot snapshot, Object result, byte type) {
        // taskType comes from the caller, so this one constructor serves both kind 1 and kind 2.
        // The caller must pass a result whose type matches the kind, since arg3 is stored as a
        // plain Object.
        this.taskType = type;
        this.arg1 = callbackHolder;
        this.arg2 = snapshot;
        this.arg3 = result;
    }

    public TaskRunner(CameraCallbackStub cameraCallbackStub, DynamicRangeInfo dynamicRange, CallbackToFutureAdapter.a completer) {
        // Same layout as the kind-10 constructor, but for the stub holder; invoke reads it in case
        // 12.
        this.taskType = (byte) 12;
        Map map = Collections.EMPTY_MAP;
        this.arg1 = cameraCallbackStub;
        this.arg2 = dynamicRange;
        this.arg3 = completer;
    }

}
