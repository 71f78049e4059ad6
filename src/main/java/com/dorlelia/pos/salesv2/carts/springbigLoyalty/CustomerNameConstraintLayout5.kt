/*
 * Draws the same customer row as CustomerNameConstraintLayout1: a glyph for the customer type,
 * then the customer name constrained against the glyph's reference, both in the theme text color.
 * Before drawing, it writes only contentTracker. It has no composition source, no start or end
 * state, no channel and no side-effect lambda, so it creates no constraint references beyond the
 * two it lays out.
 */
package com.dorlelia.pos.salesv2.carts.springbigLoyalty

import com.dorlelia.pos.R
import unnamed.BaseNode
import unnamed.CartLineAccessor
import unnamed.ChoiceDispatcher
import unnamed.ComposeScope3
import unnamed.IconConstraints
import androidx.compose.ui.Modifier as Modifier2
import kotlin.Function0 as NoArgFunction
import unnamed.NodeInvalidator
import unnamed.Placeholders
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.RecordStatus
import unnamed.Text2
import unnamed.ValueChecker
import kotlin.jvm.functions.Function1 as g74
import unnamed.iab
import unnamed.n14
import kotlin.jvm.functions.Function2 as r74
import unnamed.w37
import unnamed.x84

class CustomerNameConstraintLayout5(
    private val contentTracker: w37<Unit>,
    private val scope: ComposeScope3,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val customerType: RecordStatus,
    private val customerName: String,
) : r74<ValueChecker, Int, Unit> {
    override fun invoke(
        composer: ValueChecker,
        changed: Int,
    ) {
        // The early return happens only when the low two bits of changed are 2 and H() returns
        // true. In that case contentTracker is not written and nothing is drawn.
        if ((changed and 3) == 2) {
            val composerImpl = composer as x84
            if (composerImpl.H()) {
                composerImpl.Z()
                return
            }
        }
        contentTracker.value = Unit
        // The reset precedes both insets() calls, so both references come after it.
        scope.reset()
        val layoutScope = scope
        val composerImpl = composer as x84
        composerImpl.f0(-1574310585)
        val iconRef =
            layoutScope.insets()
        val type = customerType
        val text =
            when (type) {
                // Company shows icon_company; Individual and Guest share icon_user.
                RecordStatus.Company -> R.string.icon_company
                RecordStatus.Individual,
                RecordStatus.Guest,
                -> R.string.icon_user
            }
        val iconText =
            CartLineAccessor.resolveString(composerImpl, text)
        val iconColor = PosTheme.getColors(composerImpl).text
        val iconSize =
            BaseNode.pack(
                NodeInvalidator.dimenToDp(composerImpl, R.dimen.M),
                4294967296L,
            )
        // IconConstraints is used and passed to p0 only when the value read back equals
        // Placeholders.EMPTY.
        var iconConstraints = composerImpl.T()
        if (iconConstraints == Placeholders.EMPTY) {
            iconConstraints = IconConstraints
            composerImpl.p0(iconConstraints)
        }
        Text2.Text(
            text = iconText,
            modifier =
                ComposeScope3.applyTo(
                    Modifier2.Companion,
                    iconRef,
                    iconConstraints as g74<*, *>,
                ),
            color = iconColor,
            fontSize = iconSize,
            fontWeight = null,
            fontStyle = null,
            fontFamily = iab.b,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            style = null,
            composer = composerImpl,
            changed = 0,
            mask0 = 0,
            mask1 = 261992,
        )
        val nameRef = layoutScope.insets()
        val nameColor = PosTheme.getColors(composerImpl).text
        val nameStyle = PosTheme.getTypography(composerImpl).text
        val nameWeight = n14.g
        // The tag "CustomerNameTextView" is the same one CustomerNameConstraintLayout1 uses for
        // the name text.
        val taggedModifier = ChoiceDispatcher.testTag(Modifier2.Companion, "CustomerNameTextView")
        val iconRefChanged = composerImpl.j(iconRef)
        var nameConstraints = composerImpl.T()
        // The name's constraints capture iconRef, so they are rebuilt when j(iconRef) is true, not
        // only when the slot is EMPTY.
        if (iconRefChanged || nameConstraints == Placeholders.EMPTY) {
            nameConstraints = ReceiptSectionRenderer(iconRef, 14.toByte())
            composerImpl.p0(nameConstraints)
        }
        Text2.Text(
            text = customerName,
            modifier =
                ComposeScope3.applyTo(
                    taggedModifier,
                    nameRef,
                    nameConstraints as g74<*, *>,
                ),
            color = nameColor,
            fontSize = 0L,
            fontWeight = nameWeight,
            fontStyle = null,
            fontFamily = null,
            letterSpacing = 0L,
            textDecoration = null,
            textAlign = null,
            lineHeight = 0L,
            overflow = 0,
            softWrap = false,
            maxLines = 0,
            minLines = 0,
            style = nameStyle,
            composer = composerImpl,
            changed = 1572864,
            mask0 = 0,
            mask1 = 131000,
        )
        composerImpl.s(false)
    }
}
