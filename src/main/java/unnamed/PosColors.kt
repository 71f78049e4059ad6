package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The theme's colour scheme (Material 3's ColorScheme) with each slot the screens read as a packed
 * long, the form in which the compiled screens pass colours on.
 */
class PosColors(scheme: ColorScheme) {
    @JvmField val primary: Long = pack(scheme.primary)
    @JvmField val onPrimary: Long = pack(scheme.onPrimary)
    @JvmField val secondary: Long = pack(scheme.secondary)
    @JvmField val tertiary: Long = pack(scheme.tertiary)
    @JvmField val background: Long = pack(scheme.background)
    @JvmField val surface: Long = pack(scheme.surface)
    @JvmField val onSurface: Long = pack(scheme.onSurface)
    @JvmField val surfaceVariant: Long = pack(scheme.surfaceVariant)
    @JvmField val onSurfaceVariant: Long = pack(scheme.onSurfaceVariant)
    @JvmField val outline: Long = pack(scheme.outline)
    @JvmField val outlineVariant: Long = pack(scheme.outlineVariant)
    @JvmField val error: Long = pack(scheme.error)
    // The console header's slots (ConsoleContent): its bar, the title under it on the screen's background, the bell icon,
    // the body's message on that background (the empty state's).
    @JvmField val headerBackground: Long = pack(scheme.primary)
    @JvmField val headerContent: Long = pack(scheme.onBackground)
    @JvmField val accent: Long = pack(scheme.secondary)
    @JvmField val secondaryContent: Long = pack(scheme.onBackground)
    // The cart's signed amounts (CheckoutCartContentV2ViewKt): below zero in the error colour, else the body colour; muted captions.
    @JvmField val negativeAmount: Long = pack(scheme.error)
    @JvmField val positiveAmount: Long = pack(scheme.onSurface)
    @JvmField val secondaryText: Long = pack(scheme.onSurfaceVariant)
    /** The translucent scrim laid over a product image (the product cell's out-of-stock overlay). */
    @JvmField val overlay: Long = pack(scheme.scrim.copy(alpha = 0.5f))

    private companion object {
        fun pack(color: Color): Long = color.value.toLong()
    }
}
