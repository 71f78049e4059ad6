package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.key
import androidx.activity.compose.BackHandler

/**
 * Bridge for the compiled order screens (OrderPrintUtils): the app's primary action button
 * (CommonComposables.primaryButton: text, click, modifier, enabled, loading) with an explicit
 * composer, and the packed key code Compose gives an Android key event (Key.keyCode: the key code in
 * the upper 32 bits). Only these members are written; the shrunk build put other helpers under
 * this name too.
 */
object LazyListUtils {
    /** [defaults] is the composable's mask: bit 2 modifier, 3 enabled, 4 loading left to their defaults. */
    @JvmStatic fun actionButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        primaryButton(
            text,
            onClick,
            if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            defaults.isDefault(3) || enabled,
            !defaults.isDefault(4) && loading,
        )
    }

    /**
     * The app's primary button (CommonComposables.primaryButton) with an explicit composer, as the order action buttons call it;
     * [defaults] bit 2 leaves the modifier, bit 3 enabled to their defaults.
     */
    @JvmStatic fun primaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        unnamed.primaryButton(
            text,
            onClick,
            if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            defaults.isDefault(3) || enabled,
        )
    }

    @JvmStatic fun keyEventFlags(keyEvent: android.view.KeyEvent): Long =
        androidx.compose.ui.input.key.KeyEvent(keyEvent).key.keyCode

    /** The back press handler (the order details page): androidx's BackHandler; [defaults] bit 0 leaves enabled to its default, true. */
    @JvmStatic fun handleBack(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.emit { BackHandler(defaults.isDefault(0) || enabled, onBack) }
}
