@file:JvmName("LoadingIndicatorsKt")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

/** The app's loading indicator: Material 3's circular progress indicator in the theme's primary colour. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = MaterialTheme.colorScheme.primary)
}

/**
 * The app's blocking spinner: the loading indicator centred over a dimmed full-screen layer that
 * takes the touches, so nothing under it can be pressed while a request runs.
 */
@Composable
fun LoadingSpinner() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}

/** The compiled screens' call of the blocking spinner, with their composer. */
object LoadingIndicator {
    @JvmStatic fun show(composer: Composer, changed: Int) = composer.emit { LoadingSpinner() }
}

/** A section heading of the settings screens: the titled box's text in the theme's title style. */
@Composable
fun IconBox(@StringRes title: Int) {
    Text(text = stringResource(title), color = PosThemeColors.textPrimary, style = PosThemeTypography.titleMedium)
}

/** Material 3's Icon as the compiled screens call it (tint as a packed colour; modifier defaulted by bit 2). */
object IconBox {
    @JvmStatic fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.emit {
            Icon(imageVector, contentDescription, if (defaults.isDefault(2) || modifier == null) Modifier else modifier, Color(tint.toULong()))
        }
}
