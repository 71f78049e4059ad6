@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3 Text as the compiled screens call it: text, modifier, color, fontSize, fontStyle,
 * fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap,
 * maxLines, minLines and style, with an explicit composer. [defaults] is Material's default mask,
 * whose bits count Material's autoSize (after color) and onTextLayout (before style), which these
 * calls leave out; sizes passed as 0 are unspecified.
 */
object TextComponents {
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (defaults.isDefault(12) || overflow == 0) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = defaults.isDefault(13) || softWrap,
            maxLines = if (defaults.isDefault(14) || maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15) || minLines == 0) 1 else minLines,
            style = if (defaults.isDefault(17) || style == null) LocalTextStyle.current else style,
        )
    }

    /** [TextOverflow.Ellipsis] as the compiled screens pass it to [text]'s overflow. */
    @JvmField val ELLIPSIS: Int = TextOverflow.Ellipsis.value

    /** The plain modifier the summary texts start from. */
    @JvmField val baseModifier: Modifier = Modifier

    /** A Text of [text] in [style] (the completed-sale summary's lines). */
    @JvmStatic fun styledText(text: String, style: TextStyle, modifier: Modifier, composer: Composer, changed: Int) =
        composer.emit { Text(text = text, modifier = modifier, style = style) }
}

/**
 * Material 3 Text of an AnnotatedString (styled spans, links) as the compiled screens call it, with
 * an explicit composer; [defaults] is Material's mask (bit 2 color, 4 fontSize, 12 overflow,
 * 13 softWrap, 14 maxLines, 15 minLines, 18 style).
 */
object AnnotatedTexts {
    @JvmStatic fun annotatedText(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        letterSpacing: Long, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = fontStyle,
            letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
            lineHeight = if (lineHeight == 0L) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (defaults.isDefault(12) || overflow == 0) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = defaults.isDefault(13) || softWrap,
            maxLines = if (defaults.isDefault(14) || maxLines == 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15) || minLines == 0) 1 else minLines,
            inlineContent = inlineContent ?: mapOf(),
            onTextLayout = onTextLayout ?: {},
            style = if (defaults.isDefault(18) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** Text overflow values as the compiled calls pass them (TextOverflow's packed int). */
object TextOverflows {
    @JvmField val ELLIPSIS: Int = TextOverflow.Ellipsis.value
    @JvmField val ellipsis: Int = ELLIPSIS
    @JvmField val CLIP: Int = TextOverflow.Clip.value
}

/**
 * Material 3 HorizontalDivider with an explicit composer: modifier, thickness in dp and a packed
 * color; [defaults] marks those left to Material's defaults (bit 0 modifier, 1 thickness, 2 color).
 */
object Dividers {
    /** Material 3 VerticalDivider with an explicit composer; [defaults] as for [horizontalDivider]. */
    @JvmStatic fun verticalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit {
            androidx.compose.material3.VerticalDivider(
                modifier = if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
                thickness = if (defaults.isDefault(1)) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                color = if (defaults.isDefault(2)) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
            )
        }

    @JvmStatic fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit {
            androidx.compose.material3.HorizontalDivider(
                modifier = if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
                thickness = if (defaults.isDefault(1)) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                color = if (defaults.isDefault(2)) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
            )
        }
}

/** Text alignments as Java passes them to [TextComponents.text] (boxed, since TextAlign is an inline class). */
object TextAligns {
    @JvmStatic @get:JvmName("end") val End: TextAlign? get() = TextAlign.End
    @JvmStatic @get:JvmName("center") val Center: TextAlign? get() = TextAlign.Center
    @JvmStatic @get:JvmName("start") val Start: TextAlign? get() = TextAlign.Start
}

/** Font styles as Java passes them to [TextComponents.text] (boxed, since FontStyle is an inline class). */
object FontStyles {
    @JvmStatic @get:JvmName("italic") val Italic: FontStyle? get() = FontStyle.Italic
    @JvmStatic @get:JvmName("normal") val Normal: FontStyle? get() = FontStyle.Normal
}
