package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import net.elrozo.compose.R

/** The app's icon fonts beside AppTheme.iconFont (the solid one): Font Awesome's regular icons. */
object IconFonts {
    @JvmField val regular: FontFamily = FontFamily(Font(R.font.font_awesome6_regular_400))
}
