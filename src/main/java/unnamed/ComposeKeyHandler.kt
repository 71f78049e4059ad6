/*
 * Turns key events on an AndroidComposeView into focus moves inside its composed content, and uses
 * Android's FocusFinder when focus must pass to neighbouring Android views. C maps a key to a
 * focus direction and asks the view's focusOwner to move. When a move succeeds it plays the
 * navigation sound; otherwise it searches the root view hierarchy for another target. O scrolls a
 * rectangle derived from a node's position in root onto the screen. The measure and intrinsic
 * overrides pass layout through, with navigationHandler as the placement argument.
 */
package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView

class ComposeKeyHandler(val view: AndroidComposeView) : nw6(), ji0, os9, pc9, kv5, dy5, mjb {

    /**
     * Created once per handler and passed to rn.u on every call to c.
     */
    val navigationHandler = w0(this, 7)

    override fun r0(): Boolean = false

    /**
     * Returns Unit in all cases; no scroll is requested when b1 yields null or cz.j gives null.
     */
    override suspend fun O(q: androidx.compose.ui.node.q, b1: b0): Any? {
        val position = Extensions.positionInRoot(q)
        val cz = b1.invoke() as cz8?
        val moved = if (cz != null) cz.j(position) else null
        if (moved != null) {
            val rect = em7.G(moved)
            // With immediate set to false, the view may animate the scroll instead of jumping to
            // the rectangle.
            view.requestRectangleOnScreen(rect, false)
        }
        return Unit
    }

    override fun n(): Any {
        return "androidx.compose.ui.layout.WindowInsetsRulers"
    }

    /**
     * This and the next three overrides each forward to a matching function of
     * androidx.compose.ui.node.d, passing this handler as the first argument.
     */
    override fun g(h: androidx.compose.ui.node.h, xh: xh5, i: Int): Int {
        return androidx.compose.ui.node.d.c(this, h, xh, i)
    }

    override fun j(): Boolean {
        return true
    }

    /**
     * Measures mn once with constraints l and reports a result exactly as large as the measured a,
     * with no alignment lines.
     */
    override fun c(rn: rn6, mn: mn6, l: Long): qn6 {
        val a = mn.q(l)
        val aWidth = a.a_4
        val aHeight = a.b_4
        return rn.u(aWidth, aHeight, emptyMap(), navigationHandler, wj(a, 0))
    }

    override fun e(h: androidx.compose.ui.node.h, xh: xh5, i: Int): Int {
        return androidx.compose.ui.node.d.d(this, h, xh, i)
    }

    override fun b(h: androidx.compose.ui.node.h, xh: xh5, i: Int): Int {
        return androidx.compose.ui.node.d.a(this, h, xh, i)
    }

    override fun d(h: androidx.compose.ui.node.h, xh: xh5, i: Int): Int {
        return androidx.compose.ui.node.d.b(this, h, xh, i)
    }

    override fun E(): Boolean {
        return false
    }

    /**
     * Returns true when the event is consumed and false when it should keep travelling through the
     * Android view system; keys with no mapped direction and events whose type differs from ev5.c
     * always return false.
     */
    override fun C(event: KeyEvent): Boolean {
        val key = k.x(event)
        // map the pressed key to a focus direction
        val direction: xx3? = if (su5.a(key, su5.c)) {
            xx3(xx3.d)
        } else if (su5.a(key, su5.d)) {
            xx3(xx3.c)
        } else if (su5.a(key, su5.q)) {
            // One key takes the direction of su5.c when Shift is held and the direction of su5.d
            // when it is not.
            xx3(if (event.isShiftPressed) xx3.d else xx3.c)
        } else if (su5.a(key, su5.h)) {
            xx3(xx3.f)
        } else if (su5.a(key, su5.g)) {
            xx3(xx3.e)
        } else if (su5.a(key, su5.e) || su5.a(key, su5.D)) {
            xx3(xx3.g)
        } else if (su5.a(key, su5.f) || su5.a(key, su5.E)) {
            xx3(xx3.h)
        } else if (su5.a(key, su5.i) || su5.a(key, su5.s) || su5.a(key, su5.F)) {
            xx3(xx3.i)
        } else if (su5.a(key, su5.b) || su5.a(key, su5.v)) {
            xx3(xx3.j)
        } else {
            null
        }
        if (direction != null) {
            val focusDirection = direction.a
            val type = k.A(event)
            if (type == ev5.c) {
                if (hr1.a) {
                    val focused = (view.focusOwner as ny3).f()
                    // When the focused node has o set and view.w accepts the direction, the event
                    // is consumed without consulting the focus owner's search.
                    if (focused != null && focused.o && view.w(focusDirection)) {
                        // The second argument is true for auto-repeated presses, when repeatCount
                        // is above zero.
                        view.playNavigationSoundEffect.invoke(direction, event.repeatCount > 0)
                        return true
                    }
                    val embeddedViewFocusRect = view.embeddedViewFocusRect
                    val focusOwner = view.focusOwner
                    val moved = (focusOwner as ny3).e(focusDirection, embeddedViewFocusRect, vj(direction, 0))
                    if (moved != null) {
                        if (moved) {
                            view.playNavigationSoundEffect.invoke(direction, event.repeatCount > 0)
                            return true
                        }
                        // For directions that pass gc2.P, focus is given to Android only when
                        // FocusFinder finds a view other than this one. Otherwise the focus
                        // owner's h decides.
                        if (gc2.P(focusDirection)) {
                            val androidDirection = ey3.c(focusDirection)
                            // If ey3.c gives no Android direction, direction 2 is passed to
                            // FocusFinder.
                            val searchDirection = androidDirection ?: 2
                            val instance = FocusFinder.getInstance()
                            val rootView = view.rootView
                            val next = instance.findNextFocus(rootView as ViewGroup, view.view, searchDirection)
                            if (next != null && next != view) {
                                return false
                            }
                            return (view.focusOwner as ny3).h(focusDirection)
                        }
                        return false
                    }
                } else {
                    val androidDirection = ey3.c(focusDirection)
                    val embeddedViewFocusRect = view.embeddedViewFocusRect
                    val focusOwner = view.focusOwner
                    // This path passes 1 to vj, where the other branch passes 0.
                    val moved = (focusOwner as ny3).e(focusDirection, embeddedViewFocusRect, vj(direction, 1))
                    if (moved != null) {
                        if (moved) {
                            view.playNavigationSoundEffect.invoke(direction, event.repeatCount > 0)
                            return true
                        }
                        // Directions that fail gc2.P never leave the composed content; the event
                        // goes unhandled.
                        if (!gc2.P(focusDirection)) {
                            return false
                        }
                        if (androidDirection != null) {
                            val intValue: Int = androidDirection
                            val instance = FocusFinder.getInstance()
                            var next: View? = view
                            // skip views that belong to this compose view
                            do {
                                // The loop ends when the search returns null or a view for which
                                // rk.o(view, next) is false. Each pass continues from the last
                                // view found.
                                if (next == null) {
                                    break
                                }
                                val rootView = view.rootView
                                next = instance.findNextFocus(rootView as ViewGroup, next, intValue)
                            } while (next == null || rk.o(view, next))
                            // If the search wraps back to this compose view, there is no outside
                            // target.
                            if (next == view) {
                                next = null
                            }
                            if (next != null) {
                                val rect: Rect? = if (embeddedViewFocusRect != null) {
                                    em7.G(embeddedViewFocusRect)
                                } else {
                                    null
                                }
                                if (rect == null) {
                                    throw s42.z("Invalid rect")
                                }
                                val group = view.rootView as ViewGroup
                                // Converts the rect from this view's coordinates to the root's,
                                // then into next's coordinates, so ey3.b gets it in the
                                // candidate's own space.
                                group.offsetDescendantRectToMyCoords(view.view, rect)
                                group.offsetRectIntoDescendantCoords(next, rect)
                                if (ey3.b(next, androidDirection, rect)) {
                                    return true
                                }
                            }
                        }
                        // If the focus owner's b accepts the direction, the search runs again with
                        // no previous rect. Its non-null result becomes the return value.
                        if ((view.focusOwner as ny3).b(focusDirection, false, false)) {
                            val focusOwner1 = view.focusOwner
                            val wrapped = (focusOwner1 as ny3).e(focusDirection, null, vj(direction, 2))
                            if (wrapped != null) {
                                return wrapped
                            }
                        }
                    }
                }
                // Every mapped key of type ev5.c that reaches this line counts as handled,
                // including when the focus owner's search returns null.
                return true
            }
        }
        return false
    }

    override fun k(event: KeyEvent): Boolean {
        return false
    }

    override fun q0(bt: bt9) {
    }
}
