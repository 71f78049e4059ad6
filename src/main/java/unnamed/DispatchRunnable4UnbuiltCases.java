// Cases moved whole and unchanged out of DispatchRunnable4: no line in the tree builds a DispatchRunnable4 of kinds 6, 10, 12, 13, 15, 20, 21, 26, 27
// (grep -rn 'DispatchRunnable4(' src/main/java: kinds 5, 8, 18 and 22-25), and their bodies name classes or members that exist nowhere (LazyValueSet, ValueSource, DeferredValueProvider, ProviderCallback, CameraEntry, CameraEntryRegistry, CameraReleaseTracker, CameraHandle, CameraExecutor and the other camera internals of the helpers those kinds call, which move with them; OrderedExecutor, CameraAccess/CameraAccessImpl/CameraStateListener, ImmediateResult, ResultEnvelope/ResultListenerImpl).
// Those kinds now fall to the switch's default. This file stays out of the build.
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.settings.AddScaleDialogFragment;
import com.dorlelia.pos.utilities.printing.BixolonPrinterUtility;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Unit;

final class DispatchRunnable4UnbuiltCases {
    private DispatchRunnable4UnbuiltCases() {
    }

    /**
     * Dispatches on kind: 10, 13, 15, 20 and 21 go to the private helpers below, 6, 12, 26 and 27
     * run inline on target and argument, and any other kind falls to default and yields null.
     */
    static Object invoke(int kind, Object obj) {
        switch (kind) {
            case 10:
                removeMatchingEntries();
                return;
            case 13:
                releaseCallback();
                return;
            case 15:
                shutdownCamera();
                return;
            case 20:
                provideValue();
                return;
            case 21:
                addValue();
                return;
            case 6:
                OrderedExecutor orderedExecutor = (OrderedExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block calls scheduleNext even when the runnable throws, so the
                // executor still moves on to its next task.
                try {
                    runnable.run();
                    return;
                } finally {
                    orderedExecutor.scheduleNext();
                }
            case 12:
                CameraAccess cameraAccess = (CameraAccessImpl) this.target;
                CameraStateListener stateListener = (CameraStateListener) this.argument;
                cameraAccess.getStateTracker().register(stateListener);
                return;
            case 26:
                ImmediateResult immediateResult = (ImmediateResult) this.target;
                ResultCallback3 resultCallback3 = (ResultCallback3) this.argument;
                try {
                    // keeps the checked catch clauses below valid
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Reads the value held by the result's future and hands it to onSuccess;
                    // either checked exception goes to onError instead, so each call reaches
                    // exactly one of the two callbacks.
                    resultCallback3.onSuccess(immediateResult.future.value);
                    return;
                } catch (ExecutionException | InterruptedException e2) {
                    resultCallback3.onError(e2);
                    return;
                }
            case 27:
                Iterable resultListeners = (List) this.target;
                ResultEnvelope envelope = (ResultEnvelope) this.argument;
                // Every listener gets the same payload, read again from the envelope on each pass;
                // a listener that is not a ResultListenerImpl fails the cast.
                for (ResultListener listener : (Iterable<ResultListener>) resultListeners) {
                    Object payload = envelope.payload;
                    ((ResultListenerImpl) listener).onResult(payload);
                }
                return;
            default:
                return null;
        }
    }

    // Private helpers of DispatchRunnable4 that only the moved kinds 10, 13, 15, 20 and 21 called (moved whole):
    private void addValue() {
        LazyValueSet valueSet = (LazyValueSet) this.target;
        ValueSource source = (ValueSource) this.argument;
        // The null check and the add share one lock on the set. While values is null the source is
        // only queued in pendingSources, unevaluated; once values exists, source.get() is called
        // at once and its result is stored.
        synchronized (valueSet) {
            if (valueSet.values == null) {
                valueSet.pendingSources.add(source);
            } else {
                valueSet.values.add(source.get());
            }
        }
    }

    private void provideValue() {
        DeferredValueProvider provider = (DeferredValueProvider) this.target;
        ValueSource source = (ValueSource) this.argument;
        // EMPTY marks a provider that has not been given a source yet, so a second call finds a
        // real delegate and goes to throwIllegalState.
        if (provider.delegate == DeferredValueProvider.EMPTY) {
            ProviderCallback callback;
            // The pending callback is taken and cleared in the same locked step that installs the
            // source, and it is then called outside the lock.
            synchronized (provider) {
                callback = provider.pendingCallback;
                provider.pendingCallback = null;
                provider.delegate = source;
            }
            callback.onEvent(source);
            return;
        }
        ThrowHelpers.throwIllegalState("provide() can be called only once.");
    }

    private void removeMatchingEntries() {
        RegistryOwner owner = (RegistryOwner) this.target;
        Set set = (Set) this.argument;
        CameraEntryRegistry registry = owner.registry;
        // The main-thread check runs before the registry lock is taken.
        ThreadAssertions.checkMainThread();
        synchronized (registry.lock) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                CameraEntry entry = (CameraEntry) it.next();
                // Matches are gathered in a separate list and removed afterwards, because removing
                // keys while iterating the keySet would throw ConcurrentModificationException.
                // Entries match by id, not by equality: with keys of ids A, A and B and a set
                // holding one entry of id A, both A keys go and B stays.
                ArrayList arrayList = new ArrayList();
                for (Object next : registry.entries.keySet()) {
                    if (((CameraEntry) next).id.equals(entry.id)) {
                        arrayList.add(next);
                    }
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    registry.entries.remove((CameraEntry) it2.next());
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    private void releaseCallback() {
        CameraReleaseTracker tracker = (CameraReleaseTracker) this.target;
        CameraHandle cameraHandle = (CameraHandle) this.argument;
        synchronized (tracker.lock) {
            tracker.activeCameras.remove(cameraHandle);
            // Only removing the last active camera completes the release completer with null, and
            // then both the completer and its future are cleared.
            if (tracker.activeCameras.isEmpty()) {
                tracker.releaseCompleter.b(null);
                tracker.releaseCompleter = null;
                tracker.releaseFuture = null;
            }
        }
    }

    private void shutdownCamera() {
        androidx.camera.core.d camera = (androidx.camera.core.d) this.target;
        CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) this.argument;
        CameraGraphSession session = camera.g;
        // getAndSet(true) lets the session teardown run once: the first call flips false to true
        // and proceeds, and later calls skip straight to the executor and thread cleanup.
        if (!session.closed.getAndSet(true)) {
            CaptureState captureState = session.captureState;
            // The listener and started flag are cleared before the lock is taken; the pending
            // request, request list, active flag and callbacks are reset while it is held.
            captureState.listener = null;
            captureState.started = false;
            synchronized (captureState.lock) {
                captureState.pending = null;
                EmptySet set = EmptySet.INSTANCE;
                kotlin.collections.MapsKt.emptyMap();
                captureState.requests = EmptyList.INSTANCE;
                captureState.active = false;
                captureState.callbacks.clear();
                Unit unit = Unit.INSTANCE;
            }
            // The request processor is shut down before the controller is closed.
            session.requestProcessor.shutdown();
            // The controller is closed only if the lazy value was already created, so shutdown
            // never builds one just to close it.
            if (session.lazyController.isInitialized()) {
                ((SessionControllerImpl) (SessionController) session.lazyController.getValue()).close();
            }
        }
        // Executor deinit and the quit of f happen only when f is set, and they run even when the
        // session was already closed.
        if (camera.f != null) {
            Executor executor = camera.d;
            if (executor instanceof CameraExecutor) {
                ((CameraExecutor) executor).deinit();
            }
            camera.f.quit();
        }
        // The completer is completed with null on every path through this method, including when
        // teardown was skipped.
        completer.b(null);
    }
}
