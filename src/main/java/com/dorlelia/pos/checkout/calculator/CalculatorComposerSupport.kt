package com.dorlelia.pos.checkout.calculator

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState

/** The calculator layout's content tracker: written on every pass so the measure policy re-measures. */
typealias ContentTracker = MutableState<Unit>

/*
 * The composer calls of the calculator's compiled layout (CalculatorContentViewInlinedConstraintLayout5) under the
 * names it makes them, handed to the runtime's Composer.
 */
internal fun Composer.canSkip(): Boolean = skipping

internal fun Composer.changedFloat(value: Float): Boolean = changed(value)

internal fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

internal fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

internal fun Composer.currentApplier(): Applier<*> = applier

internal fun Composer.inserting(): Boolean = inserting
