/*
 * Tracks whether a pointer is over this node and pushes a PointerAppearance to the pointer service
 * found in the current locals. An enter event on the Main pass sets pressed and, unless a
 * descendant check clears a flag, applies the appearance. Exit, cancel, stop, reset and onExit all
 * go through releasePress, which clears pressed and then applies an ancestor's appearance or null.
 * The appearance applied comes from an ancestor found by traverseAncestors when there is one, and
 * otherwise from this node's own focusState.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef

abstract class PointerFocusNode(
  focusState: PointerAppearance?,
  insets: TouchBoundsPadding?
) : UiNode(), TraversalNode, PointerInputHandler, ViewportListener {
  @JvmField var insets: TouchBoundsPadding? = insets
  @JvmField var focusState: PointerAppearance? = focusState

  /**
   * Guards releasePress, so repeated exit or cancel calls reset the appearance only once per
   * press.
   */
  @JvmField var pressed = false
  override fun onPointerEvent(
    event: PointerEventBuffer,
    pass: PointerEventPass,
    size: Long
  ) {
    // Only the Main pass is handled; every other pass returns at once.
    if (pass != PointerEventPass.Main) return
    // Only changes of a tracked pointer kind count.
    if (event.changes.any { it.type.isNotDirectionalKey() }) {
      if (event.kind == PointerEventKind.ENTER) {
        pressed = true
        refreshFocus()
      } else if (event.kind == PointerEventKind.EXIT) {
        releasePress()
      }
    }
  }

  override fun onPointerCancelled() {
    releasePress()
  }

  override fun onPointerStop() {
    releasePress()
  }

  /**
   * A non-null insets value gives padding of 10, 40, 10 and 40 dp, rounded to pixels with the
   * layout node's density, while null gives TouchInsets.NONE.
   */
  override fun touchBounds(): Long =
    if (insets != null) {
      val density = this.requireLayoutNode().density
      TouchInsets.pack(
        density.roundToPx(10.0f),
        density.roundToPx(40.0f),
        density.roundToPx(10.0f),
        density.roundToPx(40.0f)
      )
    } else TouchInsets.NONE

  override fun onReset() {
    releasePress()
  }

  override fun onViewportChange() {}

  /** Applies the state of the nearest matching ancestor, or this node's own. */
  fun propagateFocusState() {
    val ref = ObjectRef<Any?>()
    traverseAncestors(this, CapturingVisitor(ref, 25))
    // If no ancestor was captured, the ref stays null and this node's own focusState is applied.
    val element = ref.element as PointerFocusNode?
    setFocusState(element?.focusState ?: this.focusState)
  }

  open fun setFocusState(appearance: PointerAppearance?) {
    val service = currentValueOf(this, UiLocals.pointerService) as PointerService?
    if (service != null) {
      (service as ViewPointerService).appearance = appearance
    }
  }

  fun refreshFocus() {
    val ref = BooleanRef()
    ref.element = true
    // The flag starts true and may be cleared by FlagVisitor while it walks the descendants; the
    // appearance is propagated only if the flag is still true.
    traverseDescendants(this, FlagVisitor(ref))
    if (ref.element) {
      propagateFocusState()
    }
  }

  open fun Int.isNotDirectionalKey(): Boolean {
    return this != PointerKind.UNTRACKED && this != PointerKind.UNSUPPORTED
  }

  fun releasePress() {
    if (pressed) {
      pressed = false
      // A detached node only clears pressed, while an attached one hands the appearance to a
      // captured ancestor or clears it with null.
      if (this.isAttached) {
        val ref = ObjectRef<Any?>()
        traverseAncestors(this, RefVisitor(ref, 4))
        val element = ref.element as PointerFocusNode?
        if (element != null) {
          element.propagateFocusState()
          return
        }
        setFocusState(null)
      }
    }
  }

  override fun onExit() {
    releasePress()
  }

  override fun isActive(): Boolean = false
}
