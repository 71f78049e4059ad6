/*
 * Renders content in a text style that is blended between two styles by an animated fraction, and
 * does so again on each recomposition it runs in. invoke reads the fraction, content color and,
 * when applyTextColor is set, text color states, then builds new span and paragraph attributes
 * field by field. Numeric and color fields are interpolated by the fraction. Fields that cannot be
 * blended are picked from one side or the other by StyleLerp.lerpDiscrete. The final style, the
 * content color and a remembered wrapper around the content lambda go to a single render call. All
 * fields are set once in the constructor and only read afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class AnimatedTransition implements Function2 {
    public final Discount4 fromStyle;
    public final Discount4 toStyle;
    public final ValueState fraction;
    public final ValueState contentColor;
    public final boolean applyTextColor;
    public final ValueState textColor;
    public final Function3 content;
    public final ContentScope scope;

    public AnimatedTransition(Discount4 fromStyle, Discount4 toStyle, MutableValueState fraction, MutableValueState contentColor, boolean applyTextColor, MutableValueState textColor, Function3 content, ContentScope scope) {
        this.fromStyle = fromStyle;
        this.toStyle = toStyle;
        this.fraction = fraction;
        this.contentColor = contentColor;
        this.applyTextColor = applyTextColor;
        this.textColor = textColor;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer checker = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The low two bits of the changed mask are checked against 2. Any other value makes
        // changed true, so shouldExecute is asked to run the body. For example, intValue 2 gives
        // changed false and lowBit 0, and intValue 3 gives changed true.
        boolean changed = (intValue & 3) != 2;
        int lowBit = intValue & 1;
        ComposerImpl composer = (ComposerImpl) checker;
        if (composer.shouldExecute(lowBit, changed)) {
            LocalKey localKey = ComposeLocals.localKey;
            // The fraction state is read inside the composition, so a change to it reaches this
            // body on the next recomposition. A fraction of 0 or 1 is passed straight to every
            // lerp call below.
            float floatValue = ((Number) this.fraction.getValue()).floatValue();
            Object styleCompanion = Discount4.Companion;
            Discount4 from = this.fromStyle;
            SpanAttributes fromSpan = from.spanStyle;
            Discount4 to = this.toStyle;
            SpanAttributes toSpan = to.spanStyle;
            ForegroundStyle emptyForeground = StyleLerp.EMPTY_FOREGROUND;
            ForegroundStyle fromForeground = fromSpan.foreground;
            ForegroundStyle toForeground = toSpan.foreground;
            boolean fromIsBrush = fromForeground instanceof BrushForegroundStyle;
            ForegroundStyle foreground;
            // When neither side uses a brush, the two solid colors are interpolated and wrapped in
            // a plain color foreground.
            if (!fromIsBrush && !(toForeground instanceof BrushForegroundStyle)) {
                ForegroundStyleFactory factory = ForegroundStyle.Companion;
                long color = ColorUtils.lerp(fromForeground.color(), toForeground.color(), floatValue);
                factory.getClass();
                foreground = ForegroundStyleFactory.fromColor(color);
            } else if (fromIsBrush && toForeground instanceof BrushForegroundStyle) {
                ForegroundStyleFactory factory = ForegroundStyle.Companion;
                BrushForegroundStyle fromBrush = (BrushForegroundStyle) fromForeground;
                BrushSource fromSource = fromBrush.brush;
                BrushForegroundStyle toBrush = (BrushForegroundStyle) toForeground;
                ShaderSource shader = (ShaderSource) StyleLerp.lerpDiscrete(floatValue, fromSource, toBrush.brush);
                float alpha = CheckoutSupportUtils.lerp(fromBrush.alpha, toBrush.alpha, floatValue);
                factory.getClass();
                foreground = ForegroundStyleFactory.fromBrush(shader, alpha);
            } else {
                foreground = (ForegroundStyle) StyleLerp.lerpDiscrete(floatValue, fromForeground, toForeground);
            }
            TypefaceFamily fontFamily = (TypefaceFamily) StyleLerp.lerpDiscrete(floatValue, fromSpan.fontFamily, toSpan.fontFamily);
            long fontSize = StyleLerp.lerpTextUnit(fromSpan.fontSize, toSpan.fontSize, floatValue);
            FontWeight fromWeight = fromSpan.fontWeight;
            // A missing weight on either side is treated as FontWeight.DEFAULT, so a style without
            // a weight can still be interpolated.
            if (fromWeight == null) {
                FontWeight.Companion.getClass();
                fromWeight = FontWeight.DEFAULT;
            }
            FontWeight toWeight = toSpan.fontWeight;
            if (toWeight == null) {
                FontWeight.Companion.getClass();
                toWeight = FontWeight.DEFAULT;
            }
            // The interpolated weight is clamped to 1..1000 before a FontWeight is built from it.
            // Blending 400 to 700 at fraction 0.5 gives a value near 550, which is inside the
            // range and kept.
            int weight = RangesKt.coerceIn(CheckoutSupportUtils.lerpInt(floatValue, fromWeight.weight, toWeight.weight), 1, 1000);
            FontWeight fontWeight = new FontWeight(weight);
            FontSlant fontStyle = (FontSlant) StyleLerp.lerpDiscrete(floatValue, fromSpan.fontStyle, toSpan.fontStyle);
            FontSynthesisMode fontSynthesis = (FontSynthesisMode) StyleLerp.lerpDiscrete(floatValue, fromSpan.fontSynthesis, toSpan.fontSynthesis);
            String featureSettings = (String) StyleLerp.lerpDiscrete(floatValue, fromSpan.fontFeatureSettings, toSpan.fontFeatureSettings);
            long letterSpacing = StyleLerp.lerpTextUnit(fromSpan.letterSpacing, toSpan.letterSpacing, floatValue);
            BaselineOffset fromBaseline = fromSpan.baselineShift;
            float fromShift;
            // A missing baseline shift counts as multiplier 0 on that side. Blending from no shift
            // to 0.5 at fraction 0.5 therefore gives 0.25.
            if (fromBaseline != null) {
                fromShift = fromBaseline.multiplier;
            } else {
                BaselineOffsetFactory baselineCompanion = BaselineOffset.Companion;
                fromShift = 0.0F;
            }
            BaselineOffset toBaseline = toSpan.baselineShift;
            float toShift;
            if (toBaseline != null) {
                toShift = toBaseline.multiplier;
            } else {
                BaselineOffsetFactory baselineCompanion = BaselineOffset.Companion;
                toShift = 0.0F;
            }
            float shift = CheckoutSupportUtils.lerp(fromShift, toShift, floatValue);
            BaselineOffsetFactory baselineCompanion = BaselineOffset.Companion;
            GeometricTransform fromTransform = fromSpan.geometricTransform;
            // A null geometric transform is replaced by GeometricTransform.DEFAULT. Then scaleX
            // and skewX are interpolated separately into a new transform.
            if (fromTransform == null) {
                GeometricTransform.Companion.getClass();
                fromTransform = GeometricTransform.DEFAULT;
            }
            GeometricTransform toTransform = toSpan.geometricTransform;
            if (toTransform == null) {
                GeometricTransform.Companion.getClass();
                toTransform = GeometricTransform.DEFAULT;
            }
            float scaleX = CheckoutSupportUtils.lerp(fromTransform.scaleX, toTransform.scaleX, floatValue);
            float skewX = CheckoutSupportUtils.lerp(fromTransform.skewX, toTransform.skewX, floatValue);
            GeometricTransform transform = new GeometricTransform(scaleX, skewX);
            LocaleSet locales = (LocaleSet) StyleLerp.lerpDiscrete(floatValue, fromSpan.localeList, toSpan.localeList);
            long background = ColorUtils.lerp(fromSpan.background, toSpan.background, floatValue);
            Decoration decoration = (Decoration) StyleLerp.lerpDiscrete(floatValue, fromSpan.decoration, toSpan.decoration);
            ShadowSpec fromShadow = fromSpan.shadow;
            ShadowSpec toShadow = toSpan.shadow;
            ShadowSpec shadow;
            // When neither side has a shadow, the result has none. When only one side has a
            // shadow, the other side is replaced by a copy with alpha 0 and the same offset and
            // blur radius. The shadow then fades in or out instead of appearing at one fraction.
            if (fromShadow == null && toShadow == null) {
                shadow = null;
            } else if (fromShadow == null) {
                toShadow.getClass();
                long transparent = Color2.copyWithAlpha(0.0F, toShadow.color);
                long offset = toShadow.offset;
                float blurRadius = toShadow.blurRadius;
                shadow = OrderDisplayUtils.lerpShadow(new ShadowSpec(transparent, offset, blurRadius), toShadow, floatValue);
            } else if (toShadow == null) {
                long transparent = Color2.copyWithAlpha(0.0F, fromShadow.color);
                long offset = fromShadow.offset;
                float blurRadius = fromShadow.blurRadius;
                shadow = OrderDisplayUtils.lerpShadow(fromShadow, new ShadowSpec(transparent, offset, blurRadius), floatValue);
            } else {
                shadow = OrderDisplayUtils.lerpShadow(fromShadow, toShadow, floatValue);
            }
            PlatformSpanAttributes platformStyle = fromSpan.platformStyle;
            PlatformSpanAttributes toPlatformStyle = toSpan.platformStyle;
            // When both platform styles are null, the result is null. Otherwise the result is the
            // from side's platform style, or PlatformSpanAttributes.DEFAULT when that is null.
            if (platformStyle == null && toPlatformStyle == null) {
                platformStyle = null;
            } else {
                if (platformStyle == null) {
                    PlatformSpanAttributes.Companion.getClass();
                    platformStyle = PlatformSpanAttributes.DEFAULT;
                }
                if (toPlatformStyle == null) {
                    PlatformSpanAttributes.Companion.getClass();
                }
            }
            DrawMode drawStyle = (DrawMode) StyleLerp.lerpDiscrete(floatValue, fromSpan.drawStyle, toSpan.drawStyle);
            BaselineOffset baselineShift = new BaselineOffset(shift);
            // Every blended or picked span field is assembled here into one SpanAttributes in the
            // order its constructor takes them.
            SpanAttributes spanStyle = new SpanAttributes(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, baselineShift, transform, locales, background, decoration, shadow, platformStyle, drawStyle);
            ParagraphAttributes fromParagraph = from.paragraphStyle;
            ParagraphAttributes toParagraph = to.paragraphStyle;
            int unspecified = ParagraphDefaults.UNSPECIFIED;
            int fromAlign = fromParagraph.textAlign;
            TextAlignValue fromAlignValue = new TextAlignValue(fromAlign);
            int toAlign = toParagraph.textAlign;
            // The int text-align value is wrapped in TextAlignValue so lerpDiscrete can choose
            // between two objects. The chosen value is then unwrapped. Direction, line break,
            // hyphens and emoji support below use the same pattern.
            int textAlign = ((TextAlignValue) StyleLerp.lerpDiscrete(floatValue, fromAlignValue, new TextAlignValue(toAlign))).value;
            int fromDirection = fromParagraph.textDirection;
            TextDirectionValue fromDirectionValue = new TextDirectionValue(fromDirection);
            int toDirection = toParagraph.textDirection;
            int textDirection = ((TextDirectionValue) StyleLerp.lerpDiscrete(floatValue, fromDirectionValue, new TextDirectionValue(toDirection))).value;
            long lineHeight = StyleLerp.lerpTextUnit(fromParagraph.lineHeight, toParagraph.lineHeight, floatValue);
            TextIndentSpec fromIndent = fromParagraph.textIndent;
            // A null indent on either side is replaced by TextIndentSpec.DEFAULT. The first-line
            // and rest-line widths are then interpolated separately as text units.
            if (fromIndent == null) {
                TextIndentSpec.Companion.getClass();
                fromIndent = TextIndentSpec.DEFAULT;
            }
            TextIndentSpec toIndent = toParagraph.textIndent;
            if (toIndent == null) {
                TextIndentSpec.Companion.getClass();
                toIndent = TextIndentSpec.DEFAULT;
            }
            Object indentCompanion = TextIndentSpec.Companion;
            long firstLine = StyleLerp.lerpTextUnit(fromIndent.firstLine, toIndent.firstLine, floatValue);
            long restLine = StyleLerp.lerpTextUnit(fromIndent.restLine, toIndent.restLine, floatValue);
            TextIndentSpec textIndent = new TextIndentSpec(firstLine, restLine);
            PlatformParagraphAttributes platformParagraph = fromParagraph.platformStyle;
            PlatformParagraphAttributes toPlatformParagraph = toParagraph.platformStyle;
            // When both platform paragraph styles are null, the result is null. Otherwise nulls
            // become DEFAULT. A new value is built only when includeFontPadding differs between
            // the sides, with both emoji support and font padding picked by lerpDiscrete. When the
            // flags match, the from side's value is kept.
            if (platformParagraph == null && toPlatformParagraph == null) {
                platformParagraph = null;
            } else {
                if (platformParagraph == null) {
                    PlatformParagraphAttributes.Companion.getClass();
                    platformParagraph = PlatformParagraphAttributes.DEFAULT;
                }
                if (toPlatformParagraph == null) {
                    PlatformParagraphAttributes.Companion.getClass();
                    toPlatformParagraph = PlatformParagraphAttributes.DEFAULT;
                }
                if (platformParagraph.includeFontPadding != toPlatformParagraph.includeFontPadding) {
                    Object paragraphCompanion = PlatformParagraphAttributes.Companion;
                    int fromEmoji = platformParagraph.emojiSupport;
                    EmojiSupportValue fromEmojiValue = new EmojiSupportValue(fromEmoji);
                    int toEmoji = toPlatformParagraph.emojiSupport;
                    int emojiSupport = ((EmojiSupportValue) StyleLerp.lerpDiscrete(floatValue, fromEmojiValue, new EmojiSupportValue(toEmoji))).value;
                    boolean includeFontPadding = (Boolean) StyleLerp.lerpDiscrete(floatValue, platformParagraph.includeFontPadding, toPlatformParagraph.includeFontPadding);
                    platformParagraph = new PlatformParagraphAttributes(emojiSupport, includeFontPadding);
                }
            }
            LineHeightSpec lineHeightStyle = (LineHeightSpec) StyleLerp.lerpDiscrete(floatValue, fromParagraph.lineHeightStyle, toParagraph.lineHeightStyle);
            int fromLineBreak = fromParagraph.lineBreak;
            LineBreakValue fromLineBreakValue = new LineBreakValue(fromLineBreak);
            int toLineBreak = toParagraph.lineBreak;
            int lineBreak = ((LineBreakValue) StyleLerp.lerpDiscrete(floatValue, fromLineBreakValue, new LineBreakValue(toLineBreak))).value;
            int fromHyphens = fromParagraph.hyphens;
            HyphensValue fromHyphensValue = new HyphensValue(fromHyphens);
            int toHyphens = toParagraph.hyphens;
            int hyphens = ((HyphensValue) StyleLerp.lerpDiscrete(floatValue, fromHyphensValue, new HyphensValue(toHyphens))).value;
            TextMotionSpec textMotion = (TextMotionSpec) StyleLerp.lerpDiscrete(floatValue, fromParagraph.textMotion, toParagraph.textMotion);
            ParagraphAttributes paragraphStyle = new ParagraphAttributes(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
            Discount4 lerpedStyle = new Discount4(spanStyle, paragraphStyle);
            // With applyTextColor set, the blended style is copied with its color replaced by the
            // current textColor state value. Otherwise it is used as is.
            Discount4 style = this.applyTextColor
                    ? Discount4.copy(lerpedStyle, ((Color2) this.textColor.getValue()).value, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214)
                    : lerpedStyle;
            long contentColor = ((Color2) this.contentColor.getValue()).value;
            Function3 content = this.content;
            ContentScope scope = this.scope;
            // The content lambda and its scope are wrapped in StyledContent and remembered against
            // the composer under a fixed key. That wrapper is handed over together with the
            // content color and the blended style.
            androidx.compose.material3.internal.i.b(contentColor, style, AmountDistributor.rememberLambda(1157484991, new StyledContent(content, scope), composer), composer, 384);
        } else {
            // When shouldExecute declines, the group is skipped, so the previously emitted output
            // for this group stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
