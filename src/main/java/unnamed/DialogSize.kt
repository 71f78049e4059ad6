package unnamed

import android.view.ViewGroup

/** The window height ConfirmOrderDialog gives itself: as tall as its content. */
object DialogSize {
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
}
