/*
 * Single Runnable that holds one of 29 numbered deferred actions, or a default one, chosen by the
 * type byte. It applies that action to the target and argument, cast to the types the action
 * expects. A target or argument of the wrong type fails with ClassCastException only when run
 * executes. Most cases are one call or one bookkeeping step: encoder state handling, building
 * surfaces for GL renderers, notifying buffer-state observers, serial queueing, opening
 * preferences, completing futures, fragment effects and UI callbacks. Case 23 calls the private
 * helper onOutputFormatChanged, and any type outside 0 to 28 resumes a continuation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.util.GLUtils;
import androidx.camera.video.internal.BufferProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dorlelia.pos.adapters.CustomerQueueAdapter;
import com.dorlelia.pos.fragments.content.CustomerProfileSummaryList;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.settings.EditPrinterFragment;
import com.dorlelia.pos.models.customer.QueuedCustomer;
import com.mixpanel.android.util.RemoteService;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import kotlin.Unit;

public final class TaskRunnable implements Runnable {

    public final byte type;
    public final Object target;
    public final Object argument;

    /**
     * Target and argument are stored as plain Objects and cast in run, so each caller must pair
     * them with the types its type's branch expects.
     */
    public TaskRunnable(final Object target, final Object argument, final byte type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Helper for case 23. When j is false on the target, it posts a FormatChangeNotifier carrying
     * the new MediaFormat to executor u of l, so callback t receives the format on that executor.
     */
    private final void onOutputFormatChanged() {
        final androidx.camera.video.internal.encoder.d encoder = (androidx.camera.video.internal.encoder.d)this.target;
        final MediaFormat mediaFormat = (MediaFormat)this.argument;
        final boolean codecReset = encoder.j;
        final androidx.camera.video.internal.encoder.e impl = encoder.l;
        // When j is set, the format change is dropped and only a warning is logged through l.a.
        if (codecReset) {
            CxcpLog.warn(impl.a, "Receives onOutputFormatChanged after codec is reset.");
            return;
        }
        // Acts on the ordinal of l.v. Ordinals 0, 7 and 8 ignore the event, and 1 to 6 notify the
        // callback. Any other ordinal goes to Failures.illegalState with the prefix "Unknown
        // state: ".
        switch (impl.v.ordinal()) {
            default: {
                Failures.illegalState(encoder.l.v, "Unknown state: ");
                return;
            }
            case 8:
            case 7:
            case 0: {
                return;
            }
            case 6:
            case 5:
            case 4:
            case 3:
            case 2:
            case 1: {
                final EncoderCallback callback;
                final Executor executor;
                // Callback and executor are read together under the lock on l.b, so they form one
                // consistent pair. The post itself happens after the lock is released.
                synchronized (encoder.l.b) {
                    final androidx.camera.video.internal.encoder.e current = encoder.l;
                    callback = current.t;
                    executor = current.u;
                }
                // A RejectedExecutionException is logged and swallowed, so the notification is
                // lost but run returns normally.
                try {
                    executor.execute(new FormatChangeNotifier(callback, mediaFormat));
                }
                catch (final RejectedExecutionException ex) {
                    CxcpLog.errorWithThrowable(encoder.l.a, ex, "Unable to post to the supplied executor.");
                }
                return;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Logs the violation with the given name under the FragmentStrictMode tag, then
            // rethrows it. This makes the thread running this task fail.
            case 28: {
                final String s = (String)this.target;
                final Violation violation = (Violation)this.argument;
                final FragmentStrictMode strictMode = FragmentStrictMode.INSTANCE;
                final StringBuilder sb = new StringBuilder();
                sb.append("Policy violation with PENALTY_DEATH in ");
                sb.append(s);
                Log.e("FragmentStrictMode", sb.toString(), violation);
                throw violation;
            }
            // Settles the task source with the result of a() on the messaging instance, or with
            // whatever Exception that call throws. Waiters therefore see either the value or the
            // failure.
            case 27: {
                final FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.argument;
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a());
                }
                catch (final Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            }
            // Calls d(event) on the target and logs any failure by kind. Service-unavailable and
            // IO failures are warnings that say the event is tracked only locally; JSON and other
            // failures are errors. The catch-all Exception handler comes last so the specific
            // handlers match first, and nothing is rethrown.
            case 26: {
                final com.mixpanel.android.mpmetrics.a flagManager = (com.mixpanel.android.mpmetrics.a)this.target;
                final FirstTimeEvent event = (FirstTimeEvent)this.argument;
                try {
                    flagManager.d(event);
                    EventLog.debug("MixpanelAPI.FeatureFlagManager",
                            "First-time event recorded successfully: ".concat(event.getEventName()));
                }
                catch (final RemoteService.ServiceUnavailableException ex) {
                    EventLog.warn(ex, "MixpanelAPI.FeatureFlagManager",
                            "Recording API failed for event " + event.getEventName() + " - Service unavailable: " + ex.getMessage()
                            + ". Event tracked locally but server may not be notified.");
                }
                catch (final IOException ex) {
                    EventLog.warn(ex, "MixpanelAPI.FeatureFlagManager",
                            "Recording API failed for event " + event.getEventName() + " - Network error: " + ex.getMessage()
                            + ". Event tracked locally but server may not be notified.");
                }
                catch (final JSONException ex2) {
                    EventLog.error("MixpanelAPI.FeatureFlagManager", ex2,
                            "Recording API failed for event " + event.getEventName() + " - Invalid request data: "
                            + ex2.getMessage() + ". This may indicate a bug.");
                }
                catch (final Exception ex3) {
                    EventLog.error("MixpanelAPI.FeatureFlagManager", ex3,
                            "Recording API failed for event " + event.getEventName() + " - Unexpected error: "
                            + ex3.getClass().getName() + ": " + ex3.getMessage());
                }
                return;
            }
            case 25: {
                ((IntentHandler)this.target).handle((Intent)this.argument);
                return;
            }
            case 24: {
                ((EncoderCallback)this.target).onEncodedData((EncodedData)this.argument);
                return;
            }
            case 23: {
                this.onOutputFormatChanged();
                return;
            }
            // Codec error path that uses the same ordinal gating as case 23. Ordinals 1 to 6 call
            // a(1, message, exception) on l, while 0, 7 and 8 ignore the error. Unlike case 23,
            // there is no j check and no lock.
            case 22: {
                final androidx.camera.video.internal.encoder.d encoder = (androidx.camera.video.internal.encoder.d)this.target;
                final MediaCodec.CodecException ex4 = (MediaCodec.CodecException)this.argument;
                final androidx.camera.video.internal.encoder.e impl = encoder.l;
                switch (impl.v.ordinal()) {
                    default: {
                        Failures.illegalState(impl.v, "Unknown state: ");
                        return;
                    }
                    case 8:
                    case 7:
                    case 0: {
                        return;
                    }
                    case 6:
                    case 5:
                    case 4:
                    case 3:
                    case 2:
                    case 1: {
                        impl.a(1, ex4.getMessage(), ex4);
                        return;
                    }
                }
            }
            case 21: {
                ((BufferStateObserver)this.target).onSuccess((BufferProvider.State)this.argument);
                return;
            }
            // Passes the coordinator's currentState to b on the argument.
            case 20: {
                ((CallbackToFutureAdapter.a)this.argument).b(((SurfaceCoordinator)this.target).currentState);
                return;
            }
            // Removes the observer from the coordinator's observers map. requireNonNull makes a
            // null observer throw NullPointerException here, instead of being treated as an absent
            // key.
            case 19: {
                final SurfaceCoordinator coordinator = (SurfaceCoordinator)this.target;
                final BufferStateObserver observer = (BufferStateObserver)this.argument;
                final Map observers = coordinator.observers;
                Objects.requireNonNull(observer);
                observers.remove(observer);
                return;
            }
            // The target is a Map.Entry, and its key is the observer that receives the argument
            // state.
            case 18: {
                ((BufferStateObserver)((Map.Entry)this.target).getKey()).onSuccess((BufferProvider.State)this.argument);
                return;
            }
            // Removes the argument from collection l of the target; case 15 does the same with m.
            case 17: {
                ((androidx.camera.video.internal.encoder.e)this.target).l.remove(this.argument);
                return;
            }
            // Posts a DispatchRunnable of type 26 for the argument onto the target executor.
            // requireNonNull fails on a null argument before anything is posted.
            case 16: {
                Objects.requireNonNull((androidx.camera.video.internal.encoder.d)this.argument);
                ((Executor)this.target).execute(new DispatchRunnable((androidx.camera.video.internal.encoder.d)this.argument, (byte)26));
                return;
            }
            case 15: {
                ((androidx.camera.video.internal.encoder.e)this.target).m.remove(this.argument);
                return;
            }
            // Reports TRUE with a null payload to the callback only while the fragment's
            // progressDialog is null. Otherwise it does nothing.
            case 14: {
                if (((EditPrinterFragment)this.target).progressDialog == null) {
                    ((MessageBoxCallback)this.argument).onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
                }
                return;
            }
            // Gets an output surface on the GL executor with a PairCallback of type 2, registers
            // that surface with the renderer and stores it in outputSurfaces keyed by the output.
            // The output target must be an OutputTargetImpl, or the cast fails.
            case 13: {
                final DualSurfaceProcessor processor = (DualSurfaceProcessor)this.target;
                final OutputTarget outputTarget = (OutputTarget)this.argument;
                final GlExecutor executor = processor.glExecutor;
                final PairCallback callback = new PairCallback(processor, outputTarget, (byte)2);
                final OutputTargetImpl output = (OutputTargetImpl)outputTarget;
                final Surface surface = output.getSurface(executor, callback);
                processor.renderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(output, surface);
                return;
            }
            // Builds an input SurfaceTexture on the primary or secondary texture id, sized to the
            // requested resolution. It hands a Surface over that texture to the request, with a
            // release handler bound to both. inputSurfaceCount rises before the GLUtils.d and
            // GLUtils.c calls, so the count grows even if they throw.
            case 12: {
                final DualSurfaceProcessor processor = (DualSurfaceProcessor)this.target;
                final SurfaceRequestInfo request = (SurfaceRequestInfo)this.argument;
                ++processor.inputSurfaceCount;
                final DualGlRenderer renderer = processor.renderer;
                final boolean primary = request.primary;
                final Size resolution = request.resolution;
                GLUtils.d(renderer.initialized, true);
                GLUtils.c(renderer.glThread);
                final int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
                final SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                request.provideSurface(surface, processor.glExecutor, new DualSurfaceReleaseHandler(processor, surfaceTexture, surface));
                // Only the secondary texture gets a frame listener, the processor, delivered on
                // glHandler; the primary texture is just stored.
                if (primary) {
                    processor.primaryTexture = surfaceTexture;
                } else {
                    processor.secondaryTexture = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.glHandler);
                }
                return;
            }
            // Offers the runnable to the runner's queue and drains only if the queue accepted it.
            // A full queue goes to Assertions.fail instead of blocking.
            case 11: {
                final SerialRunner runner = (SerialRunner)this.target;
                final Runnable runnable = (Runnable)this.argument;
                if (runner.queue.offer(runnable)) {
                    runner.drain();
                } else {
                    Assertions.fail("cannot enqueue any more runnables");
                }
                return;
            }
            // Opens the named preferences file in mode 0 (private) at most once, and only when a
            // context is given. A null context leaves prefs null for a later attempt.
            case 10: {
                final PrefsWriter prefsWriter = (PrefsWriter)this.target;
                final Context context = (Context)this.argument;
                if (prefsWriter.prefs == null && context != null) {
                    prefsWriter.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            // Runs the callable on this thread. It completes the wrapper held in the argument's
            // delegate with the callable's value, or fails it with any Exception thrown. Errors
            // are not caught.
            case 9: {
                final Callable callable = (Callable)this.target;
                final ScheduledFutureWrapper scheduledFutureWrapper = (ScheduledFutureWrapper)((DelegatingHelper)this.argument).delegate;
                try {
                    scheduledFutureWrapper.complete(callable.call());
                }
                catch (final Exception ex) {
                    scheduledFutureWrapper.fail(ex);
                }
                return;
            }
            // Calls get on e. If it completes normally, calls e(...) with the decremented count
            // from n and the value of m, and returns. Any exception, interruption included, is
            // logged with the captured stack trace. It is then rethrown as an
            // IllegalArgumentException built under the lock on a, with c and b in the message.
            case 8: {
                final DeferrableSurface deferrableSurface = (DeferrableSurface)this.target;
                final String stackTrace = (String)this.argument;
                final Size size = DeferrableSurface.k;
                try {
                    deferrableSurface.e.get();
                    deferrableSurface.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated");
                    return;
                }
                catch (final Exception ex5) {
                    final StringBuilder sb3 = new StringBuilder();
                    sb3.append("Unexpected surface termination for ");
                    sb3.append(deferrableSurface);
                    sb3.append("\nStack Trace:\n");
                    sb3.append(stackTrace);
                    CxcpLog.error("DeferrableSurface", sb3.toString());
                    synchronized (deferrableSurface.a) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrableSurface, deferrableSurface.c, deferrableSurface.b), ex5);
                    }
                }
            }
            // Single-texture counterpart of case 12. It creates a SurfaceTexture on
            // renderer.textureId, sized to the request. It adds a cancel listener (PairTask type
            // 8) before it provides the surface and its release handler. Then it sets the holder
            // as frame listener on glHandler.
            case 7: {
                final CameraStateHolder cameraStateHolder = (CameraStateHolder)this.target;
                final SurfaceRequestInfo request = (SurfaceRequestInfo)this.argument;
                ++cameraStateHolder.inputSurfaceCount;
                final GlRenderer renderer = cameraStateHolder.renderer;
                GLUtils.d(renderer.initialized, true);
                GLUtils.c(renderer.glThread);
                final SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.textureId);
                final Size resolution = request.resolution;
                surfaceTexture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
                final Surface surface = new Surface(surfaceTexture);
                final GlExecutor executor = cameraStateHolder.glExecutor;
                request.addCancelListener(executor, new PairTask(cameraStateHolder, request, (byte)8));
                request.provideSurface(surface, executor, new SurfaceReleaseHandler(cameraStateHolder, request, surfaceTexture, surface));
                surfaceTexture.setOnFrameAvailableListener(cameraStateHolder, cameraStateHolder.glHandler);
                return;
            }
            // Same steps as case 13, but for CameraStateHolder and with a PairCallback of type 1.
            case 6: {
                final CameraStateHolder cameraStateHolder = (CameraStateHolder)this.target;
                final OutputTarget outputTarget = (OutputTarget)this.argument;
                final GlExecutor executor = cameraStateHolder.glExecutor;
                final PairCallback callback = new PairCallback(cameraStateHolder, outputTarget, (byte)1);
                final OutputTargetImpl output = (OutputTargetImpl)outputTarget;
                final Surface surface = output.getSurface(executor, callback);
                cameraStateHolder.renderer.registerOutputSurface(surface);
                cameraStateHolder.outputSurfaces.put(output, surface);
                return;
            }
            case 5: {
                ((CameraStateHolder)this.target).queuedRequests.add((QueuedRequest)this.argument);
                return;
            }
            // For each EffectInfo in c, calls applyState on a_4 with the view of c on the
            // operation, inside the argument container. Entries whose getView returns null are
            // skipped.
            case 4: {
                final androidx.fragment.app.f effects = (androidx.fragment.app.f)this.target;
                final ViewGroup viewGroup = (ViewGroup)this.argument;
                final ArrayList<EffectInfo> list = (ArrayList<EffectInfo>)effects.c;
                for (final EffectInfo info : list) {
                    final androidx.fragment.app.m0 operation = info.operation;
                    final View view = operation.c.getView();
                    if (view != null) {
                        operation.a_4.applyState(view, viewGroup);
                    }
                }
                return;
            }
            case 3: {
                ((androidx.fragment.app.g)this.target).a((androidx.fragment.app.m0)this.argument);
                return;
            }
            case 2: {
                ((CustomerQueueAdapter)this.target).removeCustomer((QueuedCustomer)this.argument);
                return;
            }
            // Passes the exception and the profile list to MessageDisplay.displayException.
            case 1: {
                MessageDisplay.displayException((Exception)this.target, (CustomerProfileSummaryList)this.argument);
                return;
            }
            // Sets the current thread's priority and, if a policy exists, its StrictMode thread
            // policy, then runs the wrapped runnable here. Neither setting is restored after the
            // runnable returns.
            case 0: {
                final PriorityThreadFactory threadFactory = (PriorityThreadFactory)this.target;
                final Runnable runnable = (Runnable)this.argument;
                android.os.Process.setThreadPriority(threadFactory.threadPriority);
                final StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            // Every type outside 0 to 28 lands here and resumes the continuation undispatched on
            // the given dispatcher, with Unit.
            default: {
                ((ResumableContinuation)this.target).resumeUndispatched((TaskDispatcher)this.argument, Unit.INSTANCE);
                return;
            }
        }
    }
}
