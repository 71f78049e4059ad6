/*
 * Composes the same check icon and activated label as the activated content row, in a constrained
 * layout scope, but without the composition-source update and without the helper side effect. Each
 * pass writes the content tracker, resets the scope, then creates a reference for the icon and one
 * for the label, in that order, and keeps both constraint objects in remembered slots. The label's
 * constraints are anchored to the icon's reference.
 */
package com.dorlelia.pos.checkout.giftcards

import com.dorlelia.pos.R
import net.elrozo.compose.R as ComposeR
import unnamed.AnchoredConstraints
import unnamed.CheckIconConstraints
import unnamed.ComposerRuntime
import unnamed.ConstrainedLayoutScope
import unnamed.ConstraintBlockScope
import unnamed.IntBox
import unnamed.LayoutModifiers
import unnamed.ObservableState
import unnamed.Placeholders
import unnamed.StyledText
import androidx.compose.ui.Modifier as UiModifier
import unnamed.ValueChecker
import unnamed.colorRes
import unnamed.dimenToDp
import unnamed.solidIcons
import unnamed.stringRes
import unnamed.taggedForTest
import unnamed.toTextUnit

class ActivationRowActivatedLabel(
    private val contentTracker: ObservableState<Unit>,
    private val scope: ConstrainedLayoutScope,
    private val onHelpersChanged: Function0<Unit>,
) : Function2<ValueChecker, Int, Unit> {
    override fun invoke(p1: ValueChecker, p2: Int) {
        // nothing changed and the composer may skip this group
        if ((p2 and 3) == 2 && (p1 as ComposerRuntime).isSkipping) {
            p1.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        scope.reset()
        val layoutScope = scope
        val composer = p1 as ComposerRuntime
        // The group opens under the same key as the activated content variant, and the endGroup at
        // the bottom closes it, so the two calls must stay paired.
        composer.startReplaceableGroup(-108059900)
        val flowTrackingKeys = layoutScope.createRef()

        val iconText = stringRes(composer, R.string.icon_check)
        val iconColor = colorRes(composer, ComposeR.color.green)
        val iconFont = solidIcons
        val iconSize = dimenToDp(composer, R.dimen.M).toTextUnit(4294967296L)
        val emptyModifier = UiModifier.Companion
        val iconModifier = LayoutModifiers.alignVerticalGroup(LayoutModifiers.alignVertical(emptyModifier, null, 3))
        var iconConstraints = composer.rememberedValue()
        // The icon constraints are stored only while the slot is empty, so later passes reuse the
        // first object.
        if (iconConstraints === Placeholders.EMPTY) {
            iconConstraints = CheckIconConstraints.INSTANCE
            composer.updateRememberedValue(iconConstraints)
        }
        StyledText(
                iconText,
                ConstrainedLayoutScope.constrainAs(iconModifier, flowTrackingKeys, iconConstraints as Function1<ConstraintBlockScope, Unit>),
                iconColor, iconSize,
                null, null,
                iconFont,
                0L, null,
                IntBox(IntBox.defaultValue), 0L, 0,
                false, 0, 0, null, composer, 0, 0,
                   260968
        )

        val activatedText = stringRes(composer, R.string.gift_card_activated)
        val labelSize = dimenToDp(composer, R.dimen.M).toTextUnit(4294967296L)
        val labelModifier = LayoutModifiers.alignVerticalGroup(LayoutModifiers.alignVertical(emptyModifier, null, 3))
        val flowTrackingKeys1 = layoutScope.createRef()
        // The label constraints are rebuilt when the icon reference changed as well, because
        // AnchoredConstraints holds that reference; reusing the old object would tie the label to
        // a reference from an earlier pass.
        val refChanged = composer.changed(flowTrackingKeys)
        var labelConstraints = composer.rememberedValue()
        if (refChanged || labelConstraints === Placeholders.EMPTY) {
            labelConstraints = AnchoredConstraints(flowTrackingKeys, 24.toByte())
            composer.updateRememberedValue(labelConstraints)
        }
        StyledText(
                activatedText,
                taggedForTest(
                   ConstrainedLayoutScope.constrainAs(labelModifier, flowTrackingKeys1, labelConstraints as Function1<ConstraintBlockScope, Unit>),
                   "btnActivated"
                ),
                0L, labelSize, null, null,
                   null, 0L, null,
                IntBox(IntBox.defaultValue), 0L, 0,
                false, 0, 0, null, composer, 0, 0,
                261100
        )

        composer.endGroup(false)
    }
}
