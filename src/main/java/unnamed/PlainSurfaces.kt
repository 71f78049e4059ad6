package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material 3's plain (not clickable) Surface as the product panel (ProductPanelContent variant 1)
 * calls it: modifier, shape, colour, content colour, tonal elevation in dp, border and content.
 * A null shape is Surface's default (RectangleShape); a content colour of 0 or [defaults] bit 3 is
 * Material's contentColorFor the surface colour; [defaults] bit 4 leaves the elevation at 0.
 */
object PlainSurfaces {
    @JvmStatic fun surface(
        modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, border: BorderStroke?,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        val surfaceColor = Color(color.toULong())
        androidx.compose.material3.Surface(
            modifier = modifier,
            shape = shape ?: RectangleShape,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(3) || contentColor == 0L) androidx.compose.material3.contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (defaults.isDefault(4)) 0.dp else tonalElevation.dp,
            border = border,
        ) { content(androidx.compose.runtime.currentComposer, 0) }
    }
}
