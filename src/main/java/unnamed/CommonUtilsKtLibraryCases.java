// Library helpers moved whole and unchanged out of CommonUtilsKt (the facade gathered compiled helpers of many libraries):
// Compose text-field and selection internals (toExtractedText, isAnchorActive, isPrimaryHandleActive, isSecondaryHandleActive,
// isSelectionCollapsed, isOutOfBounds, getCursorOffset, isEmojiSupportMismatch, resolveTextStyle, normalizeDigits), Compose UI/runtime
// internals (setNodeProperties, emitNode: the inlined Spacer layout over private ComposerImpl fields, createPlaceholder, findCandidate,
// withGraphicsAlpha, scaleSize, scaleModifier, setStackValue, setStackValues, insertElements, removeTwoElements, removeElement,
// getNavigationDescription, getStringWithArgs, getStringResource), foundation's FlowRow measuring (measureFlowRow), a number formatter's
// segment tree (buildSpacedText, buildRange), kotlinx.coroutines' undelivered-element reporting (reportUndelivered, callUndeliveredHandler),
// savedstate's bundle equality (bundlesEqual, bundleHashCode), lifecycle's view-tree owner lookup (findLifecycleOwner), kotlinx.serialization's
// missing-fields error (throwMissingFields) and small stdlib helpers (getThreadId, extractBits, emptyRangeMessage, isAsciiDigit). The app's
// callers of emitNode now reach the new emitNode bridge in CommonUtilsKt (ComposeUtilsKt.emitNode of ComposeUtilsBridge.kt: the real Spacer). This file stays
// out of the build.
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.ExtractedText;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.MissingFieldException;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The moved methods, as they stood in CommonUtilsKt. */
final class CommonUtilsKtLibraryCases {
// from CommonUtilsKt (line 53)
    public static final ExtractedText toExtractedText(TextFieldState $this$toExtractedText) {
        // Builds an ExtractedText that reports the field's whole current text rather than a
        // changed span, with the selection unpacked from the state's packed selection long.
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = $this$toExtractedText.value.text;
        extractedText.startOffset = 0;
        // partialEndOffset covers the full text length, and partialStartOffset of -1 is the
        // ExtractedText convention for "this is the full text, not a partial change".
        extractedText.partialEndOffset = $this$toExtractedText.value.text.length();
        extractedText.partialStartOffset = -1;
        // The selection is stored as one packed long, and LongValue.start and LongValue.end read
        // its two halves. For a caret, both give the same offset.
        long selection = $this$toExtractedText.selection;
        extractedText.selectionStart = LongValue.start(selection);
        extractedText.selectionEnd = LongValue.end(selection);
        // Flags become 1, which is ExtractedText.FLAG_SINGLE_LINE, only when the text has no '\n'.
        // So "ab" gives 1 and "a\nb" gives 0. Other flag bits are never set here.
        extractedText.flags = !kotlin.text.StringsKt.contains($this$toExtractedText.value.text, '\n', false) ? 1 : 0;
        return extractedText;
    }

// from CommonUtilsKt (line 189)
    public static final void emitNode(Composer $this$emitNode, Modifier modifier) {
        // The same shared measure-policy instance is written to every node emitted by this method.
        BoxMeasurePolicy3 measurePolicy = BoxMeasurePolicy3.instance;
        long keyHash = KotlinExtensions.layoutIdLong($this$emitNode);
        // Folds the 64-bit key hash into an int by XORing its high and low halves. For example,
        // keyHash 0x0000000100000002 gives 1 ^ 2 = 3. The result is stored on the node below as
        // property g.
        Object obj = Integer.valueOf((int) (keyHash ^ (keyHash >>> 32)));
        // The modifier is materialized against this composer before the node is opened, so the
        // stored value is the composed form and not the raw argument.
        Modifier materialized = ComposeFunctionUtils.composed($this$emitNode, modifier);
        // The composition key is read before the node group opens, so it reflects the caller's
        // position in the composition.
        CompositionKey compKey = ((ComposerImpl) $this$emitNode).currentCompositionKey();
        NodeFactory factory = androidx.compose.ui.node.a.b;
        ComposerImpl $this$emitNode2 = (ComposerImpl) $this$emitNode;
        // A composer without an applier cannot emit nodes. throwInvalidApplier throws, and the
        // trailing throw null only tells the Java compiler that this branch ends.
        if ($this$emitNode2.applier == null) {
            KotlinExtensions.throwInvalidApplier();
            throw null;
        }
        $this$emitNode2.validateNode();
        // While inserting, a new node is created from the factory. Otherwise the current group is
        // skipped, and the node already in the slot table is the one the property updates below
        // apply to.
        if ($this$emitNode2.inserting) {
            $this$emitNode2.createNode(factory);
        } else {
            $this$emitNode2.skipCurrentGroup();
        }
        // The five property writes must run after the node is created or reused and before
        // endNode. The order is measure policy, composition key, default callback, modifier, then
        // key hash.
        ContentHelpers.updateValue($this$emitNode, androidx.compose.ui.node.a.f, measurePolicy);
        ContentHelpers.updateValue($this$emitNode, androidx.compose.ui.node.a.e, compKey);
        ContentHelpers.provideDefaultCallback($this$emitNode, androidx.compose.ui.node.a.h);
        ContentHelpers.updateValue($this$emitNode, androidx.compose.ui.node.a.d, materialized);
        ContentHelpers.updateValue($this$emitNode, androidx.compose.ui.node.a.g, obj);
        // Closes the node group opened by createNode or reached by skipCurrentGroup. Without it,
        // the composer's group nesting would be left unbalanced.
        $this$emitNode2.endNode(true);
    }

// from CommonUtilsKt (line 220)
    public static void setNodeProperties(androidx.compose.ui.node.a $this$set, Composer composer, MeasurePolicyImpl measurePolicy, Composer otherComposer, CompositionKey compositionKey) {
        // The measure policy is written through composer and the composition key through
        // otherComposer. Callers may pass the same composer for both.
        ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.f, measurePolicy);
        ContentHelpers.updateValue(otherComposer, androidx.compose.ui.node.a.e, compositionKey);
    }

// from CommonUtilsKt (line 225)
    public static final boolean isAnchorActive(TextSelectionState $this$isAnchorActive) {
        // True only when the selection spans text, no drag is in progress, and the handle is
        // visible. A collapsed caret never counts as an active anchor.
        return !$this$isAnchorActive.isCollapsed() && !$this$isAnchorActive.dragging && $this$isAnchorActive.visible;
    }

// from CommonUtilsKt (line 229)
    public static final boolean isPrimaryHandleActive(TextSelectionState $this$isPrimaryHandleActive) {
        // Ignores whether the selection is collapsed. Only the drag and visibility flags decide.
        return !$this$isPrimaryHandleActive.dragging && $this$isPrimaryHandleActive.visible;
    }

// from CommonUtilsKt (line 233)
    public static final boolean isSecondaryHandleActive(TextSelectionState $this$isSecondaryHandleActive) {
        // True only for a non-collapsed selection that is being dragged while not visible. This is
        // the exact opposite of isAnchorActive's drag and visibility conditions.
        return !$this$isSecondaryHandleActive.isCollapsed() && $this$isSecondaryHandleActive.dragging && !$this$isSecondaryHandleActive.visible;
    }

// from CommonUtilsKt (line 237)
    public static final boolean isSelectionCollapsed(TextSelectionState $this$isSelectionCollapsed) {
        // True when dragging and not visible, whatever the actual selection range is.
        return $this$isSelectionCollapsed.dragging && !$this$isSelectionCollapsed.visible;
    }

// from CommonUtilsKt (line 241)
    public static final long getThreadId() {
        // Returns the id of the calling thread, so the value differs between threads calling at
        // the same time.
        return Thread.currentThread().getId();
    }

// from CommonUtilsKt (line 326)
    public static final String getNavigationDescription(Composer $this$getNavigationDescription, int index) {
        ((ComposerImpl) $this$getNavigationDescription).consume(LocalContext.configuration);
        // The context is read from the composition locals, and only its Resources are used. The
        // configuration read just before it makes this call depend on configuration changes as
        // well.
        Context provider = (Context) ((ComposerImpl) $this$getNavigationDescription).consume(LocalContext.context);
        Resources resources = provider.getResources();
        // The branches are tested in order and the first match wins. Because index 0 is checked
        // first, it always yields the navigation-menu string, even when closeDrawerIndex converts
        // to 0.
        if (index == 0) {
            String string = resources.getString(androidx.compose.ui.R.string.navigation_menu);
            return string;
        } else if (index == (AccessibilityStrings.closeDrawerIndex ? 1 : 0)) {
            String string2 = resources.getString(androidx.compose.ui.R.string.close_drawer);
            return string2;
        } else if (index == AccessibilityStrings.closeSheetIndex) {
            String string3 = resources.getString(androidx.compose.ui.R.string.close_sheet);
            return string3;
        } else if (index == AccessibilityStrings.defaultErrorIndex) {
            String string4 = resources.getString(androidx.compose.ui.R.string.default_error_message);
            return string4;
        } else if (index == AccessibilityStrings.dropdownIndex) {
            String string5 = resources.getString(androidx.compose.ui.R.string.dropdown_menu);
            return string5;
        } else if (index == AccessibilityStrings.rangeStartIndex) {
            String string6 = resources.getString(androidx.compose.ui.R.string.range_start);
            return string6;
        } else if (index == AccessibilityStrings.rangeEndIndex) {
            String string7 = resources.getString(androidx.compose.ui.R.string.range_end);
            return string7;
        } else if (index != AccessibilityStrings.snackbarPaneIndex) {
            // An index matching none of the known constants yields an empty string instead of
            // throwing.
            return "";
        } else {
            // Only the snackbar title comes from the material library's resources. Every other
            // string here comes from compose ui's resources.
            String string8 = resources.getString(androidx.compose.material.R.string.mc2_snackbar_pane_title);
            return string8;
        }
    }

// from CommonUtilsKt (line 359)
    public static final int extractBits(int $this$extractBits, int shift) {
        // The arithmetic shift is followed by a mask of the low five bits, so the result is always
        // in 0..31, even for negative input. For example, 224 with shift 5 gives 224 >> 5 = 7, and
        // 7 & 31 = 7.
        return ($this$extractBits >> shift) & 31;
    }

// from CommonUtilsKt (line 365)
    public static final Object[] insertElements(Object[] $this$insertElements, int index, Object element1, Object element2) {
        // The result is exactly two slots longer than the source. The new elements land at index
        // and index + 1.
        Object[] result = new Object[$this$insertElements.length + 2];
        ArrayCopyHelper.copyIntoDefault($this$insertElements, 0, result, index, 6);
        ArrayCopyHelper.copyInto($this$insertElements, index + 2, result, index, $this$insertElements.length);
        // The two new elements are written after both copies, so whatever the copies placed at
        // index and index + 1 is replaced by element1 and element2.
        result[index] = element1;
        result[index + 1] = element2;
        return result;
    }

// from CommonUtilsKt (line 375)
    public static final boolean isOutOfBounds(TextSelectionState $this$isOutOfBounds, long visibleBounds, long touchExtension) {
        int pointerType = $this$isOutOfBounds.pointerType;
        // touchSlop is 1 only when the pointer type equals the int form of
        // PointerType.UNSPECIFIED, and 0 otherwise. It multiplies the touch extension, so the
        // bounds are widened only in that case.
        int touchSlop = pointerType == (PointerType.UNSPECIFIED ? 1 : 0) ? 1 : 0;
        long handleOffset = $this$isOutOfBounds.handleOffset;
        // handleOffset packs two floats as raw bits: x in the high 32 bits and y in the low 32
        // bits. touchExtension below uses the same packing.
        float handleX = Float.intBitsToFloat((int) (handleOffset >> 32));
        float handleY = Float.intBitsToFloat((int) (handleOffset & 4294967295L));
        float thresWidth = Float.intBitsToFloat((int) (touchExtension >> 32));
        float slop = (float) touchSlop;
        float extraWidth = thresWidth * slop;
        float extraHeight = Float.intBitsToFloat((int) (touchExtension & 4294967295L)) * slop;
        // visibleBounds packs an int width in the high half and an int height in the low half. Out
        // of bounds means past any edge widened by the extension. For example, with width 100,
        // extension x 10 and slop 1, handleX 105 is inside and 111 is outside; with slop 0, 101 is
        // already outside.
        return handleX > (int) (visibleBounds >> 32) + extraWidth | handleX < -extraWidth | handleY < -extraHeight
                | handleY > (int) (visibleBounds & 4294967295L) + extraHeight;
    }

// from CommonUtilsKt (line 392)
    public static final FlowRowResult measureFlowRow(FlowMeasurer $this$measureFlowRow, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax, int preferred, MeasureScope density, List children, LayoutMeasureScope[] placeables, int startIndex, int endIndex, int[] sizes, int arrangementSpacing) {
        // Widened to long so that the gap total (weightChildrenCount - 1) * spacing is computed
        // without int overflow.
        long spacing = preferred;
        // axisSizes is indexed relative to startIndex, so only the children in [startIndex,
        // endIndex) are measured and placed.
        int count = endIndex - startIndex;
        int[] axisSizes = new int[count];
        int crossMax = 0;
        int weightChildrenCount = 0;
        boolean hasCrossAxisAlignment = false;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0.0f;
        // The first pass measures every unweighted child against the space still free, and adds
        // its size plus the gap after it to fixedSpace. Weighted children only add to totalWeight
        // and the weighted count, and are measured in the second pass.
        for (int index = startIndex; index < endIndex; index++) {
            Measurable child = (Measurable) children.get(index);
            RowColumnParentData parentData = ComposeUtilsKt.getLayoutData(child);
            float weight = ComposeUtilsKt.getValueOrZero(parentData);
            // Once one child with a horizontal cross-axis alignment is found, the flag stays true
            // and later children skip this check.
            if (!hasCrossAxisAlignment) {
                CrossAxisAlignment crossAxisAlignment = parentData != null ? parentData.crossAxisAlignment : null;
                hasCrossAxisAlignment = crossAxisAlignment instanceof CrossAxisAlignmentHorizontal;
            }
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                LayoutMeasureScope placeable = placeables[index];
                int windowSize2 = mainAxisMax - fixedSpace;
                // A placeable already in the array is reused without measuring again. Otherwise
                // the child gets min main 0 and max main equal to the free space, clamped at 0, or
                // stays unbounded when mainAxisMax is Integer.MAX_VALUE.
                if (placeable == null) {
                    int windowSize;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        windowSize = Integer.MAX_VALUE;
                    } else {
                        windowSize = windowSize2 < 0 ? 0 : windowSize2;
                    }
                    placeable = child.measure($this$measureFlowRow.childConstraints$layout_release(0, windowSize, crossAxisMax, false));
                }
                int mainSize = $this$measureFlowRow.widthOf(placeable);
                int crossSize = $this$measureFlowRow.heightOf(placeable);
                axisSizes[index - startIndex] = mainSize;
                // The gap after a child is limited by what is left after it. For example, with
                // mainAxisMax 100, fixedSpace 0, a child 90 wide and preferred 16, the free space
                // is 10, so spaceAfterLast is 10 and fixedSpace becomes 100.
                int mainIncrement = windowSize2 - mainSize;
                if (mainIncrement < 0) {
                    mainIncrement = 0;
                }
                spaceAfterLast = Math.min(preferred, mainIncrement);
                fixedSpace += mainSize + spaceAfterLast;
                crossMax = Math.max(crossMax, crossSize);
                placeables[index] = placeable;
            }
        }
        int space;
        if (weightChildrenCount == 0) {
            // With no weighted children, the gap counted after the last measured child is removed
            // again, because nothing follows it.
            fixedSpace -= spaceAfterLast;
            space = 0;
        } else {
            // n weighted children need n - 1 gaps. For example, three weighted children with
            // spacing 8 reserve 16.
            long mainSpacing = (weightChildrenCount - 1) * spacing;
            // The space left for weights comes from mainAxisMax, or from mainAxisMin when the main
            // axis is unbounded. It is clamped at 0 so that weights never get negative space.
            long mainTotal = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - mainSpacing;
            if (mainTotal < 0L) {
                mainTotal = 0L;
            }
            // The space per unit of weight. For example, 100 free with total weight 3 gives about
            // 33.33.
            float weightUnitSpace = mainTotal / totalWeight;
            // Subtracts every child's rounded share, where unweighted children contribute 0. What
            // remains in mainTotal is the rounding remainder. With 100 over weights 1, 1, 1, each
            // share rounds to 33, leaving 1.
            for (int index2 = startIndex; index2 < endIndex; index2++) {
                mainTotal -= (long) Math.round(ComposeUtilsKt.getValueOrZero(ComposeUtilsKt.getLayoutData((Measurable) children.get(index2))) * weightUnitSpace);
            }
            int weightedMain = 0;
            for (int index3 = startIndex; index3 < endIndex; index3++) {
                if (placeables[index3] == null) {
                    Measurable child2 = (Measurable) children.get(index3);
                    RowColumnParentData parentData2 = ComposeUtilsKt.getLayoutData(child2);
                    float weight2 = ComposeUtilsKt.getValueOrZero(parentData2);
                    if (!(weight2 > 0.0f)) {
                        // Every child with weight <= 0 was measured in the first pass, so any
                        // child still without a placeable here must be weighted.
                        Preconditions.check("All weights <= 0 should have placeables");
                    }
                    // The remainder is handed out one pixel at a time, in child order, using its
                    // sign. In the 100 over 1, 1, 1 example, the first weighted child gets 34 and
                    // the others 33. A negative remainder takes pixels away instead.
                    int remain = Long.signum(mainTotal);
                    mainTotal -= (long) remain;
                    int mainSize2 = Math.max(0, Math.round(weightUnitSpace * weight2) + remain);
                    // With fill set, or with no parent data, the min and max main size are both
                    // mainSize2, giving a tight constraint. Without fill, the min main size is 0,
                    // so the child may be narrower than its share.
                    LayoutMeasureScope placeable2 = child2.measure($this$measureFlowRow.childConstraints$layout_release((parentData2 != null ? parentData2.fill : true) && mainSize2 != Integer.MAX_VALUE ? mainSize2 : 0, mainSize2, crossAxisMax, true));
                    int mainSize3 = $this$measureFlowRow.widthOf(placeable2);
                    int crossSize2 = $this$measureFlowRow.heightOf(placeable2);
                    axisSizes[index3 - startIndex] = mainSize3;
                    weightedMain += mainSize3;
                    crossMax = Math.max(crossMax, crossSize2);
                    placeables[index3] = placeable2;
                }
            }
            // The weighted sizes plus their gaps, clamped to 0 and to the space the fixed children
            // left.
            space = (int) (weightedMain + mainSpacing);
            int mainAxisSize = mainAxisMax - fixedSpace;
            if (space < 0) {
                space = 0;
            }
            if (space > mainAxisSize) {
                space = mainAxisSize;
            }
        }
        int afterAlignmentLine;
        int beforeAlignmentLine;
        // Records the tallest part above the alignment line and the tallest part below it across
        // all aligned children. For example, a child 40 high with its line at 30 gives 30 before
        // and 10 after. Integer.MIN_VALUE means no line, and such a child adds 0 to both.
        if (hasCrossAxisAlignment) {
            beforeAlignmentLine = 0;
            afterAlignmentLine = 0;
            for (int index4 = startIndex; index4 < endIndex; index4++) {
                LayoutMeasureScope placeable3 = placeables[index4];
                Object parentData3 = placeable3.parentData();
                RowColumnParentData parentData4 = parentData3 instanceof RowColumnParentData ? (RowColumnParentData) parentData3 : null;
                CrossAxisAlignment alignment = parentData4 != null ? parentData4.crossAxisAlignment : null;
                Integer num = alignment != null ? alignment.align(placeable3) : null;
                if (num != null) {
                    int alignmentLine = num.intValue();
                    int crossSize3 = $this$measureFlowRow.heightOf(placeable3);
                    beforeAlignmentLine = Math.max(beforeAlignmentLine, alignmentLine != Integer.MIN_VALUE ? num.intValue() : 0);
                    if (alignmentLine == Integer.MIN_VALUE) {
                        alignmentLine = crossSize3;
                    }
                    afterAlignmentLine = Math.max(afterAlignmentLine, crossSize3 - alignmentLine);
                }
            }
        } else {
            afterAlignmentLine = 0;
            beforeAlignmentLine = 0;
        }
        // The main size is the fixed plus weighted space, never below 0 or below mainAxisMin.
        int crossPos2 = fixedSpace + space;
        int mainAxisLayoutSize = Math.max(crossPos2 < 0 ? 0 : crossPos2, mainAxisMin);
        // The cross size covers the tallest child, the minimum cross size, and the combined extent
        // above and below the alignment line.
        int crossAxisLayoutSize = Math.max(crossMax, Math.max(crossAxisMin, afterAlignmentLine + beforeAlignmentLine));
        int[] mainAxisPositions = new int[count];
        // arrange fills mainAxisPositions from axisSizes within the final main size, and
        // layoutRows then places the children using these positions and the alignment offset.
        $this$measureFlowRow.arrange(mainAxisLayoutSize, axisSizes, mainAxisPositions, density);
        return $this$measureFlowRow.layoutRows(placeables, density, beforeAlignmentLine, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, sizes, arrangementSpacing, startIndex, endIndex);
    }

// from CommonUtilsKt (line 547)
    public static final long scaleSize(float factor, long size) {
        // A NaN factor, or any factor of 1 or more, returns the packed color unchanged, so this
        // can only lower alpha. For example, alpha 0.8 with factor 0.5 becomes 0.4.
        if (Float.isNaN(factor) || factor >= 1.0f) {
            return size;
        }
        return Color2.copyWithAlpha(Color2.getAlpha(size) * factor, size);
    }

// from CommonUtilsKt (line 556)
    public static final long getCursorOffset(TextSelectionState $this$cursorOffset, boolean isAnchor) {
        // The handle position relative to the origin, using packed-offset subtraction.
        long flippedOffset = Offset.minus($this$cursorOffset.handleOffset, $this$cursorOffset.origin);
        // For a collapsed selection that is not the anchor, the result is 0L, whose two packed
        // float halves are both 0.0.
        return (isAnchor || !$this$cursorOffset.isCollapsed()) ? flippedOffset : 0L;
    }

// from CommonUtilsKt (line 562)
    public static final Object[] removeTwoElements(int index, Object[] $this$removeTwoElements) {
        // The source must have at least two elements, or the array size is negative and creating
        // the array throws NegativeArraySizeException.
        Object[] result = new Object[$this$removeTwoElements.length - 2];
        ArrayCopyHelper.copyIntoDefault($this$removeTwoElements, 0, result, index, 6);
        ArrayCopyHelper.copyInto($this$removeTwoElements, index, result, index + 2, $this$removeTwoElements.length);
        return result;
    }

// from CommonUtilsKt (line 569)
    public static final Object[] removeElement(int index, Object[] $this$removeElement) {
        // An empty source gives length -1, so creating the array throws
        // NegativeArraySizeException.
        Object[] result = new Object[$this$removeElement.length - 1];
        ArrayCopyHelper.copyIntoDefault($this$removeElement, 0, result, index, 6);
        ArrayCopyHelper.copyInto($this$removeElement, index, result, index + 1, $this$removeElement.length);
        return result;
    }

// from CommonUtilsKt (line 576)
    public static final Modifier scaleModifier(Modifier $this$scaleModifier, float x, float y) {
        // Only an exact 1.0 on both axes returns the modifier itself. A value such as 0.999 still
        // builds a copy carrying x and y, with the remaining parameters left to the defaults
        // selected by the mask.
        return (x == 1.0f && y == 1.0f) ? $this$scaleModifier : LiteralKeyValue.copyWith$default($this$scaleModifier, x, y, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 0, 1048572);
    }

// from CommonUtilsKt (line 581)
    public static final void setStackValue(SlotStack $this$setStackValue, int index, Object value) {
        // The index is relative to the current frame. offset is top minus the base of the frame at
        // localPointer - 1. For example, with top 10 and base 4 the offset is 6, so index 2 writes
        // data[8]. A localPointer of 0 indexes frames[-1] and throws.
        int offset = $this$setStackValue.top - $this$setStackValue.frames[$this$setStackValue.localPointer - 1].base;
        $this$setStackValue.data[offset + index] = value;
    }

// from CommonUtilsKt (line 588)
    public static final void setStackValues(SlotStack $this$setStackValues, int index1, Object value1, int index2, Object value2) {
        // Both writes use the same frame offset, so index1 and index2 address slots in the same
        // frame.
        int offset = $this$setStackValues.top - $this$setStackValues.frames[$this$setStackValues.localPointer - 1].base;
        $this$setStackValues.data[index1 + offset] = value1;
        $this$setStackValues.data[offset + index2] = value2;
    }

// from CommonUtilsKt (line 594)
    public static final SegmentTree buildSpacedText(Integer currentMaxMinorDigits, Integer regionStart, Integer regionEnd, TextFormat currencyFormat, String decimalSep, boolean prefix) {
        // With prefix set, every bound shifts up by one to make room for the sign character.
        int newStart = currentMaxMinorDigits.intValue() + (prefix ? 1 : 0);
        // A missing region start leaves the upper bound at Integer.MAX_VALUE, and a missing region
        // end is treated as 0.
        int newEnd = regionStart != null ? regionStart.intValue() + (prefix ? 1 : 0) : Integer.MAX_VALUE;
        if (regionEnd == null) {
            regionEnd = 0;
        }
        int effectiveEnd = Math.min(newEnd, regionEnd.intValue());
        // When there is no widening to do, the result is a single range from newStart to newEnd. A
        // null regionEnd always lands here for a non-negative newStart.
        if (newStart >= effectiveEnd) {
            return buildRange(prefix, currencyFormat, decimalSep, newStart, newEnd);
        }
        // Each loop step wraps the previous tree. The new node's children are the exact-width
        // range for v and the previous tree preceded by one space. For example, newStart 1 with
        // effectiveEnd 3 nests ranges 1, 2 and 3, each narrower alternative padded by one more
        // space.
        SegmentTree tree = buildRange(prefix, currencyFormat, decimalSep, newStart, newStart);
        int v = newStart;
        while (v < effectiveEnd) {
            EmptyList emptyList = EmptyList.INSTANCE;
            v++;
            SegmentTree next = buildRange(prefix, currencyFormat, decimalSep, v, v);
            List spacer = AdapterFactory.wrapSingle(new TextSegment(" "));
            List children = CollectionUtils2.toList(new SegmentTree[]{next, ComposeUtilsKt.mergeSegments(CollectionUtils2.toList(new SegmentTree[]{new SegmentTree(spacer, emptyList), tree}))});
            tree = new SegmentTree(emptyList, children);
        }
        // If the region ends past newEnd, the tree is prefixed with regionEnd - newEnd spaces. For
        // example, regionEnd 5 and newEnd 3 add two spaces.
        if (regionEnd.intValue() > newEnd) {
            List padding = AdapterFactory.wrapSingle(new TextSegment(StringContainsHelper.repeat(regionEnd.intValue() - newEnd, " ")));
            EmptyList emptyList = EmptyList.INSTANCE;
            return ComposeUtilsKt.mergeSegments(CollectionUtils2.toList(new SegmentTree[]{new SegmentTree(padding, emptyList), tree}));
        }
        if (regionEnd.intValue() == newEnd) {
            return tree;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        // A region ending before newEnd adds the range regionEnd + 1 to newEnd as a sibling
        // alternative to the tree.
        return new SegmentTree(emptyList, CollectionUtils2.toList(new SegmentTree[]{buildRange(prefix, currencyFormat, decimalSep, regionEnd.intValue() + 1, newEnd), tree}));
    }

// from CommonUtilsKt (line 634)
    public static final SegmentTree buildRange(boolean numNegative, TextFormat currencyFormat, String decimalSeparator, int s, int e) {
        // The upper bound must be at least 1, or 2 when negative, otherwise this throws
        // IllegalStateException. The return null after the throw is never reached.
        if (e < 1 + (numNegative ? 1 : 0)) {
            ThrowHelpers.throwIllegalState("Check failed.");
            return null;
        }
        ListBuilder segmentList = AdapterFactory.createBuilder();
        if (numNegative) {
            segmentList.add(new TextSegment("-"));
        }
        // For a negative number, the "-" is its own leading segment, and both bounds are lowered
        // by one so the codec sees digit counts without the sign. For example, s 3 and e 4 give a
        // codec range of 2 to 3.
        Integer valueOf = s - (numNegative ? 1 : 0);
        segmentList.add(new RangeSegment(AdapterFactory.wrapSingle(new NumericFieldCodec(valueOf, Integer.valueOf(e - (numNegative ? 1 : 0)), currencyFormat, decimalSeparator, numNegative))));
        List list = segmentList.build();
        EmptyList emptyList = EmptyList.INSTANCE;
        // The result is a leaf: the segment list with no child trees.
        return new SegmentTree(list, emptyList);
    }

// from CommonUtilsKt (line 653)
    public static final Candidate findCandidate(LayoutNode searchSelf, boolean focusOut) {
        // Walks the node chain from the head along child links, and stops early once no later node
        // carries bit 8 in its aggregate set. The first LimitGaugeView reached wins, and the
        // labelled break leaves both loops.
        BaseFunction baseFunction = searchSelf.nodes.head;
        BaseFunction found = null;
        if ((baseFunction.aggregateChildKindSet & 8) != 0) {
            search:
            for (; baseFunction != null; baseFunction = baseFunction.child) {
                if ((baseFunction.kindSet & 8) != 0) {
                    BaseFunction current = baseFunction;
                    ObjectList stack = null;
                    while (current != null) {
                        if (current instanceof LimitGaugeView) {
                            found = current;
                            break search;
                        }
                        // A ContextBase is searched through its delegate chain depth first. The
                        // stack is allocated only when a second matching delegate appears, with
                        // room for 16.
                        if ((current.kindSet & 8) != 0 && current instanceof ContextBase) {
                            BaseFunction child = ((ContextBase) current).delegate;
                            int i = 0;
                            for (; child != null; child = child.child) {
                                if ((child.kindSet & 8) != 0) {
                                    if (++i == 1) {
                                        current = child;
                                    } else {
                                        if (stack == null) {
                                            stack = new ObjectList(new BaseFunction[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(child);
                                    }
                                }
                            }
                            // A single matching delegate is visited directly instead of through the stack
                            if (i == 1) {
                                continue;
                            }
                        }
                        // When the stack was never allocated, the pop helper is given null here,
                        // and the inner loop ends when current becomes null.
                        current = DialogResults.pop(stack);
                    }
                }
                if ((baseFunction.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        BaseFunction modifierNode = found.modifierNode;
        // The node's modifier-local map is reused when present, and a new empty one is made
        // otherwise.
        ModifierLocalMap x = searchSelf.x();
        if (x == null) {
            x = new ModifierLocalMap();
        }
        return new Candidate(modifierNode, focusOut, searchSelf, x);
    }

// from CommonUtilsKt (line 720)
    public static ComposableScreenLambda createPlaceholder(androidx.compose.ui.node.a receiver, Composer composer, Integer num, Composer compositeKeyHashCode) {
        // Writes the key through composer and the default callback through compositeKeyHashCode.
        // The return value is always the static a.d, regardless of the arguments.
        ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.g, num);
        ContentHelpers.provideDefaultCallback(compositeKeyHashCode, androidx.compose.ui.node.a.h);
        return androidx.compose.ui.node.a.d;
    }

// from CommonUtilsKt (line 726)
    public static final String emptyRangeMessage(Number from, Number until) {
        // Uses half-open interval notation. For example, 5 and 5 give "Random range is empty: [5,
        // 5).".
        return "Random range is empty: [" + from + ", " + until + ").";
    }

// from CommonUtilsKt (line 731)
    public static final void reportUndelivered(Function1 function1, Object obj, CoroutineContext context) {
        // Starts with no earlier exception, so a failing handler yields a new exception. That
        // exception is reported to the coroutine context's handling, and nothing is reported when
        // the handler succeeds.
        UndeliveredElementException callUndeliveredHandler = callUndeliveredHandler(function1, obj, null);
        if (callUndeliveredHandler != null) {
            LazyListUtils.reportException(callUndeliveredHandler, context);
        }
    }

// from CommonUtilsKt (line 742)
    public static final UndeliveredElementException callUndeliveredHandler(Function1 function1, Object obj, UndeliveredElementException undeliveredElementException) {
        // Passing one call's result into the next collects failures from several handler runs into
        // one exception. The first failure creates it, and later ones are attached as suppressed.
        try {
            function1.invoke(obj);
        } catch (Throwable th) {
            // A new exception is made when there is none yet, or when the throwable is already
            // that exception's cause. This keeps one throwable from being attached to itself.
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th) {
                return new UndeliveredElementException(MiscHelpers.appendObject(obj, "Exception in undelivered element handler for "), th);
            }
            ThrowableUtils.addSuppressedIfDistinct(undeliveredElementException, th);
        }
        // On success, the incoming exception is returned unchanged, which is null when none came
        // in.
        return undeliveredElementException;
    }

// from CommonUtilsKt (line 760)
    public static final boolean bundlesEqual(Bundle bundle, Bundle other) {
        // Compares contents and not identity. Nested bundles recurse, Object[] values compare
        // deeply, and primitive arrays compare element by element. Different sizes fail at once,
        // so this loop only needs to check the keys of the first bundle.
        if (bundle == other) {
            return true;
        }
        if (bundle.size() != other.size()) {
            return false;
        }
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            Object obj2 = other.get(str);
            // Same reference, or Intrinsics.areEqual with both null, counts as equal. Only one
            // side null is unequal.
            if (obj != obj2 && !Intrinsics.areEqual(obj, obj2)) {
                if (obj == null || obj2 == null) {
                    return false;
                }
                if ((obj instanceof Bundle) && (obj2 instanceof Bundle)) {
                    if (bundlesEqual((Bundle) obj, (Bundle) obj2)) {
                        continue;
                    } else {
                        return false;
                    }
                } else if ((obj instanceof Object[]) && (obj2 instanceof Object[])) {
                    if (!ArrayComparisons.deepEquals((Object[]) obj, (Object[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) obj, (byte[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof short[]) && (obj2 instanceof short[])) {
                    if (!Arrays.equals((short[]) obj, (short[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof int[]) && (obj2 instanceof int[])) {
                    if (!Arrays.equals((int[]) obj, (int[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof long[]) && (obj2 instanceof long[])) {
                    if (!Arrays.equals((long[]) obj, (long[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof float[]) && (obj2 instanceof float[])) {
                    if (!Arrays.equals((float[]) obj, (float[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof double[]) && (obj2 instanceof double[])) {
                    if (!Arrays.equals((double[]) obj, (double[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof char[]) && (obj2 instanceof char[])) {
                    if (!Arrays.equals((char[]) obj, (char[]) obj2)) {
                        return false;
                    }
                } else if ((obj instanceof boolean[]) && (obj2 instanceof boolean[])) {
                    if (!Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
                        return false;
                    }
                } else if (!obj.equals(obj2)) {
                    return false;
                }
            }
        }
        return true;
    }

// from CommonUtilsKt (line 831)
    public static final int bundleHashCode(Bundle bundle) {
        // Hashes only the values, in keySet order, using 31 as the multiplier, with the same
        // content rules as bundlesEqual. Keys do not enter the hash: {a: 1} and {b: 1} both give 1
        // * 31 + 1 = 32. A null value adds 0.
        int i = 1;
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            i = (i * 31) + ((obj instanceof Bundle) ? bundleHashCode((Bundle) obj) : obj instanceof Object[] ? Arrays.deepHashCode((Object[]) obj) : obj instanceof byte[] ? Arrays.hashCode((byte[]) obj) : obj instanceof short[] ? Arrays.hashCode((short[]) obj) : obj instanceof int[] ? Arrays.hashCode((int[]) obj) : obj instanceof long[] ? Arrays.hashCode((long[]) obj) : obj instanceof float[] ? Arrays.hashCode((float[]) obj) : obj instanceof double[] ? Arrays.hashCode((double[]) obj) : obj instanceof char[] ? Arrays.hashCode((char[]) obj) : obj instanceof boolean[] ? Arrays.hashCode((boolean[]) obj) : obj != null ? obj.hashCode() : 0);
        }
        return i;
    }

// from CommonUtilsKt (line 845)
    public static final LifecycleOwner findLifecycleOwner(View view) {
        // Climbs from the given view toward the root and returns the first LifecycleOwner stored
        // under the view-tree owner tag id.
        while (view != null) {
            Object tag = view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = ComposeHelpers3.findViewParent(view);
            // The walk ends, returning null, when the parent from findViewParent is not a View,
            // which includes the view-hierarchy root.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

// from CommonUtilsKt (line 910)
    public static final boolean isEmojiSupportMismatch(TextStyleHolder textStyle) {
        // The emoji match value is taken from the platform paragraph style when both the platform
        // style and its paragraph style exist.
        PlatformTextStyle platformTextStyle = textStyle.platformStyle;
        PlatformParagraphStyle platformParagraphStyle;
        EmojiSupport emojiSupport;
        if (platformTextStyle != null && (platformParagraphStyle = platformTextStyle.paragraphStyle) != null) {
            int match = platformParagraphStyle.emojiSupportMatch;
            emojiSupport = new EmojiSupport(match);
        } else {
            emojiSupport = null;
        }
        int defaultMatch = EmojiSupport.defaultFlag ? 1 : 0;
        // Returns false only when that value exists and equals the default flag converted to 0 or
        // 1. A missing platform style always counts as a mismatch.
        return !(emojiSupport != null && emojiSupport.value == defaultMatch);
    }

// from CommonUtilsKt (line 929)
    public static final boolean isAsciiDigit(char c) {
        // ':' is the character right after '9', so this accepts exactly '0' through '9'.
        return '0' <= c && c < ':';
    }

// from CommonUtilsKt (line 936)
    // Drops leading zeros after the sign so that at most ten digits stay before the first '-'
    public static final String normalizeDigits(int i, String str) {
        // i only raises the minimum length. Besides that, the string must start with '+' or '-'
        // and have its first later '-' at index 12 or beyond. Otherwise it is returned as is,
        // including when no '-' follows.
        if (str.length() >= i + 12 && StringExtensions.containsChar("+-", str.charAt(0), false)) {
            int dashIndex = StringExtensions.indexOfChar(str, '-', 1, false, 4);
            if (dashIndex >= 12) {
                int zeros = 0;
                while (true) {
                    // Counts the zeros right after the sign. The loop cannot pass dashIndex,
                    // because that character is '-'.
                    int next = zeros + 1;
                    if (str.charAt(next) != '0') {
                        break;
                    }
                    zeros = next;
                }
                // If more than ten non-zero-led digits remain before the dash, the string is
                // returned unchanged.
                if (dashIndex - zeros >= 12) {
                    return str;
                }
                // Keeps the sign and drops the characters from index 1 up to end. For example,
                // "+000001234567890-01" has dashIndex 16 and 5 zeros, so end is 6 and the result
                // is "+1234567890-01".
                int end = dashIndex - 10;
                if (end >= 1) {
                    CharSequence sequence;
                    if (end == 1) {
                        sequence = str.subSequence(0, str.length());
                    } else {
                        int removed = dashIndex - 11;
                        StringBuilder builder = new StringBuilder(str.length() - removed);
                        builder.append(str, 0, 1);
                        builder.append(str, end, str.length());
                        sequence = builder;
                    }
                    return sequence.toString();
                }
                IndexErrors.throwOutOfBounds(CommonUtils2.surroundInt(end, "End index (", ") is less than start index (1)."));
                return null;
            }
        }
        return str;
    }

// from CommonUtilsKt (line 981)
    public static final TextStyleHolder resolveTextStyle(TextStyleHolder textStyleHolder, LayoutDirection layoutDirection) {
        // Produces a copy of the style where each unset span and paragraph attribute is replaced
        // by a default. The paragraph direction is resolved against layoutDirection, and the
        // platform style is carried over unchanged.
        Object defaultStyle = TextStyleHolder.DEFAULT;
        Discount4 discount4 = textStyleHolder.spanStyle;
        ColorSource defaultColor = SpanStyleDefaults.defaultColor;
        // A missing color falls back to the object passed to orElse.
        ColorSource colorSource = discount4.colorProvider.orElse(new SerializerInitializer((byte) 24));
        long j2 = discount4.fontSize;
        TextUnitTypes unitTypes = TextUnitSupport.unitTypes;
        // A font size with all bits of 0xff00000000L clear is replaced by the default. Letter
        // spacing and paragraph line height use the same test.
        long j3 = (j2 & 0xff00000000L) == 0L ? SpanStyleDefaults.defaultFontSize : j2;
        FontWeight fontWeight = discount4.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeight.DEFAULT;
        }
        FontStyle fontStyle = discount4.fontStyle;
        int i2 = fontStyle != null ? fontStyle.value : 0;
        FontStyle fontStyle2 = new FontStyle(i2);
        FontSynthesis fontSynthesis = discount4.fontSynthesis;
        int i3 = fontSynthesis != null ? fontSynthesis.value : FontSynthesis.DEFAULT;
        FontSynthesis fontSynthesis2 = new FontSynthesis(i3);
        TextDirection textDirection = discount4.textDirection;
        if (textDirection == null) {
            textDirection = TextDirection.DEFAULT;
        }
        String str2 = discount4.fontFamily;
        String str = str2 == null ? "" : str2;
        long j4 = discount4.letterSpacing;
        long j5 = (j4 & 0xff00000000L) == 0L ? SpanStyleDefaults.defaultLetterSpacing : j4;
        FloatValue floatValue = discount4.lineHeight;
        // A null or NaN line height becomes 0.0f.
        float f = floatValue != null ? floatValue.value : 0.0f;
        if (Float.isNaN(f)) {
            f = 0.0f;
        }
        FloatValue floatValue2 = new FloatValue(f);
        TextDecoration textDecoration = discount4.textDecoration;
        if (textDecoration == null) {
            textDecoration = TextDecoration.DEFAULT;
        }
        LocaleListHolder localeListHolder = discount4.localeList;
        if (localeListHolder == null) {
            localeListHolder = LocaleListFactory.INSTANCE.current();
        }
        long j6 = discount4.background;
        // Only a background of exactly 16L is replaced by the default background.
        if (j6 == 16L) {
            j6 = SpanStyleDefaults.defaultBackground;
        }
        IntValue intValue = discount4.baselineShift;
        if (intValue == null) {
            intValue = IntValue.DEFAULT;
        }
        Measurement measurement = discount4.measurement;
        if (measurement == null) {
            measurement = Measurement.DEFAULT;
        }
        LineBreakSpec lineBreak = discount4.lineBreak;
        DrawStyleSpec drawStyle = discount4.drawStyle;
        // lineBreak is passed through as is, even when null, while a null draw style becomes the
        // default fill.
        DrawStyleSpec drawStyle2 = drawStyle == null ? DefaultFill.INSTANCE : drawStyle;
        Discount4 tga = new Discount4(colorSource, j3, fontWeight, fontStyle2, fontSynthesis2, textDirection, str, j5, floatValue2, textDecoration, localeListHolder, j6, intValue, measurement, lineBreak, drawStyle2);
        ParagraphStyleHolder paragraphStyleHolder = textStyleHolder.paragraphStyle;
        int defaultTextAlign = ParagraphDefaults.defaultTextAlign;
        int alignment = paragraphStyleHolder.alignment;
        int upStatus = paragraphStyleHolder.upStatus;
        int roundingRule = paragraphStyleHolder.roundingRule;
        // An alignment of 0 becomes IntBox.DEFAULT.
        int i4 = alignment == 0 ? (int) IntBox.DEFAULT : paragraphStyleHolder.alignment;
        int i5 = paragraphStyleHolder.direction;
        // A CONTENT direction becomes content-or-LTR or content-or-RTL, and 0 becomes plain LTR or
        // RTL, both chosen by layoutDirection. Any other direction value is kept. LayoutDirection
        // has only Ltr and Rtl, so the default branches are not reached.
        if (i5 == IntWrapper.CONTENT) {
            switch (layoutDirection) {
                case Ltr:
                    i5 = IntWrapper.CONTENT_OR_LTR;
                    break;
                case Rtl:
                    i5 = IntWrapper.CONTENT_OR_RTL;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        } else if (i5 == 0) {
            switch (layoutDirection) {
                case Ltr:
                    i5 = IntWrapper.LTR ? 1 : 0;
                    break;
                case Rtl:
                    i5 = IntWrapper.RTL;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
        }
        long j7 = paragraphStyleHolder.lineHeight;
        if ((j7 & 0xff00000000L) == 0L) {
            j7 = ParagraphDefaults.defaultLineHeight;
        }
        Measurement3 measurement3 = paragraphStyleHolder.measurement;
        if (measurement3 == null) {
            measurement3 = Measurement3.DEFAULT;
        }
        PlatformParagraphStyle platformParagraphStyle = paragraphStyleHolder.platformStyle;
        TextIndent textIndent = paragraphStyleHolder.indent;
        // Rounding rule and up status use their defaults when 0.
        int i6 = roundingRule == 0 ? RoundingRules.DEFAULT : roundingRule;
        int i = upStatus == 0 ? UpStatus.defaultFlag ? 1 : 0 : upStatus;
        LineHeightStyle lineHeightStyle = paragraphStyleHolder.lineHeightStyle;
        if (lineHeightStyle == null) {
            lineHeightStyle = LineHeightStyle.DEFAULT;
        }
        ParagraphStyleHolder ty2 = new ParagraphStyleHolder(i4, i5, j7, measurement3, platformParagraphStyle, textIndent, i6, i, lineHeightStyle);
        PlatformTextStyle platformTextStyle = textStyleHolder.platformStyle;
        return new TextStyleHolder(tga, ty2, platformTextStyle);
    }

// from CommonUtilsKt (line 1102)
    public static final ModifierChain withGraphicsAlpha(ModifierChain modifierChain, float f) {
        // Alpha exactly 1 returns the chain itself. Any other value, including one above 1, adds a
        // graphics layer with that alpha.
        return f == 1.0f ? modifierChain : AmountDistributor.graphicsLayer(modifierChain, 0.0f, 0.0f, 0.0f, 0.0f, f, 0L, null, false, 0L, 0L, 0, 1048319);
    }

// from CommonUtilsKt (line 1106)
    public static final String getStringWithArgs(int i, Object[] objArr, Composer composer) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        LocalKey resourcesKey = ContextKeys.RESOURCES;
        // The Resources are read from the composition, so the string follows the resources the
        // composition provides. The format arguments are copied into a fresh array before
        // formatting.
        Resources resources = (Resources) ((ComposerImpl) composer).consume(resourcesKey);
        String string = resources.getString(i, Arrays.copyOf(objArr, objArr.length));
        return string;
    }

// from CommonUtilsKt (line 1118)
    public static final String getStringResource(Composer composer, int i) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        LocalKey resourcesKey = ContextKeys.RESOURCES;
        // The same Resources lookup as getStringWithArgs, without format arguments.
        Resources resources = (Resources) ((ComposerImpl) composer).consume(resourcesKey);
        String string = resources.getString(i);
        return string;
    }

// from CommonUtilsKt (line 1129)
    public static final void throwMissingFields(int i, int i2, SerialDescriptor descriptor) {
        // i holds the bits of the fields seen and i2 the bits of the fields required. A field is
        // missing when its bit is set in i2 and clear in i. For example, i2 0b101 with i 0b001
        // reports element 2. Only the first 32 elements can be reported, and this always throws,
        // even when the list ends up empty.
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < 32; i3++) {
            if (((i2 >>> i3) & 1) != 0 && ((i >>> i3) & 1) == 0) {
                arrayList.add(descriptor.getElementName(i3));
            }
        }
        throw new MissingFieldException(arrayList, descriptor.getSerialName());
    }

}
