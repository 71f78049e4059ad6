package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Material 3's IconButton as the compiled screens call it (the product row's details icon): click,
 * modifier, enabled, colours and interaction source (the theme's and a fresh one: not passed on), the
 * icon content; [defaults] bit 2 leaves enabled to its default (true).
 */
object IconButtons {
    @JvmStatic fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
        content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.emit {
        IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = defaults.isDefault(2) || enabled, content = content)
    }
}

/** The default icon button content: the outlined info icon (the product row's details button). */
object IconDefaults {
    @JvmField val DEFAULT: @Composable () -> Unit = { Icon(Icons.Outlined.Info, contentDescription = null) }
}
