// Cases moved whole and unchanged out of BackgroundTaskRunnable: kinds 0, 1, 6, 7, 9, 12, 17, 18, 20, 21, 23, 25, 26, 27, 28 are built
// nowhere (`grep -rn 'BackgroundTaskRunnable(' src/main/java`: only IntegratedPaymentDialogFragment's kind 3) and name members that exist nowhere
// (LoginUserWith*AvatarFragment.runPendingAction, MenuDrawer.runPendingAction, DebouncedAction, BlockedHostCheck, SessionRegistry, ...).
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

/** The moved unbuilt cases, as they stood in BackgroundTaskRunnable. */
final class BackgroundTaskRunnableUnbuiltCases {
    static final class BackgroundTaskRunnable {
    /**
     * Takes the marked reference and clears its mark within one critical section, then writes
     * outside the lock only when the mark was set. For example, two changes made before this runs
     * produce a single write of the latest reference, and a second run right after writes nothing.
     */
    private final void flushMarkedReference() {
        SessionMetadata metadata = (SessionMetadata) this.target;
        String reference = null;
        boolean changed;
        // Reading and resetting the mark under the same lock keeps two concurrent runs from both
        // seeing it marked and writing the same value twice.
        synchronized (metadata.markedSettings) {
            boolean marked = metadata.markedSettings.isMarked();
            changed = false;
            if (marked) {
                reference = (String) metadata.markedSettings.getReference();
                metadata.markedSettings.set(reference, false);
                changed = true;
            }
        }
        // The store write happens after the lock is released, so code marking a new value does not
        // wait on the write.
        if (changed) {
            metadata.reportStore.writeMarkedValue(metadata.sessionId, reference);
        }
    }

    /**
     * Clears pendingTask, then, under this object's lock, snapshots the key map and clears its
     * mark only when marked; the snapshot, if any, is written for the session with the internal
     * flag once the lock is released.
     */
    private final void flushPendingMap() {
        PendingKeyMap pending = (PendingKeyMap) this.target;
        AtomicReference pendingTask = (AtomicReference) pending.pendingTask;
        Map map = null;
        pendingTask.set(null);
        synchronized (pending) {
            if (((AtomicMarkableReference) pending.keys).isMarked()) {
                map = ((KeyMapStore) ((AtomicMarkableReference) pending.keys).getReference()).snapshot();
                AtomicMarkableReference keys = (AtomicMarkableReference) pending.keys;
                // The mark is reset but the same store is kept as the reference, so later changes
                // mark it again without replacing it.
                keys.set((KeyMapStore) keys.getReference(), false);
            }
        }
        if (map != null) {
            SessionMetadata metadata = (SessionMetadata) pending.metadata;
            metadata.reportStore.writeKeyMap(metadata.sessionId, map, pending.internal);
        }
    }

    /**
     * No default case: a kind outside the listed ones returns from run without doing anything.
     */
    public final void run() {
            switch (taskKind) {
                case 0:
                    {
                        DebouncedAction debounced = (DebouncedAction) this.target;
                        // The scheduled flag is always cleared, but the action runs and the state
                        // resets only when nothing is pending and the action isn't cancelled; for
                        // example pendingCount 2 clears the flag and runs nothing.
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
                                // The message grows with what is found: primary "a" and backup "b"
                                // both resolving to loopback give "a and b are blocked", while a
                                // backup lookup that throws gives "a is blocked, backup check
                                // failed".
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
                                                // A backup host that resolves to an ordinary address
                                                // leaves the label with blocked false, so
                                                // check.blocked becomes false and the "backup host
                                                // is available" line is logged instead.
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
                            // A failure to resolve the primary host is only logged, at verbose
                            // level, and leaves check.blocked as it was, so a lookup error is not
                            // treated as blocking.
                            if (MixpanelLog.isLoggable(2)) {
                                Log.v(
                                        "MixpanelAPI.Message",
                                        "Primary server blocked-check failed, not assuming blocked",
                                        error);
                            }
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
                case 9:
                    MenuDrawer.runPendingAction((MenuDrawer) this.target);
                    return;
                case 12:
                    {
                        ((ScheduledTask) this.target).execute();
                        return;
                    }
                case 17:
                    ((DeferredWork) this.target).perform();
                    return;
                case 18:
                    {
                        ((EditText) this.target).requestFocus();
                        return;
                    }
                case 20:
                    {
                        // Closes every registered session; a null map is skipped, and the map
                        // keeps its entries after they are closed.
                        AbstractMap sessions =
                                ((SessionRegistry) this.target).sessions;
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
                case 23:
                    {
                        View view = ((DetachableView) this.target).view;
                        ViewParent parent = view.getParent();
                        // Only a ViewGroup parent can remove the view; a view with no parent, or
                        // one under another kind of parent, is left as it is.
                        if (parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(view);
                        }
                        return;
                    }
                case 25:
                    {
                        HandlerThread thread = (HandlerThread) this.target;
                        // quit stops the thread's looper, and join then waits at most 1000 ms, so
                        // run returns even if the thread hasn't ended; join can throw
                        // InterruptedException.
                        thread.quit();
                        thread.join(1000L);
                        return;
                    }
                case 26:
                    {
                        ExecutorService executor = (ExecutorService) this.target;
                        // shutdownNow interrupts running tasks and drops queued ones;
                        // awaitTermination then waits up to one second and returns false rather
                        // than throwing if tasks are still running.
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
            }
    }
    }
}
