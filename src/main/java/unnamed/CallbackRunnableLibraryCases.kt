// Library cases moved whole and unchanged out of CallbackRunnable: CameraX view's preview-frame internals (16), CameraX
// video's Recorder source-state handling (22) and kotlinx.coroutines' channel internals (24), runnables of the libraries'
// own code, calling only their non-public internals, that no app code constructs. Later also the other libraries' cases
// that no app code constructs (only left-out library copies did): CameraX's image reader, observable, feature-group,
// surface, preview-frame and capture-processing runnables (0, 3-6, 11, 15, 17-19), Play services' task (1),
// datatransport's job and forced send (2, 25), Material's button (8), the event notification (10), kotlinx.coroutines'
// channel flush (12), WorkManager's processor (20) and the font loader's callback (26). This file stays out of the build.
package unnamed

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.channels.Channel as Channel2
import androidx.camera.video.Recorder
import androidx.camera.video.VideoOutput.SourceState

/** The moved branches, as they stood in CallbackRunnable's when. */
private fun callbackRunnableLibraryCases(opcode: Int, target: Any?, argument: Any?) {
    // Each opcode selects one branch and casts target and argument to the types that branch
    // expects, so a mismatched pair fails with a ClassCastException at the cast, and an opcode not
    // listed falls through the when and does nothing.
    when (opcode) {
// from CallbackRunnable (line 140)
            16 -> (target as androidx.camera.view.d).a.o.b(argument as PreviewFrame?)
// from CallbackRunnable (line 207)
            22 -> {
                val recorder = target as Recorder
                val newState = argument as SourceState?
                val oldState = recorder.z
                recorder.z = newState
                // The stored value is read before the new state is written, so this comparison
                // sees the old one: a move such as ACTIVE_NON_STREAMING to INACTIVE logs and acts,
                // while a repeat of the same state only logs and changes nothing else.
                if (oldState != newState) {
                    CameraLog.logEvent("Recorder", "Video source has transitioned to state: " + newState)
                    if (newState == SourceState.INACTIVE) {
                        // INACTIVE takes one of two paths depending on this null check; only the
                        // first path touches the pending retry.
                        if (recorder.r == null) {
                            val retry = recorder.D
                            if (retry != null) {
                                // The cancelled flag makes the cancellation happen once;
                                // cancel(false) lets an attempt that is already running finish
                                // rather than interrupting it, and the future reference is dropped
                                // afterwards.
                                if (!retry.cancelled) {
                                    retry.cancelled = true
                                    val future = retry.future
                                    if (future != null) {
                                        future.cancel(false)
                                        retry.future = null
                                    }
                                }
                                // The retry holder is cleared whether or not it had already been
                                // cancelled.
                                recorder.D = null
                            }
                            recorder.r(false)
                        } else {
                            val recording = recorder.k
                            // A recording that is absent or already closed is left alone; only an
                            // open one is passed on.
                            if (recording != null && !recording.isClosed()) {
                                recorder.q(recorder.k, 4, null)
                            }
                        }
                    } else if (newState == SourceState.ACTIVE_NON_STREAMING) {
                        val pending = recorder.A
                        // cancel(false) returns true only when this call is the one that cancelled
                        // the future, so the encoder step is skipped if the future had already
                        // completed or been cancelled elsewhere.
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
// from CallbackRunnable (line 38)
            0 -> {
                val reader = target as ClosingImageReader
                val other = argument as ClosingImageReader?
                reader.closeWhenIdle()
                other?.closeWhenIdle()
            }
// from CallbackRunnable (line 44)
            1 -> {
                val callable = target as TaskCallable
                val completion = argument as TaskCompletionSource<Any?>
                // An Exception thrown by the callable completes the task with that exception
                // instead of propagating, so the completion source ends up set on both paths.
                try {
                    completion.setResult(callable.call())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
// from CallbackRunnable (line 55)
            // false means the job is not rescheduled.
            2 -> (target as JobInfoSchedulerService).jobFinished(
                argument as JobParameters?,
                false
            )
// from CallbackRunnable (line 60)
            3 -> {
                val group = target as FeatureGroup?
                val resolved = argument as ResolvedFeatureSet
                val features = HashSet<Any?>()
                if (group != null) {
                    features.addAll(group.features)
                }
                resolved.listener!!
            }
// from CallbackRunnable (line 69)
            4 -> {
                val source = target as ObservableValue
                val callback = argument as ResultCallback3?
                val result = source.data.d() as ObservedResult?
                if (result != null) {
                    callback!!.onResult(result.value)
                }
            }
// from CallbackRunnable (line 77)
            5 -> {
                val source = target as ObservableValue
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val result = source.data.d() as ObservedResult?
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
// from CallbackRunnable (line 88)
            6 -> {
                val entry = target as Map.Entry<*, *>
                val state = argument as ObservedResult
                // The map entry's key is the callback to notify; the entry's value is not read
                // here.
                val callback = entry.key as ResultCallback3
                callback.onResult(state.value)
            }
// from CallbackRunnable (line 104)
            8 -> {
                val button = target as MaterialButton
                val action = argument as Runnable
                // The action runs before the stored params are applied; when they are non-null
                // they are applied once and the stored field is cleared, and requestLayout is
                // issued on both paths.
                action.run()
                val params = button.M
                if (params != null) {
                    button.setLayoutParams(params)
                    button.M = null
                    button.C = -2.1474836E9f
                }
                button.requestLayout()
            }
// from CallbackRunnable (line 127)
            10 -> (argument as EventListener2).onEvent(target as NotifiedEvent?)
// from CallbackRunnable (line 128)
            11 -> {
                val surface = target as Surface
                val texture = argument as SurfaceTexture
                surface.release()
                texture.release()
            }
// from CallbackRunnable (line 134)
            12 -> (target as Channel2<Any?>).flushImpl(argument as LongHolder2?, EmptyValue.INSTANCE)
// from CallbackRunnable (line 137)
            15 -> (target as EventHandler2).handle(argument as PreviewFrame?)
// from CallbackRunnable (line 138)
            17 -> {
                val job = target as CaptureProcessingJob
                val bitmap = argument as Bitmap?
                CameraLog.log("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + job.requestId)
                val callback = job.callback
                // verify runs before the aborted flag is read; an aborted callback drops the
                // bitmap, otherwise it is queued on the dispatcher's executor with byte tag 1,
                // where the failure branch below uses 0 for the same runnable type.
                MainThreadCheck.verify()
                if (!callback.aborted) {
                    val dispatcher = callback.dispatcher
                    dispatcher.executor().execute(DispatchRunnable(dispatcher, bitmap, 1.toByte()))
                }
            }
// from CallbackRunnable (line 151)
            18 -> {
                val job = target as CaptureProcessingJob
                val image = argument as CapturedImage?
                CameraLog.log("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + job.requestId)
                val callback = job.callback
                MainThreadCheck.verify()
                // An aborted callback never hands the image on, so it is closed here; a null image
                // at this point throws at the !!.
                if (callback.aborted) {
                    image!!.close()
                } else {
                    // checkState enforces the call order: the capture signal's future must already
                    // be done, and markCompleted runs before the image is queued, so the callback
                    // is marked complete by the time the executor delivers it.
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()", callback.captureSignal.future.isDone())
                    callback.markCompleted()
                    val dispatcher = callback.dispatcher
                    dispatcher.executor().execute(DeliveryRunnable(dispatcher, image, 7.toByte()))
                }
            }
// from CallbackRunnable (line 169)
            19 -> {
                val job = target as CaptureProcessingJob
                val exception = argument as ImageCaptureException?
                CameraLog.logError("ProcessingRequest", exception, "onProcessFailure: request ID = " + job.requestId)
                val callback = job.callback
                MainThreadCheck.verify()
                // A failure on an aborted callback goes no further than the error log above;
                // otherwise the same order check as the final-result branch applies before the
                // exception is dispatched.
                if (!callback.aborted) {
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()", callback.captureSignal.future.isDone())
                    callback.markCompleted()
                    MainThreadCheck.verify()
                    val dispatcher = callback.dispatcher
                    dispatcher.executor().execute(DispatchRunnable(dispatcher, exception, 0.toByte()))
                }
            }
// from CallbackRunnable (line 184)
            20 -> {
                val workProcessor = target as WorkProcessor
                val id = argument as WorkSpecId?
                synchronized(workProcessor.lock) {
                    for (listener in workProcessor.listeners) {
                        listener.onStateChanged(id, false)
                    }
                }
            }
// from CallbackRunnable (line 205)
            25 -> {
                val handler = target as RateLimitedReportSender?
                val latch = argument as CountDownLatch
                try {
                    // A null handler makes the !! throw a NullPointerException, which the catch
                    // below also absorbs, so the latch is still counted down in that case.
                    ForcedSender.sendBlocking(handler!!.transport, Priority.HIGHEST)
                } catch (e: Exception) {
                    // Sending is best effort; the latch is released either way.
                }
                latch.countDown()
            }
// from CallbackRunnable (line 219)
            26 -> (target as FontLoader.Callback).onFontLoaded(argument as Typeface?)
    }
}
