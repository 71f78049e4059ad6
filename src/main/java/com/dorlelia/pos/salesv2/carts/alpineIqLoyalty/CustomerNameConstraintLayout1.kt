/*
 * Draws a customer's type icon and name as two constrained texts inside a constraint layout's
 * content, then registers a callback that hands a snapshot of a fresh layout reference onward.
 * Each non-skipped run marks contentTracker, resets scope and takes two refs from it, the icon's
 * first and the name's second. The name's constraints are built from the icon's ref, so the name
 * is placed relative to the icon. The first snapshot fills start and end, and every later one goes
 * to channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorlelia.pos.salesv2.carts.alpineIqLoyalty

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import unnamed.Assertions
import unnamed.CartUtils
import unnamed.CommonUtilsKt
import unnamed.ComposeFunctionUtils
import unnamed.ComposeScope3
import unnamed.ComposeState
import unnamed.ComposerImplementation
import unnamed.ConstraintSceneAction
import unnamed.ConstraintSnapshot
import unnamed.IconConstraints
import unnamed.IconResource
import androidx.compose.ui.Modifier as Modifier2
import unnamed.MutableValue
import unnamed.NodeInvalidator
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.RecordStatus
import unnamed.RememberHelpers
import unnamed.Text2
import unnamed.TextWeight
import unnamed.TypographyTokens
import unnamed.UpdateChannel
import unnamed.ValueHolder5

/**
 * start, end and channel are touched only inside the remembered callback, never directly during
 * the composition steps.
 */
private class CustomerNameConstraintLayout1 constructor(
    private val contentTracker: MutableValue<Unit?>,
    private val compositionSource: ValueHolder5<CompositionSource>,
    private val scope: ComposeScope3,
    private val channel: UpdateChannel<ConstraintSnapshot?>,
    private val start: MutableValue<ConstraintSnapshot?>,
    private val end: MutableValue<ConstraintSnapshot?>,
    private val customerType: RecordStatus,
    private val customerName: String,
) : Function2<ComposeState?, Int, Unit>
{
        override fun invoke(composer: ComposeState?, changed: Int) {
        // Nothing changed since the last composition: skip the content.
        if ((changed and 3) == 2) {
            val composerImpl = composer as ComposerImplementation
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Writing Unit on each non-skipped run records that the content ran; the value itself
        // carries nothing.
        contentTracker.setValue(Unit)
        // Only a source still at Unknown is moved to Content; any other value already there is
        // left alone.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        scope.reset()
        val composerImpl = composer as ComposerImplementation
        composerImpl.startReplaceableGroup(1185355685)
        // The icon takes the first ref from the freshly reset scope and the name the second;
        // swapping these calls swaps which ref each text is bound to.
        val iconRef = scope.chartInsets()
        val iconRes: Int
        // Company shows the company icon, and Individual and Guest share the user icon; any other
        // status ends the run through noBranchMatched before anything is drawn.
        if (customerType == RecordStatus.Company) {
            iconRes = R.string.icon_company
        } else if (customerType == RecordStatus.Individual || customerType == RecordStatus.Guest) {
            iconRes = R.string.icon_user
        } else {
            Assertions.noBranchMatched()
            return
        }
        val icon = CommonUtilsKt.stringResource(composerImpl, iconRes)
        val textColor = PosTheme.getColors(composerImpl).primaryText
        val iconSize = CartUtils.textUnit(NodeInvalidator.dimenToDp(composerImpl, R.dimen.M), 4294967296L)
        val iconFont: IconResource = TypographyTokens.solidIcons
        val baseModifier = Modifier2.Companion
        // Remembered slots are read in call order, so this read, the name-constraint read and the
        // callback read must keep their order. The icon constraint is a fixed object, stored only
        // while the slot is still empty.
        var modifier: Any? = composerImpl.rememberedValue()
        if (modifier == Placeholders.EMPTY) {
            modifier = IconConstraints.INSTANCE
            composerImpl.updateRememberedValue(modifier)
        }
        Text2.text(icon, ComposeScope3.constrainAs(baseModifier, iconRef, modifier as Function1<*, *>), textColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 261992)
        val nameRef = scope.chartInsets()
        val nameColor = PosTheme.getColors(composerImpl).primaryText
        val nameStyle = PosTheme.getTypography(composerImpl).body
        val nameWeight = TextWeight.emphasis
        val taggedModifier = ComposeFunctionUtils.testTag(baseModifier, "CustomerNameTextView")
        // The name's constraints capture iconRef, so they are rebuilt when the composer reports
        // iconRef changed and reused otherwise.
        val iconRefChanged = composerImpl.changed(iconRef)
        var modifier1: Any? = composerImpl.rememberedValue()
        if (iconRefChanged || modifier1 == Placeholders.EMPTY) {
            modifier1 = ConstraintSceneAction(iconRef, 2.toByte())
            composerImpl.updateRememberedValue(modifier1)
        }
        val nameModifier = ComposeScope3.constrainAs(taggedModifier, nameRef, modifier1 as Function1<*, *>)
        Text2.text(customerName, nameModifier, nameColor, 0L, null, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composerImpl, 1572864, 0, 131000)
        composerImpl.endReplaceableGroup(false)
        // The callback captures scope and channel, so it is recreated whenever either instance
        // differs from the last composition.
        val inputsChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(channel)
        var modifier2: Any? = composerImpl.rememberedValue()
        if (inputsChanged || modifier2 == Placeholders.EMPTY) {
            // After composition, record the first snapshot or queue later ones.
            val onCommit: () -> Unit = {
                val snapshot = ConstraintSnapshot(scope.layoutScope.createRef())
                if (start.getValue() != null && end.getValue() != null) {
                    // Once both start and end hold a snapshot, each further one is offered to
                    // channel with trySend, which does not suspend.
                    channel.trySend(snapshot)
                } else {
                    // On the first call both holders get the same snapshot, because end is copied
                    // from start right after start is set.
                    start.setValue(snapshot)
                    end.setValue(start.getValue())
                }
            }
            modifier2 = onCommit
            composerImpl.updateRememberedValue(modifier2)
        }
        RememberHelpers.sideEffect(modifier2 as () -> Unit, composerImpl)
    }
}
