package unnamed

import android.app.job.JobParameters
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.Surface
import androidx.camera.core.ImageCaptureException
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.dorlelia.pos.controls.PlatformEditText
import com.dorlelia.pos.controls.PlatformTextView
import com.dorlelia.pos.exceptions.PasswordResetRequiredException
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScannerEditCurrentScannerFragment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel as Channel2

/**
 * Runs one of several deferred callbacks; [opcode] selects which one and how
 * [target] and [argument] are interpreted.
 */
class CallbackRunnable(val target: Any?, val argument: Any?, val opcode: Byte) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts target and argument to the types its opcode expects, and a mismatch
        // throws ClassCastException. Any opcode outside 0 to 28 falls to the else branch.
        when (opcode.toInt()) {
            0 -> {
                val reader = target as ClosingImageReader
                val other = argument as ClosingImageReader?
                reader.closeWhenIdle()
                other?.closeWhenIdle()
            }
            1 -> {
                val callable = target as TaskCallable
                val completion = argument as TaskCompletionSource<Any?>
                try {
                    // Any Exception from call() fails the task instead of escaping run(). Errors
                    // are not caught.
                    completion.setResult(callable.call())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
            // false means the job is not rescheduled.
            2 -> (target as JobInfoSchedulerService).jobFinished(
                argument as JobParameters?,
                false
            )
            3 -> {
                val group = target as FeatureGroup?
                val resolved = argument as ResolvedFeatureSet
                val features = HashSet<Any?>()
                if (group != null) {
                    features.addAll(group.features)
                }
                resolved.listener!!
            }
            4 -> {
                val source = target as ObservableValue
                val callback = argument as ResultCallback3?
                val result = source.data.d() as ObservedResult?
                if (result != null) {
                    callback!!.onResult(result.value)
                }
            }
            5 -> {
                val source = target as ObservableValue
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                val result = source.data.d() as ObservedResult?
                if (result == null) {
                    // Fails the future immediately instead of waiting for a first value.
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
            6 -> {
                val entry = target as Map.Entry<*, *>
                val state = argument as ObservedResult
                val callback = entry.key as ResultCallback3
                callback.onResult(state.value)
            }
            7 -> {
                val exception = target as Exception?
                val fragment = argument as LoginFragmentBase
                // A password reset is shown as its own UI rather than as error text.
                if (exception is PasswordResetRequiredException) {
                    fragment.showPasswordRestUI()
                } else {
                    fragment.setError(fragment.getMessageFromException(exception))
                }
            }
            8 -> {
                val button = target as MaterialButton
                val action = argument as Runnable
                action.run()
                val params = button.M
                // Held params are applied once and the field cleared, so a later run does not
                // reapply them. requestLayout runs either way.
                if (params != null) {
                    button.setLayoutParams(params)
                    button.M = null
                    button.C = -2.1474836E9f
                }
                button.requestLayout()
            }
            9 -> {
                val fragment = target as Fragment?
                val box = argument as MessageBoxFragmentBase
                // If the fragment is no longer attached, the message box is dropped without being
                // shown.
                if (PopupFragmentManager.isFragmentAttached(fragment)) {
                    box.showInParent(fragment)
                }
            }
            10 -> (argument as EventListener2).onEvent(target as NotifiedEvent?)
            11 -> {
                val surface = target as Surface
                val texture = argument as SurfaceTexture
                surface.release()
                texture.release()
            }
            12 -> (target as Channel2<Any?>).flushImpl(argument as LongHolder2?, EmptyValue.INSTANCE)
            13 -> (target as PlatformEditText).setStyledError(argument as SpannableStringBuilder?)
            14 -> (target as PlatformTextView).applyErrorText(argument as SpannableStringBuilder?)
            15 -> (target as EventHandler2).handle(argument as PreviewFrame?)
            17 -> {
                val job = target as CaptureProcessingJob
                val bitmap = argument as Bitmap?
                CameraLog.log("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + job.requestId)
                val callback = job.callback
                // Must run on the main thread. The check comes before aborted is read.
                MainThreadCheck.verify()
                // For an aborted request, the postview bitmap is dropped without being dispatched.
                if (!callback.aborted) {
                    val dispatcher = callback.dispatcher
                    dispatcher.executor().execute(DispatchRunnable(dispatcher, bitmap, 1.toByte()))
                }
            }
            18 -> {
                val job = target as CaptureProcessingJob
                val image = argument as CapturedImage?
                CameraLog.log("ProcessingRequest", "onFinalResult(ImageProxy): request ID = " + job.requestId)
                val callback = job.callback
                MainThreadCheck.verify()
                // An aborted request still closes the image, because nothing else will receive it.
                if (callback.aborted) {
                    image!!.close()
                } else {
                    // Fails unless the capture signal's future has already completed. Completion
                    // is marked before dispatch.
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()", callback.captureSignal.future.isDone())
                    callback.markCompleted()
                    val dispatcher = callback.dispatcher
                    dispatcher.executor().execute(DeliveryRunnable(dispatcher, image, 7.toByte()))
                }
            }
            19 -> {
                val job = target as CaptureProcessingJob
                val exception = argument as ImageCaptureException?
                CameraLog.logError("ProcessingRequest", exception, "onProcessFailure: request ID = " + job.requestId)
                val callback = job.callback
                MainThreadCheck.verify()
                if (!callback.aborted) {
                    // The failure path enforces the same ordering check as the final-result path.
                    Checks.checkState("onImageCaptured() must be called before onFinalResult()", callback.captureSignal.future.isDone())
                    callback.markCompleted()
                    MainThreadCheck.verify()
                    val dispatcher = callback.dispatcher
                    dispatcher.executor().execute(DispatchRunnable(dispatcher, exception, 0.toByte()))
                }
            }
            20 -> {
                val workProcessor = target as WorkProcessor
                val id = argument as WorkSpecId?
                synchronized(workProcessor.lock) {
                    for (listener in workProcessor.listeners) {
                        listener.onStateChanged(id, false)
                    }
                }
            }
            21 -> {
                val adapter = target as PurchaseLimitGaugeAdapter
                val position = argument as Ref.IntRef
                // With no attached RecyclerView this does nothing.
                val recyclerView = adapter.recyclerView
                if (recyclerView != null) {
                    // The position is read from the IntRef when this runs, not when it was posted,
                    // so the latest value is used.
                    recyclerView.m0(position.element)
                }
            }
            23 -> (target as Executor).execute(argument as Runnable?)
            25 -> {
                val handler = target as RateLimitedReportSender?
                val latch = argument as CountDownLatch
                try {
                    // A null handler throws NullPointerException inside the try, so it is
                    // swallowed like any send failure and the latch is still counted down.
                    ForcedSender.sendBlocking(handler!!.transport, Priority.HIGHEST)
                } catch (e: Exception) {
                    // Sending is best effort; the latch is released either way.
                }
                // Counted down outside the try so any thread awaiting the latch is released
                // whether or not sending succeeded; only a non-Exception throwable skips it.
                latch.countDown()
            }
            26 -> (target as FontLoader.Callback).onFontLoaded(argument as Typeface?)
            27 -> {
                val fragment = target as SettingsContentBarcodeScannerEditCurrentScannerFragment
                val barcode = argument as RawBarcode
                fragment.binding.positiveListTextField.setText(barcode.text)
            }
            28 -> {
                val adapter = target as ShoppingCartAdapter
                val items = argument as List<*>
                val recyclerView = adapter.recyclerView
                if (recyclerView != null) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        // Targets the last item. For an empty list this passes -1.
                        layoutManager.G0(adapter.recyclerView, items.size - 1)
                    }
                }
            }
            else -> {
                val adapter = target as ShoppingCartAdapter
                // Argument must be a non-null Int. A null value fails the cast.
                val position = argument as Int
                val recyclerView = adapter.recyclerView
                if (recyclerView != null) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager != null) {
                        layoutManager.G0(adapter.recyclerView, position)
                    }
                }
            }
        }
    }
}
