/*
 * Text node that hands measurement, intrinsics and drawing to a StaticTextNode built from the same
 * arguments, and keeps the selection controller in step with its lifecycle. Attach and detach
 * register and unregister the controller at most once each, guarded by attached. Placement,
 * position and layout changes write a new SelectableTextState into the controller, carrying either
 * the local coordinates or the bounds found by findSelectionBounds.
 */
package unnamed

import androidx.compose.ui.node.h
import androidx.compose.ui.node.q
import kotlin.jvm.internal.Ref

/**
 * Static text node that keeps a selection controller informed about its layout.
 */
class SelectionCapableStaticTextModifier(
    text: StyledText,
    newStyle: TextStyleSpec,
    fontFamilyResolver: FontResolver,
    onTextLayout: Function1<Any?, Any?>?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    placeholders: List<*>?,
    onPlaceholderLayout: Function1<Any?, Any?>?,
    selectionController: TextSelectionController?,
    color: ColorOverride?,
) : ContextBase(), Lifecycle2, Measurable2, LayoutAwareNode, ViewportListener, DrawModifier,
    StateChangeListener, DismissListener {

    /**
     * Reassigning this property changes only what the callbacks here use; the delegate keeps the
     * controller it was constructed with.
     */
    var selectionController: TextSelectionController? = selectionController

    val delegate = StaticTextNode(
        text,
        newStyle,
        fontFamilyResolver,
        onTextLayout,
        overflow,
        softWrap,
        maxLines,
        minLines,
        placeholders,
        onPlaceholderLayout,
        selectionController,
        color,
        null,
    )

    var attached = false

    /**
     * The delegate is added before the null check, so construction with a null controller throws
     * after the delegate is already added.
     */
    init {
        addDelegate(delegate)
        if (this.selectionController == null) {
            throw ComposeUtils.illegalArgument("Do not use SelectionCapableStaticTextModifier unless selectionController != null")
        }
    }

    override fun measure(
        it: LayoutMeasureScope,
        measurable: LayoutMeasurable,
        constraints: Long,
    ): LayoutResult = delegate.measure(it, measurable, constraints)

    override fun minIntrinsicHeight(
        v: h,
        measurable: IntrinsicItem,
        width: Int,
    ): Int = delegate.minIntrinsicHeight(v, measurable, width)
    override fun maxIntrinsicHeight(
        v: h,
        measurable: IntrinsicItem,
        width: Int,
    ): Int = delegate.maxIntrinsicHeight(v, measurable, width)
    override fun minIntrinsicWidth(
        v: h,
        measurable: IntrinsicItem,
        height: Int,
    ): Int = delegate.minIntrinsicWidth(v, measurable, height)
    override fun maxIntrinsicWidth(
        v: h,
        measurable: IntrinsicItem,
        height: Int,
    ): Int = delegate.maxIntrinsicWidth(v, measurable, height)
    override fun draw(c: DrawTarget) {
        delegate.draw(c)
    }

    override fun onAttached(coordinates: NodeCoordinates) {
        // The attached flag makes repeated attach or detach calls register or unregister only once
        // per transition.
        if (!attached) {
            attached = true
            selectionController?.register()
        }
    }

    override fun onDetached() {
        if (attached) {
            attached = false
            selectionController?.unregister()
        }
    }

    override fun onReset() {}
    override fun onPositionChanged() {
        selectionController?.let {
            val bounds = findSelectionBounds()
            it.state = SelectableTextState.updated(it.state, null, null, bounds, 3)
        }
    }
    override fun onLayoutChanged() {
        selectionController?.let {
            val bounds = findSelectionBounds()
            it.state = SelectableTextState.updated(it.state, null, null, bounds, 3)
        }
    }
    /**
     * Releasing the bounds writes null bounds into the state.
     */
    override fun onBoundsReleased() {
        selectionController?.let {
            it.state = SelectableTextState.updated(it.state, null, null, null, 3)
        }
    }

    fun findSelectionBounds(): BoundsRect? {
        // The ObjectRef stays null unless the lambda run by NodeUtils.runWith sets it, in which
        // case null is returned.
        val bounds = Ref.ObjectRef<Any?>()
        NodeUtils.runWith(this, CapturingLambda(bounds, this, 25.toByte()))
        return bounds.element as BoundsRect?
    }

    override fun onSizeChanged(size: Long) {}

    /**
     * Placement stores the new local coordinates in the controller state; nothing happens when the
     * controller is null.
     */
    override fun onPlaced(localCoordinates: q) {
        selectionController?.let {
            it.state = SelectableTextState.updated(it.state, localCoordinates, null, null, 6)
        }
    }
    override fun consumesInput(): Boolean = false
}
