package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's colours as Kotlin screens read them (PosTheme.colors.x): each a slot of the PosTheme
 * (Material 3) colour scheme, matched by use as AppColors does for the compiled screens.
 */
object PosThemeColors {
    val textPrimary: Color @Composable get() = MaterialTheme.colorScheme.onSurface
    val textSecondary: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant
    val background: Color @Composable get() = MaterialTheme.colorScheme.background
    val cardBackground: Color @Composable get() = MaterialTheme.colorScheme.surface
    val border: Color @Composable get() = MaterialTheme.colorScheme.outlineVariant
    val uiContainerStroke: Color @Composable get() = MaterialTheme.colorScheme.outlineVariant
}

/** The theme's text styles as Kotlin screens read them (PosTheme.typography.x): Material 3 roles. */
object PosThemeTypography {
    val caption: TextStyle @Composable get() = MaterialTheme.typography.bodySmall
    val bodySmall: TextStyle @Composable get() = MaterialTheme.typography.bodySmall
    val body: TextStyle @Composable get() = MaterialTheme.typography.bodyMedium
    val bodyLarge: TextStyle @Composable get() = MaterialTheme.typography.bodyLarge
    val titleMedium: TextStyle @Composable get() = MaterialTheme.typography.titleMedium
}

/** The theme's spacing steps (PosTheme.spacing.x), in the 8 dp grid the screens' paddings use. */
object PosThemeSpacing {
    val medium: Dp = 16.dp
}

/** The app's theme around a Kotlin screen's content (PosTheme's Material 3 scheme). */
@Composable
fun PosAppTheme(content: @Composable () -> Unit) {
    PosTheme(content)
}
