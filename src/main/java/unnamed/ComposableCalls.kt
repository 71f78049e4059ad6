@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * How the bridges of this package hand a call with an explicit composer on to a library
 * composable: the composable is wrapped in a composable lambda, which the Compose compiler turns
 * into a function of (composer, changed), and that is invoked with the caller's composer. The
 * changed flags are passed as "unknown", so the library compares every argument itself.
 */
internal fun Composer.emit(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(this, 0)
}

/** As [emit], for a composable that returns a value (colors, remembered state, resources). */
internal fun <T> Composer.compute(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(this, 0)

/** True when bit [index] of a default mask is set, i.e. the caller left that parameter to its default. */
internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0
