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
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogViewModel;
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

/**
 * One Runnable serving many small tasks. kind picks the case in run(), and target is cast to the
 * type that case expects, so a mismatched pair fails with ClassCastException when run. Values
 * above 28 fall to the default case.
 */
public final class BackgroundTaskRunnable implements Runnable {

    // Selects which task run() performs
    public final byte kind;
    public final Object target;

    public BackgroundTaskRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * holder.lock is held for the whole step. currentResource is cleared before offerResource, so
     * a second run finds null and offers nothing.
     */
    private final void resetAndDispatch() {
        ClosableResourceHolder holder = (ClosableResourceHolder) this.target;
        synchronized (holder.lock) {
            holder.pendingCandidate = null;
            w55 cached = holder.currentResource;
            if (cached != null) {
                holder.currentResource = null;
                holder.offerResource(cached);
            }
        }
    }

    private final void unbindAll() {
        CameraProviderState provider = (CameraProviderState) this.target;
        // Does nothing when provider.instance is null.
        if (provider.instance != null) {
            TraceTags.INSTANCE.getClass();
            Trace.beginSection(TraceTags.tag("CX:unbindAll"));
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
            synchronized (registry.lock) {
                // A null boundKeys means every camera key in the registry. Keys no longer present
                // are skipped.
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

    private final void persistTopicQueue() {
        TopicQueueStore store = (TopicQueueStore) this.target;
        ArrayDeque<String> topicOperationQueue = (ArrayDeque) store.operations;
        // The deque's lock is held while it is joined, so the saved string reflects a single state
        // of the queue. Each entry is followed by a comma: ["a","b"] gives "a,b," and an empty
        // queue gives "". apply() writes asynchronously.
        synchronized (topicOperationQueue) {
            SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = topicOperationQueue.iterator();
            while (iterator.hasNext()) {
                builder.append((String) iterator.next());
                builder.append(",");
            }
            editor.putString("topic_operation_queue", builder.toString()).apply();
        }
    }

    private final void flushMarkedReference() {
        SessionMetadata metadata = (SessionMetadata) this.target;
        String reference = null;
        boolean changed;
        // The mark is tested and cleared under the lock, and the write happens outside it. Of two
        // overlapping runs, only one sees the mark and writes.
        synchronized (metadata.markedSettings) {
            boolean marked = metadata.markedSettings.isMarked();
            changed = false;
            if (marked) {
                reference = (String) metadata.markedSettings.getReference();
                metadata.markedSettings.set(reference, false);
                changed = true;
            }
        }
        if (changed) {
            metadata.reportStore.writeMarkedValue(metadata.sessionId, reference);
        }
    }

    private final void flushPendingMap() {
        PendingKeyMap pending = (PendingKeyMap) this.target;
        AtomicReference pendingTask = (AtomicReference) pending.pendingTask;
        Map map = null;
        // pendingTask is cleared before the mark is read. The snapshot and the mark reset happen
        // together under the lock on pending. The store write runs only when a snapshot was taken.
        pendingTask.set(null);
        synchronized (pending) {
            if (((AtomicMarkableReference) pending.keys).isMarked()) {
                map = ((KeyMapStore) ((AtomicMarkableReference) pending.keys).getReference()).snapshot();
                AtomicMarkableReference keys = (AtomicMarkableReference) pending.keys;
                keys.set((KeyMapStore) keys.getReference(), false);
            }
        }
        if (map != null) {
            SessionMetadata metadata = (SessionMetadata) pending.metadata;
            metadata.reportStore.writeKeyMap(metadata.sessionId, map, pending.internal);
        }
    }

    @Override
    public final void run() {
        try {
            byte taskKind = this.kind;
            boolean hostBlocked = false;
            boolean blocked = true;
            switch (taskKind) {
                case 0:
                    {
                        DebouncedAction debounced = (DebouncedAction) this.target;
                        // scheduled is cleared whether or not action runs. action runs only when
                        // pendingCount is 0 and the task is not cancelled, and reset follows it
                        // inside the same lock.
                        synchronized (debounced.lock) {
                            debounced.scheduled = false;
                            if (debounced.pendingCount == 0 && !debounced.cancelled) {
                                debounced.action.invoke();
                                debounced.reset();
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        return;
                    }
                case 1:
                    {
                        BlockedHostCheck check = (BlockedHostCheck) this.target;
                        String primaryHost = check.primaryHost;
                        String backupHost = check.backupHost;
                        try {
                            System.nanoTime();
                            // getByName may perform a network lookup, so this case blocks its
                            // thread. blocked starts as true, so with the primary blocked and no
                            // backup host, or with a backup lookup that throws, the result stays
                            // blocked. If the primary lookup itself throws, check.blocked is left
                            // unchanged.
                            InetAddress primaryAddress = InetAddress.getByName(primaryHost);
                            // A host resolving to a loopback or wildcard address counts as blocked
                            if (!primaryAddress.isLoopbackAddress()
                                    && !primaryAddress.isAnyLocalAddress()) {
                                hostBlocked = false;
                            } else {
                                hostBlocked = true;
                            }
                            if (!hostBlocked) {
                                check.blocked = false;
                            } else {
                                String message = primaryHost + " is blocked";
                                backupCheck: {
                                    if (!TextUtils.isEmpty(backupHost)) {
                                        hostBlocked = false;
                                        try {
                                            InetAddress backupAddress =
                                                    InetAddress.getByName(backupHost);
                                            hostBlocked = backupAddress.isLoopbackAddress()
                                                    || backupAddress.isAnyLocalAddress();
                                            blocked = hostBlocked;
                                            if (!hostBlocked) {
                                                break backupCheck;
                                            }
                                            message = primaryHost + " and " + backupHost + " are blocked";
                                        } catch (Exception error) {
                                            message = primaryHost + " is blocked, " + "backup check failed";
                                        }
                                    }
                                }
                                check.blocked = blocked;
                                if (blocked) {
                                    MixpanelLog.log(
                                            "MixpanelAPI.Message",
                                            "AdBlocker is enabled. ".concat(message));
                                    primaryAddress.getHostAddress();
                                    new IOException(message);
                                } else {
                                    MixpanelLog.log(
                                            "MixpanelAPI.Message",
                                            "Primary host blocked, but backup host is available.");
                                }
                            }
                        } catch (Exception error) {
                            if (MixpanelLog.isLoggable(2)) {
                                Log.v(
                                        "MixpanelAPI.Message",
                                        "Primary server blocked-check failed, not assuming blocked",
                                        error);
                            }
                        }
                        return;
                    }
                case 2:
                    resetAndDispatch();
                    return;
                case 3:
                    ((IntegratedPaymentDialogViewModel) this.target)
                            .successUiVisibility
                            .i(Boolean.TRUE);
                    return;
                case 4:
                    unbindAll();
                    return;
                case 5:
                    {
                        CoroutineJob job = (CoroutineJob) this.target;
                        // A null target is ignored.
                        if (job != null) {
                            int defaultFlag = JobSupportFlags.DEFAULT_FLAG;
                            job.cancel(null);
                        }
                        return;
                    }
                case 6:
                    LoginUserWithImageAvatarFragment.runPendingAction(
                            (LoginUserWithImageAvatarFragment) this.target);
                    return;
                case 7:
                    LoginUserWithTextAvatarFragment.runPendingAction(
                            (LoginUserWithTextAvatarFragment) this.target);
                    return;
                case 8:
                    {
                        MaterialButton button = (MaterialButton) this.target;
                        int[] stateSet = MaterialButton.o1;
                        button.r();
                        return;
                    }
                case 9:
                    MenuDrawer.runPendingAction((MenuDrawer) this.target);
                    return;
                case 10:
                    {
                        AnalyticsInstance analytics = (AnalyticsInstance) this.target;
                        androidx.lifecycle.f0.i.getClass();
                        androidx.lifecycle.z registry = androidx.lifecycle.f0.j.f;
                        // If the lifecycle is already at least STARTED, the flag is set at once.
                        // Otherwise a LifecycleStartObserver is registered on the same registry.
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
                case 12:
                    {
                        ((ScheduledTask) this.target).execute();
                        return;
                    }
                case 13:
                    ((androidx.camera.core.e) this.target).r();
                    return;
                case 14:
                    {
                        androidx.lifecycle.f0 owner = (androidx.lifecycle.f0) this.target;
                        androidx.lifecycle.z registry = owner.f;
                        // owner.c is set just before the ON_STOP check. So when owner.a and
                        // owner.b are both 0, a single run sends ON_PAUSE and then ON_STOP.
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
                        // Skipped once the retry is completed. Otherwise the attempt number is
                        // logged and setup is resubmitted on recorder.d.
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
                case 17:
                    ((DeferredWork) this.target).perform();
                    return;
                case 18:
                    {
                        ((EditText) this.target).requestFocus();
                        return;
                    }
                case 19:
                    persistTopicQueue();
                    return;
                case 20:
                    {
                        AbstractMap sessions =
                                ((SessionRegistry) this.target).sessions;
                        // A null map is skipped; otherwise every session in it is closed.
                        if (sessions != null) {
                            Iterator it = sessions.values().iterator();
                            while (it.hasNext()) {
                                RegisteredSession session = (RegisteredSession) it.next();
                                session.close();
                            }
                        }
                        return;
                    }
                case 21:
                    ((TaggedCallback) this.target).trigger();
                    return;
                case 22:
                    {
                        SwipeRefreshLayout layout = (SwipeRefreshLayout) this.target;
                        int[] stateSet = SwipeRefreshLayout.k1;
                        layout.l();
                        return;
                    }
                case 23:
                    {
                        View view = ((DetachableView) this.target).view;
                        ViewParent parent = view.getParent();
                        // instanceof is false for a null parent, so an already detached view is
                        // left alone.
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        return;
                    }
                case 24:
                    {
                        TextInputLayout inputLayout = (TextInputLayout) this.target;
                        int layoutConstant = TextInputLayout.a2;
                        inputLayout.e.requestLayout();
                        return;
                    }
                case 25:
                    {
                        HandlerThread thread = (HandlerThread) this.target;
                        // Waits at most 1000 ms for the thread to end, and returns even if it is
                        // still alive. join may throw InterruptedException, which the catch below
                        // rethrows.
                        thread.quit();
                        thread.join(1000L);
                        return;
                    }
                case 26:
                    {
                        ExecutorService executor = (ExecutorService) this.target;
                        // Waits at most one second after shutdownNow. The run ends whether or not
                        // all tasks have stopped.
                        executor.shutdownNow();
                        executor.awaitTermination(1L, TimeUnit.SECONDS);
                        return;
                    }
                case 27:
                    flushMarkedReference();
                    return;
                case 28:
                    flushPendingMap();
                    return;
                default:
                    ((androidx.camera.video.i) this.target).r();
                    return;
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as InterruptedException from cases 25 and 26 leave run()
            // with their original type. RuntimeExceptions and Errors pass through unchanged as
            // well.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
