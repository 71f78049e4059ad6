@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material 3's Card as the invoice details call it with an explicit composer (the tree's compiled
 * copy of the library's Card stays out of the build): the caller's shape, colors, elevation and
 * border, each left to the library's default where the caller's [defaults] mask says so (the
 * mask's bits 1 to 4), around [content] (the card's column content).
 */
fun CardContainer(
    modifier: Modifier,
    shape: Shape?,
    colors: CardColors?,
    elevation: CardElevation?,
    border: BorderStroke?,
    content: (Any?, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composer.emit {
    Card(
        modifier = modifier,
        shape = if (defaults.isDefault(1) || shape == null) CardDefaults.shape else shape,
        colors = if (defaults.isDefault(2) || colors == null) CardDefaults.cardColors() else colors,
        elevation = if (defaults.isDefault(3) || elevation == null) CardDefaults.cardElevation() else elevation,
        border = if (defaults.isDefault(4)) null else border,
    ) {
        content(this, currentComposer, 0)
    }
}
