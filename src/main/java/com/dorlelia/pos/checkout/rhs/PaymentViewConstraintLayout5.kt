/*
 * Draws one payment row inside a ConstraintLayout: the payment method name, the total charged
 * (amount plus tip) and a full-width divider, plus a remove icon, a card type label, the last-four
 * digits and an including-tip note when the payment's kind and values call for them. The typed
 * invoke(Composer, Int) holds the body, and the two-argument override only unpacks its untyped
 * arguments into it. Refs for the optional pieces are kept in Ref.ObjectRef holders that are
 * created empty, filled only when that piece is drawn, and handed to neighbouring constraint
 * objects. Each optional piece has its own replace group, and the branch that draws nothing opens
 * an empty group with a different key, so both branches leave matching group structure in the
 * composer.
 */
package com.dorlelia.pos.checkout.rhs

import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer as ActiveComposer
import unnamed.shouldSkip
import unnamed.endGroup
import unnamed.EMPTY
import unnamed.OrderPrintUtils
import unnamed.StringUtils
import kotlin.Function2 as BinaryFunction
import unnamed.ItemDescription as CardPayment
import unnamed.Clickables
import com.dorlelia.pos.checkout.rhs.ComposableFunction as ClickCallback
import unnamed.ComposeTracing
import unnamed.ComposerCompanion
import com.dorlelia.pos.checkout.rhs.PaymentDetailConstraints as DetailConstraints
import unnamed.ResourceValues as DimenResources
import unnamed.DividerConstraints
import unnamed.Dividers
import unnamed.DollarValue
import unnamed.DpValues
import unnamed.UnknownPaymentMethod as DraftPayment
import unnamed.ItemAttribute as ExternalCardPayment
import unnamed.AppTheme
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import unnamed.plainLayoutScope
import unnamed.ItemReferenceCode as LinkedCardPayment
import unnamed.ItemName as LockedAccountPayment
import unnamed.HeaderEntry as LockedPayment
import unnamed.SpacerEntry as LockedReferencePayment
import unnamed.DividerEntry as ManualPayment
import unnamed.DecimalConverter
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import unnamed.PaddingModifiers as Paddings
import unnamed.PaymentResult
import com.dorlelia.pos.checkout.rhs.PaymentRowConstraints
import com.dorlelia.pos.checkout.rhs.PaymentValueConstraints
import unnamed.Payments
import unnamed.LineBreakEntry as PendingPayment
import unnamed.PosTheme
import unnamed.BlankEntry as QueuedPayment
import unnamed.ReceiptSectionRenderer as RefConstraint
import unnamed.FooterEntry as RemovablePayment
import unnamed.OnlinePayment as RemovableReferencePayment
import unnamed.SizeModifiers
import unnamed.ItemNote as StoredCardPayment
import unnamed.StringJoins
import unnamed.StringResources
import unnamed.AdyenOnlinePayment as TerminalCardPayment
import unnamed.TestTags
import unnamed.TextComponents
import unnamed.TextOverflows
import unnamed.TextUnits
import androidx.compose.ui.Modifier as UiModifier
import kotlin.Function1 as UnaryFunction
import kotlin.Unit as UnitValue
import androidx.compose.runtime.Composer
import unnamed.Unreachable as WhenErrors

/**
 * payment decides which pieces appear. remainingBalance decides whether the remove icon is shown.
 * onDeleteClick is wrapped together with the payment into the icon's click callback. getCardType
 * turns a card code into a label, or into null.
 */
class PaymentViewConstraintLayout5(
    private val contentTracker: MutableState<UnitValue>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: NoArgFunction<Any?>,
    private val payment: PaymentResult,
    private val remainingBalance: DollarValue,
    private val onDeleteClick: UnaryFunction<Any?, Any?>,
    private val getCardType: UnaryFunction<Any?, Any?>
) : Lambda<Any?>(2), BinaryFunction<Any?, Any?, Any?> {

    fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer reports it may skip, the whole
        // body is skipped to the end of its group and nothing below runs.
        if ((changed and 3) == 2) {
            val skipComposer = composer
            if (skipComposer.shouldSkip()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val traceMarker = ComposeTracing.MARKER
        // Written on every content pass, so anything that reads this state can see that the
        // content was composed again.
        contentTracker.value = UnitValue
        // Clears the scope's references before this pass creates its own refs, so refs from an
        // earlier pass do not pile up.
        scope.reset()
        val layoutScope = scope
        val active = composer
        active.startReplaceGroup(-1709336217)
        val current = payment
        // Only some payment kinds can be removed from the list
        val removable: Boolean
        // Eight kinds count as not removable and six further kinds as removable; a payment of any
        // other kind reaches noBranchMatched instead.
        if (current !is LockedReferencePayment && current !is LockedAccountPayment && current !is CardPayment &&
            current !is TerminalCardPayment && current !is LinkedCardPayment && current !is StoredCardPayment &&
            current !is ExternalCardPayment && current !is LockedPayment
        ) {
            if (current !is RemovableReferencePayment && current !is RemovablePayment && current !is ManualPayment &&
                current !is PendingPayment && current !is DraftPayment && current !is QueuedPayment
            ) {
                WhenErrors.noBranchMatched()
                return
            }
            removable = true
        } else {
            removable = false
        }
        val refOwner = layoutScope.createRefs().let { layoutScope }
        val nameRef = refOwner.createRef()
        val valueRef = refOwner.createRef()
        val dividerRef = refOwner.createRef()
        // Stays null unless the remove icon is drawn; the name's constraints get the holder, not a
        // ref.
        val deleteIconRef = Ref.ObjectRef<ConstrainedLayoutReference?>()
        val balance = remainingBalance
        val balanceSign = balance.compareTo(DollarValue.ZERO)
        // The icon needs both a positive balance and a removable kind: a ManualPayment with 5.00
        // still due gets the icon, while the same payment with 0.00 due, or any card payment, does
        // not.
        if (balanceSign > 0 && removable) {
            active.startReplaceGroup(-1708625233)
            deleteIconRef.element = layoutScope.createRef()
            val icon = StringResources.stringResource(active, R.string.icon_times_circle)
            val iconColor = PosTheme.colors(active).outline
            val iconSize = TextUnits.pack(DimenResources.dimensionResource(active, R.dimen.M), 4294967296L)
            val iconFont = AppTheme.iconFont
            val tagged = TestTags.testTag(UiModifier.EMPTY, "RemovePaymentFromInvoice")
            // The click callback is rebuilt when the payment or the onDeleteClick instance
            // changes, or when nothing is remembered yet; otherwise the stored one is reused.
            val deleteChanged = active.changedInstance(onDeleteClick)
            val clickChanged = active.changed(payment) or deleteChanged
            var onClick = active.rememberedValue()
            if (clickChanged || onClick == ComposerCompanion.EMPTY) {
                onClick = ClickCallback(onDeleteClick, payment, 6.toByte())
                active.updateRememberedValue(onClick)
            }
            val clickable = Clickables.clickable(15, onClick as NoArgFunction<Any?>, tagged, null, false)
            val iconRef = deleteIconRef.element
            val dividerChanged = active.changedInstance(dividerRef)
            var iconConstraints = active.rememberedValue()
            // The icon's constraint object is keyed only on the divider ref, because that is the
            // only ref it receives.
            if (dividerChanged || iconConstraints == ComposerCompanion.EMPTY) {
                iconConstraints = RefConstraint(dividerRef, 2.toByte())
                active.updateRememberedValue(iconConstraints)
            }
            TextComponents.text(
                icon, plainLayoutScope.constrainAs(clickable, iconRef, iconConstraints as UnaryFunction<Any?, Any?>), iconColor,
                iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null, active, 0, 0, 261992
            )
            active.endGroup(false)
        } else {
            // An empty group is kept on this branch so that it matches the group opened when the
            // icon is drawn.
            active.startReplaceGroup(-1707699790)
            active.endGroup(false)
        }
        // Filled only if a card type label is drawn further down, but already given to the name
        // and value constraints here.
        val cardTypeRef = Ref.ObjectRef<ConstrainedLayoutReference?>()
        val nameColor = PosTheme.colors(active).onSurface
        val nameStyle = PosTheme.typography(active).bodyMedium
        // The name is one line taken from the payload's paymentMethod and is cut with an ellipsis
        // when it is too long.
        val name = OrderPrintUtils.getPayload(payment).paymentMethod
        val nameOverflow = TextOverflows.ELLIPSIS
        val modifierBase = UiModifier.EMPTY
        TextComponents.text(
            name,
            plainLayoutScope.constrainAs(
                TestTags.testTag(modifierBase, "PaymentName"), nameRef,
                PaymentRowConstraints(deleteIconRef, valueRef, cardTypeRef, dividerRef, 0.toByte())
            ),
            nameColor, 0L, null, null, null, 0L, null, null, 0L, nameOverflow.toInt(), false, 1, 0, nameStyle, active,
            0, 24960, 110584
        )
        // The tip is folded into the total: an amount of 20.00 with a 3.00 tip is formatted from
        // 23.00, and a missing tip counts as zero.
        val amount = OrderPrintUtils.getPayload(payment).amount.value
        val tip = OrderPrintUtils.getPayload(payment).tipAmount
        val tipAmount = tip?.value ?: com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO
        val amountText = StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(amount.add(tipAmount)))
        val valueColor = PosTheme.colors(active).onSurface
        val valueStyle = PosTheme.typography(active).bodyMedium
        TextComponents.text(
            amountText,
            plainLayoutScope.constrainAs(
                TestTags.testTag(modifierBase, "PaymentValue"), valueRef,
                PaymentValueConstraints(cardTypeRef, dividerRef, 0.toByte())
            ),
            valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, active, 0, 0, 131064
        )
        val cardPayment = payment
        // Only the five card kinds ask getCardType for a label, using their cardCode; every other
        // kind has no label.
        val cardType: String? = when (cardPayment) {
            is CardPayment -> getCardType.invoke(cardPayment.cardCode) as String?
            is TerminalCardPayment -> getCardType.invoke(cardPayment.cardCode) as String?
            is LinkedCardPayment -> getCardType.invoke(cardPayment.cardCode) as String?
            is StoredCardPayment -> getCardType.invoke(cardPayment.cardCode) as String?
            is ExternalCardPayment -> getCardType.invoke(cardPayment.cardCode) as String?
            else -> null
        }
        val tipRef = Ref.ObjectRef<ConstrainedLayoutReference?>()
        if (cardType == null) {
            active.startReplaceGroup(-1705046346)
            active.endGroup(false)
        } else {
            active.startReplaceGroup(-1705046345)
            // This is the only place cardTypeRef is filled, so it stays null for payments with no
            // card type.
            cardTypeRef.element = layoutScope.createRef()
            val cardTypeColor = PosTheme.colors(active).onSurface
            val cardTypeSize = TextUnits.sp(12)
            val cardTypeModifier = plainLayoutScope.constrainAs(
                TestTags.testTag(modifierBase, "CardType"), cardTypeRef.element,
                DetailConstraints(nameRef, tipRef, dividerRef)
            )
            TextComponents.text(
                cardType, cardTypeModifier, cardTypeColor, cardTypeSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, active, 24576, 0, 262120
            )
            active.endGroup(false)
        }
        val digitsPayment = payment
        // Eight kinds carry lastFour. This list differs from the card type list:
        // LockedAccountPayment, LockedReferencePayment and RemovableReferencePayment can show
        // digits without a card type.
        val lastFour: String? = when (digitsPayment) {
            is LockedAccountPayment -> digitsPayment.lastFour
            is CardPayment -> digitsPayment.lastFour
            is TerminalCardPayment -> digitsPayment.lastFour
            is LinkedCardPayment -> digitsPayment.lastFour
            is StoredCardPayment -> digitsPayment.lastFour
            is ExternalCardPayment -> digitsPayment.lastFour
            is LockedReferencePayment -> digitsPayment.lastFour
            is RemovableReferencePayment -> digitsPayment.lastFour
            else -> null
        }
        if (lastFour == null) {
            active.startReplaceGroup(-1703560206)
            active.endGroup(false)
        } else {
            active.startReplaceGroup(-1703560205)
            val lastFourRef = layoutScope.createRef()
            // With a label shown, the digits are joined to it: a label of Visa and digits 1234
            // read as Visa, then " - 1234"; with no label only 1234 is shown.
            val lastFourText = if (cardType != null) " - " + lastFour else lastFour
            val lastFourColor = PosTheme.colors(active).onSurface
            val lastFourSize = TextUnits.sp(12)
            val lastFourModifier = plainLayoutScope.constrainAs(
                TestTags.testTag(modifierBase, "Last4Digits"), lastFourRef,
                PaymentRowConstraints(cardTypeRef, nameRef, tipRef, dividerRef, 1.toByte())
            )
            TextComponents.text(
                lastFourText, lastFourModifier, lastFourColor, lastFourSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, active, 24576, 0, 262120
            )
            active.endGroup(false)
        }
        val tipHolder = OrderPrintUtils.getPayload(payment).tipAmount
        // Nested groups: the outer one tells a missing tip from a present tip, and the inner one
        // tells a positive tip from a zero or negative tip.
        if (tipHolder == null) {
            active.startReplaceGroup(-1702577475)
            active.endGroup(false)
        } else {
            val tipValue = tipHolder.value
            active.startReplaceGroup(-1702577474)
            // A tip of 0.00 draws nothing, so the note appears only when a real tip was added.
            if (tipValue.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO) > 0) {
                active.startReplaceGroup(1281680394)
                // tipRef is filled only here, after the card type and last-four items have already
                // been given its holder.
                tipRef.element = layoutScope.createRef()
                val includingTipRes = R.string.all_including_tip
                val tipAmountText = StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(tipValue))
                val tipText = StringResources.formatted(includingTipRes, arrayOf<Any>(tipAmountText), active)
                val tipColor = PosTheme.colors(active).onSurface
                val tipSize = TextUnits.sp(12)
                val tagged = TestTags.testTag(modifierBase, "IncludingTip")
                val dpCompanion = DpValues.companion
                val tipModifier = plainLayoutScope.constrainAs(
                    Paddings.paddingWithDefaults(tagged, 15.0f, 0.0f, 0.0f, 0.0f, 14), tipRef.element,
                    DetailConstraints(cardTypeRef, nameRef, dividerRef, 1.toByte())
                )
                TextComponents.text(
                    tipText, tipModifier, tipColor, tipSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, active, 24576, 0, 262120
                )
                active.endGroup(false)
            } else {
                active.startReplaceGroup(1282679834)
                active.endGroup(false)
            }
            active.endGroup(false)
        }
        val dividerColor = PosTheme.colors(active).outline
        val dividerDp = DpValues.companion
        val dividerModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0f)
        // No key is checked here, so the divider's constraint object is stored on the first pass
        // and reused on every later pass.
        var dividerConstraints = active.rememberedValue()
        if (dividerConstraints == ComposerCompanion.EMPTY) {
            dividerConstraints = DividerConstraints
            active.updateRememberedValue(dividerConstraints)
        }
        Dividers.horizontalDivider(
            plainLayoutScope.constrainAs(dividerModifier, dividerRef, dividerConstraints as UnaryFunction<Any?, Any?>), 0.0f,
            dividerColor, active, 0, 2
        )
        // Closes the replace group opened at the start of the body.
        active.endGroup(false)
    }

    /**
     * Casts the first argument to a Composer and the second to a Number, then calls the typed
     * body; a wrongly typed argument throws a cast error.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return UnitValue
    }
}
