/*
 * Composes the same icon-and-name customer row as CustomerNameLayoutContent, with the same skip
 * check, remembered constraint blocks and replace group, but writes no composition source and
 * registers no side effect. Each non-skipped pass resets the scope, then creates the icon ref
 * before the name ref, since the name's constraint block is built from the icon ref.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import unnamed.BaseNode
import unnamed.CartLineAccessor
import unnamed.ChartInsets
import unnamed.ColorDefaults
import unnamed.ColorKey
import unnamed.ComposeFunctionUtils
import unnamed.ComposeHelpers3
import unnamed.ComposeScope
import unnamed.ComposerSession
import unnamed.FontWeightValue
import unnamed.IconConstrainBlock
import unnamed.IconResource
import androidx.compose.ui.Modifier
import unnamed.MutableValue
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.RecordStatus
import unnamed.Text2
import unnamed.TextStyleHolder
import unnamed.TypographyTokens
import unnamed.ValueChecker

class CustomerNameLayoutHelpersContent(
    private val contentTracker: MutableValue<Unit>,
    private val scope: ComposeScope,
    private val onHelpersChanged: () -> Unit,
    private val customerType: RecordStatus,
    private val customerName: String
) : Lambda<Unit>(2), (ValueChecker, Int) -> Unit {
    override fun invoke(composer: ValueChecker, changed: Int) {
        // changed = 2 or 6 pass the mask test and skip when the composer is skipping; changed = 0
        // or 1 never skip and always compose both texts.
        if ((changed and 0x3) == 0x2) {
            val skippingSession: ComposerSession = composer as ComposerSession
            if (skippingSession.isSkipping()) {
                skippingSession.skipToGroupEnd()
                return
            }
        }

        val colorKey: ColorKey = ColorDefaults.defaultKey
        this.contentTracker.value = Unit
        this.scope.reset()
        val session: ComposerSession = composer as ComposerSession
        session.startReplaceGroup(-1387159830)
        val iconRef: ChartInsets = this.scope.createRef()
        // Exhaustive when over RecordStatus: a new status value will not compile here until it is
        // given a glyph resource.
        val iconTextRes: Int = when (customerType) {
            RecordStatus.Company -> R.string.icon_company
            RecordStatus.Individual, RecordStatus.Guest -> R.string.icon_user
        }

        val iconText: String = CartLineAccessor.resourceText(session, iconTextRes)
        val iconColor: Long = PosTheme.getColors(session).onSurface
        // 4294967296L marks the packed text unit as sp
        val iconSize: Long = BaseNode.textUnit(ComposeHelpers3.dimension(session, R.dimen.M), 4294967296L)
        val iconFont: IconResource = TypographyTokens.solidIcons
        val modifierCompanion = Modifier.Companion
        var iconConstraints: Any? = session.rememberedValue()
        val empty = ValueChecker.empty
        // Stored once while the slot is empty; the shared INSTANCE needs no later replacement.
        if (iconConstraints === empty) {
            iconConstraints = IconConstrainBlock.INSTANCE
            session.updateRememberedValue(iconConstraints)
        }

        Text2.render(
            iconText,
            ComposeScope.constrain(modifierCompanion, iconRef, iconConstraints as (Any?) -> Unit),
            iconColor,
            iconSize,
            null,
            null,
            iconFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            session,
            0,
            0,
            261992
        )
        val nameRef: ChartInsets = this.scope.createRef()
        val nameColor: Long = PosTheme.getColors(session).onSurface
        val nameStyle: TextStyleHolder = PosTheme.getSpacing(session).bodyMedium
        val nameWeight: FontWeightValue = FontWeightValue.light
        // The CustomerNameTextView tag goes on the name text only, not on the icon.
        val taggedModifier: Modifier = ComposeFunctionUtils.testTag(modifierCompanion, "CustomerNameTextView")
        // Read before the name block is remembered, so that a changed iconRef forces a fresh block
        // pointing at the new ref.
        val iconRefChanged: Boolean = session.changed(iconRef)
        var nameConstraints: Any? = session.rememberedValue()
        if (iconRefChanged || nameConstraints === empty) {
            nameConstraints = ReceiptSectionRenderer(iconRef, 11.toByte())
            session.updateRememberedValue(nameConstraints)
        }

        val nameModifier: Modifier = ComposeScope.constrain(taggedModifier, nameRef, nameConstraints as (Any?) -> Unit)
        Text2.render(
            customerName,
            nameModifier,
            nameColor,
            0L,
            null,
            nameWeight,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            nameStyle,
            session,
            1572864,
            0,
            131000
        )
        // Ends the group opened by startReplaceGroup; the early skip return comes before that
        // start, so no path leaves the group open.
        session.end(false)
    }
}
