package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.runtime.R$id;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R$string;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.MissingFieldException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class CommonUtilsKt {
    /**
     * Returns a Candidate for the first LimitGaugeView among nodes whose kind set has bit 8. Each
     * such node is checked first, then its ContextBase delegates, depth-first. Precondition: such
     * a node is reachable, because found is dereferenced directly after the search.
     */
    public static final Candidate findCandidate(LayoutNode searchSelf, boolean focusOut) {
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
                        if ((current.kindSet & 8) != 0 && current instanceof ContextBase) {
                            BaseFunction child = ((ContextBase) current).delegate;
                            int i = 0;
                            for (; child != null; child = child.child) {
                                if ((child.kindSet & 8) != 0) {
                                    // Only the first matching delegate becomes current. Once a
                                    // second one appears, current and every later match go onto
                                    // the stack, which is allocated lazily with room for 16.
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
                        // Reached when the node had no matching delegate or more than one, so the
                        // next node to visit comes from the stack.
                        current = DialogResults.pop(stack);
                    }
                }
                // The walk goes on only while aggregateChildKindSet still has bit 8, both at the
                // head and after each node.
                if ((baseFunction.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        BaseFunction modifierNode = found.modifierNode;
        // Nodes without a ModifierLocalMap get a fresh empty one.
        ModifierLocalMap x = searchSelf.x();
        if (x == null) {
            x = new ModifierLocalMap();
        }
        return new Candidate(modifierNode, focusOut, searchSelf, x);
    }

    public static ComposableScreenLambda createPlaceholder(androidx.compose.ui.node.a receiver, ValueChecker composer, Integer num, ValueChecker compositeKeyHashCode) {
        ContentHelpers.updateValue(composer, androidx.compose.ui.node.a.g, num);
        ContentHelpers.provideDefaultCallback(compositeKeyHashCode, androidx.compose.ui.node.a.h);
        return androidx.compose.ui.node.a.d;
    }

    public static final String emptyRangeMessage(Number from, Number until) {
        // Uses half-open notation, so from 5 until 5 gives "Random range is empty: [5, 5)."
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * A handler failure goes to LazyListUtils.reportException with the context instead of being
     * thrown. Success reports nothing.
     */
    public static final void reportUndelivered(Function1 function1, Object obj, CoroutineContext context) {
        UndeliveredElementException callUndeliveredHandler = callUndeliveredHandler(function1, obj, null);
        if (callUndeliveredHandler != null) {
            LazyListUtils.reportException(callUndeliveredHandler, context);
        }
    }

    /**
     * Returns the given exception unchanged when the handler succeeds. On failure it returns a new
     * wrapper around the throwable if none was given or the given one already has that throwable
     * as its cause. Otherwise the throwable is added to the given exception as suppressed, and
     * that exception is returned.
     */
    public static final UndeliveredElementException callUndeliveredHandler(Function1 function1, Object obj, UndeliveredElementException undeliveredElementException) {
        try {
            function1.invoke(obj);
        } catch (Throwable th) {
            if (undeliveredElementException == null || undeliveredElementException.getCause() == th) {
                return new UndeliveredElementException(MiscHelpers.appendObject(obj, "Exception in undelivered element handler for "), th);
            }
            ThrowableUtils.addSuppressedIfDistinct(undeliveredElementException, th);
        }
        return undeliveredElementException;
    }

    /**
     * Compares Bundles by content: arrays element by element, nested Bundles recursively,
     * everything else with equals. Since get returns null for an absent key, a key mapped to null
     * matches a missing key in the other bundle when the sizes agree.
     */
    public static final boolean bundlesEqual(Bundle bundle, Bundle other) {
        if (bundle == other) {
            return true;
        }
        if (bundle.size() != other.size()) {
            return false;
        }
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            Object obj2 = other.get(str);
            // Arrays are equal here only by identity, so equal-content arrays reach the typed
            // comparisons below.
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

    /**
     * Hash consistent with bundlesEqual: arrays hash by content, nested Bundles recursively, and
     * null adds 0. It starts at 1 and folds each value as i * 31 + h, so a single Integer 5 gives
     * 31 + 5 = 36.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int i = 1;
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            i = (i * 31) + ((obj instanceof Bundle) ? bundleHashCode((Bundle) obj) : obj instanceof Object[] ? Arrays.deepHashCode((Object[]) obj) : obj instanceof byte[] ? Arrays.hashCode((byte[]) obj) : obj instanceof short[] ? Arrays.hashCode((short[]) obj) : obj instanceof int[] ? Arrays.hashCode((int[]) obj) : obj instanceof long[] ? Arrays.hashCode((long[]) obj) : obj instanceof float[] ? Arrays.hashCode((float[]) obj) : obj instanceof double[] ? Arrays.hashCode((double[]) obj) : obj instanceof char[] ? Arrays.hashCode((char[]) obj) : obj instanceof boolean[] ? Arrays.hashCode((boolean[]) obj) : obj != null ? obj.hashCode() : 0);
        }
        return i;
    }

    /**
     * Walks from view up through its ancestors and returns the first LifecycleOwner stored under
     * the view_tree_lifecycle_owner tag. Returns null when view is null, a parent is not a View,
     * or no ancestor holds one.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        while (view != null) {
            Object tag = view.getTag(R$id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner = tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = ComposeHelpers3.findViewParent(view);
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Counts become whole-number decimals, and decimal quantities are returned as held. Any other
     * subtype ends in Unreachable.fail.
     */
    public static final com.ionspin.kotlin.bignum.decimal.BigDecimal toBigDecimal(UtilityBase utilityBase) {
        if (utilityBase instanceof EachQuantity2) {
            return ComposeFunctionUtils.fromInt(((EachQuantity2) utilityBase).count);
        }
        if (utilityBase instanceof DecimalWrapper) {
            return ((DecimalWrapper) utilityBase).value;
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Builds "name value label", where percentages get a "%" suffix rounded with
     * ROUND_HALF_AWAY_FROM_ZERO and amounts get a "$" prefix. A null line gives "".
     */
    public static final String formatTaxLine(LineItem4 lineItem4) {
        String str;
        String str2 = "";
        if (lineItem4 == null) {
            return "";
        }
        DiscountType discountType = lineItem4.discountType;
        if (discountType instanceof SoldAtPricePercentage) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal scaled = ((SoldAtPricePercentage) discountType).percentage.multiply(BigDecimal.Companion.parseString("100"));
            RoundingMode roundingMode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO;
            str = DecimalConverter.toDisplayString(scaled.roundToDigitPositionAfterDecimalPoint(3L, roundingMode)) + "%";
        } else if (discountType instanceof DiscountPercentage) {
            str = DecimalConverter.toDisplayString(((DiscountPercentage) discountType).percentage.multiply(BigDecimal.Companion.parseString("100")).roundToDigitPositionAfterDecimalPoint(3L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO)) + "%";
        } else if (discountType instanceof DiscountAmount) {
            str = "$" + DecimalConverter.toDisplayString(((DiscountAmount) discountType).amount.value);
        } else {
            // Discount types other than these three end in Unreachable.fail.
            Unreachable.fail();
            return null;
        }
        // Only compound levels above 0 get the localized compound label in parentheses. Trim then
        // drops the trailing space left when there is no label.
        if (lineItem4.compoundLevel > 0) {
            str2 = CommonUtils2.concatStrings("(", POSApplication.getInstance().getString(R$string.sales_compound), ")");
        }
        return kotlin.text.StringsKt.trim((CharSequence) lineItem4.name + " " + str + " " + str2).toString();
    }

    /**
     * True unless the paragraph style sets an emoji match equal to the default flag, 1 when
     * EmojiSupport.defaultFlag is set and 0 otherwise. A missing platform or paragraph style
     * counts as a mismatch.
     */
    public static final boolean isEmojiSupportMismatch(TextStyleHolder textStyle) {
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
        return !(emojiSupport != null && emojiSupport.value == defaultMatch);
    }

    /**
     * ':' follows '9' in ASCII, so this accepts exactly '0' to '9'.
     */
    public static final boolean isAsciiDigit(char c) {
        return '0' <= c && c < ':';
    }

    // Drops leading zeros after the sign so that at most ten digits stay before the first '-'
    public static final String normalizeDigits(int i, String str) {
        // Only strings that start with '+' or '-' and are at least i + 12 characters long are
        // considered. All others come back unchanged.
        if (str.length() >= i + 12 && kotlin.text.StringsKt.contains("+-", str.charAt(0), false)) {
            int dashIndex = kotlin.text.StringsKt.indexOf(str, '-', 1, false);
            // A dash at index 12 or later means at least 11 characters sit between the sign and
            // the first dash.
            if (dashIndex >= 12) {
                int zeros = 0;
                while (true) {
                    int next = zeros + 1;
                    if (str.charAt(next) != '0') {
                        break;
                    }
                    zeros = next;
                }
                // The string stays unchanged when stripping every leading zero would still leave
                // 11 or more digits. This guarantees only zeros are ever cut.
                if (dashIndex - zeros >= 12) {
                    return str;
                }
                // Example: "+00000002024-01" has its dash at 12 and 7 zeros, so end is 2. One zero
                // is removed, giving "+0000002024-01" with ten digits before the dash.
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

    /**
     * Returns a copy with every unset span and paragraph field replaced by its default, and text
     * direction resolved against layoutDirection. lineBreak, platform style and text indent are
     * copied unchanged.
     */
    public static final TextStyleHolder resolveTextStyle(TextStyleHolder textStyleHolder, LayoutDirection layoutDirection) {
        Object defaultStyle = TextStyleHolder.DEFAULT;
        Discount4 discount4 = textStyleHolder.spanStyle;
        ColorSource defaultColor = SpanStyleDefaults.defaultColor;
        ColorSource colorSource = discount4.colorProvider.orElse(new SerializerInitializer((byte) 24));
        long j2 = discount4.fontSize;
        TextUnitTypes unitTypes = TextUnitSupport.unitTypes;
        // A font size whose 0xff00000000 bits are all zero is treated as unset and replaced by the
        // default. Letter spacing and paragraph line height use the same test.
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
        float f = floatValue != null ? floatValue.value : 0.0f;
        // A NaN line height becomes 0 before it is wrapped.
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
        // A background of 16 is replaced by SpanStyleDefaults.defaultBackground.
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
        DrawStyleSpec drawStyle2 = drawStyle == null ? DefaultFill.INSTANCE : drawStyle;
        Discount4 tga = new Discount4(colorSource, j3, fontWeight, fontStyle2, fontSynthesis2, textDirection, str, j5, floatValue2, textDecoration, localeListHolder, j6, intValue, measurement, lineBreak, drawStyle2);
        ParagraphStyleHolder paragraphStyleHolder = textStyleHolder.paragraphStyle;
        int defaultTextAlign = ParagraphDefaults.defaultTextAlign;
        int alignment = paragraphStyleHolder.alignment;
        int upStatus = paragraphStyleHolder.upStatus;
        int roundingRule = paragraphStyleHolder.roundingRule;
        int i4 = alignment == 0 ? (int) IntBox.DEFAULT : paragraphStyleHolder.alignment;
        int i5 = paragraphStyleHolder.direction;
        // Content direction becomes CONTENT_OR_LTR or CONTENT_OR_RTL, and an unset direction (0)
        // becomes LTR or RTL, following layoutDirection.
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
        // A zero rounding rule or zero upStatus also counts as unset.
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

    public static final ModifierChain withGraphicsAlpha(ModifierChain modifierChain, float f) {
        return f == 0.0f ? modifierChain : AmountDistributor.graphicsLayer(modifierChain, 0.0f, 0.0f, 0.0f, 0.0f, f, 0L, null, false, 0L, 0L, 0, 1048319);
    }

    /**
     * Reads Resources from the composer's RESOURCES local and formats resource i with a copy of
     * the arguments.
     */
    public static final String getStringWithArgs(int i, Object[] objArr, ValueChecker composer) {
        ColorKey colorKey = ColorDefaults.LOCAL;
        LocalKey resourcesKey = ContextKeys.RESOURCES;
        Resources resources = (Resources) ((ComposerImpl) composer).consume(resourcesKey);
        String string = resources.getString(i, Arrays.copyOf(objArr, objArr.length));
        return string;
    }

    /**
     * Same lookup, without format arguments.
     */
    public static final String getStringResource(ValueChecker composer, int i) {
        ColorKey colorKey = ColorDefaults.LOCAL;
        LocalKey resourcesKey = ContextKeys.RESOURCES;
        Resources resources = (Resources) ((ComposerImpl) composer).consume(resourcesKey);
        String string = resources.getString(i);
        return string;
    }

    /**
     * Names element n when bit n is set in i2 and clear in i; for example, i = 0b01 and i2 = 0b11
     * name element 1. Only elements 0 to 31 are covered, and this always throws.
     */
    public static final void throwMissingFields(int i, int i2, SerialDescriptor descriptor) {
        ArrayList arrayList = new ArrayList();
        for (int i3 = 0; i3 < 32; i3++) {
            if (((i2 >>> i3) & 1) != 0 && ((i >>> i3) & 1) == 0) {
                arrayList.add(descriptor.getElementName(i3));
            }
        }
        throw new MissingFieldException(arrayList, descriptor.getSerialName());
    }

    public static String skuToString(String str) {
        return CommonUtils2.concatStrings("Sku(value=", str, ")");
    }

    /**
     * The receipt number comes from the first InvoiceInfo, else the first InvoiceTiming label,
     * else InvoiceNumbers for i. The returned copy carries ClosedForEditStatus tagged with
     * baseUuid and that number.
     */
    public static final Cart updateInvoiceCart(ReceiptNumberGenerator receiptNumberGenerator, int i, Uuid baseUuid, Cart cart) {
        List lineItems = cart.lineItems;
        InvoiceInfo invoiceInfo = CartTaxKt.findFirstInvoiceInfo(lineItems);
        String receiptNumber;
        if (invoiceInfo != null) {
            receiptNumber = invoiceInfo.receiptNumber;
        } else {
            InvoiceTiming invoiceTiming = CartTaxKt.findFirstInvoiceTiming(lineItems);
            receiptNumber = invoiceTiming != null ? invoiceTiming.label : null;
            if (receiptNumber == null) {
                receiptNumber = InvoiceNumbers.Companion.numberFor(i);
            }
        }
        ItemTag itemTag = new ItemTag(baseUuid, receiptNumber);
        return Cart.copy$default(cart, null, false, null, null, null, null, new ClosedForEditStatus(itemTag), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 67108607);
    }

    /**
     * Only counts above zero yield the quantity. Zero, negative counts and decimal quantities give
     * null.
     */
    public static final EachQuantity2 toEachQuantity(UtilityBase utilityBase) {
        if (utilityBase instanceof EachQuantity2) {
            EachQuantity2 eachQuantity = (EachQuantity2) utilityBase;
            if (eachQuantity.count > 0) {
                return eachQuantity;
            }
            return null;
        }
        if (utilityBase instanceof DecimalWrapper) {
            return null;
        }
        Unreachable.fail();
        return null;
    }

    /**
     * Only decimals comparing above b.h are returned. Counts and all other decimals give null.
     */
    public static final DecimalWrapper toDecimalWrapper(UtilityBase utilityBase) {
        if (utilityBase instanceof EachQuantity2) {
            return null;
        }
        if (utilityBase instanceof DecimalWrapper) {
            DecimalWrapper decimalWrapper = (DecimalWrapper) utilityBase;
            com.ionspin.kotlin.bignum.decimal.BigDecimal bigDecimal = decimalWrapper.value;
            if (bigDecimal.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) > 0) {
                return decimalWrapper;
            }
            return null;
        }
        Unreachable.fail();
        return null;
    }
}
