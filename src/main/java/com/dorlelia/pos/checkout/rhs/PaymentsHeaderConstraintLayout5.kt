/*
 * Draws the payments header inside a ConstraintLayout: a full-width divider, and the payments
 * title placed by a ReceiptSectionRenderer constraint object that refers to the divider ref. The
 * steps match the header in PaymentsHeaderConstraintLayout1, but there is no composition source
 * check and no side effect, so this version only draws. The scope is reset before any ref is
 * created, and both constraint objects are kept as remembered values. These are read in a fixed
 * order, divider first and title second, so that order must stay the same across passes. The
 * untyped invoke casts the composer and change flags and calls the typed body.
 */
package com.dorlelia.pos.checkout.rhs

import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as ActiveComposer
import unnamed.shouldSkip
import unnamed.endGroup
import unnamed.EMPTY
import kotlin.Function2 as BinaryFunction
import unnamed.ComposeTracing
import unnamed.ComposerCompanion
import unnamed.Dividers
import unnamed.DpValues
import unnamed.HeaderDividerConstraints
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.plainLayoutScope
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.SizeModifiers
import unnamed.StringResources
import unnamed.TextComponents
import androidx.compose.ui.Modifier as UiModifier
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue
import androidx.compose.runtime.Composer

class PaymentsHeaderConstraintLayout5(
    private val contentTracker: MutableState<UnitValue>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: NoArgFunction<Any?>
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {

    fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it may skip,
        // everything below is skipped to the end of the group.
        if ((changed and 3) == 2) {
            val skipComposer = composer
            if (skipComposer.shouldSkip()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val traceMarker = ComposeTracing.MARKER
        // Written on every content pass, so readers of this state can see that the content was
        // composed again.
        contentTracker.value = UnitValue
        // Clears earlier refs so that the divider and title refs are the only ones made in this
        // pass.
        scope.reset()
        val layoutScope = scope
        val active = composer
        active.startReplaceGroup(-350428999)
        val dividerRef = layoutScope.createRef()
        val dividerColor = PosTheme.colors(active).outline
        val modifierBase = UiModifier.EMPTY
        val dpCompanion = DpValues.companion
        val dividerModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0f)
        var dividerConstraints = active.rememberedValue()
        val empty = ComposerCompanion.EMPTY
        // The divider's constraint object has no key, so it is stored on the first pass and reused
        // afterwards.
        if (dividerConstraints == empty) {
            dividerConstraints = HeaderDividerConstraints.INSTANCE
            active.updateRememberedValue(dividerConstraints)
        }
        Dividers.horizontalDivider(
            plainLayoutScope.constrainAs(dividerModifier, dividerRef, dividerConstraints as UnaryFunction<Any?, Any?>), 0.0f,
            dividerColor, active, 0, 2
        )
        val titleRef = layoutScope.createRef()
        val title = StringResources.stringResource(active, R.string.all_payments)
        val titleColor = PosTheme.colors(active).onSurface
        val titleStyle = PosTheme.typography(active).titleMedium
        val dividerChanged = active.changedInstance(dividerRef)
        var titleConstraints = active.rememberedValue()
        // The title's constraint object is rebuilt when the divider ref instance changes, because
        // it holds that ref.
        if (dividerChanged || titleConstraints == empty) {
            titleConstraints = ReceiptSectionRenderer(dividerRef, 4)
            active.updateRememberedValue(titleConstraints)
        }
        TextComponents.text(
            title, plainLayoutScope.constrainAs(modifierBase, titleRef, titleConstraints as UnaryFunction<Any?, Any?>), titleColor, 0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, active, 0, 0, 131064
        )
        // Closes the replace group opened before the divider; nothing else is composed after it.
        active.endGroup(false)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return UnitValue
    }
}
