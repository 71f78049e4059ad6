// Library cases moved whole and unchanged out of CallbackRunnable: CameraX view's preview-frame internals (16), CameraX
// video's Recorder source-state handling (22) and kotlinx.coroutines' channel internals (24), runnables of the libraries'
// own code, calling only their non-public internals, that no app code constructs. This file stays out of the build.
package unnamed

import androidx.camera.video.Recorder
import androidx.camera.video.VideoOutput.SourceState

/** The moved branches, as they stood in CallbackRunnable's when. */
private fun callbackRunnableLibraryCases(opcode: Int, target: Any?, argument: Any?) {
    when (opcode) {
// from CallbackRunnable (line 140)
            16 -> (target as androidx.camera.view.d).a.o.b(argument as PreviewFrame?)
// from CallbackRunnable (line 207)
            22 -> {
                val recorder = target as Recorder
                val newState = argument as SourceState?
                val oldState = recorder.z
                // The new state is stored before the comparison. A repeated state only logs and
                // takes no action.
                recorder.z = newState
                if (oldState != newState) {
                    CameraLog.logEvent("Recorder", "Video source has transitioned to state: " + newState)
                    if (newState == SourceState.INACTIVE) {
                        if (recorder.r == null) {
                            val retry = recorder.D
                            if (retry != null) {
                                // The cancelled flag makes this cancel happen at most once.
                                // cancel(false) does not interrupt a running task.
                                if (!retry.cancelled) {
                                    retry.cancelled = true
                                    val future = retry.future
                                    if (future != null) {
                                        future.cancel(false)
                                        retry.future = null
                                    }
                                }
                                recorder.D = null
                            }
                            recorder.r(false)
                        } else {
                            val recording = recorder.k
                            // The recording is only acted on if it exists and is not already
                            // closed.
                            if (recording != null && !recording.isClosed()) {
                                recorder.q(recorder.k, 4, null)
                            }
                        }
                    } else if (newState == SourceState.ACTIVE_NON_STREAMING) {
                        val pending = recorder.A
                        // The encoder step runs only when this call actually cancelled the pending
                        // future. cancel(false) returns false if it had already finished or been
                        // cancelled.
                        if (pending != null && pending.cancel(false)) {
                            val encoder = recorder.t
                            if (encoder != null) {
                                Recorder.p(encoder)
                            }
                        }
                    }
                } else {
                    CameraLog.logEvent("Recorder", "Video source transitions to the same state: " + newState)
                }
            }
// from CallbackRunnable (line 258)
            24 -> kotlinx.coroutines.channels.b.f(target as ChannelSource?, argument as DispatchContext?)
    }
}
