package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag

/**
 * Bridge: the compiled composables' calls of Compose's test-tag modifier and of
 * Composer.materialize (which resolves a modifier's composed elements for a layout node), handed on
 * to the library. Only these members are written; the shrunk build put other helpers under this
 * name too.
 */
object ChoiceDispatcher {
    @JvmStatic
    fun testTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** A text value as a data class's string shows it (SaveCurrentCartAsCartCommand's cart name): the value as it is. */
    @JvmStatic
    fun formatValue(value: String): String = value
}
