/*
 * Bundles many small deferred actions into one Runnable. Each instance carries a type code plus a
 * target and an argument, and run() casts both fields to the types that code expects before
 * performing one action. The actions include delivering a future's outcome to a callback, applying
 * a list diff, posting a JSON-RPC request and draining a bounded dispatcher's queue. The
 * constructors only store fields; two of them fix the type code themselves, at 20 and 7. The only
 * state an instance shares is what its target and argument objects hold, so whoever posts a task
 * must store objects matching its code.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dorlelia.pos.fragments.SelectListFragmentBase;

import java.util.Collections;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Logger;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;

// A runnable whose action in run() is selected by taskType.
public final class PostedTask implements Runnable {
    /**
     * Codes 0 to 28 each have their own case in run(); any other value goes to the default branch,
     * which handles a text frame.
     */
    public final byte taskType;
    /**
     * The object the action is applied to; it is cast without checks, so a type that does not
     * match taskType throws ClassCastException inside run().
     */
    public final Object target;
    /**
     * Left non-final because case 19 replaces it with each next task it pulls, so one instance can
     * run many tasks in turn.
     */
    public Object argument;

    /**
     * Takes target before argument, the reverse of the next constructor, so callers must pass the
     * two objects in this order.
     */
    public PostedTask(Object target, Object argument, byte taskType, boolean unused) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Argument comes first here; swapping the two objects would make run() cast the wrong field.
     */
    public PostedTask(Object argument, Object target, byte taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Fixes code 20; run() later completes the pending task's source, failing it when error is
     * non-null.
     */
    public PostedTask(PendingTask pendingTask, TaskError error, TaskMarker marker) {
        this.taskType = 20;
        this.argument = pendingTask;
        this.target = error;
    }

    /**
     * Fixes code 7 and gives the task its own new event queue. run() polls that queue once, so an
     * event must be added before the task runs, or run() takes the illegal-state path.
     */
    public PostedTask(EventDispatcher dispatcher) {
        this.taskType = 7;
        this.target = dispatcher;
        this.argument = new PendingEventQueue();
    }

    // Runs the wrapped task, then lets the executor start the next one.
    private final void runAndRelease() {
        // The finally block calls scheduleNext even when the task throws, so one failing task
        // cannot stall the serial queue; the exception still propagates afterwards.
        try {
            ((Runnable) this.target).run();
        } finally {
            // scheduleNext runs while holding the executor's lock, so the hand-off is atomic with
            // respect to any other code that synchronizes on that lock.
            synchronized (((SerialTaskExecutor) this.argument).lock) {
                ((SerialTaskExecutor) this.argument).scheduleNext();
            }
        }
    }

    /**
     * Starts constraint tracking for the work spec whose id is in argument, but only if the
     * processor still reports that spec as running.
     */
    private final void enqueueWork() {
        CalculatorHolder workSpec = ((ConstraintTrackingDispatcher) this.target).workManager.processor.getRunningWorkSpec((String) this.argument);
        // Nothing is tracked for a spec that has stopped running or whose constraints equal
        // Constraints.NONE.
        if (workSpec == null || Intrinsics.areEqual(Constraints.NONE, workSpec.constraints)) {
            return;
        }
        // Both maps are keyed by the same generational id and filled under one lock, so code
        // holding the lock sees the spec and its tracking job together.
        synchronized (((ConstraintTrackingDispatcher) this.target).lock) {
            ((ConstraintTrackingDispatcher) this.target).workSpecsById.put(CursorUtil.generationalIdOf(workSpec), workSpec);
            ConstraintTrackingDispatcher dispatcher = (ConstraintTrackingDispatcher) this.target;
            // The job is built from the constraints tracker, the spec, the task executor's
            // dispatcher and this dispatcher itself.
            TrackingJob job = androidx.work.impl.constraints.d.a(dispatcher.constraintsTracker, workSpec, ((WorkTaskExecutor) dispatcher.taskExecutor).dispatcher, dispatcher);
            ((ConstraintTrackingDispatcher) this.target).trackedJobs.put(CursorUtil.generationalIdOf(workSpec), job);
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Delivers a finished future's outcome. An ExecutionException is unwrapped to its
            // cause, or passed whole when the cause is null, and an Error or RuntimeException from
            // getDone goes to onError unchanged.
            case 0: {
                ResultCallback callback = (ResultCallback) this.target;
                Object value;
                try {
                    value = FutureResults.getDone((Future) this.argument);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        callback.onError(cause);
                        return;
                    } else {
                        callback.onError(e);
                        return;
                    }
                } catch (Error | RuntimeException e) {
                    callback.onError(e);
                    return;
                }
                // onSuccess is reached only when getDone returned normally; every failure path
                // returns first, so the callback gets exactly one call.
                callback.onSuccess(value);
                return;
            }
            // Finishes opening an overflow popup. The menu's mode-change callback runs first, and
            // the popup is shown only while the presenter's view is attached to a window.
            case 1: {
                OverflowPopup popup = (OverflowPopup) this.argument;
                androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) this.target;
                ClickListener menu = presenter.c;
                MenuModeCallback modeCallback;
                if (menu != null && (modeCallback = menu.callback) != null) {
                    modeCallback.onMenuModeChange(menu);
                }
                View view = (View) presenter.h;
                // A null window token means the view is not attached; nothing is shown, and
                // presenter.v keeps its old value.
                if (view != null && view.getWindowToken() != null) {
                    // A popup that is already showing is only recorded; otherwise it is shown only
                    // when it has an anchor view, and it is recorded after showPopup.
                    if (popup.isShowing()) {
                        presenter.v = popup;
                    } else if (popup.anchorView != null) {
                        popup.showPopup(0, 0, false, false);
                        presenter.v = popup;
                    }
                }
                // presenter.x is cleared on every path, including when nothing was shown.
                presenter.x = null;
                return;
            }
            // Records target as the current activity on the recreation callbacks.
            case 2:
                ((RecreationCallbacks) this.argument).currentActivity = this.target;
                return;
            // Unregisters the recreation callbacks from the application passed in argument.
            case 3:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                return;
            // Stops an activity reflectively through the activity thread. It prefers the reflected
            // method that also takes a reason string and falls back to performStop when that
            // method is null.
            case 4: {
                Object activity = this.target;
                Object activityThread = this.argument;
                try {
                    Method method = RecreationHelper.performStopWithReason;
                    if (method != null) {
                        method.invoke(activityThread, activity, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationHelper.performStop.invoke(activityThread, activity, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Any other RuntimeException is dropped silently, and any other
                    // throwable is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            }
            // Throws on whichever thread runs this task, with argument as the message and target
            // as the cause.
            case 5:
                throw new RuntimeException((String) this.argument, (Throwable) this.target);
            // Applies a finished list diff. The result is discarded when differ.g no longer equals
            // the c value the diff task captured; otherwise the new list becomes current and the
            // difference is dispatched as batched removals, insertions, moves and changes.
            case 6: {
                androidx.recyclerview.widget.e diffTask = (androidx.recyclerview.widget.e) this.target;
                androidx.recyclerview.widget.f differ = diffTask.d;
                if (differ.g != diffTask.c) {
                    return;
                }
                List newList = diffTask.b;
                androidx.recyclerview.widget.h diffResult = (androidx.recyclerview.widget.h) this.argument;
                List previousList = differ.f;
                // The new list is stored in e and an unmodifiable view of it in f before any
                // callback fires; the previous f is kept so it can be passed to differ.a at the
                // end.
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                androidx.recyclerview.widget.a updateCallback = differ.a;
                int[] oldStatuses = diffResult.b;
                ArrayList diagonals = diffResult.a;
                int currentListSize = diffResult.e;
                androidx.recyclerview.widget.g.b itemCallback = diffResult.d;
                // Wraps the update callback so that adjacent removals or insertions merge into one
                // ranged event before they are dispatched.
                BatchingUpdateCallback batching = new BatchingUpdateCallback(updateCallback);
                // Holds one half of a move whose other half has not been reached yet; when the
                // other half is reached, the entry is taken out and the move is emitted.
                ArrayDeque<PostponedDiffUpdate> deque = new ArrayDeque<>();
                // Both cursors start at the list ends and walk backwards diagonal by diagonal, so
                // positions before the cursor are not shifted by events already emitted.
                int newPosition = diffResult.f;
                int index = diagonals.size() - 1;
                int oldPosition = currentListSize;
                // Walk the diagonals backwards, emitting removals, insertions, moves and changes.
                while (index >= 0) {
                    DiffDiagonal diagonal = (DiffDiagonal) diagonals.get(index);
                    int startX = diagonal.x;
                    int size = diagonal.size;
                    int endX = startX + size;
                    int startY = diagonal.y;
                    int endY = startY + size;
                    while (oldPosition > endX) {
                        oldPosition--;
                        int status = oldStatuses[oldPosition];
                        // Bits 4 and 8 mark a moved item, bit 4 also asks for a change, and the
                        // bits above hold the partner position. For example, status 0x35 is a move
                        // with a change whose partner is 3.
                        if ((status & 12) != 0) {
                            int movedTo = status >> 4;
                            PostponedDiffUpdate update = androidx.recyclerview.widget.h.a(deque, movedTo, false);
                            if (update != null) {
                                // The stored currentPos counts from the end, so size minus
                                // currentPos minus 1 gives a forward index; size 10 with
                                // currentPos 2 gives 7.
                                int updatedPosition = currentListSize - update.currentPos - 1;
                                batching.onMoved(oldPosition, updatedPosition);
                                if ((status & 4) != 0) {
                                    batching.onChanged(updatedPosition, 1, itemCallback.c(oldPosition, movedTo));
                                }
                            } else {
                                // The removal half waits in the deque with its distance from the
                                // end, tagged true.
                                deque.add(new PostponedDiffUpdate(oldPosition, currentListSize - oldPosition - 1, true));
                            }
                        } else {
                            int lastPosition;
                            // A removal extends the pending one when that one starts at
                            // oldPosition or oldPosition + 1. For example, removing 5 and then 4
                            // becomes one event at 4 with count 2.
                            if (batching.lastEventType == 2 && (lastPosition = batching.lastEventPosition) >= oldPosition && lastPosition <= oldPosition + 1) {
                                batching.lastEventCount++;
                                batching.lastEventPosition = oldPosition;
                            } else {
                                batching.dispatchLastEvent();
                                batching.lastEventPosition = oldPosition;
                                batching.lastEventCount = 1;
                                batching.lastEventType = 2;
                            }
                            // Each removal shrinks currentListSize, which keeps later end-relative
                            // offsets correct.
                            currentListSize--;
                        }
                    }
                    while (newPosition > endY) {
                        newPosition--;
                        int status = diffResult.c[newPosition];
                        if ((status & 12) != 0) {
                            int movedFrom = status >> 4;
                            PostponedDiffUpdate update = androidx.recyclerview.widget.h.a(deque, movedFrom, true);
                            if (update == null) {
                                // The unmatched insertion half is parked with offset
                                // currentListSize - oldPosition, tagged false.
                                deque.add(new PostponedDiffUpdate(newPosition, currentListSize - oldPosition, false));
                            } else {
                                batching.onMoved(currentListSize - update.currentPos - 1, oldPosition);
                                if ((status & 4) != 0) {
                                    batching.onChanged(oldPosition, 1, itemCallback.c(movedFrom, newPosition));
                                }
                            }
                        } else {
                            int lastPosition;
                            // An insertion merges when oldPosition lies between the pending start
                            // and start + count. Since oldPosition is never below that start, the
                            // merged event keeps its start: a pending insert at 3 plus one at 3
                            // becomes count 2 at 3.
                            if (batching.lastEventType == 1 && oldPosition >= (lastPosition = batching.lastEventPosition) && oldPosition <= lastPosition + batching.lastEventCount) {
                                batching.lastEventCount++;
                                batching.lastEventPosition = Math.min(oldPosition, lastPosition);
                            } else {
                                batching.dispatchLastEvent();
                                batching.lastEventPosition = oldPosition;
                                batching.lastEventCount = 1;
                                batching.lastEventType = 1;
                            }
                            // Each insertion grows currentListSize.
                            currentListSize++;
                        }
                    }
                    int x = startX;
                    int y = startY;
                    // Inside a diagonal, items match position by position; only those whose low
                    // four status bits equal 2 are reported as changed, with the payload from
                    // itemCallback.c.
                    for (int i = 0; i < size; i++) {
                        if ((oldStatuses[x] & 15) == 2) {
                            batching.onChanged(x, 1, itemCallback.c(x, y));
                        }
                        x++;
                        y++;
                    }
                    index--;
                    // The next, earlier diagonal is processed from this diagonal's start.
                    oldPosition = startX;
                    newPosition = startY;
                }
                // Flushes the last merged event before differ.a gets the list that was current
                // before the swap.
                batching.dispatchLastEvent();
                differ.a(previousList);
                return;
            }
            case 7: {
                // Delivers exactly one queued event per run.
                PendingEvent pending = ((PendingEventQueue) this.argument).poll();
                if (pending != null) {
                    ((EventDispatcher) this.target).deliver(pending);
                    return;
                } else {
                    ThrowHelpers.throwIllegalState("No pending post available");
                    return;
                }
            }
            // If put is interrupted, the thread's interrupt flag is set again so that code further
            // up can still see it; any other exception is rethrown.
            case 8:
                try {
                    ((QueueWriter) this.target).queue.put((QueuedItem) this.argument);
                    return;
                } catch (Exception e) {
                    if (!(e instanceof InterruptedException)) {
                        throw e;
                    }
                    Thread.currentThread().interrupt();
                    return;
                }
            case 9: {
                // Passes the loaded typeface to the holder's callback; when no callback is
                // registered, the typeface is dropped.
                AnimatorHolder holder = (AnimatorHolder) this.argument;
                Typeface typeface = (Typeface) this.target;
                FontRequestHelper.TypefaceCallback typefaceCallback = holder.state;
                if (typefaceCallback != null) {
                    typefaceCallback.onTypefaceLoaded(typeface);
                    return;
                }
                return;
            }
            case 10: {
                CameraInstance camera = (CameraInstance) this.target;
                // Preview is requested only while the camera is open; the request itself is queued
                // as an ActionRunnable built from this task and runs later on the camera's own
                // thread.
                if (!camera.open) {
                    Log.d("gw0", "Camera is closed, not requesting preview");
                    return;
                } else {
                    camera.cameraThread.enqueue(new ActionRunnable(this, (byte) 8));
                    return;
                }
            }
            // Passes the scan result to the object held in the helper's target field.
            case 11:
                ((com.belvomex.capture.socketcam.zxing.scanner.b) ((AutoSizeHelper) this.target).target).h((ScanResult) this.argument);
                return;
            // Forwards an input future's outcome into the chain's completer. A value completes it,
            // cancellation cancels the chain without interrupting it, and an execution failure
            // passes on its cause.
            case 12: {
                ChainedFuture chain = (ChainedFuture) this.target;
                // The finally block clears pendingInput on every path, including when cancel or
                // the completer throws.
                try {
                    Object value = FutureResults.getUninterruptibly((ListenableFuture) this.argument);
                    CallbackToFutureAdapter.a completer = chain.completer;
                    // When the completer is null, the outcome is not forwarded anywhere.
                    if (completer != null) {
                        completer.b(value);
                        return;
                    }
                    return;
                } catch (CancellationException e) {
                    ((ChainedFuture) this.target).cancel(false);
                    return;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    CallbackToFutureAdapter.a completer = chain.completer;
                    if (completer != null) {
                        completer.d(cause);
                    }
                    return;
                } finally {
                    ((ChainedFuture) this.target).pendingInput = null;
                }
            }
            case 13: {
                // Logs the spec id, then hands the spec to the runner's scheduler on the current
                // thread.
                Logger3 workLogger = Logger3.getInstance();
                String tag = DelayedWorkRunner.TAG;
                CalculatorHolder workSpec = (CalculatorHolder) this.argument;
                workLogger.debug(tag, "Scheduling work " + workSpec.id);
                ((DelayedWorkRunner) this.target).scheduler.schedule(workSpec);
                return;
            }
            case 14: {
                // Raises each event in list order and logs it first when the logger allows; an
                // exception from one event stops the remaining ones.
                EventRaiser raiser = (EventRaiser) this.target;
                for (RaisableEvent event : (ArrayList<RaisableEvent>) this.argument) {
                    if (((Canvas2) raiser.logger).isLoggable()) {
                        ((Canvas2) raiser.logger).log("Raising ".concat(event.toString()), null);
                    }
                    event.raise();
                }
                return;
            }
            case 15: {
                // Marks first draw as done, both globally and on the listener state, then detaches
                // the draw listener and drops pending callbacks; all of this happens only after
                // ThreadChecks.assertMainThread returns.
                StartupTracker tracker = StartupTracker.getInstance();
                ThreadChecks.assertMainThread();
                tracker.firstDrawDone.set(true);
                ((FirstDrawListener) this.target).state.done = true;
                ((FirstDrawListener) this.target).view.getViewTreeObserver().removeOnDrawListener((FirstDrawListener) this.argument);
                ((FirstDrawListener) this.target).state.callbacks.clear();
                return;
            }
            case 16: {
                CompletionCallback callback = (CompletionCallback) this.target;
                ListenableFuture future = (ListenableFuture) this.argument;
                // A fast-failing future reports its stored failure without going further.
                // Otherwise o.a is called on the future, and any throwable it raises goes to
                // onFailure, with ExecutionException unwrapped to its cause.
                if (future instanceof FastFailureFuture) {
                    Throwable failure = ((FastFailureFuture) future).peekFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                try {
                    com.google.common.util.concurrent.o.a(future);
                } catch (Throwable th) {
                    callback.onFailure(th instanceof ExecutionException ? th.getCause() : th);
                    return;
                }
                // onSuccess takes no value, so the future's result is not passed on.
                callback.onSuccess();
                return;
            }
            case 17: {
                // Runs the wrapped runnable on the current thread. When the factory asks for it, a
                // thread policy that kills the process on network access is installed first, and
                // any throwable from the runnable goes to the factory's error handler instead of
                // escaping.
                StrictThreadFactory factory = (StrictThreadFactory) this.target;
                if (factory.detectNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.argument).run();
                    return;
                } catch (Throwable th) {
                    factory.errorHandler.handle(th);
                    return;
                }
            }
            case 18: {
                // Sends one JSON-RPC "waitforcaptureevent" request for the session handle and
                // hands a non-empty 2xx body to the handler; any other outcome fails the handler's
                // device session.
                TransportHandler handler = (TransportHandler) this.argument;
                SocketCamTransport transport = (SocketCamTransport) this.target;
                RealCall call = null;
                DeviceSession registry = transport.deviceRegistry;
                if (registry != null) {
                    // Each request gets a new id from the registry, stored on the registry before
                    // the request is built.
                    registry.requestId = registry.nextRequestId();
                    JsonRpcRequestBuilder requestBuilder = new JsonRpcRequestBuilder();
                    requestBuilder.id = registry.requestId;
                    requestBuilder.method = "waitforcaptureevent";
                    JSONObject params;
                    try {
                        params = new JSONObject(Texts.wrap(registry.handle, "{\"handle\":", "}"));
                    } catch (JSONException e) {
                        // A JSONException from parsing the wrapped handle is rethrown unchecked
                        // through sneakyThrow.
                        throw sneakyThrow(e);
                    }
                    requestBuilder.params = new JsonParams(params);
                    JsonRpcRequest rpcRequest = requestBuilder.build();
                    String payload = JsonRpcCodec.encode(rpcRequest);
                    // A null payload leaves call null, which is handled the same way as a missing
                    // registry.
                    if (payload != null) {
                        OkHttpClient client = transport.httpClient;
                        Request.Builder builder = new Request.Builder();
                        URL endpoint = transport.endpointUrl;
                        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
                        urlBuilder.b(null, endpoint.toString());
                        builder.a = urlBuilder.a();
                        builder.c("POST", RequestBody.c(JsonHttpExporter.JSON_TYPE, payload));
                        Request request = builder.a();
                        call = new RealCall(client, request);
                    }
                }
                // No call could be built, so the handler's session, if there is one, is failed
                // right away.
                if (call == null) {
                    DeviceSession failedSession = ((SocketCamTransport) handler).deviceSession;
                    if (failedSession != null) {
                        DeviceSession.LOGGER.fine("transportConnectionFailure() called");
                        failedSession.fail(new JsonRpcError());
                    }
                    return;
                }
                // The request body is copied into a buffer only for logging; an IOException while
                // copying just logs an empty body.
                Buffer2 buffer = new Buffer2();
                String requestText;
                try {
                    RequestBody body = call.b.d;
                    if (body != null) {
                        body.d(buffer);
                        requestText = buffer.readUtf8();
                    } else {
                        requestText = "";
                    }
                } catch (Exception e) {
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    requestText = "";
                }
                try {
                    Logger logger = JsonHttpExporter.logger;
                    logger.finest("\u25b8 REQ: ".concat(requestText));
                    // Executes a new RealCall built from call.a and call.b instead of the call
                    // built above.
                    Response response = FirebasePerfOkHttpClient.execute(new RealCall(call.a, call.b));
                    int code = response.d;
                    // Only a 2xx response with a non-empty body is delivered. An empty 2xx body, a
                    // non-2xx response (closed first) and an IOException all fall through to the
                    // failure path below.
                    if (code >= 200 && code < 300) {
                        String responseText = ResponseReader.readBody(response);
                        logger.finest("\u25c2 RES: ".concat(responseText));
                        if (!StringUtils3.isNullOrEmpty(responseText)) {
                            ((SocketCamTransport) handler).onTransportNotification(responseText);
                            return;
                        }
                    } else {
                        response.close();
                    }
                } catch (IOException e) {
                    // handled as a connection failure below
                }
                // Shared failure path: the handler's session is failed with a new JsonRpcError
                // when one exists.
                DeviceSession session = ((SocketCamTransport) handler).deviceSession;
                if (session != null) {
                    DeviceSession.LOGGER.fine("transportConnectionFailure() called");
                    session.fail(new JsonRpcError());
                    return;
                }
                return;
            }
            case 19: {
                // Worker loop of a bounded dispatcher: it runs the current task, then keeps
                // pulling the next one into argument until nextTask returns null.
                int dispatched = 0;
                try {
                    while (true) {
                        try {
                            ((Runnable) this.argument).run();
                        } catch (Throwable th) {
                            // A task's exception goes to the coroutine exception handler, and the
                            // loop carries on with the next task.
                            LazyListUtils.handleCoroutineException(th, EmptyCoroutineContext.INSTANCE);
                        }
                        Runnable next = ((BoundedDispatcher) this.target).nextTask();
                        if (next == null) {
                            return;
                        }
                        this.argument = next;
                        // After 16 tasks, hand this worker back to the delegate if it asks for dispatching.
                        if (++dispatched >= 16) {
                            BoundedDispatcher limited = (BoundedDispatcher) this.target;
                            // After the 16th task, if the delegate wants dispatching, this same
                            // runnable is dispatched again and still holds its next task in
                            // argument. The counter is local, so the new run counts from zero.
                            if (CoroutineRunner.shouldDispatch(limited.delegate, limited)) {
                                CoroutineRunner.dispatch(limited.delegate, limited, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Only a throwable that escapes the loop decrements the running-worker count
                    // here; it does so under the worker lock and then rethrows.
                    BoundedDispatcher limited = (BoundedDispatcher) this.target;
                    synchronized (limited.workerLock) {
                        BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(limited);
                    }
                    throw th;
                }
            }
            case 20: {
                // Completes the task's completion source: a non-null error becomes its exception,
                // and otherwise it succeeds with a null result.
                PendingTask pendingTask = (PendingTask) this.argument;
                TaskError error = (TaskError) this.target;
                TaskCompletionSource completionSource = pendingTask.completionSource;
                if (error != null) {
                    completionSource.setException(error.toException());
                    return;
                } else {
                    completionSource.setResult(null);
                    return;
                }
            }
            case 21:
                ((PendingCallbackDispatcher) this.argument).accept(this.target);
                return;
            case 22:
                ((CancellableContinuation) this.target).resumeUndispatched((MainDispatcher) this.argument, Unit.INSTANCE);
                return;
            case 23:
                ((ConnectionScheduler) this.target).pendingTask = null;
                ((com.google.firebase.database.connection.b) this.argument).run();
                return;
            case 24: {
                View tab = (View) this.argument;
                ScrollingTabContainerView container = (ScrollingTabContainerView) this.target;
                // Centers the tab in the container. A container 400 wide and a tab 100 wide at
                // left 500 give 500 - (400 - 100) / 2 = 350.
                container.smoothScrollTo(tab.getLeft() - (container.getWidth() - tab.getWidth()) / 2, 0);
                container.a = null;
                return;
            }
            case 25:
                // Shows the exception on the fragment held as the applier's subject.
                MessageDisplay.displayException((Exception) this.argument, (SelectListFragmentBase) ((Applier) this.target).subject);
                return;
            case 26:
                runAndRelease();
                return;
            case 27:
                enqueueWork();
                return;
            // Bridges a future into a continuation. A cancelled future cancels the continuation,
            // otherwise it is resumed with awaitResult's value, and an ExecutionException resumes
            // it with its cause as a failure.
            case 28: {
                Future future = (ListenableFuture) this.argument;
                boolean cancelled = future.isCancelled();
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                if (cancelled) {
                    continuation.cancel(null);
                    return;
                }
                try {
                    continuation.resumeWith(ExceptionFilter.awaitResult(future));
                    return;
                } catch (Exception e) {
                    if (!(e instanceof ExecutionException)) {
                        throw e;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        continuation.resumeWith(kotlin.ResultKt.createFailure(cause));
                        return;
                    } else {
                        // An ExecutionException without a cause throws KotlinNullPointerException,
                        // with its stack trace passed through sanitizeStackTrace.
                        KotlinNullPointerException npe = new KotlinNullPointerException();
                        Intrinsics.sanitizeStackTrace(npe, Intrinsics.class.getName());
                        throw npe;
                    }
                }
            }
            default: {
                // Handles an incoming text frame. It is dropped while connection.c is true; after
                // connection.e() is called, a non-null connection.e gets the text straight through
                // connection.a.
                com.google.firebase.database.connection.g connection = (com.google.firebase.database.connection.g) ((FrameHandler) this.target).connection;
                String text = (String) this.argument;
                if (connection.c) {
                    return;
                }
                connection.e();
                if (connection.e != null) {
                    connection.a(text);
                    return;
                }
                String message = null;
                // A short numeric text announces the number of frames to follow.
                boolean frameCount = false;
                // Text of up to 6 characters is tried as an integer. "3" calls connection.c(3) and
                // passes nothing on, "0" or "-5" does nothing, and "hello" or any 7-character text
                // calls c(1) and is passed on as the message.
                if (text.length() <= 6) {
                    try {
                        int count = Integer.parseInt(text);
                        if (count > 0) {
                            connection.c(count);
                        }
                        frameCount = true;
                    } catch (NumberFormatException e) {
                    }
                }
                if (!frameCount) {
                    connection.c(1);
                    message = text;
                }
                if (message != null) {
                    connection.a(message);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Case 0 joins the simple class name and the callback with a comma, case 16 formats
        // through the helper chain, and other codes use Object.toString.
        switch (this.taskType) {
            case 0:
                return PostedTask.class.getSimpleName() + "," + ((ResultCallback) this.target);
            case 16: {
                Applier helper = ToStringHelpers.of(this);
                CompletionCallback callback = (CompletionCallback) this.target;
                // The holder is linked after the current tail and becomes the new tail, so the
                // callback is the last value appended before formatting.
                ValueHolder holder = new ValueHolder();
                ((ValueHolder) helper.tail).next = holder;
                helper.tail = holder;
                holder.value = callback;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the exception is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) even though the
        // method never returns.
        throw (T) thrown;
    }
}
