/*
 * Rebuilds a flattened Material 3 Text call: the primitive arguments are turned back into Compose
 * types, and wherever the defaults mask flags a parameter, the value Text itself would use is put
 * in its place. The suppressed visibility errors let the file reach declarations the libraries do
 * not normally expose.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3 Text, for the compiled calls whose default mask is Material 3's: there the parameter list holds autoSize
 * after color, so each later parameter's bit is one above Material's (TextViews.text): fontSize 4, letterSpacing 8,
 * lineHeight 11, overflow 12, softWrap 13, maxLines 14, minLines 15. The arguments are those of TextViews.text.
 */
object Material3Texts {
    /**
     * color arrives as the raw long behind a Color, fontSize, letterSpacing and lineHeight as the
     * raw longs behind TextUnit, and overflow as TextOverflow's int, which is why each is wrapped
     * again below.
     */
    @JvmStatic @JvmName("text") fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.emit {
        // Flagged slots become Modifier, Color.Unspecified, TextUnit.Unspecified, Clip, softWrap
        // true, maxLines Int.MAX_VALUE and minLines 1. For example, overflow 2 with bit 12 clear
        // becomes TextOverflow(2), but with bit 12 set it is Clip whatever was passed. A null
        // modifier also gives Modifier without its bit, fontStyle, fontWeight, fontFamily and
        // textDecoration pass through unchanged, and style ignores the mask: a null style reads
        // LocalTextStyle.current.
        Text(
            text = text,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (defaults.isDefault(4)) TextUnit.Unspecified else TextUnit(fontSize),
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = if (defaults.isDefault(8)) TextUnit.Unspecified else TextUnit(letterSpacing),
            textDecoration = textDecoration,
            lineHeight = if (defaults.isDefault(11)) TextUnit.Unspecified else TextUnit(lineHeight),
            overflow = if (defaults.isDefault(12)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = defaults.isDefault(13) || softWrap,
            maxLines = if (defaults.isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15)) 1 else minLines,
            style = style ?: LocalTextStyle.current,
        )
    }
}
