package com.dorlelia.pos.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest

/**
 * Compose's UI dispatcher (AndroidUiDispatcher.Main, one per JVM: every window's recomposer and the global snapshot
 * manager run on it) posts its run to the main looper and its frame to the choreographer once, and posts no more while
 * that one is pending. The host clears the main looper's queue between tests, so a run or frame still pending when
 * the earlier test of the class ended is lost and the dispatcher stays stalled: the consoles' Compose screens are
 * composed once, with no values, and never recomposed (checkout's payment methods never drawn). Each sign-in of the
 * tests posts them again: a run or frame posted twice finds nothing left to do.
 */
fun rearmComposeDispatcher() {
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]
        as androidx.compose.ui.platform.AndroidUiDispatcher
    fun field(name: String) = androidx.compose.ui.platform.AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    val callback = field("dispatchCallback").get(dispatcher)
    synchronized(field("lock").get(dispatcher)) {
        if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) {
            (field("handler").get(dispatcher) as android.os.Handler).post(callback as Runnable)
        }
        if (field("scheduledFrameDispatch").getBoolean(dispatcher)) {
            dispatcher.choreographer.postFrameCallback(callback as android.view.Choreographer.FrameCallback)
        }
    }
}

/** The Compose view under [view] (the first, depth first) that the semantics of its screen are read from. */
fun composeRoot(view: View): ViewRootForTest =
    view as? ViewRootForTest ?: (0 until (view as ViewGroup).childCount).firstNotNullOf { index ->
        runCatching { composeRoot(view.getChildAt(index)!!) }.getOrNull()
    }
