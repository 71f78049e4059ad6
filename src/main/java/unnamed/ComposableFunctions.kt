package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Small composables the compiled order screens call with an explicit composer (OrderComposablesKt). */
object ComposableFunctions {
    /**
     * A chip: [content] on a rounded container, in [textStyle] (the refund line's "available to refund" note).
     * Colours and shape default to the theme's secondary container and a pill.
     */
    @JvmStatic
    @JvmName("ChipContainer")
    @Composable
    fun ChipContainer(
        modifier: Modifier,
        textStyle: TextStyle,
        containerColor: Color? = null,
        contentColor: Color? = null,
        shape: Shape? = null,
        content: @Composable () -> Unit,
    ) {
        Surface(
            modifier = modifier,
            shape = shape ?: RoundedCornerShape(50),
            color = containerColor ?: MaterialTheme.colorScheme.secondaryContainer,
            contentColor = contentColor ?: MaterialTheme.colorScheme.onSecondaryContainer,
        ) {
            ProvideTextStyle(textStyle) {
                Box(Modifier.padding(horizontal = 8.dp, vertical = 2.dp)) { content() }
            }
        }
    }

    /**
     * The same chip with its content as the runtime's composable lambda (the Java screens build it with
     * ComposableLambdas.composableLambda), invoked with the chip's composer.
     */
    @JvmStatic
    @JvmName("ChipContainer")
    @Composable
    fun ChipContainer(
        modifier: Modifier,
        textStyle: TextStyle,
        containerColor: Color? = null,
        contentColor: Color? = null,
        shape: Shape? = null,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) = ChipContainer(modifier, textStyle, containerColor, contentColor, shape) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
}
