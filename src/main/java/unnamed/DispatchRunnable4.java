package unnamed;

import androidx.lifecycle.Observer;

import android.hardware.camera2.CameraCaptureSession;
import android.util.LongSparseArray;

import androidx.activity.ComponentActivity;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.impl.WorkDatabase;

import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.settings.AddScaleDialogFragment;
import com.dorlelia.pos.utilities.printing.BixolonPrinterUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Unit;

// Runs one of several small tasks, chosen by kind, on target with argument.
public final class DispatchRunnable4 implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind at 1. The int argument is ignored.
     */
    public DispatchRunnable4(com.google.common.util.concurrent.i future, int i, ListenableFuture argument) {
        this.kind = 1;
        this.target = future;
        this.argument = argument;
    }

    /**
     * kind picks the branch in run. target and argument must have the types that branch casts to,
     * or a ClassCastException is thrown.
     */
    public DispatchRunnable4(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * While values is null, sources are queued unread. Once values exists, each source is read at
     * once. Both paths hold the set's lock.
     */
    private void addValue() {
        LazyValueSet valueSet = (LazyValueSet) this.target;
        ValueSource source = (ValueSource) this.argument;
        synchronized (valueSet) {
            if (valueSet.values == null) {
                valueSet.pendingSources.add(source);
            } else {
                valueSet.values.add(source.get());
            }
        }
    }

    /**
     * Succeeds only while the delegate is still EMPTY, so a second call throws. The pending
     * callback is taken and cleared under the lock, then invoked outside it.
     */
    private void provideValue() {
        DeferredValueProvider provider = (DeferredValueProvider) this.target;
        ValueSource source = (ValueSource) this.argument;
        if (provider.delegate == DeferredValueProvider.EMPTY) {
            ProviderCallback callback;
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

    /**
     * Must run on the main thread. Entries are matched by id rather than identity.
     */
    private void removeMatchingEntries() {
        RegistryOwner owner = (RegistryOwner) this.target;
        Set set = (Set) this.argument;
        CameraEntryRegistry registry = owner.registry;
        ThreadAssertions.checkMainThread();
        synchronized (registry.lock) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                CameraEntry entry = (CameraEntry) it.next();
                // Matches are collected first and removed afterwards, because removing while
                // iterating keySet would throw ConcurrentModificationException.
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

    /**
     * Only the removal of the last active camera resets the completer and the future to null,
     * after the completer is called.
     */
    private void releaseCallback() {
        CameraReleaseTracker tracker = (CameraReleaseTracker) this.target;
        CameraHandle cameraHandle = (CameraHandle) this.argument;
        synchronized (tracker.lock) {
            tracker.activeCameras.remove(cameraHandle);
            if (tracker.activeCameras.isEmpty()) {
                tracker.releaseCompleter.b(null);
                tracker.releaseCompleter = null;
                tracker.releaseFuture = null;
            }
        }
    }

    /**
     * getAndSet lets session teardown run at most once, however often this is called. The steps
     * after it run on every call.
     */
    private void shutdownCamera() {
        androidx.camera.core.d camera = (androidx.camera.core.d) this.target;
        CallbackToFutureAdapter.a completer = (CallbackToFutureAdapter.a) this.argument;
        CameraGraphSession session = camera.g;
        if (!session.closed.getAndSet(true)) {
            CaptureState captureState = session.captureState;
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
            session.requestProcessor.shutdown();
            // The controller is closed only if it was already created, so shutdown never creates
            // it.
            if (session.lazyController.isInitialized()) {
                ((SessionControllerImpl) (SessionController) session.lazyController.getValue()).close();
            }
        }
        if (camera.f != null) {
            Executor executor = camera.d;
            if (executor instanceof CameraExecutor) {
                ((CameraExecutor) executor).deinit();
            }
            camera.f.quit();
        }
        completer.b(null);
    }

    /**
     * Any kind not listed, including values above 28, falls to the default crash-report branch.
     */
    @Override
    public final void run() {
        byte b = this.kind;
        boolean flag = false;
        switch (b) {
            case 0:
                AddScaleDialogFragment addScaleDialogFragment = (AddScaleDialogFragment) this.target;
                MessageBoxCallback messageBoxCallback = (MessageBoxCallback) this.argument;
                // The callback fires with TRUE only when no loading dialog is present. Otherwise
                // nothing happens.
                if (addScaleDialogFragment.loadingDialog == null) {
                    messageBoxCallback.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
                    return;
                }
                return;
            case 1:
                ((com.google.common.util.concurrent.i) this.target).u((ListenableFuture) this.argument);
                return;
            case 2:
                ((com.google.common.util.concurrent.i) this.target).r((ImmutableCollection) this.argument);
                return;
            case 3:
                ListenHandler listenHandler = (ListenHandler) this.target;
                String str = ((AuthToken) this.argument).token;
                DatabaseRepo repo = listenHandler.repo;
                repo.operationLogger.x("Auth token changed, triggering auth token refresh", null);
                com.google.firebase.database.connection.f connection = repo.connection;
                connection.x.x("Auth token refreshed.", null);
                // The token is stored even when disconnected, so it is in place for a later
                // connection.
                connection.p = str;
                if (connection.a()) {
                    if (str != null) {
                        connection.j(false);
                        return;
                    }
                    // Both assertions hold here: the connection was just checked, and p was just
                    // set to a null token.
                    Assertions.hardAssert(connection.a(), "Must be connected to send unauth.");
                    if (connection.p == null) {
                        flag = true;
                    }
                    Assertions.hardAssert(flag, "Auth token must not be set.");
                    // Clearing the token while connected sends "unauth" with an empty map.
                    connection.m("unauth", false, Collections.EMPTY_MAP, null);
                    return;
                }
                return;
            case 4:
                androidx.compose.ui.contentcapture.c captureManager = (androidx.compose.ui.contentcapture.c) this.target;
                LongSparseArray longSparseArray = (LongSparseArray) this.argument;
                TranslationResponseHandler.handleResponses(captureManager, longSparseArray);
                return;
            case 5:
                DispatchedEvent event = (DispatchedEvent) this.target;
                ((EventListener2) this.argument).onEvent(event);
                return;
            case 6:
                OrderedExecutor orderedExecutor = (OrderedExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block schedules the next task even when this one throws, so the
                // queue keeps draining.
                try {
                    runnable.run();
                    return;
                } finally {
                    orderedExecutor.scheduleNext();
                }
            case 7:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                com.google.protobuf.o builder = (com.google.firebase.perf.v1.i.a) this.argument;
                Timer timer = AppStartTrace.z;
                appStartTrace.b.c((com.google.firebase.perf.v1.i) builder.m(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 8:
                BixolonPrinterUtility bixolonPrinterUtility = (BixolonPrinterUtility) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                BixolonPrinterUtility.handlePrinterLatch(bixolonPrinterUtility, countDownLatch);
                return;
            case 9:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.argument;
                androidx.camera.camera2.impl.a.a_2 sessionDefaults = androidx.camera.camera2.impl.a.d;
                // The session is reported as aborted with sequence id -1.
                captureCallbackHolder.callback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return;
            case 10:
                removeMatchingEntries();
                return;
            case 11:
                CameraHandle cameraHandle = (CameraHandle) this.target;
                Observer changeObserver = (Observer) this.argument;
                cameraHandle.getCameraInfoInternal().getCameraStateData().j(changeObserver);
                return;
            case 12:
                CameraAccess cameraAccess = (CameraAccessImpl) this.target;
                CameraStateListener stateListener = (CameraStateListener) this.argument;
                cameraAccess.getStateTracker().register(stateListener);
                return;
            case 13:
                releaseCallback();
                return;
            case 14:
                FrameConsumer frameConsumer = (FrameConsumer) this.target;
                androidx.camera.core.a frame = (androidx.camera.core.a) this.argument;
                CaptureProcessor.Defaults captureDefaults = CaptureProcessor.DEFAULTS;
                frameConsumer.accept(frame);
                return;
            case 15:
                shutdownCamera();
                return;
            case 16:
                androidx.work.impl.b workManager = (androidx.work.impl.b) this.target;
                String uuid = ((UUID) this.argument).toString();
                WorkCancellation.cancelWork(workManager, uuid);
                return;
            case 17:
                WorkDatabase workDatabase = (WorkDatabase) this.target;
                androidx.work.impl.b workManager2 = (androidx.work.impl.b) this.argument;
                // Cancels each returned work id, then records the wall-clock time under
                // "last_cancel_all_time_ms".
                for (String id : (List<String>) androidx.room.util.a.b(workDatabase.y().a_4, true, false, new DispatchFunction((byte) 24))) {
                    WorkCancellation.cancelWork(workManager2, id);
                }
                WorkClock clock = workManager2.c_3.d;
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceEntry preference = new PreferenceEntry("last_cancel_all_time_ms", currentTimeMillis);
                workDatabase.u().b(preference);
                return;
            case 18:
                CameraSessionListener cameraSessionListener = (CameraSessionListener) this.target;
                SessionClosedInfo sessionClosedInfo = (SessionClosedInfo) this.argument;
                cameraSessionListener.onSessionClosed(sessionClosedInfo);
                return;
            case 19:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                BackNavigationDispatcher backDispatcher = (BackNavigationDispatcher) this.argument;
                int activityFlag = ComponentActivity.a_4;
                componentActivity.getLifecycle().a(new LifecycleEventBridge(backDispatcher, componentActivity, (byte) 0));
                return;
            case 20:
                provideValue();
                return;
            case 21:
                addValue();
                return;
            case 22:
                ConsoleNavController consoleNavController = (ConsoleNavController) this.target;
                NavigateToNewCustomerIntakeEvent newCustomerIntakeEvent = (NavigateToNewCustomerIntakeEvent) this.argument;
                // Acts only when the current console is attached and is a customers console. The
                // back stack is cleared before navigating.
                if (PopupFragmentManager.isFragmentAttached(consoleNavController.currentConsole)) {
                    POSConsoleBase console = consoleNavController.currentConsole;
                    if (console instanceof CustomersConsoleFragment) {
                        console.clearConsoleBackStack();
                        ((CustomersConsoleFragment) consoleNavController.currentConsole).setComingFromSalesConsole(false);
                        ((CustomersConsoleFragment) consoleNavController.currentConsole).navigateToNewCustomerIntake(newCustomerIntakeEvent.intakeData);
                        return;
                    }
                    return;
                }
                return;
            case 23:
                ConsoleNavController consoleNavController2 = (ConsoleNavController) this.target;
                NavigateToCustomerProfileEvent customerProfileEvent = (NavigateToCustomerProfileEvent) this.argument;
                // Same guard as kind 22, but navigates to the customer profile.
                if (PopupFragmentManager.isFragmentAttached(consoleNavController2.currentConsole)) {
                    POSConsoleBase console2 = consoleNavController2.currentConsole;
                    if (console2 instanceof CustomersConsoleFragment) {
                        console2.clearConsoleBackStack();
                        ((CustomersConsoleFragment) consoleNavController2.currentConsole).setComingFromSalesConsole(false);
                        ((CustomersConsoleFragment) consoleNavController2.currentConsole).navigateToCustomerProfile(customerProfileEvent.customerId);
                        return;
                    }
                    return;
                }
                return;
            case 24:
                ConsoleNavController consoleNavController3 = (ConsoleNavController) this.target;
                NavigateToCustomerSearchEvent startIntakeEvent = (NavigateToCustomerSearchEvent) this.argument;
                // Requires the attached console to be a CustomersConsoleFragment, because this
                // cast has no type check.
                if (PopupFragmentManager.isFragmentAttached(consoleNavController3.currentConsole)) {
                    consoleNavController3.currentConsole.clearConsoleBackStack();
                    ((CustomersConsoleFragment) consoleNavController3.currentConsole).startIntake(startIntakeEvent.customers);
                    return;
                }
                return;
            case 25:
                ConsoleNavController consoleNavController4 = (ConsoleNavController) this.target;
                ShowConsoleEvent showConsoleEvent = (ShowConsoleEvent) this.argument;
                int navFlag = ConsoleNavController.stable;
                // An IllegalStateException from navigation is logged at debug level and swallowed.
                // The back stack is cleared only after navigation succeeds and the event asks for
                // it.
                try {
                    consoleNavController4.navigateTo(showConsoleEvent.consoleType, showConsoleEvent.consoleArgs, null, null);
                    if (showConsoleEvent.clearBackStack) {
                        consoleNavController4.currentConsole.clearConsoleBackStack();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    consoleNavController4.logger.debug("Illegal State Exception on ShowConsoleEvent handler", e);
                    return;
                }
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
                    // The value is read directly from an already-held result. Either checked
                    // exception is routed to onError.
                    resultCallback3.onSuccess(immediateResult.future.value);
                    return;
                } catch (ExecutionException | InterruptedException e2) {
                    resultCallback3.onError(e2);
                    return;
                }
            case 27:
                Iterable resultListeners = (List) this.target;
                ResultEnvelope envelope = (ResultEnvelope) this.argument;
                // Every listener gets the same payload. Each one must be a ResultListenerImpl.
                for (ResultListener listener : (Iterable<ResultListener>) resultListeners) {
                    Object payload = envelope.payload;
                    ((ResultListenerImpl) listener).onResult(payload);
                }
                return;
            case 28:
                ((com.google.firebase.crashlytics.internal.common.a) this.target).b((String) this.argument, Boolean.FALSE);
                return;
            default:
                CrashReportingCore crashReportingCore = (CrashReportingCore) this.target;
                String value = (String) this.argument;
                CrashReportSession crashReportSession = crashReportingCore.controller.session;
                // The value is sanitized with a limit of 1024 before it is compared.
                String sanitized = Sanitizer.sanitize(1024, value);
                synchronized (crashReportSession.markedSettings) {
                    String current = (String) crashReportSession.markedSettings.getReference();
                    // Null-safe comparison: two nulls or equal strings count as unchanged and
                    // return early.
                    if (sanitized == null) {
                        if (current == null) {
                            flag = true;
                        }
                    } else {
                        flag = sanitized.equals(current);
                    }
                    if (!flag) {
                        crashReportSession.markedSettings.set(sanitized, true);
                    } else {
                        return;
                    }
                }
                // The disk task is submitted outside the lock, and only when the stored value
                // changed.
                crashReportSession.executor.diskWorker.submit(new SessionTask(crashReportSession, (byte) 27));
                return;
        }
    }
}
