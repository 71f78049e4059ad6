package unnamed;

import androidx.camera.camera2.impl.CapturePipelineImpl;
import androidx.camera.camera2.impl.CapturePipelineImpl$a;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/*
 * TaxApplicationLambda's cases that belong to libraries, not to the app: kind 3 (CameraX camera2's
 * capture pipeline), kind 4 (kotlinx.coroutines' flow abort) and the default case (Compose's pointer
 * input continuation). They call only the libraries' shrunk internals. Moved here whole and unchanged
 * from TaxApplicationLambda.java; this file stays out of the build, and the libraries stand in for
 * these cases.
 */
final class TaxApplicationLambdaLibraryCases {
    public final byte kind;
    public final Object captured;

    TaxApplicationLambdaLibraryCases(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    public final Object invoke(Object p1) {
        byte b = this.kind;
        Object captured = this.captured;
        switch (b) {
            case 3: {
                ScopeProvider newCameraBuilder = (ScopeProvider) p1;

                CapturePipelineImpl captureCallback = (CapturePipelineImpl) captured;
                CaptureResultData capturePipeline = newCameraBuilder.getScope();

                ResultCallback listener = new ResultCallback(capturePipeline, captureCallback);

                CapturePipelineImpl$a captureState = captureCallback.n;

                capturePipeline.result.getFrameNumber();

                return FutureHelpers.wrap(new CaptureResult2(captureState, listener), true);
            }
            case 4: {
                FlowOwner owner = (FlowOwner) captured;

                kotlinx.coroutines.c coroutine = (kotlinx.coroutines.c) owner;
                // Only an active coroutine is given the AbortFlowException for this owner.
                if (coroutine.isActive()) {
                    coroutine.v(new AbortFlowException(owner));
                }

                return Unit.INSTANCE;
            }
            default: {
                // Resumes any pending continuation with the error, then clears c_3 so this path
                // cannot resume it a second time.
                Throwable error = (Throwable) p1;
                androidx.compose.ui.input.pointer.c handler = (androidx.compose.ui.input.pointer.c) captured;
                PendingContinuation continuation = handler.c_3;
                if (continuation != null) {
                    continuation.resumeWithError(error);
                }
                handler.c_3 = null;
                return Unit.INSTANCE;
            }
        }
    }
}
