package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A clickable card (Material 3's clickable Surface) as the product cells call it: click, modifier,
 * enabled, the text style its content takes, colour and content colour (packed), shadow elevation in
 * dp, border and interaction source (not passed on: the Surface's own), the content. [defaults] bit 2
 * leaves enabled to its default (true), bit 5 the content colour to the one matching the colour.
 */
object ClickableCard {
    @JvmStatic fun render(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?, color: Long, contentColor: Long,
        elevation: Float, border: Any?, interactionSource: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        val surfaceColor = Color(color.toULong())
        Surface(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            enabled = defaults.isDefault(2) || enabled,
            color = surfaceColor,
            contentColor = if (defaults.isDefault(5)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            shadowElevation = elevation.dp,
        ) {
            if (textStyle != null) {
                ProvideTextStyle(textStyle) { content.invoke(currentComposer, 0) }
            } else {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
