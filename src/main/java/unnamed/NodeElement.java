/*
 * Carries the settings for laying out plain text: text, style, font resolver, overflow mode, soft
 * wrap, line limits and color. f builds a fresh TextNode from them. h updates an existing TextNode
 * in place and records what changed. A text or layout change refreshes the node's layout cache,
 * and when the node is attached, only the measurement, draw or node work that is needed gets
 * invalidated. equals and hashCode cover all eight settings.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class NodeElement extends ModifierNodeElement {
    public final String text;
    public final TextStyleHolder style;
    public final FontResolver fontResolver;
    public final int overflowMode;
    public final boolean softWrap;
    public final int maxLineCount;
    public final int minLineCount;
    public final ColorSource colorSource;

    public NodeElement(String str, TextStyleHolder textStyleHolder, FontResolver fontResolver, int i, boolean z, int i2, int i3, ColorSource colorSource) {
        this.text = str;
        this.style = textStyleHolder;
        this.fontResolver = fontResolver;
        this.overflowMode = i;
        this.softWrap = z;
        this.maxLineCount = i2;
        this.minLineCount = i3;
        this.colorSource = colorSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement nodeElement = (NodeElement) obj;
        if (!Intrinsics.areEqual(this.colorSource, nodeElement.colorSource) || !Intrinsics.areEqual(this.text, nodeElement.text) || !Intrinsics.areEqual(this.style, nodeElement.style) || !Intrinsics.areEqual(this.fontResolver, nodeElement.fontResolver)) {
            return false;
        }
        // Reading the companion does not change the result; the overflow mode is compared as a
        // plain int.
        OverflowModesCompanion companion = OverflowModes.Companion;
        return this.overflowMode == nodeElement.overflowMode && this.softWrap == nodeElement.softWrap && this.maxLineCount == nodeElement.maxLineCount && this.minLineCount == nodeElement.minLineCount;
    }

    @Override
    public final BaseFunction f() {
        // The new node takes every setting directly and starts with no text cache.
        TextNode textNode = new TextNode();
        textNode.text = this.text;
        textNode.style = this.style;
        textNode.fontResolver = this.fontResolver;
        textNode.overflowMode = this.overflowMode;
        textNode.softWrap = this.softWrap;
        textNode.maxLineCount = this.maxLineCount;
        textNode.minLineCount = this.minLineCount;
        textNode.colorSource = this.colorSource;
        return textNode;
    }

    /**
     * Copies this element's settings onto the node and tracks three flags. textChanged is set when
     * the string differs, drawChanged when the color source or the style's draw part differs, and
     * layoutChanged when a layout-relevant setting differs. For example, changing only
     * maxLineCount from 1 to 3 sets layoutChanged alone, so the cache is refreshed and measurement
     * and draw are invalidated, but the node is not.
     */
    @Override
    public final void h(BaseFunction baseFunction) {
        TextNode textNode = (TextNode) baseFunction;
        ColorSource colorSource = textNode.colorSource;
        ColorSource colorSource2 = this.colorSource;
        boolean sameColor = Intrinsics.areEqual(colorSource2, colorSource);
        textNode.colorSource = colorSource2;
        boolean textChanged = false;
        boolean layoutChanged = true;
        TextStyleHolder textStyleHolder = this.style;
        boolean drawChanged;
        // With the same color, a different style object counts as a draw change only if its
        // drawStyle is not sameAs the old one; the same style object counts as no change.
        if (sameColor) {
            TextStyleHolder textStyleHolder2 = textNode.style;
            if (textStyleHolder != textStyleHolder2) {
                drawChanged = !textStyleHolder.drawStyle.sameAs(textStyleHolder2.drawStyle);
            } else {
                textStyleHolder.getClass();
                drawChanged = false;
            }
        } else {
            drawChanged = true;
        }
        String str = textNode.text;
        String str2 = this.text;
        // New text also drops the node's text cache, so nothing laid out for the old string is
        // reused.
        if (!Intrinsics.areEqual(str, str2)) {
            textNode.text = str2;
            textNode.textCache = null;
            textChanged = true;
        }
        // Starts from whether the style's layout part differs. The new style is stored either way,
        // even when only its draw part changed.
        boolean changed = !textNode.style.hasSameLayout(textStyleHolder);
        textNode.style = textStyleHolder;
        int i = textNode.minLineCount;
        int i2 = this.minLineCount;
        if (i != i2) {
            textNode.minLineCount = i2;
            changed = true;
        }
        int i3 = textNode.maxLineCount;
        int i4 = this.maxLineCount;
        if (i3 != i4) {
            textNode.maxLineCount = i4;
            changed = true;
        }
        boolean z2 = textNode.softWrap;
        boolean z3 = this.softWrap;
        if (z2 != z3) {
            textNode.softWrap = z3;
            changed = true;
        }
        FontResolver fontResolver = this.fontResolver;
        if (!Intrinsics.areEqual(textNode.fontResolver, fontResolver)) {
            textNode.fontResolver = fontResolver;
            changed = true;
        }
        int i5 = textNode.overflowMode;
        OverflowModesCompanion companion = OverflowModes.Companion;
        int i6 = this.overflowMode;
        // layoutChanged starts true, so a changed overflow mode always counts as a layout change;
        // otherwise it is whatever the checks above found.
        if (i5 == i6) {
            layoutChanged = changed;
        } else {
            textNode.overflowMode = i6;
        }
        // The cache receives the node's current values for all seven layout settings, not only the
        // ones that changed.
        if (textChanged || layoutChanged) {
            TextLayoutCache layoutCache = textNode.getLayoutCache();
            String str3 = textNode.text;
            TextStyleHolder textStyleHolder3 = textNode.style;
            FontResolver fontResolver2 = textNode.fontResolver;
            int i7 = textNode.overflowMode;
            boolean z4 = textNode.softWrap;
            int i8 = textNode.maxLineCount;
            int i9 = textNode.minLineCount;
            layoutCache.text = str3;
            layoutCache.style = textStyleHolder3;
            layoutCache.fontResolver = fontResolver2;
            layoutCache.overflowMode = i7;
            layoutCache.softWrap = z4;
            layoutCache.maxLineCount = i8;
            layoutCache.minLineCount = i9;
            LayoutFlags.Companion.getClass();
            // Shifts the earlier flags left by two bits and ORs in the initial value, so flags 1
            // become 4 before the OR, and then resets the cache.
            layoutCache.flags = LayoutFlags.initial | (layoutCache.flags << 2);
            layoutCache.reset();
        }
        // Invalidation runs only for an attached node. A detached node keeps the new values and
        // the refreshed cache without being invalidated.
        if (textNode.isAttached) {
            // A draw-only change invalidates the node only when it already has a drawState; new
            // text always does.
            if (textChanged || (drawChanged && textNode.drawState != null)) {
                ComposeHelpers3.invalidateNode(textNode);
            }
            if (textChanged || layoutChanged) {
                SharedUtils.invalidateMeasurement(textNode);
                SharedUtils.invalidateDraw(textNode);
            }
            if (drawChanged) {
                SharedUtils.invalidateDraw(textNode);
            }
        }
    }

    /**
     * Follows the order text, style, font resolver, overflow mode, soft wrap, max lines, min lines
     * and color. A null color adds 0, and booleans add 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        int combined = StyleHash.combine(this.style, this.text.hashCode() * 31, 31);
        int hashCode = (this.fontResolver.hashCode() + combined) * 31;
        OverflowModesCompanion companion = OverflowModes.Companion;
        int hashCode2 = ((((((((hashCode + this.overflowMode) * 31) + (this.softWrap ? 1231 : 1237)) * 31) + this.maxLineCount) * 31) + this.minLineCount) * 31);
        ColorSource colorSource = this.colorSource;
        return hashCode2 + (colorSource != null ? colorSource.hashCode() : 0);
    }
}
