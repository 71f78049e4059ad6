/*
 * Composes the activated state of a gift card activation row in a constrained layout: a green
 * check icon, then an activated label anchored to it. Each pass writes the content tracker, sets
 * the composition source to Content if it is still Unknown, resets the scope and creates
 * references for the icon and the label. Both constraint objects and a helper effect are kept in
 * remembered slots. After the layout group closes, a side effect allocates a helper reference and
 * either seeds the shared start and end states or sends it on the channel.
 */
package com.dorlelia.pos.checkout.giftcards

import androidx.constraintlayout.compose.CompositionSource
import com.dorlelia.pos.R
import net.elrozo.compose.R as ComposeR
import unnamed.AnchoredConstraints
import unnamed.CheckIconConstraints
import unnamed.ComposerRuntime
import unnamed.ConstrainedLayoutScope
import unnamed.ConstraintBlockScope
import unnamed.EventChannel
import unnamed.HelperReference
import unnamed.IntBox
import unnamed.LayoutModifiers
import unnamed.ObservableState
import unnamed.Placeholders
import unnamed.StyledText
import androidx.compose.ui.Modifier as UiModifier
import unnamed.ValueChecker
import unnamed.ValueHolder
import unnamed.colorRes
import unnamed.dimenToDp
import unnamed.sideEffect
import unnamed.solidIcons
import unnamed.stringRes
import unnamed.taggedForTest
import unnamed.toTextUnit

class ActivationRowActivatedContent(
         private val contentTracker: ObservableState<Unit>,
         private val compositionSource: ValueHolder<CompositionSource>,
              private val scope: ConstrainedLayoutScope,
              private val channel: EventChannel<HelperReference>,
              private val start: ObservableState<HelperReference?>,
              private val end: ObservableState<HelperReference?>,
    ) : Function2<ValueChecker, Int, Unit> {
         override fun invoke(p1: ValueChecker, p2: Int) {
            // nothing changed and the composer may skip this group
            if ((p2 and 3) == 2 && (p1 as ComposerRuntime).isSkipping) {
               p1.skipToGroupEnd()
               return
            }
            contentTracker.value = Unit
            if (compositionSource.value == CompositionSource.Unknown) {
               compositionSource.value = CompositionSource.Content
            }

            // The reset comes before both createRef calls, so each pass builds its references from
            // a cleared scope, with the icon's reference first and the label's second.
            scope.reset()
            val layoutScope = scope
            val composer = p1 as ComposerRuntime

            composer.startReplaceableGroup(-108059900)
            val flowTrackingKeys = layoutScope.createRef()

            val iconText = stringRes(composer, R.string.icon_check)
            val iconColor = colorRes(composer, ComposeR.color.green)
            val iconFont = solidIcons
            val iconSize = dimenToDp(composer, R.dimen.M).toTextUnit(4294967296L)
            val emptyModifier = UiModifier.Companion
            val iconModifier = LayoutModifiers.alignVerticalGroup(LayoutModifiers.alignVertical(emptyModifier, null, 3))
            var iconConstraints = composer.rememberedValue()
            // Placeholders.EMPTY means nothing is stored yet; the icon constraints take no
            // reference, so they are stored once and reused on every later pass.
            if (iconConstraints === Placeholders.EMPTY) {
               iconConstraints = CheckIconConstraints.INSTANCE
               composer.updateRememberedValue(iconConstraints)
            }
            StyledText(
              iconText, ConstrainedLayoutScope.constrainAs(iconModifier, flowTrackingKeys, iconConstraints as Function1<ConstraintBlockScope, Unit>),
              iconColor, iconSize, null, null,
              iconFont, 0L, null,
              IntBox(IntBox.defaultValue), 0L, 0, false,
                 0, 0, null,
              composer, 0, 0, 260968
            )

            val activatedText = stringRes(composer, R.string.gift_card_activated)
            val labelSize = dimenToDp(composer, R.dimen.M).toTextUnit(4294967296L)
            val labelModifier = LayoutModifiers.alignVerticalGroup(LayoutModifiers.alignVertical(emptyModifier, null, 3))
            val flowTrackingKeys1 = layoutScope.createRef()
            // The label's AnchoredConstraints capture the icon reference, so they are rebuilt when
            // that reference differs from the last pass, not only when the slot is empty.
            val refChanged = composer.changed(flowTrackingKeys)
            var labelConstraints = composer.rememberedValue()
            if (refChanged || labelConstraints === Placeholders.EMPTY) {
               labelConstraints = AnchoredConstraints(flowTrackingKeys, 24.toByte())
               composer.updateRememberedValue(labelConstraints)
            }

            StyledText(
              activatedText, taggedForTest(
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

            // Using or rather than || runs both changedInstance checks on every pass; the effect
            // lambda is rebuilt when either the scope or the channel instance differs.
            val effectChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
            var helperEffect = composer.rememberedValue()
            if (effectChanged || helperEffect === Placeholders.EMPTY) {
               // Worked case: with start and end both null, the new reference goes into start and
               // then end. On a later run with both set, the reference is sent on the channel. If
               // only one is null, both are overwritten.
               helperEffect = {
                  val id = scope.helperState.nextId()
                  val constraintReference = HelperReference(id)
                  if (start.value == null || end.value == null) {
                     start.value = constraintReference
                     end.value = start.value
                  } else {
                     channel.send(constraintReference)
                  }
               }
               composer.updateRememberedValue(helperEffect)
            }
            sideEffect(
               helperEffect as Function0<Unit>,
               composer
            )
        }
}
