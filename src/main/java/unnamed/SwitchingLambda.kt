/*
 * Implements one Function1 whose invoke picks one of several unrelated behaviours by caseIndex.
 * Each case reads its inputs from three untyped captures set by the constructors and casts them to
 * what it needs. The cases shown here: handle a Compose text field change, mark promoted package
 * rows in a product-details dialog list, throttle a submit action to one per second, run one SQL
 * statement with UUID parameters, and turn a refund-calculation response plus the completed sale
 * into a RefundCalculation outcome. The refund mapping reads sale taxes through the helper objects
 * at the end of the file. Captures are vals, so an instance always performs the same case.
 */
package unnamed

import unnamed.MappedListFunction as ItemTypeLambda
import unnamed.TopItemContentType as DefaultItemType
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndex
import net.elrozo.domain.covaresult.CovaResult.Success as OutcomeSuccess
import net.elrozo.domain.covaresult.CovaResult.Failure as OutcomeFailure
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleObserver as LifecycleObserverRef
import androidx.lifecycle.LifecycleOwner as LifecycleHost

import android.os.SystemClock
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.dorlelia.pos.R as AppR
import com.dorlelia.pos.dataservices.refunds.RefundCalculationLineDiscountType
import com.dorlelia.pos.dataservices.refunds.RefundCalculationLineTax
import com.dorlelia.pos.dataservices.refunds.RefundCalculationResponse
import com.dorlelia.pos.dataservices.refunds.RefundRequestMapper
import com.dorlelia.pos.dataservices.refunds.RefundablePaymentType
import unnamed.CheckoutSettingsProvider
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase as ProductDetailsDialog

import java.math.BigDecimal
import java.util.UUID

import kotlin.jvm.internal.Ref
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.domain.invoice.commands.payments.PaymentPlanner
import net.elrozo.domain.refund.commands.RefundError
import com.dorlelia.pos.models.taxes.InvoiceTax as SaleTax
import android.widget.BaseAdapter as PackageListAdapter
import unnamed.DiscountLine as PackageItem
import unnamed.CatalogProductId as PackageKey
import kotlin.collections.IntIterator as RangeIterator
import kotlin.collections.IntIterator as IntCursor
import unnamed.SaleTaxReads as Extensions
import unnamed.SaleTaxLabels as TaxLabels
import unnamed.RefundPlanFailure as RefundPlanError
import unnamed.AdapterPositions as Ranges
import unnamed.LineItem2 as SaleLine
import unnamed.SaleManualLineDiscount as ManualLineDiscount
import unnamed.SaleManualCartDiscount as ManualCartDiscount
import unnamed.SalePromotionDiscount as PromotionDiscount
import unnamed.SaleLoyaltyDiscount as LoyaltyDiscount
import unnamed.SaleAlpineIqDiscount as AlpineIqDiscount
import unnamed.SaleSpringBigDiscount as SpringBigDiscount
import unnamed.AbstractNonInstantiableHolder as RefundDiscount
import unnamed.LineDiscount as RefundManualLineDiscount
import unnamed.AllocatedInvoiceDiscount as RefundManualCartDiscount
import unnamed.LinePromotion as RefundPromotionDiscount
import unnamed.LoyaltyRedemption3 as RefundLoyaltyDiscount
import unnamed.AlpineIqRedemption2 as RefundAlpineIqDiscount
import unnamed.SpringbigIqRedemption as RefundSpringBigDiscount

/**
 * A single lambda type shared by many call sites. The constructor used and the caseIndex passed
 * decide which branch of invoke runs and how the three captures are cast.
 */
@OptIn(ExperimentalUuidApi::class)
@Suppress("UNCHECKED_CAST")
class SwitchingLambda : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Any value without a branch makes invoke throw
     * NoWhenBranchMatchedException.
     */
    val caseIndex: Byte
    /**
     * The three captures hold different types per case. For example, case 24 reads a
     * RefundRequestMapper, the CompletedInvoice and the refund reason text from first, second and
     * third respectively.
     */
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(caseIndex: Byte, x0: Any?, x1: Any?, x2: Any?, unit: Boolean) {
        // x0 goes to secondCapture and x1 to firstCapture, so callers of this constructor pass the
        // first two captures in swapped order relative to the four-argument constructor below.
        this.caseIndex = caseIndex
        this.secondCapture = x0
        this.firstCapture = x1
        this.thirdCapture = x2
    }

    constructor(
        b: Any?,
        y: Any?,
        t: Function1<Any?, Any?>,
        k: Byte
    ) {
        // Here the function argument t lands in secondCapture and y in thirdCapture, matching
        // cases such as 5 and 15 that read a callback from secondCapture.
        caseIndex = k
        firstCapture = b
        thirdCapture = y
        secondCapture = t
    }

    constructor(
        x: Any?,
        y: Any?,
        z: Any?,
        r: Byte
    ) {
        // Stores captures in plain positional order: x to first, y to second, z to third.
        caseIndex = r
        firstCapture = x
        secondCapture = y
        thirdCapture = z
    }



    /**
     * Case 23: binds every id in secondCapture to the SQL in firstCapture, executes it once on the
     * given connection and returns Unit.
     */
    private fun executeWithIds(arg: Any?): Any? {
        val sql = firstCapture as String
        val ids = secondCapture as List<*>
        val connection = arg as SQLiteConnection
        val statement = connection.prepare(sql)
        try {
            // SQLite parameters are 1-based, so the i-th id binds to parameter i: three ids bind
            // 1, 2 and 3.
            var index = 1
            for (id in ids) {
                val text = TypeConverters.fromUuid(id as UUID)
                // A UUID the converter turns into null is bound as SQL NULL rather than as text.
                if (text == null) {
                    statement.bindNull(index)
                } else {
                    statement.bindText(index, text)
                }
                index++
            }
            // A single step runs the statement; no result rows are read, so this suits writes such
            // as deletes or updates.
            statement.step()
        } finally {
            // Closing in finally releases the prepared statement even when binding or stepping
            // throws; the exception still propagates to the caller.
            statement.close()
        }
        return Unit
    }

    /**
     * Case 24: maps the service's refund calculation onto the sale captured in secondCapture,
     * producing tax totals, refund lines, discounts, payments and the refund total. Any exception
     * inside the try, including failed casts and out-of-range indexes, yields a failure outcome
     * instead of a crash.
     */
    private fun mapRefundCalculation(arg: Any?): Any? {
        val mapper = firstCapture as RefundRequestMapper
        val sale = secondCapture as CompletedInvoice
        val refundReason = thirdCapture as String
        val response = arg as RefundCalculationResponse
        val checkoutSettings = mapper.checkoutSettings
        val saleTaxes = sale.taxes as Iterable<*>
        try {
            // Collects the taxes of every response line into one list, in line order, so the
            // totals below cover the whole refund.
            val allTaxes = response.LineItems.flatMap { it.Taxes }
            // Taxes with the same id are summed across all lines.
            var mergedTaxes = emptyMap<UUID, RefundCalculationLineTax>()
            for (tax in allTaxes) {
                // A tax id seen once keeps its amount at full scale. From the second occurrence
                // on, both sides are set to scale 2 under UuidConstants.ROUNDING_MODE before they are
                // added. For example, 1.20 and 0.35 for the same id merge to 1.55.
                val merged = mergedTaxes[tax.TaxId]?.let { existing ->
                    val rounding = UuidConstants.ROUNDING_MODE
                    val previous = existing.TaxAmountToRefund.setScale(2, rounding)
                    val current = tax.TaxAmountToRefund.setScale(2, rounding)
                    existing.copy(TaxAmountToRefund = previous.add(current))
                } ?: tax
                // Map plus returns a new insertion-ordered map and replacing an existing key keeps
                // its position, so taxTotals follow the order in which each tax id first appeared.
                mergedTaxes = mergedTaxes + Pair(tax.TaxId, merged)
            }
            // Keeps a merged tax only if the sale has a tax with the same UUID; unmatched ids drop
            // out of the totals. Percent and compound sale taxes give a percent rate; flat ones
            // give a flat money rate.
            val taxTotals = mergedTaxes.values.mapNotNull { tax ->
                val saleTax = saleTaxes.firstOrNull {
                    Extensions.uuidOf(it as SaleTax) ==
                        Uuid.fromLongs(tax.TaxId.mostSignificantBits, tax.TaxId.leastSignificantBits)
                } as SaleTax?
                if (saleTax != null) {
                    val name = TaxLabels.labelOf(saleTax)
                    val rate: TaxRate = when (saleTax) {
                        is PercentSaleTax -> PercentTaxRate(saleTax.value)
                        is FlatSaleTax -> FlatRateTax(Money(saleTax.value))
                        is CompoundSaleTax -> PercentTaxRate(saleTax.value)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val order = Extensions.priorityOf(saleTax)
                    val amount = Money(DecimalConverter.fromJava(tax.TaxAmountToRefund))
                    RefundTaxTotal(name, rate, order, amount, tax.IsExempt)
                } else {
                    null
                }
            }
            // Tax-inclusive prices already contain the tax, so nothing is added. For tax-exclusive
            // sales, non-exempt totals are summed: lines of 10.00 and 5.00 with taxes 1.20 and an
            // exempt 0.50 give a refund total of 16.20, against 15.00 when inclusive.
            val taxOnTop = when (sale.pricingScheme) {
                PricingScheme.TaxInclusive -> {
                    DollarValue.ZERO
                }
                PricingScheme.TaxExclusive -> {
                    var taxSum = BigDecimal.valueOf(0L)
                    for (total in taxTotals) {
                        val amount = if (total.isExempt) BigDecimal.ZERO else DecimalConverter.toJavaDecimal(total.amount.amount)
                        taxSum = taxSum.add(amount)
                    }
                    Money(DecimalConverter.fromJava(taxSum))
                }
            }
            // Sums every line's refund amount at full BigDecimal precision before converting to
            // Money once.
            var lineTotal = BigDecimal.valueOf(0L)
            for (line in response.LineItems) {
                lineTotal = lineTotal.add(line.LineDollarAmountToRefund)
            }
            val refundTotal = Money(DecimalConverter.fromJava(lineTotal)).plus(taxOnTop)
            // Pairs each response invoice discount with the sale's invoice discount at the same
            // index. The lists must line up; a response index past the sale's list throws and ends
            // in a failure outcome.
            val appliedDiscounts = response.InvoiceAppliedDiscounts.mapIndexed { index, calculation ->
                val discount = sale.invoiceAppliedDiscounts[index] as AppliedDiscount
                val amount = Money(DecimalConverter.fromJava(calculation.DollarAmountToRefund))
                RefundAppliedDiscount(amount, discount.name)
            }
            val saleId = response.SaleId
            val saleUuid = Uuid.fromLongs(saleId.mostSignificantBits, saleId.leastSignificantBits)
            val saleVersion = response.SaleVersion
            // Each refund line is resolved against the sale line at its LineIndex, which supplies
            // the discount objects the line's refund discounts are matched to.
            val refundLines = response.LineItems.map { line ->
                val saleLine = sale.lineItems[line.LineIndex] as SaleLine
                // Unlike the totals above, line taxes keep every entry. A tax with no matching
                // sale tax gets an empty label, a zero flat rate and order 0.
                val lineTaxes = line.Taxes.map { tax ->
                    val saleTax = saleTaxes.firstOrNull {
                        Extensions.uuidOf(it as SaleTax) ==
                            Uuid.fromLongs(tax.TaxId.mostSignificantBits, tax.TaxId.leastSignificantBits)
                    } as SaleTax?
                    val name = TaxLabels.labelOf(saleTax)
                    val rate: TaxRate = when (saleTax) {
                        is PercentSaleTax -> PercentTaxRate(saleTax.value)
                        is FlatSaleTax -> FlatRateTax(Money(saleTax.value))
                        is CompoundSaleTax -> PercentTaxRate(saleTax.value)
                        null -> FlatRateTax(Money(DecimalConverter.fromJava(BigDecimal.ZERO)))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val order = if (saleTax != null) Extensions.priorityOf(saleTax) else 0
                    val amount = Money(DecimalConverter.fromJava(tax.TaxAmountToRefund))
                    val isExempt = tax.IsExempt
                    val taxId = tax.TaxId
                    val taxUuid = Uuid.fromLongs(taxId.mostSignificantBits, taxId.leastSignificantBits)
                    RefundLineTax(name, rate, order, amount, isExempt, taxUuid)
                }
                val lineIndex = line.LineIndex
                val quantity = DecimalConverter.fromJava(line.QuantityToRefund)
                val lineAmount = Money(DecimalConverter.fromJava(line.LineDollarAmountToRefund))
                // Each refund discount is matched to the first discount of the corresponding kind
                // on the sale line. Discounts with no match, and the Unknown type, are dropped
                // from the line.
                val discounts = line.Discounts.mapNotNull { discount ->
                    val refundDiscount: RefundDiscount? = when (discount.Type) {
                        // Only the first manual line discount on the sale line is used; its name
                        // is carried over, and the reason code is converted to a Uuid when
                        // present.
                        RefundCalculationLineDiscountType.ManualLineDiscount -> {
                            val applied = (saleLine.discounts as Iterable<*>)
                                .filterIsInstance<ManualLineDiscount>()
                                .firstOrNull()
                            if (applied != null) {
                                val amount = Money(DecimalConverter.fromJava(discount.LineDollarAmountToRefund))
                                val name = applied.name
                                val reasonCode = discount.ReasonCode
                                val reasonUuid = if (reasonCode != null) {
                                    Uuid.fromLongs(reasonCode.mostSignificantBits, reasonCode.leastSignificantBits)
                                } else {
                                    null
                                }
                                RefundManualLineDiscount(amount, name, reasonUuid)
                            } else {
                                null
                            }
                        }
                        RefundCalculationLineDiscountType.ManualCartDiscount -> {
                            val applied = (saleLine.discounts as Iterable<*>)
                                .filterIsInstance<ManualCartDiscount>()
                                .firstOrNull()
                            if (applied != null) {
                                val amount = Money(DecimalConverter.fromJava(discount.LineDollarAmountToRefund))
                                val name = applied.name
                                val reasonCode = discount.ReasonCode
                                val reasonUuid = if (reasonCode != null) {
                                    Uuid.fromLongs(reasonCode.mostSignificantBits, reasonCode.leastSignificantBits)
                                } else {
                                    null
                                }
                                RefundManualCartDiscount(amount, name, reasonUuid)
                            } else {
                                null
                            }
                        }
                        RefundCalculationLineDiscountType.Promotion -> {
                            val applied = (saleLine.discounts as Iterable<*>)
                                .filterIsInstance<PromotionDiscount>()
                                .firstOrNull()
                            if (applied != null) {
                                val amount = Money(DecimalConverter.fromJava(discount.LineDollarAmountToRefund))
                                val name = applied.name
                                RefundPromotionDiscount(amount, name)
                            } else {
                                null
                            }
                        }
                        RefundCalculationLineDiscountType.LoyaltyRedemption -> {
                            // A loyalty redemption matches only a sale discount whose loyaltyId
                            // equals the response's non-null LoyaltyId. A null id in the response
                            // never matches, so the discount is dropped.
                            val applied = (saleLine.discounts as Iterable<*>)
                                .filterIsInstance<LoyaltyDiscount>()
                                .firstOrNull {
                                    val loyaltyId = discount.LoyaltyId
                                    loyaltyId != null && it.loyaltyId == loyaltyId
                                }
                            if (applied != null) {
                                val amount = Money(DecimalConverter.fromJava(discount.LineDollarAmountToRefund))
                                val name = applied.name
                                val loyaltyId = applied.loyaltyId
                                val reasonCode = discount.ReasonCode
                                val reasonUuid = if (reasonCode != null) {
                                    Uuid.fromLongs(reasonCode.mostSignificantBits, reasonCode.leastSignificantBits)
                                } else {
                                    null
                                }
                                RefundLoyaltyDiscount(amount, name, reasonUuid, loyaltyId)
                            } else {
                                null
                            }
                        }
                        RefundCalculationLineDiscountType.AlpineIqLoyaltyRedemption -> {
                            // Matches the first sale discount of this kind whose loyaltyId equals
                            // the response's id for this provider; no reason code is carried for
                            // this type.
                            val applied = (saleLine.discounts as Iterable<*>)
                                .filterIsInstance<AlpineIqDiscount>()
                                .firstOrNull { it.loyaltyId == discount.AlpineIqLoyaltyId }
                            if (applied != null) {
                                val amount = Money(DecimalConverter.fromJava(discount.LineDollarAmountToRefund))
                                val name = applied.name
                                val loyaltyId = applied.loyaltyId
                                RefundAlpineIqDiscount(amount, name, loyaltyId)
                            } else {
                                null
                            }
                        }
                        // Both the offer and the reward types map to the same refund discount,
                        // matched by a non-null loyalty id as in the loyalty branch above.
                        RefundCalculationLineDiscountType.SpringBigLoyaltyOffer,
                        RefundCalculationLineDiscountType.SpringBigLoyaltyReward -> {
                            val applied = (saleLine.discounts as Iterable<*>)
                                .filterIsInstance<SpringBigDiscount>()
                                .firstOrNull {
                                    val loyaltyId = discount.SpringBigLoyaltyId
                                    loyaltyId != null && it.loyaltyId == loyaltyId
                                }
                            if (applied != null) {
                                val amount = Money(DecimalConverter.fromJava(discount.LineDollarAmountToRefund))
                                val name = applied.name
                                val loyaltyId = applied.loyaltyId
                                RefundSpringBigDiscount(loyaltyId, amount, name)
                            } else {
                                null
                            }
                        }
                        RefundCalculationLineDiscountType.Unknown -> null
                    }
                    refundDiscount
                }
                RefundCalculationLine(lineIndex, quantity, lineTaxes, discounts, lineAmount)
            }
            // Payments map one to one, keeping response order. The payment type translates to
            // RefundPaymentKind through an exhaustive when, so a new enum value must be added
            // here.
            val payments = response.Payments.map { payment ->
                val kind: RefundPaymentKind = when (payment.Type) {
                    RefundablePaymentType.PhysicalCurrency -> RefundPaymentKind.PhysicalCurrency
                    RefundablePaymentType.NonIntegratedCard -> RefundPaymentKind.NonIntegratedCard
                    RefundablePaymentType.IntegratedCard -> RefundPaymentKind.IntegratedCard
                    RefundablePaymentType.CustomerAccount -> RefundPaymentKind.CustomerAccount
                    RefundablePaymentType.IntegratedGiftCard -> RefundPaymentKind.IntegratedGiftCard
                    RefundablePaymentType.Unknown -> RefundPaymentKind.Unknown
                    RefundablePaymentType.CovaPayAdyen -> RefundPaymentKind.PayAdyen
                    RefundablePaymentType.CovaPayAdyenOnline -> RefundPaymentKind.PayAdyenOnline
                    RefundablePaymentType.CovaPayDatacap -> RefundPaymentKind.PayDatacap
                    RefundablePaymentType.CovaPayStronghold -> RefundPaymentKind.PayStronghold
                    RefundablePaymentType.CovaPayBreeo -> RefundPaymentKind.PayBreeo
                    RefundablePaymentType.CovaPayCashlessATM -> RefundPaymentKind.PayCashlessAtm
                    RefundablePaymentType.Online -> RefundPaymentKind.Online
                    RefundablePaymentType.OtherPhysicalCurrency -> RefundPaymentKind.OtherPhysicalCurrency
                }
                val mappedPaymentMethodId = payment.MappedPaymentMethodId
                val paymentMethodName = payment.PaymentMethodName
                val originalAmount = Money(DecimalConverter.fromJava(payment.OriginalNetAmountTaken))
                val availableAmount = Money(DecimalConverter.fromJava(payment.NetAmountAvailableToRefund))
                val originalPaymentIndex = payment.OriginalPaymentIndex
                // The refund limit comes from the configured payment method whose id matches the
                // payment's mapped method id.
                val paymentMethod = (mapper.paymentMethods as com.dorlelia.pos.utilities.payment.PaymentMethodUtilities).findMethodById(payment.MappedPaymentMethodId)
                // amountLimit (the method's limit for a negative transaction, a refund) is null when no
                // payment method has the mapped id or the method sets no limit.
                val amountLimit = paymentMethod?.MaxNegativeTransaction?.let { Money(it) }
                val cardType = payment.CardType
                val last4Digits = payment.Last4Digits
                val paymentReference = payment.PaymentReference
                // An absent reference, an empty one, or the literal text "null" all become null;
                // for example, "null" maps to no reference, while "ABC123" is kept.
                val reference = if (paymentReference == null || paymentReference == "" || paymentReference == "null") {
                    null
                } else {
                    payment.PaymentReference
                }
                RefundCalculationPayment(
                    kind, mappedPaymentMethodId, paymentMethodName, originalAmount, availableAmount, amountLimit,
                    originalPaymentIndex, cardType, last4Digits, reference
                )
            }
            val loyaltyPointsLost = response.CustomerLoyaltyPointsLost
            val remaining = Money(DecimalConverter.fromJava(response.TotalRemainingNetPaymentAmountToRefund))
            // The checkout flag is read once per mapping: true marks the refund as needing
            // traceability approval (NotApproved); false marks it NotRequired.
            val flow = if ((checkoutSettings as CheckoutSettingsProvider).flagReader.invoke() as Boolean) {
                TraceabilityStatus.NotApproved
            } else {
                TraceabilityStatus.NotRequired
            }
            val points = RefundedPoints(loyaltyPointsLost.toLong())
            // Assembles the plan from the values above; the refund reason is the string captured
            // in thirdCapture.
            val plan = RefundCalculation(
                saleUuid, saleVersion, refundLines, taxTotals, appliedDiscounts, refundTotal, points, payments,
                remaining, refundReason, flow
            )
            return OutcomeSuccess(plan)
        } catch (e: Exception) {
            return OutcomeFailure(RefundPlanError.CalculationFailed)
        }
    }


    /**
     * Dispatches on caseIndex. Every branch returns its own result; there is no shared
     * fallthrough.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseIndex.toInt()) {





            // Case 5: always stores the new field value (text, selection and composition) in
            // editorState, but calls onTextChange only when the text itself differs from the last
            // seen text. A cursor move alone does not fire the callback.
            5 -> {
                val onTextChange = secondCapture as Function1<Any?, Any?>
                val editorState = firstCapture as MutableState<Any?>
                val lastText = thirdCapture as MutableState<Any?>
                val value = p0 as androidx.compose.ui.text.input.TextFieldValue
                editorState.value = value
                // The comparison must run before lastText is overwritten on the next line;
                // otherwise every change would look unchanged and the callback would never fire.
                val unchanged = (lastText.value as String?) == value.annotatedString.text
                val text = value.annotatedString
                lastText.value = text.text
                if (!unchanged) {
                    onTextChange.invoke(text.text)
                }
                return Unit
            }

            // Case 6: receives the set of promoted package keys, flags each adapter row whose
            // package is in the set, then updates the dialog's promotions hint.
            6 -> {
                val adapter = firstCapture as PackageListAdapter
                val dialog = secondCapture as ProductDetailsDialog
                val promotionsLabel = (thirdCapture as CartEditProductDialogBase).priceHintView
                val promotedPackages = p0 as Set<*>
                // Walks positions 0 to count - 1; an empty adapter gives an empty range and no
                // rows are touched.
                val iterator = Ranges.until(0, adapter.count).iterator()
                while (iterator.hasMore) {
                    val index = iterator.nextInt()
                    val item = adapter.getItem(index) as PackageItem?
                    if (item != null) {
                        val sameItem = adapter.getItem(index) as PackageItem?
                        val packageId = sameItem?.packageId
                        // The set holds CatalogProductId keys, so the row's id is wrapped before
                        // the lookup. A row without a package id is tested with null and ends up
                        // flagged false unless the set contains null.
                        item.hasPromotion = promotedPackages.contains(if (packageId != null) PackageKey(packageId) else null)
                    }
                }
                // Notifies once after all rows are updated, so the list redraws a single time
                // rather than per row.
                adapter.notifyDataSetChanged()
                // Reading the dialog's view model before it is set throws here, mirroring lateinit
                // access.
                val viewModel = dialog.viewModel
                    ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")
                // The hint shows only when promotions are enabled and at least one package is
                // promoted; otherwise it is hidden with GONE, so it takes no space.
                val show = viewModel.promotionsEnabled && !promotedPackages.isEmpty()
                promotionsLabel.visibility = if (show) View.VISIBLE else View.GONE
                if (show) {
                    // The plural is chosen by, and formatted with, the set size: three promoted
                    // packages yield the plural form with 3.
                    promotionsLabel.text = dialog.resources.getQuantityString(
                        AppR.plurals.sales_packages_with_package_promotions,
                        promotedPackages.size,
                        promotedPackages.size
                    )
                }
                return Unit
            }









            // Case 15: lets onSubmit run at most once per 1000 ms, using the elapsed-time clock,
            // which wall-clock changes do not affect.
            15 -> {
                val throttle = firstCapture as ThrottleState
                val onSubmit = secondCapture as Function1<Any?, Any?>
                val text: androidx.compose.runtime.State<Any?> = thirdCapture as MutableState<Any?>
                val now = SystemClock.elapsedRealtime()
                // Only accepted clicks move lastClickTime. With clicks at 5000, 5400 and 6100 ms,
                // the first and third pass, because 6100 - 5000 = 1100.
                if (now - throttle.lastClickTime >= 1000L) {
                    // The timestamp is updated before calling onSubmit, so a click arriving while
                    // the callback runs is already throttled.
                    throttle.lastClickTime = now
                    val value = text.value as String
                    onSubmit.invoke(TransactionEvent(value))
                }
                return Unit
            }








            // Case 23 expects the argument to be an SQLiteConnection.
            23 -> return executeWithIds(p0)

            // Case 24 expects the argument to be a RefundCalculationResponse and returns a success
            // or failure outcome.
            24 -> return mapRefundCalculation(p0)





            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** The sale's taxes (InvoiceTax) read by id and order of application (the refund plan's tax totals and line taxes). */
private object SaleTaxReads {
    /**
     * Parses the tax's id text into a Uuid; malformed text throws, and inside the refund mapping
     * this ends in the failure outcome.
     */
    fun uuidOf(tax: SaleTax): Uuid = Uuid.parse(tax.taxId)

    /**
     * Priority is read from each known tax subtype; any other subtype gets 0, the same as an
     * unmatched line tax.
     */
    fun priorityOf(tax: SaleTax): Int = when (tax) {
        is PercentSaleTax -> tax.priority
        is FlatSaleTax -> tax.priority
        is CompoundSaleTax -> tax.priority
        else -> 0
    }
}

/** The name a sale tax is shown under; a line tax that matches no sale tax has none. */
private object SaleTaxLabels {
    /**
     * Returns an empty string when the tax is null or has no display string.
     */
    fun labelOf(tax: SaleTax?): String = tax?.displayString ?: ""
}

/** Why a refund plan could not be made: the service's answer did not map onto the sale. */
private object RefundPlanFailure {
    /**
     * Every exception caught during refund mapping is reported as this one error, so the specific
     * cause is not passed on to callers.
     */
    val CalculationFailed: RefundError = RefundError.MapFailed.INSTANCE
}

/** The sale's invoice-level discounts under the name the refund plan gives back. */
private val AppliedDiscount.name: String get() = displayName

/** The adapter positions 0 until the item count, walked one by one (case 6). */
private object AdapterPositions {
    /**
     * The upper bound is excluded: until(0, 3) yields 0, 1 and 2, and until(0, 0) is empty.
     */
    fun until(from: Int, to: Int): IntRange = from until to
}

/**
 * Alias for hasNext, used by the adapter loop in case 6.
 */
private val RangeIterator.hasMore: Boolean get() = hasNext()

/** Case 6: a package row's package is its catalog id (the promoted set holds CatalogProductId keys). */
private val PackageItem.packageId: String get() = catalogId
