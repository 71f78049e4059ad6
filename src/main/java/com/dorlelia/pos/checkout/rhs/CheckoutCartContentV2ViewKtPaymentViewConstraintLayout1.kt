/*
 * Composes one payment row inside a ConstraintLayout. The row holds a remove icon when the balance
 * is above zero and the payment kind allows removal, the payment method name, the amount without
 * tip, an optional card type, optional last four digits, an optional "including tip" line and a
 * full-width divider. Every element takes a reference from the shared layout scope. The optional
 * references are passed to other elements' constraints as Ref.ObjectRef holders that may still be
 * empty when those constraints are built. At the end a remembered side effect receives the scope,
 * the start and end states and the channel.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.dorlelia.pos.checkout.rhs

import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.dorlelia.pos.R
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.AdyenOnlinePayment
import unnamed.AppTheme
import unnamed.BlankEntry
import kotlinx.coroutines.channels.Channel
import unnamed.TextUnits
import unnamed.Clickables
import unnamed.TestTags
import unnamed.ComposeHelpers3
import androidx.compose.runtime.Composer as ComposeState
import androidx.compose.runtime.Composer
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ConstrainedRef
import unnamed.DecimalConverter
import unnamed.DividerConstraints
import unnamed.DividerEntry
import unnamed.Dividers
import unnamed.DollarValue
import unnamed.HeaderEntry
import unnamed.TextComponents as IconResource
import unnamed.ItemAttribute
import unnamed.ItemDescription
import unnamed.ItemName
import unnamed.ItemNote
import unnamed.ItemReferenceCode
import unnamed.LineBreakEntry
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import kotlin.Function0 as NoArgFunction
import kotlin.Function1 as OneArgFunction
import unnamed.OnlinePayment
import unnamed.OrderPrintUtils
import unnamed.PaddingModifiers
import unnamed.PaymentResult
import unnamed.PosTheme
import unnamed.ReceiptSectionRenderer
import unnamed.FooterEntry as RemovableEntry
import androidx.constraintlayout.compose.ConstraintLayoutScope as ScopeHolder
import unnamed.SizeModifiers
import unnamed.SpacerEntry
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.TextOverflows as TextOverflowModes
import kotlin.Function2 as TwoArgFunction
import kotlin.Unit
import unnamed.UnknownPaymentMethod
import unnamed.Unreachable

/**
 * Used as the composable body, called with a composer and change flags. payment and
 * remainingBalance decide which optional elements appear. onDeleteClick and getCardType are caller
 * callbacks. start, end and channel are only handed on to the side effect recorded at the end.
 */
class CheckoutCartContentV2ViewKtPaymentViewConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: MutableState<CompositionSource>,
    private val scope: ScopeHolder,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val payment: PaymentResult,
    private val remainingBalance: DollarValue,
    private val onDeleteClick: OneArgFunction<Any?, Any?>,
    private val getCardType: OneArgFunction<Any?, Any?>,
) : TwoArgFunction<ComposeState, Int, Unit> {

    override fun invoke(composer: ComposeState, changed: Int) {
        // When the low two bits of changed equal 2, no argument changed. If the composer also
        // allows skipping, the whole group is skipped and the previous output is kept.
        if ((changed and 3) == 2) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        // The tracker is written on every composition of the content. Its Unit value carries no
        // data.
        contentTracker.value = Unit
        val source = compositionSource
        // Only an Unknown source is moved to Content. Any source already set is left as it is.
        if (source.value == CompositionSource.Unknown) {
            source.value = CompositionSource.Content
        }
        // The scope is reset before any createRefs call, so this pass starts from a fresh set of
        // references and does not add to the previous one.
        scope.reset()
        val layoutScope = scope
        val composerImpl = composer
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
                // Any payment kind outside both groups goes to Unreachable.noWhenBranchMatched, so
                // every PaymentResult kind drawn here must appear in one of the two checks.
                Unreachable.noWhenBranchMatched()
                return
            }
            canRemove = true
        } else {
            canRemove = false
        }
        // Only the name, value and divider references are always created. The delete, card type,
        // tip and digits references are created only when their element is shown.
        val refsScope = layoutScope.createRefs()
        val nameRef = refsScope.component1()
        val valueRef = refsScope.component2()
        val dividerRef = refsScope.component3()
        // Stays empty unless the remove icon is shown. The name's constraints read it to learn
        // whether an icon exists.
        val deleteRef = Ref.ObjectRef<ConstrainedRef>()
        val balance = remainingBalance
        val balanceComparison = balance.compareTo(DollarValue.ZERO)
        // The icon needs both conditions to hold. For example, a balance of 5.00 with an
        // OnlinePayment shows it, while a balance of 0.00, or any ItemName payment, does not.
        if (balanceComparison > 0 && canRemove) {
            composerImpl.startReplaceGroup(-1708625233)
            deleteRef.element = layoutScope.createRef()
            val iconText = StringResources.string(composerImpl, R.string.icon_times_circle)
            val iconColor = PosTheme.colors(composerImpl).onSurface
            // 4294967296L is the sp unit flag of a packed text unit
            val iconSize = TextUnits.pack(ComposeHelpers3.dimension(composerImpl, R.dimen.M), 4294967296L)
            val iconFont = AppTheme.iconFont
            val taggedModifier = TestTags.testTag(Modifier.Companion, "RemovePaymentFromInvoice")
            // The click action is rebuilt when the payment or the callback instance changes, and
            // on first composition. This keeps the remembered action from calling an old callback
            // or removing an old payment.
            val deleteChanged = composerImpl.changedInstance(onDeleteClick)
            val changedForDelete = composerImpl.changed(payment) or deleteChanged
            var deleteAction = composerImpl.rememberedValue()
            if (changedForDelete || deleteAction === Composer.Empty) {
                deleteAction = ComposableFunction(onDeleteClick, payment, 6.toByte())
                composerImpl.updateRememberedValue(deleteAction)
            }
            val clickableModifier =
                Clickables.clickable(15, deleteAction as NoArgFunction<Any?>, taggedModifier, null, false)
            val deleteIconRef = deleteRef.element
            val dividerChanged = composerImpl.changedInstance(dividerRef)
            var deleteConstraints = composerImpl.rememberedValue()
            // The icon's constraints depend only on the divider reference, so they are remembered
            // with it as the only key.
            if (dividerChanged || deleteConstraints === Composer.Empty) {
                deleteConstraints = ReceiptSectionRenderer(dividerRef, 14.toByte())
                composerImpl.updateRememberedValue(deleteConstraints)
            }
            IconResource.text(
                iconText,
                with(layoutScope) { clickableModifier.constrainAs(deleteIconRef!!, deleteConstraints as (ConstrainScope) -> Unit) },
                iconColor, iconSize, null, null, iconFont, 0L, null, null, 0L, 0, false, 0, 0, null,
                composerImpl, 0, 0, 261992,
            )
            composerImpl.endReplaceGroup()
        } else {
            // The empty replace group in the branch without an icon keeps the group structure
            // parallel between the two cases. The same pattern is used for each optional element
            // below.
            composerImpl.startReplaceGroup(-1707699790)
            composerImpl.endReplaceGroup()
        }
        // Filled only when a card type is shown. The name constraints receive it before that
        // point, possibly still empty.
        val cardTypeRef = Ref.ObjectRef<ConstrainedRef>()
        val nameColor = PosTheme.colors(composerImpl).onSurface
        val nameStyle = PosTheme.typography(composerImpl).bodyMedium
        // The name comes from the payload's paymentMethod and is ellipsized when it overflows.
        val paymentName = OrderPrintUtils.getPayload(payment).paymentMethod
        val ellipsis = TextOverflowModes.ELLIPSIS
        val baseModifier = Modifier.Companion
        IconResource.text(
            paymentName,
            with(layoutScope) { TestTags.testTag(baseModifier, "PaymentName").constrainAs(
                nameRef,
                PaymentRowConstraints(deleteRef, valueRef, cardTypeRef, dividerRef, 0.toByte()),
            ) },
            nameColor, 0L, null, null, null, 0L, null, null, 0L, ellipsis, false, 1, 0, nameStyle,
            composerImpl, 0, 24960, 110584,
        )
        // The shown value excludes the tip, and a missing tip counts as zero. For example, amount
        // 25.00 with tip 5.00 gives 20.00, and 25.00 with no tip stays 25.00, both formatted with
        // the "-" argument.
        val amount = OrderPrintUtils.getPayload(payment).amount.value
        val tip = OrderPrintUtils.getPayload(payment).tipAmount
        val tipValue = tip?.value ?: BigDecimal.ZERO
        val valueText = StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(amount - tipValue))
        val valueColor = PosTheme.colors(composerImpl).onSurface
        val valueStyle = PosTheme.typography(composerImpl).bodyMedium
        IconResource.text(
            valueText,
            with(layoutScope) { TestTags.testTag(baseModifier, "PaymentValue").constrainAs(
                valueRef,
                PaymentValueConstraints(cardTypeRef, dividerRef, 0.toByte()),
            ) },
            valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle,
            composerImpl, 0, 0, 131064,
        )
        val paymentForCard = payment
        // Only the five kinds with a card field call getCardType, and every other kind shows no
        // card type. The result is cast to String?, so the callback must return a String or null.
        val cardType: String? = when (paymentForCard) {
            is ItemDescription -> getCardType.invoke(paymentForCard.card) as String?
            is AdyenOnlinePayment -> getCardType.invoke(paymentForCard.card) as String?
            is ItemReferenceCode -> getCardType.invoke(paymentForCard.card) as String?
            is ItemNote -> getCardType.invoke(paymentForCard.card) as String?
            is ItemAttribute -> getCardType.invoke(paymentForCard.card) as String?
            else -> null
        }
        // Assigned only when a tip above zero is shown. The card type and digits constraints
        // receive it earlier, possibly still empty.
        val tipRef = Ref.ObjectRef<ConstrainedRef>()
        if (cardType == null) {
            composerImpl.startReplaceGroup(-1705046346)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1705046345)
            // The reference is created inside this branch, so an absent card type takes no
            // reference in the layout.
            cardTypeRef.element = layoutScope.createRef()
            val cardColor = PosTheme.colors(composerImpl).onSurface
            val cardFontSize = TextUnits.sp(12)
            val cardModifier = with(layoutScope) { TestTags.testTag(baseModifier, "CardType").constrainAs(
                cardTypeRef.element,
                PaymentDetailConstraints(nameRef, tipRef, dividerRef),
            ) }
            IconResource.text(
                cardType, cardModifier, cardColor, cardFontSize, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, composerImpl, 24576, 0, 262120,
            )
            composerImpl.endReplaceGroup()
        }
        val paymentForDigits = payment
        // Eight kinds expose lastFourDigits. Every other kind yields null, and no digits text is
        // drawn.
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
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1703560205)
            val digitsRef = layoutScope.createRef()
            // With a card type present, the digits get a separator. For example, 4242 becomes " -
            // 4242", and without a card type it stays "4242".
            val digitsText = if (cardType != null) " - ".plus(lastFourDigits) else lastFourDigits
            val digitsColor = PosTheme.colors(composerImpl).onSurface
            val digitsFontSize = TextUnits.sp(12)
            val digitsModifier = with(layoutScope) { TestTags.testTag(baseModifier, "Last4Digits").constrainAs(
                digitsRef,
                PaymentRowConstraints(cardTypeRef, nameRef, tipRef, dividerRef, 1.toByte()),
            ) }
            IconResource.text(
                digitsText, digitsModifier, digitsColor, digitsFontSize, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composerImpl, 24576, 0, 262120,
            )
            composerImpl.endReplaceGroup()
        }
        // A tip line appears only when a tip is present and above zero. A zero tip still opens the
        // outer group and an empty inner group, but draws nothing.
        val tipAmount = OrderPrintUtils.getPayload(payment).tipAmount
        if (tipAmount == null) {
            composerImpl.startReplaceGroup(-1702577475)
            composerImpl.endReplaceGroup()
        } else {
            val tipAmountValue = tipAmount.value
            composerImpl.startReplaceGroup(-1702577474)
            if (tipAmountValue.compareTo(BigDecimal.ZERO) > 0) {
                composerImpl.startReplaceGroup(1281680394)
                tipRef.element = layoutScope.createRef()
                val tipResource = R.string.all_including_tip
                // The tip is formatted with the same currency call as the row value, then inserted
                // into the all_including_tip string.
                val formattedTip = StringUtils.formatCurrency("-", DecimalConverter.toJavaBigDecimal(tipAmountValue))
                val tipText = StringResources.formatted(
                    tipResource,
                    arrayOf<Any>(formattedTip),
                    composerImpl,
                )
                val tipColor = PosTheme.colors(composerImpl).onSurface
                val tipFontSize = TextUnits.sp(12)
                val tipTagged = TestTags.testTag(baseModifier, "IncludingTip")
                val tipModifier = with(layoutScope) { PaddingModifiers.paddingWithDefaults(tipTagged, 15.0F, 0.0F, 0.0F, 0.0F, 14).constrainAs(
                    tipRef.element!!,
                    PaymentDetailConstraints(cardTypeRef, nameRef, dividerRef, 1.toByte()),
                ) }
                IconResource.text(
                    tipText, tipModifier, tipColor, tipFontSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, 24576, 0, 262120,
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1282679834)
                composerImpl.endReplaceGroup()
            }
            composerImpl.endReplaceGroup()
        }
        val dividerColor = PosTheme.colors(composerImpl).onSurface
        val dividerModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F)
        // The divider constraints have no keys, so they are stored on first composition and reused
        // afterwards.
        var dividerConstraints = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (dividerConstraints === empty) {
            dividerConstraints = DividerConstraints
            composerImpl.updateRememberedValue(dividerConstraints)
        }
        Dividers.horizontalDivider(
            with(layoutScope) { dividerModifier.constrainAs(dividerRef, dividerConstraints as (ConstrainScope) -> Unit) },
            0.0F, dividerColor, composerImpl, 0, 2,
        )
        composerImpl.endReplaceGroup()
        // The layout effect is rebuilt only when the scope or channel instance changes. Changes to
        // start or end alone do not rebuild it.
        val scopeOrChannelChanged = composerImpl.changed(scope) or composerImpl.changed(channel)
        var layoutEffect = composerImpl.rememberedValue()
        if (scopeOrChannelChanged || layoutEffect === empty) {
            layoutEffect = PaymentViewConstraintLayout1Action(scope, start as MutableState<RawConstraintSet?>, end as MutableState<RawConstraintSet?>, channel as Channel<RawConstraintSet>)
            composerImpl.updateRememberedValue(layoutEffect)
        }
        // As a recorded side effect, the action runs after this composition is applied, not while
        // the row is being composed.
        composerImpl.recordSideEffect(layoutEffect as () -> Unit)
    }
}
