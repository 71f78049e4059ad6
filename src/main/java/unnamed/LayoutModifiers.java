/*
 * Builds Compose layout modifiers for padding, offset, weight and wrap-content alignment by
 * appending one element to the receiver with then. Common elements are created once in the static
 * block and reused: a weight of 1.0 for each direction, and wrap-content elements for two
 * alignments per axis. Other values get fresh elements. The $default variants follow the Kotlin
 * default-argument convention: each set bit in flags replaces the matching argument with
 * Dp.UNSPECIFIED or a default alignment before the element is built.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.Direction;
import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutModifiers {

    /**
     * Each cached wrap element pairs a direction with an alignment and a callback tagged by axis:
     * 17 for horizontal, 18 for vertical and 19 for both; the uncached paths below use the same
     * tags.
     */
    public static final WrapContentElement HorizontalStart;
    public static final WrapContentElement HorizontalEnd;
    public static final WrapContentElement VerticalTop;
    public static final WrapContentElement VerticalBottom;
    public static final WrapContentElement BothStart;
    public static final WrapContentElement BothEnd;
    /**
     * Weight elements for weight 1.0, reused by the weight functions so the common case allocates
     * nothing.
     */
    public static final StringKey HorizontalWeight;
    public static final StringKey VerticalWeight;
    public static final StringKey BothWeight;

    static {
        StringKey.Companion.getClass();
        Direction horizontal;
        HorizontalWeight = new StringKey(horizontal = Direction.Horizontal, 1.0F);
        Direction vertical;
        VerticalWeight = new StringKey(vertical = Direction.Vertical, 1.0F);
        Direction both;
        BothWeight = new StringKey(both = Direction.Both, 1.0F);
        WrapContentElement.Companion wrapCompanion = WrapContentElement.Companion;
        LayoutAlignment.Companion.getClass();
        HorizontalBias centerHorizontally = AlignmentDefaults.CenterHorizontally;
        wrapCompanion.getClass();
        // Built from the CenterHorizontally bias; alignVerticalGroup$default returns this instance
        // for that alignment and HorizontalEnd for Start.
        HorizontalStart = new WrapContentElement(horizontal, new AlignmentCallback(centerHorizontally, (byte) 17), centerHorizontally);
        HorizontalBias start = AlignmentDefaults.Start;
        HorizontalEnd = new WrapContentElement(horizontal, new AlignmentCallback(start, (byte) 17), start);
        VerticalBias centerVertically = AlignmentDefaults.CenterVertically;
        // VerticalTop holds the CenterVertically bias and VerticalBottom the Top bias; the
        // alignment functions pick them by those biases.
        VerticalTop = new WrapContentElement(vertical, new AlignmentCallback(centerVertically, (byte) 18), centerVertically);
        VerticalBias top = AlignmentDefaults.Top;
        VerticalBottom = new WrapContentElement(vertical, new AlignmentCallback(top, (byte) 18), top);
        TwoAxisBias center = AlignmentDefaults.Center;
        // BothStart holds Center and BothEnd holds TopStart, matched by alignHorizontal$default.
        BothStart = new WrapContentElement(both, new AlignmentCallback(center, (byte) 19), center);
        TwoAxisBias topStart = AlignmentDefaults.TopStart;
        BothEnd = new WrapContentElement(both, new AlignmentCallback(topStart, (byte) 19), topStart);
    }

    /**
     * Appends one OffsetData element carrying the horizontal and vertical amounts.
     */
    public static final Modifier paddingValues(Modifier $this$paddingValues, float horizontal, float vertical) {
        Modifier modifier = $this$paddingValues.then(new OffsetData(horizontal, vertical));
        return modifier;
    }

    /**
     * Bit 1 of flags resets horizontal and bit 2 resets vertical to Dp.UNSPECIFIED; for example
     * flags 3 replaces both, and flags 0 keeps the caller's values.
     */
    public static Modifier paddingValues$default(Modifier receiver, float horizontal, float vertical, int flags) {
        if ((flags & 1) != 0) {
            Dp.Companion.getClass();
            horizontal = Dp.UNSPECIFIED;
        }

        if ((flags & 2) != 0) {
            Dp.Companion.getClass();
            vertical = Dp.UNSPECIFIED;
        }

        return paddingValues(receiver, horizontal, vertical);
    }

    /**
     * An exact 1.0 reuses the shared VerticalWeight instance; any other weight, such as 0.5,
     * allocates a new vertical element.
     */
    public static final Modifier weightVertical(Modifier $this$weightVertical, float weight) {
        StringKey element;
        if (weight == 1.0F) {
            element = VerticalWeight;
        } else {
            StringKey.Companion.getClass();
            element = new StringKey(Direction.Vertical, weight);
        }

        return $this$weightVertical.then(element);
    }

    /**
     * Same reuse rule as weightVertical, for the horizontal direction.
     */
    public static final Modifier weightHorizontal(Modifier $this$weightHorizontal, float weight) {
        StringKey element;
        if (weight == 1.0F) {
            element = HorizontalWeight;
        } else {
            StringKey.Companion.getClass();
            element = new StringKey(Direction.Horizontal, weight);
        }

        return $this$weightHorizontal.then(element);
    }

    /**
     * Always passes 1.0, so the result is the receiver combined with the shared HorizontalWeight.
     */
    public static Modifier weightHorizontalDefault(Modifier receiver) {
        return weightHorizontal(receiver, 1.0F);
    }

    /**
     * Puts the amount in the second and fourth slots with zeros in the first and third, and passes
     * 5 as the last argument, the same shape paddingSymmetric builds.
     */
    public static final Modifier paddingAll(Modifier $this$paddingAll, float all) {
        PaddingElement element = new PaddingElement(0.0F, all, 0.0F, all, 5);
        return $this$paddingAll.then(element);
    }

    /**
     * Horizontal goes in the second slot and vertical in the fourth, with zeros in the first and
     * third.
     */
    public static final Modifier paddingSymmetric(Modifier $this$paddingSymmetric, float horizontal, float vertical) {
        PaddingElement element = new PaddingElement(0.0F, horizontal, 0.0F, vertical, 5);
        return $this$paddingSymmetric.then(element);
    }

    /**
     * Bit 1 resets horizontal and bit 2 resets vertical to Dp.UNSPECIFIED before delegating.
     */
    public static Modifier paddingSymmetric$default(Modifier receiver, float horizontal, float vertical, int flags) {
        if ((flags & 1) != 0) {
            Dp.Companion.getClass();
            horizontal = Dp.UNSPECIFIED;
        }

        if ((flags & 2) != 0) {
            Dp.Companion.getClass();
            vertical = Dp.UNSPECIFIED;
        }

        return paddingSymmetric(receiver, horizontal, vertical);
    }

    /**
     * Uses the amount for all four slots with false as the boolean argument; paddingAllRelative
     * differs only in passing true.
     */
    public static final Modifier paddingAllFixed(Modifier $this$paddingAllFixed, float all) {
        PaddingElement element = new PaddingElement(all, all, all, all, false);
        return $this$paddingAllFixed.then(element);
    }

    /**
     * Fills the slots in the order horizontal, vertical, horizontal, vertical, passing false;
     * paddingSymmetricRelative uses the same order with true.
     */
    public static final Modifier paddingSymmetricFixed(Modifier $this$paddingSymmetricFixed, float horizontal, float vertical) {
        PaddingElement element = new PaddingElement(horizontal, vertical, horizontal, vertical, false);
        return $this$paddingSymmetricFixed.then(element);
    }

    /**
     * Bits 2, 4 and 8 reset top, end and bottom; no bit covers start, which is always used as
     * passed. Example: flags 6 keeps start and bottom from the caller and sets top and end to
     * Dp.UNSPECIFIED.
     */
    public static Modifier paddingFromEdges$default(Modifier receiver, float start, float top, float end, float bottom, int flags) {
        if ((flags & 2) != 0) {
            Dp.Companion.getClass();
            top = Dp.UNSPECIFIED;
        }

        if ((flags & 4) != 0) {
            Dp.Companion.getClass();
            end = Dp.UNSPECIFIED;
        }

        if ((flags & 8) != 0) {
            Dp.Companion.getClass();
            bottom = Dp.UNSPECIFIED;
        }

        PaddingElement element = new PaddingElement(start, top, end, bottom, false);
        return receiver.then(element);
    }

    /**
     * Same four equal slots as paddingAllFixed, but with true as the boolean argument.
     */
    public static final Modifier paddingAllRelative(Modifier $this$paddingAllRelative, float all) {
        PaddingElement element = new PaddingElement(all, all, all, all, true);
        return $this$paddingAllRelative.then(element);
    }

    public static final Modifier paddingSymmetricRelative(Modifier $this$paddingSymmetricRelative, float horizontal, float vertical) {
        PaddingElement element = new PaddingElement(horizontal, vertical, horizontal, vertical, true);
        return $this$paddingSymmetricRelative.then(element);
    }

    /**
     * Passes the four edges in start, top, end, bottom order with true.
     */
    public static final Modifier paddingRelative(Modifier $this$paddingRelative, float start, float top, float end, float bottom) {
        PaddingElement element = new PaddingElement(start, top, end, bottom, true);
        return $this$paddingRelative.then(element);
    }

    /**
     * Puts start in the first and third slots with zeros elsewhere and passes 10 as the last
     * argument.
     */
    public static final Modifier paddingHorizontalStart(Modifier $this$paddingHorizontalStart, float start) {
        PaddingElement element = new PaddingElement(start, 0.0F, start, 0.0F, 10);
        return $this$paddingHorizontalStart.then(element);
    }

    /**
     * Bit 1 resets v to Dp.UNSPECIFIED; the third slot is 160.0 unless bit 2 is set, which makes
     * it Dp.UNSPECIFIED. Example: flags 1 yields slots UNSPECIFIED, 0, 160, 0.
     */
    public static Modifier paddingVerticalCenter$default(Modifier receiver, float v, int flags) {
        if ((flags & 1) != 0) {
            Dp.Companion.getClass();
            v = Dp.UNSPECIFIED;
        }

        float end;
        if ((flags & 2) != 0) {
            Dp.Companion.getClass();
            end = Dp.UNSPECIFIED;
        } else {
            end = 160.0F;
        }

        PaddingElement element = new PaddingElement(v, 0.0F, end, 0.0F, 10);
        return receiver.then(element);
    }

    /**
     * The alignment is fixed to CenterVertically, so the first comparison matches and the shared
     * VerticalTop, built from that bias, is returned.
     */
    public static Modifier alignVertical$default(Modifier receiver) {
        AlignmentDefaults defaults = LayoutAlignment.Companion;
        defaults.getClass();
        VerticalBias alignment = AlignmentDefaults.CenterVertically;
        defaults.getClass();
        WrapContentElement element;
        if (Intrinsics.areEqual(alignment, alignment)) {
            element = VerticalTop;
        } else if (Intrinsics.areEqual(alignment, AlignmentDefaults.Top)) {
            element = VerticalBottom;
        } else {
            WrapContentElement.Companion.getClass();
            element = new WrapContentElement(Direction.Vertical, new AlignmentCallback(alignment, (byte) 18), alignment);
        }

        return receiver.then(element);
    }

    /**
     * Bit 1 selects Center; Center maps to the shared BothStart, TopStart to BothEnd, and any
     * other alignment gets a new two-axis element tagged 19.
     */
    public static Modifier alignHorizontal$default(Modifier receiver, LayoutAlignment alignment, int flags) {
        if ((flags & 1) != 0) {
            LayoutAlignment.Companion.getClass();
            alignment = AlignmentDefaults.Center;
        }

        LayoutAlignment.Companion.getClass();
        WrapContentElement element;
        if (Intrinsics.areEqual(alignment, AlignmentDefaults.Center)) {
            element = BothStart;
        } else if (Intrinsics.areEqual(alignment, AlignmentDefaults.TopStart)) {
            element = BothEnd;
        } else {
            WrapContentElement.Companion.getClass();
            element = new WrapContentElement(Direction.Both, new AlignmentCallback(alignment, (byte) 19), alignment);
        }

        return receiver.then(element);
    }

    /**
     * Bit 1 selects CenterHorizontally, which maps to HorizontalStart; Start maps to
     * HorizontalEnd, and any other alignment gets a new horizontal element tagged 17.
     */
    public static Modifier alignVerticalGroup$default(Modifier receiver, HorizontalAlignment alignment, int flags) {
        if ((flags & 1) != 0) {
            LayoutAlignment.Companion.getClass();
            alignment = AlignmentDefaults.CenterHorizontally;
        }

        LayoutAlignment.Companion.getClass();
        WrapContentElement element;
        if (Intrinsics.areEqual(alignment, AlignmentDefaults.CenterHorizontally)) {
            element = HorizontalStart;
        } else if (Intrinsics.areEqual(alignment, AlignmentDefaults.Start)) {
            element = HorizontalEnd;
        } else {
            WrapContentElement.Companion.getClass();
            element = new WrapContentElement(Direction.Horizontal, new AlignmentCallback(alignment, (byte) 17), alignment);
        }

        return receiver.then(element);
    }

}
