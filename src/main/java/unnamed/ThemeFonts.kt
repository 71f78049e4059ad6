package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** A font family of one font resource (ui-text's FontFamily(Font(resId))), for the Java theme classes. */
object ThemeFonts {
    @JvmStatic fun family(resId: Int): FontFamily = FontFamily(Font(resId))
}
