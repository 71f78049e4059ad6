package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The Compose console header's menu toggle (ConsoleContent.renderHeader), as DefaultNavFragment's
 * menu toggle in the view consoles: the menu glyph (the same for a live and an interrupted
 * connection, as in the nav layout), a red dot while an app update is available, and a tap that asks
 * for the navigation drawer ([onClick]: the What's New console posts OpenNavDrawerRequestEvent).
 */
object ConsoleHeaderActions {
    @JvmStatic
    fun render(isOnline: Boolean, isUpdateAvailable: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        composer.emit { MenuToggle(isUpdateAvailable, onClick, modifier) }
}

@Composable
private fun MenuToggle(isUpdateAvailable: Boolean, onClick: () -> Unit, modifier: Modifier) {
    Box(modifier.clickable(onClick = onClick).padding(8.dp)) {
        Text("☰")
        if (isUpdateAvailable) {
            Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(Color.Red, CircleShape))
        }
    }
}
