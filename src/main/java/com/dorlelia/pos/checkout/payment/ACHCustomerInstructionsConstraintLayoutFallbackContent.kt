/*
 * Composes the same ACH customer-instructions text as the main content lambda, constrained through
 * a ConstraintLayoutScope and tagged "ACHCustomerInstructions", but without touching a composition
 * source or recording any constraint snapshot. Each pass writes contentTracker, resets the scope,
 * creates one reference and styles the text from resources, keeping the constraint block in a
 * remembered slot.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.payment

import androidx.constraintlayout.compose.ConstrainScope
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import net.elrozo.compose.R as ComposeR
import unnamed.StringResources as ColorDefaults
import unnamed.ColorHelpers as ColorResources
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.runtime.Composer as ComposeState
import androidx.compose.runtime.Composer
import unnamed.ResourceValues as DimensionResources
import unnamed.InstructionsConstraints
import androidx.compose.ui.Modifier
import unnamed.TestTags
import androidx.compose.runtime.MutableState
import unnamed.TextViews as StringDefaults
import unnamed.TextUnits

class `ACHPaymentDialogViewKt$ACHCustomerInstructions$$inlined$ConstraintLayout$5`(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
) : Lambda<Unit>(2), Function2<ComposeState, Int, Unit> {
    public override fun invoke(p1: ComposeState, p2: Int) {
        // With p2 = 2 or 6 (low bits 2) and a skipping composer the pass ends at skipToGroupEnd;
        // all other values run the body.
        if ((p2 and 3) == 2) {
            val composables = p1
            if (composables.skipping) {
                composables.skipToGroupEnd()
                return
            }
        }
        // This write sits after the skip check, so a skipped pass leaves contentTracker untouched.
        contentTracker.value = Unit
        // Resetting here, before createRef, restarts the scope's references for this pass.
        scope.reset()
        val composables = p1
        composables.startReplaceGroup(2109959360)
        val text = ColorDefaults.stringResource(composables, R.string.ach_customer_info_instructions)
        val color = ColorResources.colorResource(composables, ComposeR.color.text_secondary)
        val fontSize = TextUnits.pack(DimensionResources.dimensionResource(composables, R.dimen.M), 0x100000000)
        val companion = Modifier
        val ref = scope.createRef()
        // the constraint block is remembered once per composition
        var constraints = composables.rememberedValue()
        // The first pass finds Empty and stores InstructionsConstraints.INSTANCE; every later pass
        // reuses that stored object.
        if (constraints === ComposeState.Empty) {
            constraints = InstructionsConstraints.INSTANCE
            composables.updateRememberedValue(constraints)
        }
        // The test tag wraps the constrained modifier, so the text keeps both its constraints and
        // the tag "ACHCustomerInstructions", the same tag the main content lambda uses.
        StringDefaults.text(
            text,
            TestTags.tag(
                with(scope) { companion.constrainAs(ref, constraints as Function1<ConstrainScope, Unit>) },
                "ACHCustomerInstructions"
            ),
            color,
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composables,
            0,
            0,
            131056
        )
        composables.endReplaceGroup()
    }
}
