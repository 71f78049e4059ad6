// Cases moved whole and unchanged out of DispatchRunnable4 (RULING Q): no line in the tree builds a DispatchRunnable4 of kinds 6, 12, 26, 27
// (grep -rn 'DispatchRunnable4(' src/main/java: kinds 5, 8, 18 and 22-25), and their bodies name classes or members that exist nowhere (OrderedExecutor, CameraAccess/CameraAccessImpl/CameraStateListener, ImmediateResult, ResultEnvelope/ResultListenerImpl).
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

    static Object invoke(int kind, Object obj) {
        switch (kind) {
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
            default:
                return null;
        }
    }
}
