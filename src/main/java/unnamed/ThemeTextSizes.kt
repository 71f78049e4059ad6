@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer

/**
 * Font sizes of the theme's text roles as the compiled Java screens pass them on (packed sp, as IconTexts.icon takes its size):
 * the consoles' header icons are drawn at their title's size (ConsoleContent's "What's new" bell beside the title).
 */
object ThemeTextSizes {
    /** The title role's size (Material 3 titleMedium, what AppTheme's titleStyle is). */
    @JvmStatic fun title(composer: Composer): Long = PosTheme.typography(composer).titleMedium.fontSize.packedValue
}
