/*
 * Recomputes a popup's position when invoked. It passes the anchor bounds, window size, `v` and
 * content size to `s.calculatePosition` on the popup layout, then stores the packed result in the
 * shared `positionRef`.
 */
package unnamed

import androidx.compose.ui.window.PopupLayout
import kotlin.jvm.internal.Ref
import kotlin.Function0

class PopupPositionUpdater(
    val positionRef: Ref.LongRef,
    val popupLayout: PopupLayout,
    val anchorBounds: PixelRect,
    val windowSize: Long,
    val contentSize: Long,
) : Function0<Unit> {

    override operator fun invoke() {
        with(popupLayout) {
            positionRef.element =
                s.calculatePosition(
                    anchorBounds,
                    windowSize,
                    v,
                    contentSize
                )
        }
    }
}
