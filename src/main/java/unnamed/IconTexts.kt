@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit

/**
 * An icon of the app's icon font (Font Awesome, AppTheme.iconFont) as the compiled screens draw it: the
 * icon's glyph is a string resource ([textRes], e.g. R.string.icon_user), shown as Material 3 Text in
 * [size] (packed sp) and [color] (packed). [defaults] bit 1 leaves the modifier to its default.
 */
object IconTexts {
    @JvmStatic fun icon(textRes: Int, modifier: Modifier?, size: Long, color: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit {
            Text(
                text = stringResource(textRes),
                modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
                color = Color(color.toULong()),
                fontSize = TextUnit(size),
                fontFamily = AppTheme.iconFont,
            )
        }
}
