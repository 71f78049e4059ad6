package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** ui-graphics' RectangleShape under the name the compiled screens read it. */
object RectangleShapes {
    @JvmField val DEFAULT: Shape = RectangleShape
}

/** Padding values from start, top, end and bottom in dp (foundation's PaddingValues), as the Java screens build them. */
class PaddingSpec(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The app's buttons (CommonComposables) with an explicit composer, as the compiled screens call them
 * (the completed-sale summary, the calculator's tender button), and resource colours.
 */
object UiKit {
    /** [defaults] bit 2 leaves the modifier, bit 3 enabled to their defaults. */
    @JvmStatic fun primaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = LazyListUtils.primaryButton(text, onClick, modifier, enabled, composer, changed, defaults)

    /** A colour resource, packed (ColorHelpers.colorResource). */
    @JvmStatic fun colorResource(composer: Composer, id: Int): Long = ColorHelpers.colorResource(composer, id)
}

object ActionButtons {
    /**
     * The app's secondary (outlined) button; while [loading] it is disabled. [defaults] bit 2 leaves the
     * modifier, bit 3 enabled, bit 4 loading to their defaults.
     */
    @JvmStatic fun secondaryButton(
        text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, loading: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        secondaryButton(
            text,
            onClick,
            if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            (defaults.isDefault(3) || enabled) && (defaults.isDefault(4) || !loading),
        )
    }
}
