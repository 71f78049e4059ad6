@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.CompositionSource
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.AdyenOnlinePayment
import unnamed.BaseNode
import unnamed.BlankEntry
import kotlinx.coroutines.channels.Channel
import unnamed.ChoiceDispatcher
import unnamed.Clickables
import unnamed.ComposableFunction
import unnamed.ComposeFunctionUtils
import unnamed.ComposeHelpers3
import unnamed.ComposeState
import unnamed.ComposerImpl
import unnamed.ConstrainedRef
import unnamed.DecimalConverter
import unnamed.DividerConstraints
import unnamed.DividerEntry
import unnamed.Dividers
import unnamed.DollarValue
import unnamed.HeaderEntry
import unnamed.IconResource
import unnamed.ItemAttribute
import unnamed.ItemDescription
import unnamed.ItemName
import unnamed.ItemNote
import unnamed.ItemReferenceCode
import unnamed.LineBreakEntry
import androidx.compose.ui.Modifier as Modifier2
import unnamed.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Function1 as OneArgFunction
import unnamed.OnlinePayment
import unnamed.PaymentDetailConstraints
import unnamed.PaymentExtensions
import unnamed.PaymentResult
import unnamed.PaymentRowConstraints
import unnamed.PaymentValueConstraints
import unnamed.PosTheme
import unnamed.RefConstraint
import unnamed.RemovableEntry
import unnamed.ScopeHolder
import unnamed.SharedUtils
import unnamed.Sizes
import unnamed.SpacerEntry
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.TextOverflowModes
import kotlin.Function2 as TwoArgFunction
import unnamed.TypographyTokens
import kotlin.Unit as Unit2
import unnamed.UnknownPaymentMethod
import unnamed.Unreachable
import unnamed.ValueChecker
import unnamed.ValueHolder5

/**
 * Composable body of one payment row. It lays out the name, the value, an optional delete icon,
 * the card type, the last four digits, the tip line and a divider, then registers a layout side
 * effect.
 */
class CheckoutCartContentV2ViewKtPaymentViewConstraintLayout1(
    private val contentTracker: MutableState<Unit2>,
    private val compositionSource: ValueHolder5<CompositionSource>,
    private val scope: ScopeHolder,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val payment: PaymentResult,
    private val remainingBalance: DollarValue,
    private val onDeleteClick: OneArgFunction<Any?, Any?>,
    private val getCardType: OneArgFunction<Any?, Any?>,
) : Lambda<Any?>(2), TwoArgFunction<Any?, Any?, Any?> {

    fun invoke(composer: ComposeState, changed: Int) {
        // The pass is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping. Any other value always runs the full body.
        if ((changed and 3) == 2) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        contentTracker.value = Unit2
        val source = compositionSource
        // Unknown is promoted to Content only once. Any other source is left as it is.
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }
        // Reset before any ref is created in this pass.
        scope.reset()
        val layoutScope = scope
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(-1709336217)
        val currentPayment = payment
        // Only the second group of payment kinds may be removed from the invoice
        val canRemove: Boolean
        if (currentPayment !is SpacerEntry && currentPayment !is ItemName && currentPayment !is ItemDescription &&
            currentPayment !is AdyenOnlinePayment && currentPayment !is ItemReferenceCode &&
            currentPayment !is ItemNote && currentPayment !is ItemAttribute && currentPayment !is HeaderEntry
        ) {
            if (currentPayment !is OnlinePayment && currentPayment !is RemovableEntry &&
                currentPayment !is DividerEntry && currentPayment !is LineBreakEntry &&
                currentPayment !is UnknownPaymentMethod && currentPayment !is BlankEntry
            ) {
                // A payment type outside both groups is treated as unreachable.
                Unreachable.noWhenBranchMatched()
                return
            }
            canRemove = true
        } else {
            canRemove = false
        }
        val refsScope = layoutScope.createRefs().scope as ScopeHolder
        val nameRef = refsScope.createRef()
        val valueRef = refsScope.createRef()
        val dividerRef = refsScope.createRef()
        val deleteRef = Ref.ObjectRef<ConstrainedRef>()
        val balance = remainingBalance
        val balanceComparison = balance.compareTo(DollarValue.ZERO)
        // The icon appears only when the balance is strictly above zero and the payment is
        // removable. Otherwise deleteRef.element stays null for the name constraints. Both
        // branches open a replace group with its own key, so the slot table lines up whichever
        // branch runs.
        if (balanceComparison > 0 && canRemove) {
            composerImpl.startReplaceGroup(-1708625233)
            deleteRef.element = layoutScope.createRef()
            val iconText = StringResources.createStringResource(composerImpl, R.string.icon_times_circle)
            val iconColor = PosTheme.colors(composerImpl).onSurface
            // 4294967296L is the sp unit flag of a packed text unit
            val iconSize = ChoiceDispatcher.pack(ComposeHelpers3.dimension(composerImpl, R.dimen.M), 4294967296L)
            val iconFont = TypographyTokens.iconFontFamily
            val taggedModifier = ComposeFunctionUtils.testTag(Modifier2.Companion, "RemovePaymentFromInvoice")
            // The click action is rebuilt only when payment or onDeleteClick changes. Otherwise
            // the remembered one is reused.
            val deleteChanged = composerImpl.changedInstance(onDeleteClick)
            val changedForDelete = composerImpl.changed(payment) or deleteChanged
            var deleteAction = composerImpl.rememberedValue()
            if (changedForDelete || deleteAction === ValueChecker.Empty) {
                deleteAction = ComposableFunction(onDeleteClick, payment, 6.toByte())
                composerImpl.updateRememberedValue(deleteAction)
            }
            val clickableModifier =
                Clickables.clickable(15, deleteAction as NoArgFunction<Any?>, taggedModifier, null, false)
            val deleteIconRef = deleteRef.element
            val dividerChanged = composerImpl.changedInstance(dividerRef)
            var deleteConstraints = composerImpl.rememberedValue()
            // These constraints are rebuilt only when the dividerRef instance changes.
            if (dividerChanged || deleteConstraints === ValueChecker.Empty) {
                deleteConstraints = RefConstraint(dividerRef, 14.toByte())
                composerImpl.updateRememberedValue(deleteConstraints)
            }
            IconResource.text(
                iconText,
                ScopeHolder.constrainAs(clickableModifier, deleteIconRef, deleteConstraints as OneArgFunction<Any?, Any?>),
                iconColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                composerImpl, 0, 0, 261992,
            )
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1707699790)
            composerImpl.end(false)
        }
        // This is a holder, so constraints built before the card type text can see a ref assigned
        // further down. It stays null when there is no card type.
        val cardTypeRef = Ref.ObjectRef<ConstrainedRef>()
        val nameColor = PosTheme.colors(composerImpl).onSurface
        val nameStyle = PosTheme.typography(composerImpl).bodyMedium
        val paymentName = PaymentExtensions.details(payment).name
        val ellipsis = TextOverflowModes.ELLIPSIS
        val baseModifier = Modifier2.Companion
        IconResource.text(
            paymentName,
            ScopeHolder.constrainAs(
                ComposeFunctionUtils.testTag(baseModifier, "PaymentName"),
                nameRef,
                PaymentRowConstraints(deleteRef, valueRef, cardTypeRef, dividerRef, 0.toByte()),
            ),
            nameColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, nameStyle,
            composerImpl, 0, 24960, 110584,
        )
        val amount = PaymentExtensions.details(payment).amount.value
        val tip = PaymentExtensions.details(payment).tip
        val tipValue = tip?.value ?: BigDecimal.ZERO
        // The tip is taken out of the shown value, and a null tip counts as zero. For example,
        // amount 50.00 with tip 5.00 shows "-" followed by the formatted 45.00.
        val valueText = StringUtils.concat("-", DecimalConverter.format(amount - tipValue))
        val valueColor = PosTheme.colors(composerImpl).onSurface
        val valueStyle = PosTheme.typography(composerImpl).bodyMedium
        IconResource.text(
            valueText,
            ScopeHolder.constrainAs(
                ComposeFunctionUtils.testTag(baseModifier, "PaymentValue"),
                valueRef,
                PaymentValueConstraints(cardTypeRef, dividerRef, 0.toByte()),
            ),
            valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle,
            composerImpl, 0, 0, 131064,
        )
        val paymentForCard = payment
        // Only these five payment kinds can have a card type. All others give null and get no card
        // type text.
        val cardType: String? = when (paymentForCard) {
            is ItemDescription -> getCardType.invoke(paymentForCard.card) as String?
            is AdyenOnlinePayment -> getCardType.invoke(paymentForCard.card) as String?
            is ItemReferenceCode -> getCardType.invoke(paymentForCard.card) as String?
            is ItemNote -> getCardType.invoke(paymentForCard.card) as String?
            is ItemAttribute -> getCardType.invoke(paymentForCard.card) as String?
            else -> null
        }
        // The card type and digit constraints receive this holder before it is set. It is set only
        // when the tip is above zero.
        val tipRef = Ref.ObjectRef<ConstrainedRef>()
        if (cardType == null) {
            composerImpl.startReplaceGroup(-1705046346)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1705046345)
            cardTypeRef.element = layoutScope.createRef()
            val cardColor = PosTheme.colors(composerImpl).onSurface
            val cardFontSize = ChoiceDispatcher.sp(12)
            val cardModifier = ScopeHolder.constrainAs(
                ComposeFunctionUtils.testTag(baseModifier, "CardType"),
                cardTypeRef.element,
                PaymentDetailConstraints(nameRef, tipRef, dividerRef),
            )
            IconResource.text(
                cardType, cardModifier, cardColor, cardFontSize, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composerImpl, 24576, 0, 262120,
            )
            composerImpl.end(false)
        }
        val paymentForDigits = payment
        val lastFourDigits: String? = when (paymentForDigits) {
            is ItemName -> paymentForDigits.lastFourDigits
            is ItemDescription -> paymentForDigits.lastFourDigits
            is AdyenOnlinePayment -> paymentForDigits.lastFourDigits
            is ItemReferenceCode -> paymentForDigits.lastFourDigits
            is ItemNote -> paymentForDigits.lastFourDigits
            is ItemAttribute -> paymentForDigits.lastFourDigits
            is SpacerEntry -> paymentForDigits.lastFourDigits
            is OnlinePayment -> paymentForDigits.lastFourDigits
            else -> null
        }
        if (lastFourDigits == null) {
            composerImpl.startReplaceGroup(-1703560206)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1703560205)
            val digitsRef = layoutScope.createRef()
            // The " - " separator is added only when a card type is shown beside the digits. For
            // example, "1234" with a card type becomes " - 1234", and without one it stays "1234".
            val digitsText = if (cardType != null) " - ".plus(lastFourDigits) else lastFourDigits
            val digitsColor = PosTheme.colors(composerImpl).onSurface
            val digitsFontSize = ChoiceDispatcher.sp(12)
            val digitsModifier = ScopeHolder.constrainAs(
                ComposeFunctionUtils.testTag(baseModifier, "Last4Digits"),
                digitsRef,
                PaymentRowConstraints(cardTypeRef, nameRef, tipRef, dividerRef, 1.toByte()),
            )
            IconResource.text(
                digitsText, digitsModifier, digitsColor, digitsFontSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composerImpl, 24576, 0, 262120,
            )
            composerImpl.end(false)
        }
        val tipAmount = PaymentExtensions.details(payment).tip
        if (tipAmount == null) {
            composerImpl.startReplaceGroup(-1702577475)
            composerImpl.end(false)
        } else {
            val tipAmountValue = tipAmount.value
            composerImpl.startReplaceGroup(-1702577474)
            // A zero or negative tip draws no tip line and leaves tipRef.element null.
            if (tipAmountValue.compareTo(BigDecimal.ZERO) > 0) {
                composerImpl.startReplaceGroup(1281680394)
                tipRef.element = layoutScope.createRef()
                val tipResource = R.string.all_including_tip
                // The tip is shown negated inside the all_including_tip text. For example, tip
                // 5.00 gives "-" followed by the formatted 5.00.
                val formattedTip = StringUtils.concat("-", DecimalConverter.format(tipAmountValue))
                val tipText = StringResources.createFormattedStringResource(
                    tipResource,
                    arrayOf<Any?>(formattedTip),
                    composerImpl,
                )
                val tipColor = PosTheme.colors(composerImpl).onSurface
                val tipFontSize = ChoiceDispatcher.sp(12)
                val tipTagged = ComposeFunctionUtils.testTag(baseModifier, "IncludingTip")
                val tipModifier = ScopeHolder.constrainAs(
                    BaseNode.padding(tipTagged, 15.0F, 0.0F, 0.0F, 0.0F, 14),
                    tipRef.element,
                    PaymentDetailConstraints(cardTypeRef, nameRef, dividerRef, 1.toByte()),
                )
                IconResource.text(
                    tipText, tipModifier, tipColor, tipFontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, 24576, 0, 262120,
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1282679834)
                composerImpl.end(false)
            }
            // This closes the outer tip group. The inner groups close on their own.
            composerImpl.end(false)
        }
        val dividerColor = PosTheme.colors(composerImpl).onSurface
        val dividerModifier = Sizes.fillMaxWidth(baseModifier, 1.0F)
        // The remembered constraints have no key and are created once. DividerConstraints.INSTANCE
        // is the same object on every pass.
        var dividerConstraints = composerImpl.rememberedValue()
        val empty = ValueChecker.Empty
        if (dividerConstraints === empty) {
            dividerConstraints = DividerConstraints.INSTANCE
            composerImpl.updateRememberedValue(dividerConstraints)
        }
        Dividers.divider(
            ScopeHolder.constrainAs(dividerModifier, dividerRef, dividerConstraints as OneArgFunction<Any?, Any?>),
            0.0F, dividerColor, composerImpl, 0, 2,
        )
        // This closes the group opened before canRemove. Every branch above closes its own groups
        // first.
        composerImpl.end(false)
        // The effect is rebuilt only when scope or channel changes. It always captures the current
        // start and end states.
        val scopeOrChannelChanged = composerImpl.changed(scope) or composerImpl.changed(channel)
        var layoutEffect = composerImpl.rememberedValue()
        if (scopeOrChannelChanged || layoutEffect === empty) {
            layoutEffect = CheckoutCartContentV2ViewKtPaymentViewConstraintLayout11(scope, start, end, channel)
            composerImpl.updateRememberedValue(layoutEffect)
        }
        SharedUtils.sideEffect(layoutEffect as NoArgFunction<Any?>, composerImpl)
    }

    /**
     * Generic entry point. It unboxes changed to an Int and always returns Unit2.INSTANCE.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as ComposeState, (changed as Number).toInt())
        return Unit2
    }
}
