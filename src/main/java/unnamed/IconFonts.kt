package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import net.elrozo.compose.R

/**
 * The Font Awesome families the order header draws its glyphs with (OrderPrintUtils.OrderHeader: the
 * back and receipt icons in the regular style, the delete icon in the solid one; the same fonts as
 * TypographyTokens' regularIcons/solidIcons).
 */
object IconFonts {
    @JvmField val regular: FontFamily = FontFamily(Font(R.font.font_awesome6_regular_400))

    @JvmField val solid: FontFamily = AppTheme.iconFont
}
