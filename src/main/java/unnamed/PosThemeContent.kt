@file:JvmName("PosThemeKt")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's theme: Material 3 with the app's palette (res/values/colors.xml: primary, text_primary,
 * text_secondary, text_tertiary, primary_background, secondary_background, secondary_stroke,
 * divider, red).
 */
private val posColorScheme = lightColorScheme(
    primary = Color(0xFF1565C0),
    onPrimary = Color(0xFFFFFFFF),
    tertiary = Color(0xFF9E9E9E),
    background = Color(0xFFFFFFFF),
    onBackground = Color(0xFF212121),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFF212121),
    surfaceVariant = Color(0xFFF5F5F5),
    onSurfaceVariant = Color(0xFF616161),
    outline = Color(0xFFCFD8DC),
    outlineVariant = Color(0xFFE0E0E0),
    error = Color(0xFFD32F2F),
)

@Composable
fun PosTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = posColorScheme, content = content)
}
