/*
 * Listens to camera capture events and settles one AwaitableDeferred, with kind choosing the
 * behaviour. With kind 0 it completes the deferred with null when the capture finishes, and fails
 * it with an ImageCaptureException when the capture fails or the session closes. With any other
 * kind only the total result matters: the deferred completes with 0 once the auto-exposure state
 * and exposure compensation in that result pass the checks in onTotalResult. All other callbacks
 * do nothing.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.ImageCaptureException;

public final class CaptureCallbackAdapter implements CameraSessionListener {
    /**
     * Only 0 is tested; every other value takes the default branches.
     */
    public final byte kind;
    public final AwaitableDeferred target;

    public CaptureCallbackAdapter(AwaitableDeferred target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final void onSequenceCreated(TimedSnapshot snapshot, int sequence) {
    }

    @Override
    public final void onCaptureComplete(TimedSnapshot snapshot, long fnumber, CaptureMetadata streamId) {
        switch (kind) {
            case 0:
                target.complete(null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRequestSubmitted(TimedSnapshot snapshot) {
    }

    @Override
    public final void onPartialResult(TimedSnapshot snapshot, long fnumber, CaptureResultData captureResult) {
    }

    @Override
    public final void onCaptureFailed(TimedSnapshot snapshot, long fnumber, SizedNode captureFailure) {
        switch (kind) {
            case 0:
                // The failure reason is read from captureFailure.getCount() and placed in the
                // exception message.
                ImageCaptureException e = new ImageCaptureException(2, "Capture request failed with reason " + captureFailure.getCount(), null);
                target.completeExceptionally(e);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTotalResult(TimedSnapshot snapshot, long fnumber, CaptureMetadata streamId) {
        switch (kind) {
            case 0:
                return;
            default:
                Integer num = 0;
                CaptureResultData captureResult = streamId.result;
                Integer aeState = (Integer) captureResult.get(CaptureResult.CONTROL_AE_STATE);
                Integer compensation = (Integer) captureResult.get(CaptureResult.CONTROL_AE_EXPOSURE_COMPENSATION);
                // With both keys present, AE state 1 and compensation 0 leaves the deferred
                // pending, while AE state 3 and compensation 0 completes it with 0.
                if (aeState != null && compensation != null) {
                    int state = aeState;
                    // Done once AE is converged, locked or flash required and no compensation is applied
                    if ((state == 2 || state == 3 || state == 4) && compensation.intValue() == 0) {
                        target.complete(num);
                    }
                    return;
                }
                // This line is reached when the AE state or the compensation is missing. A result
                // with no AE state but compensation 0 completes the deferred; a result with no
                // compensation never does.
                if (compensation != null && compensation.intValue() == 0) {
                    target.complete(num);
                }
                return;
        }
    }

    @Override
    public final void onSessionClosed(SessionClosedInfo sessionInfo) {
        switch (kind) {
            case 0:
                // A closed session settles the pending capture as a failure, so waiters on the
                // deferred do not stay pending.
                ImageCaptureException e = new ImageCaptureException(3, "Capture request is cancelled because camera is closed", null);
                target.completeExceptionally(e);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onRequestStarted(TimedSnapshot snapshot) {
    }

    @Override
    public final void onFrameBuffers(TimedSnapshot snapshot, long fnumber, int frameNumber, int captureSequenceId) {
    }

    @Override
    public final void onFrameStarted(TimedSnapshot snapshot, long fnumber, long captureSequenceId) {
    }

    @Override
    public final void onRequestAborted(TimedSnapshot snapshot) {
    }

    @Override
    public final void onSequenceCompleted(TimedSnapshot snapshot, long fnumber) {
    }

    @Override
    public final void onRequestQueued(TimedSnapshot snapshot) {
    }

    @Override
    public final void onFrameReadout(TimedSnapshot snapshot, long fnumber, long captureSequenceId) {
    }
}
