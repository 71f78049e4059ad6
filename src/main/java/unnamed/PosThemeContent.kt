@file:JvmName("PosThemeKt")

package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The app's theme: Material 3 with the app's colour scheme, the ten slots and values that
 * TypographyTokens.colors passes to the light scheme (every other slot keeps its default).
 */
private val posColorScheme = lightColorScheme(
    primary = Color(0xFF3C97D5),
    onPrimary = Color(0xFFFFFFFF),
    onSecondaryContainer = Color(0xFFFFFFFF),
    background = Color(0xFFD7DDE0),
    onBackground = Color(0xFF6E7173),
    surface = Color(0xFFFFFFFF),
    onSurface = Color(0xFF6E7173),
    onSurfaceVariant = Color(0xFFBCC5CC),
    error = Color(0xFF941C21),
    onError = Color(0xFFFF0000),
)

@Composable
fun PosTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = posColorScheme, content = content)
}
