// Library members moved whole and unchanged out of TaggedCallback: CameraX view's preview transformation and pending
// stream start, datatransport's scheduled send, Firebase Remote Config's rollouts publishing, realtime connection and
// activation continuations, Play services' task forwarding and Firebase Messaging's token store, with the supertypes
// they implemented (Continuation, SynchronizationGuard.CriticalSection, SuccessContinuation, ContextListener,
// OnSuccessListener): the libraries' own callbacks, which no app code constructs (only left-out library copies did).
// This file stays out of the build.
package unnamed

import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import android.util.Size
import androidx.camera.view.PreviewView
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Logger

/** The moved members, as they stood in TaggedCallback. */
private class TaggedCallbackLibraryCases(val first: Any?, val second: Any?, val third: Any?, val tag: Byte) {
// from TaggedCallback (line 53)
    override fun accept(event: ContextEvent) {
        val view = first as androidx.camera.view.d
        val transformState = second as CameraHandle
        val sizeProvider = third as SurfaceSpec
        val previewView: PreviewView = view.a
        CameraLog.debug("PreviewView", "Preview transformation info updated. $event")
        // The code treats a lensFacing value of 0 as front-facing; any other value leaves the flag
        // false.
        val isFront: Boolean = transformState.cameraInfo().lensFacing() == 0
        val transform = previewView.d
        val size: Size = sizeProvider.resolution
        CameraLog.debug("PreviewTransform", "Transformation info set: $event $size $isFront")
        // Every value from this event is copied onto the transform before previewView.b() runs at
        // the end, so that call sees the crop rect, rotations, size, front flag and sensor
        // transform from one and the same event.
        transform.b_4 = event.cropRect()
        transform.c = event.rotationDegrees()
        transform.e = event.targetRotation()
        transform.a = size
        transform.f = isFront
        transform.g = event.hasCameraTransform()
        transform.d = event.sensorToBufferTransform()
        // A target rotation of -1 sets previewView.e to true outright. Otherwise it is true only
        // when the current surface is a TextureViewSurface, so a rotation of 90 with a null
        // surface gives false.
        if (event.targetRotation() != -1) {
            val surface = previewView.b
            previewView.e = !(surface == null || surface !is TextureViewSurface)
        } else {
            previewView.e = true
        }
        previewView.b()
    }

// from TaggedCallback (line 82)
    fun cancelPendingStart() {
        val view = first as androidx.camera.view.d
        val task = second as androidx.camera.view.a
        val registry = third as CameraHandle
        val ref = view.a.g
        // compareAndSet clears the reference only while it still holds this task. If another
        // thread has already put a different value there, the loop ends without touching it and
        // without reporting IDLE.
        do {
            if (ref.compareAndSet(task, null)) {
                // Only the thread whose compareAndSet succeeds reports IDLE, so one clear reports
                // it at most once.
                task.b(PreviewView.StreamState.IDLE)
                break
            }
        } while (ref.get() == task)
        // The pending future is cancelled without interrupting it and then nulled, so a repeated
        // call finds null and skips this step.
        val future: Future<*>? = task.e
        if (future != null) {
            future.cancel(false)
            task.e = null
        }
        // The observer is removed last, so the task receives no further camera state updates after
        // cancellation.
        registry.stateObservable().removeObserver(task)
    }

// from TaggedCallback (line 183)
    override fun execute(): Any? {
        val scheduler = first as DefaultScheduler
        val context = second as TransportContext
        val event = third as EventInternal
        val logger: Logger = DefaultScheduler.f
        // Both scheduler calls run in this order inside the guard's critical section. The null
        // return is the section's result and carries nothing.
        scheduler.d.B0(context, event)
        scheduler.a.a(context, 1)
        return null
    }

// from TaggedCallback (line 193)
    override fun onSuccess(result: Any?) {
        val sp = first as RolloutsSubscription
        val task = second as Task<*>
        val rollouts = third as RolloutsSubscriber
        val nu = result as ConfigSnapshot?
        try {
            // The snapshot is read from the task captured at construction, not from the listener's
            // result argument. A null snapshot publishes nothing.
            val value = task.result as ConfigSnapshot?
            if (value != null) {
                // The snapshot is mapped to a rollouts state and handed to the subscriber through
                // a RolloutPublishTask of kind 1 on the subscription's executor.
                val s = (sp.stateFactory as RolloutStateMapper).map(value)
                (sp.executor as Executor).execute(RolloutPublishTask(rollouts, s, 1))
            }
        } catch (e: FirebaseRemoteConfigException) {
            // A FirebaseRemoteConfigException from reading the task or mapping is logged and
            // swallowed, so later config changes are still published.
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                e
            )
        }
    }

// from TaggedCallback (line 214)
    override fun then(task: Task<Any?>): Any? {
        var url: URL? = null
        // Tag 1 opens the realtime HTTP connection, tag 2 forwards a task's outcome, and any other
        // tag runs activation.
        when (tag.toInt()) {
            1 -> {
                val wu = first as RealtimeHttpClient
                val task1 = second as Task<*>
                val task2 = third as Task<*>
                val task3: Task<HttpURLConnection>
                // The auth token task is checked before the installation ID task. When both have
                // failed, only the token failure is reported.
                if (!task1.isSuccessful) {
                    task3 = Tasks.forException(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            task1.exception
                        )
                    )
                } else if (!task2.isSuccessful) {
                    task3 = Tasks.forException(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            task2.exception
                        )
                    )
                } else {
                    val connection: HttpURLConnection
                    try {
                        try {
                            url = URL(wu.realtimeUrl(wu.namespace))
                        } catch (e: MalformedURLException) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed")
                        }
                        connection = url!!.openConnection() as HttpURLConnection
                        // The auth token and the installation ID go into the request headers. An
                        // IOException from opening the connection or setting headers becomes a
                        // failed task wrapped in FirebaseRemoteConfigClientException.
                        val s = (task1.result as AuthTokenResult).token()
                        wu.applyRequestHeaders(connection, task2.result as String, s)
                    } catch (e: IOException) {
                        return Tasks.forException<HttpURLConnection>(
                            FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e)
                        )
                    }
                    // openConnection does not connect, so the task carries a configured but
                    // unopened connection.
                    task3 = Tasks.forResult(connection)
                }
                return task3
            }
            2 -> {
                val source = first as TaskCompletionSource<Any?>
                val ab = second as AtomicBoolean
                val source1 = third as CancellationTokenSource
                // A successful task passes on its result and a failed one its exception. A task
                // with neither is treated as cancelled: getAndSet returns false on the first such
                // call, which only sets the flag, and true on the second, which cancels source1.
                if (task.isSuccessful) {
                    source.trySetResult(task.result)
                } else if (task.exception != null) {
                    source.trySetException(task.exception!!)
                } else if (ab.getAndSet(true)) {
                    source1.cancel()
                }
                // The returned task completes with null whatever the outcome; the real result
                // travels through source.
                return Tasks.forResult(null)
            }
            else -> {
                val wr = first as ConfigActivator
                val task1 = second as Task<*>
                val task2 = third as Task<*>
                val task3: Task<*>
                // Activation needs a non-null fetched snapshot. If the active snapshot has the
                // same fetchTime, for example 1000 and 1000, nothing new exists and FALSE is
                // returned.
                if (task1.isSuccessful && task1.result != null) {
                    val result = task1.result as ConfigSnapshot
                    if (task2.isSuccessful) {
                        val result1 = task2.result as ConfigSnapshot?
                        if (result1 != null && result.fetchTime == result1.fetchTime) {
                            return Tasks.forResult(java.lang.Boolean.FALSE)
                        }
                    }
                    val d1 = wr.activeCache
                    val a1: Executor = d1.executor
                    // The fetched snapshot is written on the active cache's executor, then
                    // CacheUpdateContinuation (kind 3) runs, and ActivateCompletion runs last on
                    // the activator's executor. Each step starts only after the one before it.
                    task3 = Tasks.call(a1, CacheWriteCallable(d1, result, 0))
                        .onSuccessTask(a1, CacheUpdateContinuation(d1, result, 3))
                        .continueWith(wr.executor, ActivateCompletion(wr))
                } else {
                    // A failed or empty fetch gives FALSE instead of an error.
                    task3 = Tasks.forResult(java.lang.Boolean.FALSE)
                }
                return task3
            }
        }
    }

// from TaggedCallback (line 304)
    override fun then(o: Any?): Task<Any?> {
        val messaging = first as FirebaseMessaging
        val senderId = second as String
        val previous = third as StoredToken?
        val s = o as String
        val ei: TokenStore = FirebaseMessaging.c(messaging.b)
        val a1 = messaging.a
        a1.checkActive()
        // The default app gets an empty key prefix, so its token key becomes "|T|" + senderId +
        // "|*"; other apps get their persistence key in front.
        val s1 = if ("[DEFAULT]" == a1.name) "" else a1.persistenceKey()
        val s2 = messaging.i.appVersion()
        // Writes are serialized on the token store. When serialize returns null nothing is stored,
        // and commit writes synchronously before the broadcast check.
        synchronized(ei) {
            val s3 = StoredToken.serialize(System.currentTimeMillis(), s, s2)
            if (s3 != null) {
                val editor: SharedPreferences.Editor = (ei.preferences as SharedPreferences).edit()
                editor.putString(StringBuilder(s1).append("|T|").append(senderId).append("|*").toString(), s3)
                editor.commit()
            }
        }
        // A token is announced when the registered action is in use, when there is no previous
        // token, or when it differs from the stored one. An unchanged token otherwise stays
        // silent.
        if (messaging.d.useRegisteredAction() || previous == null || s != previous.token as String) {
            val a2 = messaging.a
            a2.checkActive()
            val b1 = a2.name
            // Only the default app broadcasts; other apps store the token and return.
            if ("[DEFAULT]" == b1) {
                // Level 3 is Log.DEBUG, so the app name is logged only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    a2.checkActive()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: $b1")
                }
                val w = messaging.d.useRegisteredAction()
                val intent = Intent()
                intent.putExtra("token", s)
                // The same flag that allowed the broadcast also picks the action: FCM_REGISTERED
                // when set, NEW_TOKEN otherwise.
                if (w) {
                    intent.setAction("com.google.firebase.messaging.FCM_REGISTERED")
                } else {
                    intent.setAction("com.google.firebase.messaging.NEW_TOKEN")
                }
                BroadcastHelper(messaging.b).send(intent)
            }
        }
        // The new token is returned whether or not a broadcast was sent.
        return Tasks.forResult(s)
    }
}
