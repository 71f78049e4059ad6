// Library cases moved whole and unchanged out of BackgroundTaskRunnable (kinds 2, 4, 5, 8, 10, 11, 13, 14, 15, 16, 19, 22, 24 and the default):
// CameraX resource/provider/video internals, coroutines' job, Material button/back/text-field, lifecycle's process owner, Compose ripple,
// Firebase messaging's topic queue, SwipeRefreshLayout. No app code builds these kinds (`grep -rn 'BackgroundTaskRunnable(' src/main/java`: kind 3 only).
// This file stays out of the build.
package unnamed;

import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import androidx.camera.core.impl.Timebase;
import androidx.compose.material.ripple.RippleHostView;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlelia.pos.fragments.MenuDrawer;
import com.dorlelia.pos.fragments.loginfragments.LoginUserWithImageAvatarFragment;
import com.dorlelia.pos.fragments.loginfragments.LoginUserWithTextAvatarFragment;
import java.io.IOException;
import java.net.InetAddress;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;

/** The moved library cases, as they stood in BackgroundTaskRunnable. */
final class BackgroundTaskRunnableLibraryCases {
    static final class BackgroundTaskRunnable {
    /**
     * Under the holder's lock, drops the pending candidate and, when a current resource is cached,
     * clears that field before offering the resource, so once the offer is made the holder no
     * longer points at it as current.
     */
    private final void resetAndDispatch() {
        ClosableResourceHolder holder = (ClosableResourceHolder) this.target;
        // One lock covers both writes and the offer, so other code taking holder.lock sees either
        // the old state or the fully reset one, never the candidate cleared while the old resource
        // is still current.
        synchronized (holder.lock) {
            holder.pendingCandidate = null;
            w55 cached = holder.currentResource;
            if (cached != null) {
                holder.currentResource = null;
                holder.offerResource(cached);
            }
        }
    }

    /**
     * Does nothing when the provider has no instance; otherwise it resets the mode to 0 and
     * unbinds the provider's bound keys inside a trace section, then releases the camera entry of
     * each key still registered.
     */
    private final void unbindAll() {
        CameraProviderState provider = (CameraProviderState) this.target;
        if (provider.instance != null) {
            TraceTags.INSTANCE.getClass();
            Trace.beginSection(TraceTags.tag("CX:unbindAll"));
            // The section is ended in finally, so an exception from checkMainThread, setMode or
            // unbindKeys still closes the trace section it opened.
            try {
                ThreadChecks.checkMainThread();
                provider.setMode(0);
                CameraUseCaseRegistry registry = provider.registry;
                registry.getClass();
                registry.unbindKeys(provider.boundKeys);
                Unit unit = Unit.INSTANCE;
            } finally {
                Trace.endSection();
            }
            CameraUseCaseRegistry registry = provider.registry;
            registry.getClass();
            Set keys = provider.boundKeys;
            // Walking the keys under registry.lock keeps the camera map from changing between the
            // containsKey check and the get that follows it.
            synchronized (registry.lock) {
                // A null key set means every camera in the registry is walked; otherwise only the
                // provider's keys. For example keys {A, B} with only A registered releases A
                // alone, because the containsKey check skips B.
                Iterator it =
                        (keys == null ? registry.cameras.keySet() : keys).iterator();
                while (it.hasNext()) {
                    CameraUseCaseRegistry.Key key = (CameraUseCaseRegistry.Key) it.next();
                    if (registry.cameras.containsKey(key)) {
                        registry.release((LifecycleCameraEntry) registry.cameras.get(key));
                    }
                }
            }
        }
    }

    /**
     * Serializes the queued topic operations into one string and stores it under
     * "topic_operation_queue", replacing the earlier value.
     */
    private final void persistTopicQueue() {
        TopicQueueStore store = (TopicQueueStore) this.target;
        ArrayDeque<String> topicOperationQueue = (ArrayDeque) store.operations;
        // Locking the deque itself keeps other code that synchronizes on the same queue from
        // changing it mid-iteration, which would otherwise throw ConcurrentModificationException.
        synchronized (topicOperationQueue) {
            SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = topicOperationQueue.iterator();
            // Every entry gets a trailing comma, the last one included: a queue of "a" then "b" is
            // stored as "a,b,", and an empty queue stores an empty string.
            while (iterator.hasNext()) {
                builder.append((String) iterator.next());
                builder.append(",");
            }
            // apply() hands the write to the background and reports no failure, so the caller
            // never learns whether the stored queue reached disk.
            editor.putString("topic_operation_queue", builder.toString()).apply();
        }
    }

    /**
     * Dispatches on taskKind, with each case returning right after its work so that no case falls
     * through; the target is cast to the type that kind expects, so building a task with a
     * mismatched target throws ClassCastException here.
     */
    public final void run() {
            switch (taskKind) {
                case 2:
                    resetAndDispatch();
                    return;
                case 4:
                    unbindAll();
                    return;
                case 5:
                    {
                        CoroutineJob job = (CoroutineJob) this.target;
                        // A null target skips the cancel; a non-null job is cancelled with no
                        // cause.
                        if (job != null) {
                            int defaultFlag = JobSupportFlags.DEFAULT_FLAG;
                            job.cancel(null);
                        }
                        return;
                    }
                case 8:
                    {
                        MaterialButton button = (MaterialButton) this.target;
                        int[] stateSet = MaterialButton.o1;
                        button.r();
                        return;
                    }
                case 10:
                    {
                        AnalyticsInstance analytics = (AnalyticsInstance) this.target;
                        androidx.lifecycle.f0.i.getClass();
                        androidx.lifecycle.z registry = androidx.lifecycle.f0.j.f;
                        // When the registry is already at least STARTED, the foreground flag is
                        // set at once; otherwise a LifecycleStartObserver holding the analytics
                        // instance and the registry is added, so the flag is left unset until the
                        // observer acts.
                        if (registry.i.isAtLeast(Lifecycle.State.STARTED)) {
                            analytics.foregroundFlag.set(true);
                            analytics.config.getClass();
                        } else {
                            registry.a(new LifecycleStartObserver(analytics, registry));
                        }
                        return;
                    }
                case 11:
                    ((MaterialBackOrchestrator) this.target).a(true);
                    return;
                case 13:
                    ((androidx.camera.core.e) this.target).r();
                    return;
                case 14:
                    {
                        androidx.lifecycle.f0 owner = (androidx.lifecycle.f0) this.target;
                        androidx.lifecycle.z registry = owner.f;
                        // ON_PAUSE is sent only when owner.b is zero, and that also sets owner.c;
                        // ON_STOP then requires owner.a to be zero as well as owner.c to be set.
                        // For example b = 0 and a = 1 sends ON_PAUSE alone, while b = 0 and a = 0
                        // sends both in that order.
                        if (owner.b == 0) {
                            owner.c = true;
                            registry.g(Lifecycle.Event.ON_PAUSE);
                        }
                        if (owner.a == 0 && owner.c) {
                            registry.g(Lifecycle.Event.ON_STOP);
                            owner.d = true;
                        }
                        return;
                    }
                case 15:
                    {
                        VideoSetupRetry retry = ((androidx.camera.video.f) this.target).b;
                        // A completed retry is left alone; otherwise the attempt number is logged
                        // as "Retry setupVideo #n" and a new androidx.camera.video.e built from
                        // the retry, its settings and its timebase is passed on through the
                        // recorder together with recorder.d.
                        if (!retry.completed) {
                            CameraLog.debug(
                                    "Recorder",
                                    "Retry setupVideo #" + retry.attempt);
                            VideoSpecSettings settings = retry.settings;
                            Timebase timebase = retry.timebase;
                            androidx.camera.video.g recorder = retry.recorder;
                            recorder.t()
                                    .f(
                                            new androidx.camera.video.e(retry, settings, timebase),
                                            recorder.d);
                        }
                        return;
                    }
                case 16:
                    RippleHostView.a((RippleHostView) this.target);
                    return;
                case 19:
                    persistTopicQueue();
                    return;
                case 22:
                    {
                        SwipeRefreshLayout layout = (SwipeRefreshLayout) this.target;
                        int[] stateSet = SwipeRefreshLayout.k1;
                        layout.l();
                        return;
                    }
                case 24:
                    {
                        TextInputLayout inputLayout = (TextInputLayout) this.target;
                        int layoutConstant = TextInputLayout.a2;
                        inputLayout.e.requestLayout();
                        return;
                    }
                default:
                    ((androidx.camera.video.i) this.target).r();
                    return;
            }
    }
    }
}
