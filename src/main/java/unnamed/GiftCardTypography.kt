package unnamed

import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import net.elrozo.compose.R

/**
 * The text of the gift-card balance screens (number and PIN titles and fields, the PIN
 * explanation and errors): Open Sans, the app's dark primary text colour, 24 sp titles and field
 * text, 14 sp small print, and fields on the app's white with its primary-button colour as the
 * focused indicator.
 */
object GiftCardTypography {
    @JvmField val fontFamily: FontFamily = FontFamily(Font(R.font.open_sans_regular))

    @JvmStatic fun textColor(composer: Composer): Long = ColorHelpers.colorResource(composer, R.color.dark_text_primary)

    @JvmStatic fun fieldFontSize(): Long = TextUnits.sp(24)

    @JvmStatic fun smallFontSize(): Long = TextUnits.sp(14)

    @JvmStatic fun fieldColors(composer: Composer): TextFieldColors {
        val indicator = ColorHelpers.colorResource(composer, R.color.button_primaryone)
        val idle = ColorHelpers.colorResource(composer, R.color.divider_grey)
        return TextFieldColorDefaults.colors(androidx.compose.ui.graphics.Color.White.value.toLong(), 0L, indicator, idle, idle, composer, 0)
    }
}
