/*
 * Composes a customer row of an icon glyph and a name as two constrained Text2 calls in a
 * constraint scope, then registers a side effect that records the scope's layout state. Each
 * non-skipped pass resets the scope, creates the icon ref and then the name ref, and remembers the
 * constraint blocks that tie the name to the icon. The side effect, CustomerNameHelpersUpdate,
 * seeds start and end with the first captured snapshot and sends later snapshots through the
 * update channel.
 */
package com.dorlelia.pos.checkout.rhs.loyalty.springbig

import androidx.constraintlayout.compose.CompositionSource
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
import unnamed.RememberHelpers
import unnamed.ScopeSnapshot
import unnamed.Text2
import unnamed.TextStyleHolder
import unnamed.TypographyTokens
import unnamed.UpdateChannel
import unnamed.ValueChecker
import unnamed.ValueRef

class CustomerNameLayoutContent(
    private val contentTracker: MutableValue<Unit>,
    private val compositionSource: ValueRef<CompositionSource>,
    private val scope: ComposeScope,
    private val channel: UpdateChannel,
    private val start: MutableValue<ScopeSnapshot?>,
    private val end: MutableValue<ScopeSnapshot?>,
    private val customerType: RecordStatus,
    private val customerName: String
) : Lambda<Unit>(2), (ValueChecker, Int) -> Unit {
    override fun invoke(composer: ValueChecker, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer reports skipping:
        // changed = 6 gives 6 and 3 = 2 and may skip, while changed = 1 gives 1 and renders.
        if ((changed and 0x3) == 0x2) {
            val skippingSession: ComposerSession = composer as ComposerSession
            if (skippingSession.isSkipping()) {
                skippingSession.skipToGroupEnd()
                return
            }
        }

        val colorKey: ColorKey = ColorDefaults.defaultKey
        this.contentTracker.value = Unit
        // Moves the source from Unknown to Content; a source already set to anything else is kept.
        if (this.compositionSource.value === CompositionSource.Unknown) {
            this.compositionSource.value = CompositionSource.Content
        }

        this.scope.reset()
        val session: ComposerSession = composer as ComposerSession
        session.startReplaceGroup(-1387159830)
        val iconRef: ChartInsets = this.scope.createRef()
        // As a when used for a value, this must cover every RecordStatus; Individual and Guest
        // share the user glyph, and Company alone gets the company glyph.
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
        // The icon block is one shared instance, so it is stored only while the slot is empty and
        // never replaced.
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
        val taggedModifier: Modifier = ComposeFunctionUtils.testTag(modifierCompanion, "CustomerNameTextView")
        val iconRefChanged: Boolean = session.changed(iconRef)
        var nameConstraints: Any? = session.rememberedValue()
        // The name's block is built from iconRef, so it is rebuilt whenever the composer reports
        // iconRef changed, not only on the first pass, keeping the name placed against the current
        // icon ref.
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
        // Closes the group opened by startReplaceGroup; no return lies between the two, so they
        // stay paired.
        session.end(false)
        // Non-short-circuit or makes both changedInstance checks run on every pass, even when the
        // scope check already reports a change.
        val helpersChanged: Boolean = session.changedInstance(this.scope) or session.changedInstance(this.channel)
        var onHelpersChanged: Any? = session.rememberedValue()
        // start and end go in as holders, so only a new scope or channel instance, or an empty
        // slot, calls for a new callback.
        if (helpersChanged || onHelpersChanged === empty) {
            onHelpersChanged = CustomerNameHelpersUpdate(this.scope, this.start, this.end, this.channel)
            session.updateRememberedValue(onHelpersChanged)
        }

        RememberHelpers.sideEffect(onHelpersChanged as () -> Unit, session)
    }
}

class CustomerNameHelpersUpdate(
    private val scope: ComposeScope,
    private val start: MutableValue<ScopeSnapshot?>,
    private val end: MutableValue<ScopeSnapshot?>,
    private val channel: UpdateChannel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val snapshot = ScopeSnapshot(scope.state.capture())
        // Both holders must be non-null to send; if only one is set, say end was cleared, both are
        // reseeded with the new snapshot and nothing is sent.
        if (start.value != null && end.value != null) {
            channel.send(snapshot)
            return
        }
        start.value = snapshot
        end.value = start.value
    }
}
