/*
 * Turns three kinds of sales records (completed invoices, cart-based invoices and refunds) into
 * receipt data, both as printable images and as email payloads. The print entry point picks a
 * handler by record type. Each handler looks up the customer on a background dispatcher, falls
 * back to the customer stored on the record, converts the record with the matching
 * toInvoiceReceiptData extension and hands it to SaleReceiptPrinter. The companion holds those
 * converters, the toInvoiceEmailData converters that build SaleReceipt, and three
 * toCustomerDetails overloads that bring different customer shapes into one DeliveryDetails form.
 * Refund converters read lines from refundCalculation and find each original line by
 * originalLineIndex.
 */
@file:OptIn(ExperimentalUuidApi::class)

package com.dorlelia.pos.utilities.receiptsV2

import android.graphics.Bitmap

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.exceptions.POSException
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.email
import com.dorlelia.pos.models.customer.primaryPhone
import com.dorlelia.pos.models.customer.mapAddressFromDomain
import com.dorlelia.pos.models.printing.IPOSPrinter

import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode

import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toJavaUuid

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import net.elrozo.domain.cart.commands.orders.legacy.toAddressDomain
import net.elrozo.domain.cart.models.TaxApplication
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.refunds.asRefundAmount

import org.apache.log4j.Logger

import unnamed.ItemDescription as AdyenCardPayment
import unnamed.AmountOffReward
import unnamed.AmountOffValue
import unnamed.AppliedDiscount
import unnamed.BatchHeader
import unnamed.LinePackage
import unnamed.ItemNote as CardReaderPayment
import unnamed.ItemReferenceCode as CardTerminalPayment
import unnamed.CovaPayDatacap as CardTerminalRefund
import unnamed.CustomerAccount4 as CartCustomer
import unnamed.BlankEntry as CashPayment
import unnamed.CashTender as CashRefund
import unnamed.CompletedInvoice
import unnamed.CouponAdjustment
import unnamed.HeaderEntry as CustomerAccountPayment
import unnamed.CustomerAccount2 as CustomerAccountRefund
import unnamed.CustomerDetails
import unnamed.DeliveryDetails
import unnamed.DeliveryOrigin
import unnamed.DisplayPrice
import unnamed.BatchTrackedEachLine as EachBatchItem
import unnamed.RegularEachLineItem as EachItem
import unnamed.NonStockEachLineItem as EachNonStockItem
import unnamed.ReceiptDeliveryInfo
import unnamed.ReceiptCustomer
import unnamed.SaleReceiptDetails
import unnamed.EmailLoyaltyReward
import unnamed.ReceiptProductInfo
import unnamed.EmailReceiptLineItemData
import unnamed.ExecutorHolder2
import unnamed.IntegratedGiftCard as GiftCardItem
import unnamed.BatchTrackedGram2 as GramBatchItem
import unnamed.RegularGram as GramItem
import unnamed.NonStockGramLineItem as GramNonStockItem
import unnamed.ItemName as IntegratedCardPayment
import unnamed.IntegratedCard as IntegratedCardRefund
import unnamed.FooterEntry as IntegratedGiftCardPayment
import unnamed.OnlinePaymentTender as IntegratedGiftCardRefund
import unnamed.Invoice
import unnamed.Customer3 as InvoiceCustomer
import unnamed.InvoicePaymentEmailData
import unnamed.InvoiceReceiptData
import unnamed.InvoiceRecord
import unnamed.LoyaltyDiscountAdjustment
import unnamed.ManualDiscountAdjustment
import unnamed.Money
import unnamed.DividerEntry as NonIntegratedCardPayment
import unnamed.NonIntegratedCard as NonIntegratedCardRefund
import unnamed.CovaPayAdyenPayment as OnlineCardRefund
import unnamed.OnlinePayment
import unnamed.CovaPayAdyenOnline as OnlineRefund
import unnamed.LineBreakEntry as OtherPayment
import unnamed.OtherTender as OtherRefund
import unnamed.PercentOffReward
import unnamed.PercentOffValue
import unnamed.PercentReward
import unnamed.PercentValue
import unnamed.PriceOverrideAdjustment
import unnamed.SaleReceipt
import unnamed.SingletonBase
import unnamed.PriceInfo
import unnamed.PrintImageData
import unnamed.PrintTask
import unnamed.ProductUuidKey
import unnamed.PromotionAdjustment
import unnamed.ReceiptDataSource
import unnamed.ReceiptFormatter
import unnamed.ReceiptGenerator
import unnamed.ReceiptFieldPair as ReceiptLine
import unnamed.ReceiptLineItem
import unnamed.ReceiptPayment
import unnamed.CouponAdjustment as RefundCouponAdjustment
import unnamed.RefundInvoice
import unnamed.LoyaltyDiscountAdjustment as RefundLoyaltyDiscountAdjustment
import unnamed.ManualDiscountAdjustment as RefundManualDiscountAdjustment
import unnamed.PriceOverrideAdjustment as RefundPriceOverrideAdjustment
import unnamed.PromotionAdjustment as RefundPromotionAdjustment
import unnamed.RoundingAdjustment as RefundRoundingAdjustment
import unnamed.RewardIdKey
import unnamed.RoundingAdjustment
import unnamed.SaleReceiptPrinter
import unnamed.UserSession as Session
import unnamed.AppContext
import unnamed.VoucherTender as StoreCreditRefund
import unnamed.SpacerEntry as StrongholdCardPayment
import unnamed.ItemAttribute as HostedCardPayment
import unnamed.TaxRecord
import unnamed.UnknownPaymentMethod as UnknownPayment
import unnamed.CardTender as UnknownRefund
import unnamed.UuidKey
import unnamed.authorizationCode
import unnamed.cardNumber
import unnamed.cartDiscountTotal
import unnamed.cartSubtotal
import unnamed.cartTotal
import unnamed.cashierInfo
import unnamed.completedChangeDue
import unnamed.completedDate
import unnamed.createdDate
import unnamed.deliveryInfo
import unnamed.discountAmount
import unnamed.displayName
import unnamed.findCartCustomerById
import unnamed.findCustomerById
import unnamed.formatCurrency
import unnamed.formattedPrice
import unnamed.formattedQuantity
import unnamed.fullName
import unnamed.medicalInfo
import unnamed.hiddenDiscountTotal
import unnamed.hiddenSavings
import unnamed.invoiceChangeDue
import unnamed.invoiceDiscountTotal
import unnamed.invoiceSubtotal
import unnamed.invoiceTotal
import unnamed.isPendingPayment
import unnamed.isSoldByEach
import unnamed.lineTotal
import unnamed.locationInfo
import unnamed.lotNumber
import unnamed.maskCardNumber
import unnamed.measuredValue
import unnamed.netWeight
import unnamed.orderContext
import unnamed.packageLabel
import unnamed.paymentDetails
import unnamed.paymentInfo
import unnamed.paymentMethodType
import unnamed.pointsCost
import unnamed.quantityMeasure
import unnamed.rawValue
import unnamed.referencedRefundMessageFor
import unnamed.refundReferencedMessageFor
import unnamed.rewardId
import unnamed.storeInfo
import unnamed.toBatchHeader
import unnamed.toBigNumDecimal as toBigNum
import unnamed.toJavaBigDecimal
import unnamed.weightMeasure

/**
 * Generates printable receipt data for completed invoices, invoices and refunds.
 */
class LocalReceiptGeneratorV2 : ReceiptGenerator(), PrintTask, ReceiptDataSource {
    /**
     * Dispatch order matters: CompletedInvoice and RefundInvoice are tested first, and every other
     * record goes to getPrintDataForInvoice. That method casts with an unchecked `as Invoice`, so
     * any record that is none of the three types throws ClassCastException there rather than
     * returning null.
     */
    override suspend fun print(
        record: InvoiceRecord,
        printer: IPOSPrinter,
    ): PrintImageData? =
        when (record) {
            is CompletedInvoice -> getPrintDataForCompletedInvoice(record, printer)
            is RefundInvoice -> getPrintDataForRefund(record, printer)
            else -> getPrintDataForInvoice(record, printer)
        }

    /**
     * Builds the printed image for a completed invoice. The customer's stored profile is preferred
     * over the snapshot held on the invoice. Render failures are logged and turned into a
     * PrintImageData whose image is null, so callers must accept a missing image.
     */
    suspend fun getPrintDataForCompletedInvoice(
        record: InvoiceRecord,
        printer: IPOSPrinter,
    ): PrintImageData {
        // Precondition: record must be a CompletedInvoice. The cast throws ClassCastException
        // otherwise, which is why print only routes CompletedInvoice records here.
        val completedInvoice = (record as CompletedInvoice)
        var customerDetails: DeliveryDetails? = null
        // A null customer or customerId skips the lookup entirely and leaves customerDetails to
        // the fallback below.
        val customerId = completedInvoice.customer?.customerId

        if (customerId != null) {
            var fetched = false
            // The lookup runs on ExecutorHolder2.dispatcher, and its result is written into the
            // outer var from inside the block. withContext returns only after the block completes,
            // so customerDetails is set before execution continues.
            withContext(ExecutorHolder2.dispatcher) {
                customerDetails = findCustomerById(customerId)?.let { toCustomerDetails(it) }
                fetched = true
            }

            while (!fetched) {
                delay(100)
            }
        }

        // Fallback covers two cases: the invoice had no customer id, or findCustomerById returned
        // null. The two sources build different id strings: the Customer overload uses
        // customer.id.toString(), while the InvoiceCustomer overload wraps the id as
        // "CustomerId(value=…)".
        if (customerDetails == null) {
            customerDetails = completedInvoice.customer?.let { toCustomerDetails(it) }
        }

        var image: Bitmap? = null

        // Only IOException and POSException are caught here, and only their message is logged. Any
        // other exception from building receipt data or rendering propagates to the caller of
        // print.
        try {
            image =
                SaleReceiptPrinter(
                    completedInvoice.toInvoiceReceiptData(),
                    printer,
                ).renderReceipt(customerDetails)
        } catch (e: IOException) {
            log.error(e.message)
        } catch (e: POSException) {
            log.error(e.message)
        }

        // image stays null when either caught exception was thrown, so the wrapper is returned
        // even on failure.
        return PrintImageData(image)
    }

    /**
     * Same flow as the completed-invoice handler, but the source is the live cart. Both the
     * looked-up customer and the cart's own customer are CartCustomer, so one toCustomerDetails
     * overload handles both paths and is applied only at render time.
     */
    suspend fun getPrintDataForInvoice(
        record: InvoiceRecord,
        printer: IPOSPrinter,
    ): PrintImageData {
        val invoice = (record as Invoice)
        var customer: CartCustomer? = null
        // The id comes from the cart customer's profile. A cart without a customer skips the
        // lookup and renders with null customer details.
        val customerId = invoice.cart.customer?.profile?.id

        if (customerId != null) {
            var fetched = false
            withContext(ExecutorHolder2.dispatcher) {
                // findCartCustomerById may return null, and in that case the fallback below
                // applies.
                customer = findCartCustomerById(customerId)
                fetched = true
            }

            while (!fetched) {
                delay(100)
            }
        }

        // Reuses the customer already attached to the cart when the lookup was skipped or found
        // nothing.
        if (customer == null) {
            customer = invoice.cart.customer
        }

        var image: Bitmap? = null

        // customer?.let passes null to renderReceipt when neither source produced a customer.
        try {
            image =
                SaleReceiptPrinter(
                    invoice.toInvoiceReceiptData(),
                    printer,
                ).renderReceipt(customer?.let { toCustomerDetails(it) })
        } catch (e: IOException) {
            log.error(e.message)
        } catch (e: POSException) {
            log.error(e.message)
        }

        return PrintImageData(image)
    }

    /**
     * Refund receipts take their customer from the original invoice, because the refund record
     * itself carries none here. The lookup and fallback otherwise match the completed-invoice
     * handler.
     */
    suspend fun getPrintDataForRefund(
        record: InvoiceRecord,
        printer: IPOSPrinter,
    ): PrintImageData {
        val refundInvoice = (record as RefundInvoice)
        var customerDetails: DeliveryDetails? = null
        // A refund whose original invoice had no customer renders without customer details.
        val customerId = refundInvoice.originalInvoice.customer?.customerId

        if (customerId != null) {
            var fetched = false
            withContext(ExecutorHolder2.dispatcher) {
                customerDetails = findCustomerById(customerId)?.let { toCustomerDetails(it) }
                fetched = true
            }

            while (!fetched) {
                delay(100)
            }
        }

        // Falls back to the original invoice's customer snapshot through the InvoiceCustomer
        // overload.
        if (customerDetails == null) {
            customerDetails = refundInvoice.originalInvoice.customer?.let { toCustomerDetails(it) }
        }

        var image: Bitmap? = null

        try {
            image =
                SaleReceiptPrinter(
                    refundInvoice.toInvoiceReceiptData(),
                    printer,
                ).renderReceipt(customerDetails)
        } catch (e: IOException) {
            log.error(e.message)
        } catch (e: POSException) {
            log.error(e.message)
        }

        return PrintImageData(image)
    }

    companion object {
        /**
         * One shared logger for the class. The print handlers use it only to record render
         * failures.
         */
        val log: Logger = Logger.getLogger(LocalReceiptGeneratorV2::class.java)

        /**
         * Builds the email payload for a completed invoice from its stored line items, adjustments
         * and payments. Line items, promotion and coupon totals and invoice discounts are gathered
         * separately, then combined into SaleReceiptDetails and SaleReceipt. Throws
         * NullPointerException when createdOn is null, because of the `!!` on the date
         * conversions.
         */
        fun CompletedInvoice.toInvoiceEmailData(): SaleReceipt {
            val invoiceCustomer = customer
            val points = loyaltyPointsData
            val invoiceDate = createdOn

            // Redeemed amount per loyalty reward; hidden adjustments count as zero
            val redeemedByReward =
                lineItems
                    .flatMap { it.rewardAdjustments }
                    .groupBy { UuidKey(it.rewardId) }
                    .map { (key, adjustments) ->
                        var redeemed = IonBigDecimal.ZERO
                        // Hidden adjustments add zero at scale 2, so they still create a map entry
                        // for their reward. Example: a visible 2.00 and a hidden 1.50 for the same
                        // reward give 2.00. Rewards with no adjustment at all have no entry.
                        for (adjustment in adjustments) {
                            redeemed =
                                redeemed.add(
                                    if (adjustment.isHidden) {
                                        BigDecimal.ZERO.setScale(2).toBigNum()
                                    } else {
                                        adjustment.amount.value
                                    },
                                )
                        }
                        // Keys are UuidKey wrappers of rewardId. Lookups further down must wrap
                        // the reward's id the same way to match.
                        key to redeemed
                    }.toMap()

            val referencedRefundMessage = referencedRefundMessageFor(payments) { it.referencedReceiptNumber }
            val total = invoiceTotal().toJavaBigDecimal()
            val changeDue = completedChangeDue().toJavaBigDecimal()
            // Both dates come from the same createdOn value. The `!!` makes a null createdOn throw
            // here, before any receipt object is built.
            val createdDate = invoiceDate?.toLocalDateTime()!!
            val receiptDate = invoiceDate?.toLocalDateTime()!!
            val pointsBalance = points?.pointsBalance
            val pointsEarned = points?.pointsEarned

            // Integration is decided from the payment method type string. Exactly four strings
            // give true, and every other string, including ones not listed, gives false.
            val emailPayments =
                payments.map { payment ->
                    val isIntegrated =
                        when (payment.paymentMethodType()) {
                            "CovaPayAdyen", "CovaPayDatacap", "IntegratedGiftCard", "IntegratedCard" -> true
                            "OnlineCreditCard", "CustomerAccount", "OnlinePayment", "PhysicalCurrency",
                            "Other", "CovaPayStronghold", "Unknown", "NonIntegratedCard",
                            -> false
                            else -> false
                        }
                    // Every payment's card number goes through maskCardNumber here, regardless of
                    // type. The tip amount, when present, is passed as the third argument.
                    InvoicePaymentEmailData(
                        payment.paymentInfo().paymentMethod,
                        payment.paymentInfo().amount.value.toJavaBigDecimal(),
                        payment.paymentInfo().tipAmount?.value?.toJavaBigDecimal(),
                        isIntegrated,
                        maskCardNumber(payment.cardNumber),
                        payment.authorizationCode,
                    )
                }

            // Promotion adjustments from all lines are grouped by promotionId into one record per
            // promotion, named after the first adjustment in the group. Example: 1.00 and 0.50 for
            // the same promotion give one record of 1.50 before the sign step. Refund invoices
            // keep the raw sum, while sales pass it through asRefundAmount.
            val promotionRecords =
                lineItems
                    .flatMap { it.adjustments }
                    .filterIsInstance<PromotionAdjustment>()
                    .groupBy { it.promotionId }
                    .map { (_, promotions) ->
                        val name = promotions.firstOrNull()?.name ?: ""
                        var sum = IonBigDecimal.ZERO
                        for (promotion in promotions) {
                            sum = sum.add(promotion.amount.value)
                        }
                        // The record is tagged PreTax whatever the invoice's pricing scheme.
                        TaxRecord(
                            if (invoiceType == InvoiceType.Refund) Money(sum) else Money(sum).asRefundAmount(),
                            name,
                            TaxApplication.PreTax,
                        )
                    }

            // Coupons are grouped by code rather than by id, so two coupon adjustments that share
            // a code merge into one record even when their names differ. The first name in the
            // group is used.
            val couponRecords =
                lineItems
                    .flatMap { it.adjustments }
                    .filterIsInstance<CouponAdjustment>()
                    .groupBy { it.code }
                    .map { (_, coupons) ->
                        val name = coupons.firstOrNull()?.name ?: ""
                        var sum = IonBigDecimal.ZERO
                        for (coupon in coupons) {
                            sum = sum.add(coupon.amount.value)
                        }
                        TaxRecord(
                            if (invoiceType == InvoiceType.Refund) Money(sum) else Money(sum).asRefundAmount(),
                            name,
                            TaxApplication.PreTax,
                        )
                    }

            // Promotions come before coupons, and that is the order the records appear in.
            val preTaxRecords = promotionRecords + couponRecords

            // Only entries that are AppliedDiscount become records, and they are tagged PostTax.
            // For refunds the amount is made non-negative with abs(). For sales it goes through
            // asRefundAmount.
            val discountRecords =
                invoiceAppliedDiscounts.filterIsInstance<AppliedDiscount>().map { discount ->
                    TaxRecord(
                        if (invoiceType == InvoiceType.Refund) {
                            Money(discount.amount.value.abs())
                        } else {
                            discount.amount.asRefundAmount()
                        },
                        discount.displayName,
                        TaxApplication.PostTax,
                    )
                }

            // Final record order is promotions, then coupons, then invoice-level discounts.
            val taxRecords = preTaxRecords + discountRecords

            val employeeHeader = BatchHeader(createdBy.id, createdBy.name)
            // Exhaustive over PricingScheme, so adding a scheme makes this fail to compile until
            // it is mapped to a SingletonBase instance.
            val pricingMode =
                when (pricingScheme) {
                    PricingScheme.TaxInclusive -> SingletonBase.Second.INSTANCE
                    PricingScheme.TaxExclusive -> SingletonBase.First.INSTANCE
                }
            val subtotal = invoiceSubtotal().toJavaBigDecimal()
            val discountTotal = invoiceDiscountTotal()
            // The discount total is negated only for refunds. Example: a refund with total -4.00
            // reports 4.00, while a sale's value passes through unchanged.
            val discount = (if (invoiceType == InvoiceType.Refund) discountTotal.negate() else discountTotal).toJavaBigDecimal()

            // The medical flag needs both medical information present and isMedicalPatient true.
            // The card number is passed even when the flag is false.
            val emailCustomer =
                invoiceCustomer?.let { customer ->
                    ReceiptCustomer(
                        customer.customerId.toJavaUuid(),
                        customer.fullName,
                        customer.medicalInformation != null && customer.medicalInformation.isMedicalPatient,
                        customer.medicalInformation?.medicalCardNumber,
                    )
                }

            // The sales rep header is built from the same creator as employeeHeader, so both carry
            // identical id and name.
            val salesRepHeader = BatchHeader(createdBy.id, createdBy.name)

            // The billing address is wrapped only when present. Otherwise the email has no
            // delivery info.
            val emailAddress =
                invoiceCustomer?.fullBillingAddress?.let { address ->
                    ReceiptDeliveryInfo(address)
                }

            // Each stored line item becomes one email line. Adjustment totals, a promotion/manual
            // discount total and a hidden reward total are each summed separately per line.
            val emailLineItems =
                lineItems.map { lineItem ->
                    val adjustments = lineItem.adjustments
                    val extendedPrice = lineItem.extendedPrice

                    var adjustmentTotal = IonBigDecimal.ZERO
                    // Sums all six adjustment kinds, and unknown kinds add zero. This total feeds
                    // the displayed price, not the discount text.
                    for (adjustment in adjustments) {
                        adjustmentTotal =
                            adjustmentTotal.add(
                                when (adjustment) {
                                    is CouponAdjustment -> adjustment.amount.value
                                    is PromotionAdjustment -> adjustment.amount.value
                                    is ManualDiscountAdjustment -> adjustment.amount.value
                                    is PriceOverrideAdjustment -> adjustment.amount.value
                                    is RoundingAdjustment -> adjustment.amount.value
                                    is LoyaltyDiscountAdjustment -> adjustment.amount.value
                                    else -> IonBigDecimal.ZERO
                                },
                            )
                    }
                    // Refunds force a non-positive total regardless of the stored sign. Example:
                    // 3.00 and -3.00 both become -3.00. Sales keep the stored sign.
                    adjustmentTotal = if (invoiceType == InvoiceType.Refund) adjustmentTotal.abs().negate() else adjustmentTotal
                    val adjustmentMoney = Money(adjustmentTotal)

                    var discountTotalForLine = IonBigDecimal.ZERO
                    // The filter admits only promotion and manual discount adjustments, so only
                    // their amounts reach this sum. Coupons, overrides, rounding and loyalty
                    // adjustments never contribute.
                    for (adjustment in adjustments.filter { it is PromotionAdjustment || it is ManualDiscountAdjustment }) {
                        discountTotalForLine =
                            discountTotalForLine.add(
                                when (adjustment) {
                                    is PromotionAdjustment -> adjustment.amount.value
                                    is CouponAdjustment -> adjustment.amount.value
                                    is ManualDiscountAdjustment -> adjustment.amount.value
                                    is PriceOverrideAdjustment, is RoundingAdjustment -> IonBigDecimal.ZERO
                                    is LoyaltyDiscountAdjustment -> adjustment.amount.value
                                    else -> IonBigDecimal.ZERO
                                },
                            )
                    }

                    // Displayed price = extended price plus all adjustments. Example: extended
                    // 10.00 with adjustments -2.00 gives 8.00.
                    val price = PriceInfo(extendedPrice.plus(adjustmentMoney), false)

                    var hiddenSum = IonBigDecimal.ZERO
                    for (rewardAdjustment in lineItem.rewardAdjustments.filter { it.isHidden }) {
                        hiddenSum = hiddenSum.add(rewardAdjustment.amount.value)
                    }
                    // Hidden reward discounts are rounded half-even to cents. Example: 0.125
                    // becomes 0.12, 0.135 becomes 0.14.
                    var hiddenDiscount = hiddenSum.toJavaBigDecimal().setScale(2, RoundingMode.HALF_EVEN)
                    // Exhaustive over InvoiceType: sales keep the rounded value, refunds force it
                    // negative (0.12 becomes -0.12).
                    hiddenDiscount =
                        when (invoiceType) {
                            InvoiceType.Sale -> hiddenDiscount
                            InvoiceType.Refund -> hiddenDiscount.abs().negate()
                        }

                    // Recomputes the promotion/manual discount sum as a Java BigDecimal so it can
                    // be compared and formatted for the discount text.
                    var discountSum = BigDecimal.valueOf(0L)
                    for (adjustment in adjustments.filter { it is PromotionAdjustment || it is ManualDiscountAdjustment }) {
                        val amount =
                            when (adjustment) {
                                is CouponAdjustment -> adjustment.amount.value
                                is PromotionAdjustment -> adjustment.amount.value
                                is ManualDiscountAdjustment -> adjustment.amount.value
                                is PriceOverrideAdjustment, is RoundingAdjustment -> BigDecimal.ZERO.toBigNum()
                                is LoyaltyDiscountAdjustment -> adjustment.amount.value
                                else -> IonBigDecimal.ZERO
                            }
                        discountSum = discountSum.add(amount.toJavaBigDecimal())
                    }
                    // Text is produced only when the sum is strictly positive, so a zero or
                    // negative sum yields null. The currency value is inserted into the localized
                    // amount-off template from string resources.
                    val discountText =
                        if (discountSum > BigDecimal.ZERO) {
                            val template = POSApplication.getInstance().getString(R.string.all_invoice_discount_amount_off)
                            String.format(template, formatCurrency("-", discountSum))
                        } else {
                            null
                        }

                    EmailReceiptLineItemData(
                        lineItem.catalogId.toJavaUuid(),
                        lineItem.quantity.toJavaBigDecimal(),
                        lineItem.unitOfMeasure,
                        extendedPrice.value.toJavaBigDecimal(),
                        lineItem.netWeight(),
                        ReceiptFormatter.formatPromotionDiscounts(lineItem),
                        ReceiptFormatter.formatDiscountTotal(lineItem),
                        discountText,
                        hiddenDiscount,
                        discountTotalForLine.toJavaBigDecimal(),
                        price,
                        lineItem.batchNumber,
                        lineItem.packageId,
                    )
                }

            // associate keeps the last entry when two lines share a catalogId, so each product
            // appears once in the metadata map.
            val productMeta =
                lineItems.associate { lineItem ->
                    ProductUuidKey(lineItem.catalogId) to
                        ReceiptProductInfo(lineItem.name, lineItem.catalogId.toJavaUuid(), lineItem.category)
                }

            // Each loyalty reward's value type is mapped to the matching email value type. The
            // when has no else, so it must cover every reward subtype.
            val emailRewards =
                loyaltyRewards.map { reward ->
                    val name = reward.displayName()
                    val value =
                        when (reward) {
                            is PercentOffReward -> PercentOffValue(reward.value)
                            is PercentReward -> PercentValue(reward.value)
                            is AmountOffReward -> AmountOffValue(Money(reward.value))
                        }
                    val pointsCost = reward.pointsCost()
                    // The last argument is true exactly when no reward adjustment referenced this
                    // reward. Redeemed then defaults to zero.
                    val redeemed = redeemedByReward[UuidKey(reward.rewardId())]
                    EmailLoyaltyReward(
                        name,
                        value,
                        pointsCost,
                        redeemed?.toJavaBigDecimal() ?: BigDecimal.ZERO,
                        redeemedByReward[UuidKey(reward.rewardId())] == null,
                    )
                }

            // The device comment from AppContext fills the last slot. Taxes come from
            // receiptTaxes() on the invoice, while the discount and promotion records go to
            // SaleReceipt separately.
            val details =
                SaleReceiptDetails(
                    receiptNumber,
                    locationId,
                    employeeHeader,
                    pricingMode,
                    subtotal,
                    discount,
                    emailCustomer,
                    salesRepHeader,
                    emailAddress,
                    ArrayList(emailLineItems),
                    productMeta,
                    receiptTaxes(),
                    AppContext.deviceSettings.getDeviceComment(),
                )

            // The pending flag is hard-coded false for completed invoices. createdDate and
            // receiptDate are the same instant.
            return SaleReceipt(
                total,
                details,
                changeDue,
                false,
                createdDate,
                ArrayList(emailPayments),
                receiptDate,
                ArrayList(taxRecords),
                pointsBalance,
                pointsEarned,
                referencedRefundMessage,
            )
        }

        /**
         * Builds the email payload from an Invoice's live cart rather than from stored line items.
         * Amounts come from cart helpers (cartTotal, cartSubtotal, lineTotal), and the
         * referenced-refund message is null.
         */
        fun Invoice.toInvoiceEmailData(): SaleReceipt {
            val cart = cart
            val cartCustomer = cart.customer
            // An address is resolved only when the cart has a customer, because
            // mapAddressFromDomain needs one. Without a customer there is no address even if
            // delivery info exists.
            val address =
                if (cartCustomer != null) {
                    // Delivery address wins over the store address, and either may be missing.
                    val addressSource = cart.attributes.deliveryInfo()?.address ?: cart.attributes.storeInfo()?.address
                    addressSource?.toAddressDomain()?.let { mapAddressFromDomain(it, cartCustomer) }
                } else {
                    null
                }

            val taxApplication = cart.pricing.taxApplication
            val total = cart.cartTotal().amount.toJavaBigDecimal()
            val changeDue = invoiceChangeDue().amount.toJavaBigDecimal()
            val isPending = isPendingPayment()
            val completed = completedDate()
            val created = createdDate()

            // Cart discounts and coupons are negated and tagged with the cart's own tax
            // application. Post-tax discounts are negated and always tagged PostTax. The resulting
            // order is discounts, coupons, then post-tax discounts.
            val discountRecords = cart.discounts.map { TaxRecord(it.amount.negated(), it.name, taxApplication) }
            val couponRecords = cart.coupons.map { TaxRecord(it.amount.negated(), it.name, taxApplication) }
            val preTaxRecords = discountRecords + couponRecords
            val postTaxRecords =
                cart.postTaxDiscounts.map { TaxRecord(it.amount.negated(), it.name, TaxApplication.PostTax) }
            val taxRecords = preTaxRecords + postTaxRecords

            val emailPayments =
                payments.map { payment ->
                    val name = payment.paymentInfo().paymentMethod
                    val amount = payment.paymentInfo().amount.value.toJavaBigDecimal()
                    val tendered = payment.paymentInfo().tipAmount?.value?.toJavaBigDecimal()
                    // Integration here is decided by payment subtype, not by a method string.
                    // Types outside the listed ones default to false.
                    val isIntegrated =
                        when (payment) {
                            is IntegratedCardPayment, is IntegratedGiftCardPayment, is CardTerminalPayment,
                            is HostedCardPayment, is CardReaderPayment,
                            -> true
                            is AdyenCardPayment -> true
                            is CashPayment, is CustomerAccountPayment -> false
                            is OnlinePayment -> true
                            is NonIntegratedCardPayment, is OtherPayment, is UnknownPayment,
                            -> false
                            else -> false
                        }
                    // Only the integrated card and integrated gift card types are masked here. The
                    // other card-carrying types pass their card number as stored, and non-card
                    // types give null.
                    val cardNumber =
                        when (payment) {
                            is IntegratedCardPayment -> maskCardNumber(payment.cardNumber)
                            is IntegratedGiftCardPayment -> maskCardNumber(payment.cardNumber)
                            is CardTerminalPayment -> payment.cardNumber
                            is HostedCardPayment -> payment.cardNumber
                            is CardReaderPayment -> payment.cardNumber
                            is AdyenCardPayment -> payment.cardNumber
                            is CashPayment, is CustomerAccountPayment, is OnlinePayment,
                            is NonIntegratedCardPayment, is OtherPayment, is UnknownPayment,
                            -> null
                            else -> null
                        }
                    // Authorization codes are copied from every card-style type and from online
                    // payments. Cash, account and the other listed types give null.
                    val authorizationCode =
                        when (payment) {
                            is IntegratedCardPayment -> payment.authorizationCode
                            is IntegratedGiftCardPayment -> payment.authorizationCode
                            is CardTerminalPayment -> payment.authorizationCode
                            is HostedCardPayment -> payment.authorizationCode
                            is CardReaderPayment -> payment.authorizationCode
                            is AdyenCardPayment -> payment.authorizationCode
                            is CashPayment, is CustomerAccountPayment -> null
                            is OnlinePayment -> payment.authorizationCode
                            is NonIntegratedCardPayment, is OtherPayment, is UnknownPayment,
                            -> null
                            else -> null
                        }
                    InvoicePaymentEmailData(name, amount, tendered, isIntegrated, cardNumber, authorizationCode)
                }

            val receiptNumber = cart.receiptNumber
            val locationName =
                cart.attributes.storeInfo()?.locationName ?: (cart.locations.locationInfo()?.name ?: "")
            // Falls back to the current session's user when the cart records no cashier.
            val cashier = cart.attributes.cashierInfo()?.employee ?: Session.current().toBatchHeader()
            val pricingMode = cart.pricing.mode
            val subtotal = cart.cartSubtotal().amount.toJavaBigDecimal()
            val discount = cart.cartDiscountTotal().toJavaBigDecimal()

            val emailCustomer =
                if (cartCustomer != null) {
                    val profile = cartCustomer.profile
                    // Unlike the completed-invoice version, the medical flag here only checks that
                    // medicalInfo exists. A missing card number becomes an empty string rather
                    // than null.
                    ReceiptCustomer(
                        profile.id.toJavaUuid(),
                        profile.fullName(),
                        profile.medicalInfo != null,
                        cartCustomer.profile.medicalInfo?.cardNumber ?: "",
                    )
                } else {
                    null
                }

            // The sales rep comes from the order context, else the store info, and may be null
            // when neither is set.
            val salesRep = cart.attributes.orderContext()?.employee ?: cart.attributes.storeInfo()?.employee

            val emailAddress =
                address?.let {
                    ReceiptDeliveryInfo(it.fullAddress)
                }

            // Gram-measured line types get unit "g", and each-measured and gift card lines get an
            // empty unit. Unknown line types default to empty.
            val emailLineItems =
                cart.lineItems.map { item ->
                    val unitOfMeasure =
                        when (item) {
                            is EachItem, is EachBatchItem, is EachNonStockItem, is GiftCardItem -> ""
                            is GramItem, is GramBatchItem, is GramNonStockItem -> "g"
                            else -> ""
                        }
                    EmailReceiptLineItemData(
                        item.id.toJavaUuid(),
                        item.quantityMeasure().measuredValue().toJavaBigDecimal(),
                        unitOfMeasure,
                        item.lineTotal().amount.toJavaBigDecimal(),
                        item.weightMeasure(),
                        ReceiptFormatter.cartItemName(item),
                        ReceiptFormatter.cartItemReferenceCode(item, cart.appliedPromotions, cart.promotionCatalog),
                        ReceiptFormatter.cartItemDiscountText(item),
                        ReceiptFormatter.cartItemHiddenDiscount(item),
                        item.discountAmount().amount.toJavaBigDecimal(),
                        item.price,
                        item.lotNumber(),
                        item.packageLabel(),
                    )
                }

            // mapValues keeps the cart's existing keys and rebuilds only the values.
            val productMeta =
                cart.productMeta.mapValues { (_, meta) ->
                    ReceiptProductInfo(meta.catalogName, meta.catalogId.toJavaUuid(), meta.sku)
                }

            // Redemptions whose reward id is missing from cart.rewards are dropped by mapNotNull.
            // The final flag is true while the redemption still has a positive remaining amount.
            val emailRewards =
                cart.loyalty.redemptions
                    .mapNotNull { redemption ->
                        cart.rewards[RewardIdKey(redemption.rewardId)]?.let { reward -> redemption to reward }
                    }.map { (redemption, reward) ->
                        EmailLoyaltyReward(
                            reward.name,
                            reward.value,
                            reward.pointsCost,
                            redemption.amount.value.toJavaBigDecimal(),
                            redemption.remaining.amount.toJavaBigDecimal() > BigDecimal.ZERO,
                        )
                    }

            val companyContext = cart.attributes.orderContext()?.companyContext

            val details =
                SaleReceiptDetails(
                    receiptNumber,
                    cart.locationId,
                    cashier,
                    pricingMode,
                    subtotal,
                    discount,
                    emailCustomer,
                    salesRep,
                    emailAddress,
                    ArrayList(emailLineItems),
                    productMeta,
                    cart.receiptTaxes(),
                    companyContext,
                )

            // Earned points become a Long. Any null along the chain gives 0.
            val customerPoints = cart?.customer?.loyaltyPoints?.earned?.toLong() ?: 0L
            val pointsBalance = ReceiptFormatter.loyaltyPointsBalance(this)

            // The pending flag comes from the invoice's payment state. The last argument is null
            // because cart invoices carry no referenced-refund message.
            return SaleReceipt(
                total,
                details,
                changeDue,
                isPending,
                completed,
                ArrayList(emailPayments),
                created,
                ArrayList(taxRecords),
                pointsBalance,
                customerPoints,
                null,
            )
        }

        /**
         * Builds the email payload for a refund. Amounts come from refundCalculation, and product
         * and line details come from the original invoice. Change due is always zero.
         */
        fun RefundInvoice.toInvoiceEmailData(): SaleReceipt {
            // Refunds never report change, so a fixed zero amount is used.
            val changeDue = Money.ZERO
            val referencedRefundMessage = refundReferencedMessageFor(payments) { it.referencedReceiptNumber }
            val calculation = refundCalculation
            val refundLines = calculation.lines
            val total = calculation.total.asRefundAmount().value.toJavaBigDecimal()
            val changeDueAmount = changeDue.value.toJavaBigDecimal()
            val createdDate = createdOn.toLocalDateTime()
            val receiptDate = createdOn.toLocalDateTime()
            val invoice = originalInvoice
            val originalLineItems = invoice.lineItems
            val invoiceCustomer = invoice.customer

            // A missing loyalty record counts as a 0 balance. The remaining balance subtracts the
            // refunded points. Example: balance 500, refunded 120 gives remaining 380.
            val pointsBalance = invoice.loyaltyPointsData?.pointsBalance ?: 0L
            val refundedPoints = calculation.refundedPoints
            val remainingBalance = pointsBalance - (refundedPoints?.points ?: 0L)
            // The change in points is the refunded points negated (120 becomes -120), or 0 when
            // nothing was refunded.
            val pointsChange = (refundedPoints?.points ?: 0L) * -1L

            val emailPayments =
                payments.map { payment ->
                    val name = payment.paymentDetails.paymentMethodName
                    // Amounts pass through asRefundAmount before conversion. The tendered slot is
                    // left null further down.
                    val amount = payment.paymentDetails.amount.asRefundAmount().value.toJavaBigDecimal()
                    val isIntegrated =
                        when (payment) {
                            is IntegratedCardRefund -> true
                            is IntegratedGiftCardRefund, is CardTerminalRefund -> true
                            is CashRefund -> false
                            is OnlineRefund, is OnlineCardRefund -> true
                            is NonIntegratedCardRefund, is OtherRefund, is UnknownRefund,
                            is CustomerAccountRefund, is StoreCreditRefund,
                            -> false
                            else -> false
                        }
                    // Integrated card and integrated gift card refunds are masked, the terminal
                    // refund keeps its stored number, and all other refund types give null.
                    val cardNumber =
                        when (payment) {
                            is IntegratedCardRefund -> maskCardNumber(payment.cardNumber)
                            is IntegratedGiftCardRefund -> maskCardNumber(payment.cardNumber)
                            is CardTerminalRefund -> payment.cardNumber
                            is CashRefund, is OnlineRefund, is OnlineCardRefund, is NonIntegratedCardRefund,
                            is OtherRefund, is UnknownRefund, is CustomerAccountRefund, is StoreCreditRefund,
                            -> null
                            else -> null
                        }
                    val authorizationCode =
                        when (payment) {
                            is IntegratedCardRefund -> payment.authorizationCode
                            is IntegratedGiftCardRefund -> payment.authorizationCode
                            is CardTerminalRefund -> payment.authorizationCode
                            is CashRefund -> null
                            is OnlineRefund -> payment.authorizationCode
                            is OnlineCardRefund -> payment.authorizationCode
                            is NonIntegratedCardRefund, is OtherRefund, is UnknownRefund,
                            is CustomerAccountRefund, is StoreCreditRefund,
                            -> null
                            else -> null
                        }
                    // Refund payments never carry a tip, so the tendered slot is null.
                    InvoicePaymentEmailData(name, amount, null, isIntegrated, cardNumber, authorizationCode)
                }

            // Unlike the completed-invoice version, each promotion adjustment is made non-negative
            // with abs() before summing. Example: -1.00 and -0.50 give a 1.50 record.
            val promotionRecords =
                refundLines
                    .flatMap { it.discounts }
                    .filterIsInstance<RefundPromotionAdjustment>()
                    .groupBy { it.promotionId }
                    .map { (_, promotions) ->
                        val name = promotions.firstOrNull()?.name ?: ""
                        var sum = IonBigDecimal.ZERO
                        for (promotion in promotions) {
                            // abs() per adjustment means mixed signs do not cancel: 1.00 and -1.00
                            // sum to 2.00.
                            sum = sum.add(promotion.amount.value.abs())
                        }
                        TaxRecord(Money(sum), name, TaxApplication.PreTax)
                    }

            val couponRecords =
                refundLines
                    .flatMap { it.discounts }
                    .filterIsInstance<RefundCouponAdjustment>()
                    .groupBy { it.code }
                    .map { (_, coupons) ->
                        val name = coupons.firstOrNull()?.name ?: ""
                        var sum = IonBigDecimal.ZERO
                        for (coupon in coupons) {
                            sum = sum.add(coupon.amount.value.abs())
                        }
                        TaxRecord(Money(sum), name, TaxApplication.PreTax)
                    }

            val preTaxRecords = promotionRecords + couponRecords
            val discountRecords =
                calculation.invoiceDiscounts.map { TaxRecord(it.amount, it.name, TaxApplication.PostTax) }
            val taxRecords = preTaxRecords + discountRecords

            val employeeHeader = BatchHeader(employee.id, employee.name)
            val pricingMode =
                when (invoice.pricingScheme) {
                    PricingScheme.TaxInclusive -> SingletonBase.Second.INSTANCE
                    PricingScheme.TaxExclusive -> SingletonBase.First.INSTANCE
                }
            // A null subtotal on the calculation becomes zero.
            val subtotal = calculation.subtotal?.asRefundAmount()?.value?.toJavaBigDecimal() ?: BigDecimal.ZERO

            // Collects only manual discount adjustments from every refund line. All other listed
            // kinds, and unknown ones, are dropped.
            val manualDiscounts =
                refundLines.flatMap { line ->
                    line.discounts.mapNotNull { adjustment ->
                        when (adjustment) {
                            is RefundManualDiscountAdjustment -> adjustment
                            is RefundPromotionAdjustment, is RefundCouponAdjustment,
                            is RefundLoyaltyDiscountAdjustment, is RefundPriceOverrideAdjustment,
                            is RefundRoundingAdjustment,
                            -> null
                            else -> null
                        }
                    }
                }
            var manualDiscountSum = IonBigDecimal.ZERO
            for (manualDiscount in manualDiscounts) {
                manualDiscountSum = manualDiscountSum.add(manualDiscount.amount.value)
            }
            // The reported discount is the negated sum. Example: -2.00 and -1.00 sum to -3.00 and
            // report 3.00.
            val discount = manualDiscountSum.negate().toJavaBigDecimal()

            // Each refunded reward value is rebuilt from its raw value into the same value type.
            val emailRewards =
                rewardRefunds().map { reward ->
                    val value =
                        when (val rewardValue = reward.value) {
                            is PercentValue -> PercentValue(rewardValue.rawValue())
                            is AmountOffValue -> AmountOffValue(Money(rewardValue.rawValue()))
                            is PercentOffValue -> PercentOffValue(rewardValue.rawValue())
                        }
                    // Unredeemed rewards report zero at scale 2, and the others report their
                    // amount through asRefundAmount.
                    val redeemed =
                        if (reward.isUnredeemed) {
                            BigDecimal.ZERO.setScale(2)
                        } else {
                            reward.amount.asRefundAmount().value.toJavaBigDecimal()
                        }
                    EmailLoyaltyReward(reward.name, value, reward.pointsCost, redeemed, reward.isUnredeemed)
                }

            val emailCustomer =
                invoiceCustomer?.let { customer ->
                    ReceiptCustomer(
                        customer.customerId.toJavaUuid(),
                        customer.fullName,
                        customer.medicalInformation != null && customer.medicalInformation.isMedicalPatient,
                        customer.medicalInformation?.medicalCardNumber,
                    )
                }

            val salesRepHeader = BatchHeader(employee.id, employee.name)

            val emailAddress =
                invoiceCustomer?.fullBillingAddress?.let { address ->
                    ReceiptDeliveryInfo(address)
                }

            // Each refund line becomes one email line. Precondition: originalLineIndex must be a
            // valid index into the original invoice's line list, otherwise the list access throws
            // IndexOutOfBoundsException.
            val emailLineItems =
                refundLines.map { line ->
                    val amount = line.total
                    val adjustments = line.discounts
                    // Catalog id, unit, weight, batch and package come from the original line,
                    // while amounts and quantity come from the refund line.
                    val lineItem = originalLineItems[line.originalLineIndex]
                    val absoluteAmount = amount.value.abs()

                    var adjustmentTotal = IonBigDecimal.ZERO
                    for (adjustment in adjustments) {
                        val adjustmentAmount =
                            when (adjustment) {
                                is RefundCouponAdjustment -> adjustment.amount
                                is RefundPromotionAdjustment -> adjustment.amount
                                is RefundManualDiscountAdjustment -> adjustment.amount
                                is RefundPriceOverrideAdjustment -> adjustment.amount
                                is RefundRoundingAdjustment -> adjustment.amount
                                is RefundLoyaltyDiscountAdjustment -> adjustment.amount
                                else -> Money.ZERO
                            }
                        adjustmentTotal = adjustmentTotal.add(adjustmentAmount.value)
                    }
                    // Price = |line total| + adjustments, then asRefundAmount. Example: total
                    // -8.00 with adjustments -2.00 gives 8.00 + (-2.00) = 6.00 before that call.
                    val price = Money(absoluteAmount.add(adjustmentTotal)).asRefundAmount()

                    // Only the first manual discount adjustment on the line is used, and later
                    // ones are ignored. It falls back to zero when there is none.
                    val manualDiscount =
                        adjustments
                            .filterIsInstance<RefundManualDiscountAdjustment>()
                            .firstOrNull()
                            ?.amount
                            ?.value
                            ?.toJavaBigDecimal() ?: BigDecimal.ZERO

                    var hiddenSum = IonBigDecimal.ZERO
                    for (rewardAdjustment in line.rewardAdjustments.filter { it.isHidden }) {
                        hiddenSum = hiddenSum.add(rewardAdjustment.amount.value)
                    }
                    // Hidden reward amounts are rounded half-even to cents and forced negative.
                    // Example: 0.125 becomes -0.12.
                    val hiddenDiscount = hiddenSum.toJavaBigDecimal().setScale(2, RoundingMode.HALF_EVEN).abs().negate()

                    // The refund quantity is forced negative whatever its stored sign, so 2 and -2
                    // both print as -2.
                    EmailReceiptLineItemData(
                        lineItem.catalogId.toJavaUuid(),
                        line.refundQuantity.abs().negate().toJavaBigDecimal(),
                        lineItem.unitOfMeasure,
                        amount.asRefundAmount().value.toJavaBigDecimal(),
                        lineItem.netWeight(),
                        ReceiptFormatter.formatLinePromotions(line),
                        ReceiptFormatter.formatLineInvoiceDiscount(line),
                        ReceiptFormatter.formatLineDiscounts(line),
                        hiddenDiscount,
                        manualDiscount,
                        PriceInfo(price, false),
                        lineItem.batchNumber,
                        lineItem.packageId,
                    )
                }

            // Built from refund lines only, so products not being refunded are left out. Duplicate
            // catalogIds keep the last entry.
            val productMeta =
                refundLines.associate { line ->
                    val lineItem = originalLineItems[line.originalLineIndex]
                    ProductUuidKey(lineItem.catalogId) to
                        ReceiptProductInfo(lineItem.name, lineItem.catalogId.toJavaUuid(), lineItem.category)
                }

            val details =
                SaleReceiptDetails(
                    receiptNumber,
                    invoice.locationId,
                    employeeHeader,
                    pricingMode,
                    subtotal,
                    discount,
                    emailCustomer,
                    salesRepHeader,
                    emailAddress,
                    ArrayList(emailLineItems),
                    productMeta,
                    calculation.receiptTaxes(),
                    AppContext.deviceSettings.getDeviceComment(),
                )

            // Remaining balance and points change fill the slots that hold balance and earned
            // points for sales.
            return SaleReceipt(
                total,
                details,
                changeDueAmount,
                false,
                createdDate,
                ArrayList(emailPayments),
                receiptDate,
                ArrayList(taxRecords),
                remainingBalance,
                pointsChange,
                referencedRefundMessage,
            )
        }

        /**
         * Converts a cart customer. The name is the primary and family names joined by a space and
         * trimmed, so an empty family name leaves no trailing space. The medical flag only checks
         * that medical information exists.
         */
        fun toCustomerDetails(customer: CartCustomer): DeliveryDetails {
            val profile = customer.profile
            // trim() removes the space left when one name part is empty. Example: "Ana" and ""
            // give "Ana".
            val name = "${profile.primaryName} ${profile.familyName}".trim()
            val medicalInfo = profile.medicalInformation
            val isMedPatient = medicalInfo != null
            val medCardNumber = medicalInfo?.medicalCardNumber
            return DeliveryDetails(medCardNumber, profile.email, name, profile.primaryPhone, profile.id.toString(), isMedPatient)
        }

        /**
         * Converts the customer snapshot stored on an invoice. The medical flag is false when
         * there is no medical information.
         */
        fun toCustomerDetails(customer: InvoiceCustomer): DeliveryDetails {
            // The id is built as literal text around customerId, so it has a different form from
            // the plain id strings the other two overloads produce.
            val id = "CustomerId(value=${customer.customerId})"
            val medicalInfo = customer.medicalInformation
            return DeliveryDetails(
                medicalInfo?.medicalCardNumber,
                customer.email,
                customer.fullName,
                customer.mobileNumber,
                id,
                medicalInfo?.isMedicalPatient ?: false,
            )
        }

        /**
         * Converts a customer domain object. The email is read from the contact data's Value when
         * present, and the medical fields are read directly from medicalData.
         */
        fun toCustomerDetails(customer: Customer): DeliveryDetails {
            val name = "${customer.name.primaryName} ${customer.name.familyName}".trim()
            val id = customer.id.toString()
            val medCardNumber = customer.medicalData.medCardNumber
            // A missing email contact gives a null email rather than an error.
            val email = customer.contactMethodData.email?.Value
            val primaryPhone = customer.contactMethodData.primaryPhone
            val isMedPatient = customer.medicalData.isMedPatient
            return DeliveryDetails(medCardNumber, email, name, primaryPhone, id, isMedPatient)
        }

        /**
         * Builds printable receipt data for a completed invoice, with display texts formatted up
         * front. Per-line totals, discount texts and reward lines are derived from stored
         * adjustments. Throws NullPointerException when createdOn is null.
         */
        fun CompletedInvoice.toInvoiceReceiptData(): InvoiceReceiptData {
            val invoiceCustomer = customer
            val points = loyaltyPointsData
            val invoiceDate = createdOn
            val employeeName = createdBy.name

            // Redeemed amount per loyalty reward as display text; hidden adjustments count as zero
            val redeemedTextByReward =
                lineItems
                    .flatMap { it.rewardAdjustments }
                    .groupBy { UuidKey(it.rewardId) }
                    .map { (key, adjustments) ->
                        var redeemed = IonBigDecimal.ZERO
                        // Hidden reward adjustments add zero, so a reward used only through hidden
                        // adjustments shows a formatted zero rather than nothing.
                        for (adjustment in adjustments) {
                            redeemed =
                                redeemed.add(
                                    if (adjustment.isHidden) {
                                        BigDecimal.ZERO.setScale(2).toBigNum()
                                    } else {
                                        adjustment.amount.value
                                    },
                                )
                        }
                        // The value stored is already formatted currency text, not a number.
                        key to formatCurrency("-", redeemed.toJavaBigDecimal())
                    }.toMap()

            // Each reward gets a label of its display name and value text. The amount text is
            // empty when no adjustment referenced the reward.
            val rewardLines =
                loyaltyRewards.map { reward ->
                    val name = reward.displayName()
                    val label = "$name ${ReceiptFormatter.rewardValueText(reward)}"
                    ReceiptLine(label, redeemedTextByReward[UuidKey(reward.rewardId())] ?: "")
                }

            val referencedRefundMessage = referencedRefundMessageFor(payments) { it.referencedReceiptNumber }
            // Abbreviates the creator's name for the served-by line.
            val servedBy = ReceiptFormatter.abbreviateCustomerName(employeeName)
            val createdDate = invoiceDate?.toLocalDateTime()!!
            val customerAddress = invoiceCustomer?.fullBillingAddress
            val employeeHeader = BatchHeader(createdBy.id, employeeName)
            // A customer name is printed only for delivery-origin invoices that have a customer,
            // and is null otherwise.
            val customerName = if (origin is DeliveryOrigin && invoiceCustomer != null) invoiceCustomer.fullName else null
            val pointsBalance = points?.pointsBalance
            val pointsEarned = points?.pointsEarned
            val completedDate = invoiceDate?.toLocalDateTime()!!
            val employeeDisplayName = createdBy.name
            val employeeId = createdBy.id

            // Each stored line item becomes one printed line. The adjustment sum drives the total
            // text, and a separate discount sum drives the discount text.
            val receiptLineItems =
                lineItems.map { lineItem ->
                    val extendedPrice = lineItem.extendedPrice

                    var adjustmentTotal = IonBigDecimal.ZERO
                    for (adjustment in lineItem.adjustments) {
                        adjustmentTotal =
                            adjustmentTotal.add(
                                when (adjustment) {
                                    is CouponAdjustment -> adjustment.amount.value
                                    is PromotionAdjustment -> adjustment.amount.value
                                    is ManualDiscountAdjustment -> adjustment.amount.value
                                    is PriceOverrideAdjustment -> adjustment.amount.value
                                    is RoundingAdjustment -> adjustment.amount.value
                                    is LoyaltyDiscountAdjustment -> adjustment.amount.value
                                    else -> IonBigDecimal.ZERO
                                },
                            )
                    }
                    // Refunds force the adjustment total non-positive, as in the email version.
                    if (invoiceType == InvoiceType.Refund) {
                        adjustmentTotal = adjustmentTotal.abs().negate()
                    }

                    // The display price is the unit price, not the extended price.
                    val price = DisplayPrice(Money(lineItem.unitPrice), false)
                    val quantity = lineItem.quantity.toJavaBigDecimal()
                    // Net weight is null when the line has no measured weight.
                    val netWeight = lineItem.netWeight().measuredValue()?.toJavaBigDecimal()
                    val quantityText = lineItem.formattedQuantity()
                    val priceText = lineItem.formattedPrice()
                    val extendedPriceText = formatCurrency("-", extendedPrice.value.toJavaBigDecimal())

                    // Sums every adjustment kind except price overrides and rounding, which add
                    // zero. Coupons and loyalty discounts do count here, unlike the email
                    // version's filtered sum.
                    var discountSum = BigDecimal.valueOf(0L)
                    for (adjustment in lineItem.adjustments) {
                        val amount =
                            when (adjustment) {
                                is CouponAdjustment -> adjustment.amount.value.toJavaBigDecimal()
                                is PromotionAdjustment -> adjustment.amount.value.toJavaBigDecimal()
                                is ManualDiscountAdjustment -> adjustment.amount.value.toJavaBigDecimal()
                                is PriceOverrideAdjustment, is RoundingAdjustment -> BigDecimal.ZERO
                                is LoyaltyDiscountAdjustment -> adjustment.amount.value.toJavaBigDecimal()
                                else -> BigDecimal.ZERO
                            }
                        discountSum = discountSum.add(amount)
                    }
                    // compareTo treats 0.00 as zero, giving empty text. Any non-zero sum, negative
                    // included, produces amount-off text.
                    val discountText =
                        if (discountSum.compareTo(BigDecimal.ZERO) == 0) {
                            ""
                        } else {
                            val template = POSApplication.getInstance().getString(R.string.all_invoice_discount_amount_off)
                            String.format(template, formatCurrency("-", discountSum))
                        }

                    val batchInfo = lineItem.batchNumber
                    val packageNumber = LinePackage(lineItem.packageId)
                    val name = ReceiptFormatter.formatPromotionDiscounts(lineItem)

                    var hiddenSum = IonBigDecimal.ZERO
                    for (rewardAdjustment in lineItem.rewardAdjustments.filter { it.isHidden }) {
                        hiddenSum = hiddenSum.add(rewardAdjustment.amount.value)
                    }
                    val hiddenDiscount = hiddenSum.toJavaBigDecimal()

                    // Total text = extended price + adjustment total. Example: 10.00 with -2.00
                    // prints 8.00.
                    val totalText = formatCurrency("-", extendedPrice.value.add(adjustmentTotal).toJavaBigDecimal())
                    val referenceCode = ReceiptFormatter.formatDiscountTotal(lineItem)

                    ReceiptLineItem(
                        lineItem.catalogId.toJavaUuid(),
                        price,
                        totalText,
                        batchInfo,
                        quantity,
                        netWeight,
                        quantityText,
                        priceText,
                        extendedPriceText,
                        packageNumber,
                        discountText,
                        name,
                        referenceCode,
                        hiddenDiscount,
                    )
                }

            // One metadata entry per catalog id, with the last line winning on duplicates.
            // LinkedHashMap below keeps insertion order for printing.
            val productMeta =
                lineItems.associate { lineItem ->
                    ProductUuidKey(lineItem.catalogId) to
                        productInfoOf(lineItem,
                            lineItem.unitOfMeasure,
                            lineItem.name,
                            lineItem.category,
                            lineItem.netWeightAmount.toJavaBigDecimal(),
                        )
                }

            // Every payment's card number is masked, as in the completed-invoice email version.
            val receiptPayments =
                payments.map { payment ->
                    ReceiptPayment(
                        payment.paymentInfo().paymentMethod,
                        payment.paymentInfo().amount,
                        payment.paymentInfo().tipAmount,
                        maskCardNumber(payment.cardNumber),
                        payment.authorizationCode,
                    )
                }

            // Change due is negated before printing.
            val changeDue = completedChangeDue().negate().toJavaBigDecimal()
            val companyContext = AppContext.deviceSettings.getDeviceComment()
            val total = Money(invoiceTotal())
            val subtotal = Money(invoiceSubtotal())
            val isTaxInclusive = pricingScheme == PricingScheme.TaxInclusive
            val discountTotal = invoiceDiscountTotal()
            // Here the negation applies to sales, the opposite of the email conversion. Example: a
            // sale discount total of -5.00 prints 5.00.
            val discount = (if (invoiceType != InvoiceType.Refund) discountTotal.negate() else discountTotal).toJavaBigDecimal()
            val hiddenTotal = hiddenDiscountTotal().toJavaBigDecimal()

            // Only AppliedDiscount entries become PostTax records. Refund amounts are passed
            // through asRefundAmount, and sale amounts are kept as stored.
            val discountRecords =
                invoiceAppliedDiscounts.filterIsInstance<AppliedDiscount>().map { invoiceDiscount ->
                    var amount = invoiceDiscount.amount
                    if (invoiceType == InvoiceType.Refund) {
                        amount = Money(amount.value).asRefundAmount()
                    }
                    TaxRecord(amount, invoiceDiscount.displayName, TaxApplication.PostTax)
                }

            // Promotion adjustments are grouped by promotionId and summed. Refunds pass the sum
            // through asRefundAmount, and sales use it as is.
            val promotionRecords =
                lineItems
                    .flatMap { it.adjustments }
                    .filterIsInstance<PromotionAdjustment>()
                    .groupBy { it.promotionId }
                    .map { (_, promotions) ->
                        val name = promotions.firstOrNull()?.name ?: ""
                        var sum = IonBigDecimal.ZERO
                        for (promotion in promotions) {
                            sum = sum.add(promotion.amount.value)
                        }
                        TaxRecord(
                            if (invoiceType == InvoiceType.Refund) Money(sum).asRefundAmount() else Money(sum),
                            name,
                            TaxApplication.PreTax,
                        )
                    }

            // Order is invoice discounts first, then promotions. Only these two kinds become
            // records for completed invoices.
            val taxRecords = discountRecords + promotionRecords

            // The two leading false values fill the slots the cart version sets from pending
            // payment and change due, so neither applies to a completed invoice.
            return InvoiceReceiptData(
                false,
                false,
                servedBy,
                createdDate,
                customerAddress,
                employeeHeader,
                customerName,
                completedDate,
                employeeDisplayName,
                employeeId,
                ArrayList(receiptLineItems),
                isTaxInclusive,
                subtotal,
                discount,
                ArrayList(taxRecords),
                hiddenTotal,
                ArrayList(rewardLines),
                total,
                receiptNumber,
                ArrayList(receiptPayments),
                changeDue,
                pointsBalance,
                pointsEarned,
                referencedRefundMessage,
                companyContext,
                locationId,
                LinkedHashMap(productMeta),
            )
        }

        /**
         * Builds printable receipt data from a live cart. Most per-line texts are delegated to
         * ReceiptFormatter, and pending status and change presence are computed from the invoice.
         */
        fun Invoice.toInvoiceReceiptData(): InvoiceReceiptData {
            val isPending = isPendingPayment()
            val cart = cart
            // Change is flagged only when the change due is strictly positive.
            val hasChange = invoiceChangeDue().amount > IonBigDecimal.ZERO
            val attributes = cart.attributes
            val items = cart.lineItems
            val cartCustomer = cart.customer
            val pricing = cart.pricing

            // Uses the cart's cashier name, else the current session user's name.
            val cashierName = attributes.cashierInfo()?.employee?.name ?: Session.current().toBatchHeader().name
            val servedBy = ReceiptFormatter.abbreviateCustomerName(cashierName)
            val created = createdDate()

            val deliveryAddress = attributes.deliveryInfo()?.address ?: attributes.storeInfo()?.address
            // Any delivery or store address needs a cart customer. With an address but no
            // customer, customerAddress is null. With no address at all,
            // customerAddress is null.
            val customerAddress =
                deliveryAddress?.toAddressDomain()?.let { addressDomain ->
                    cartCustomer?.let { mapAddressFromDomain(addressDomain, it) }?.multiLineAddressWithoutAttentionToPhoneEmail
                }

            // Resolved separately from the name above so that the full header, id included, is
            // available.
            val cashier = attributes.cashierInfo()?.employee ?: Session.current().toBatchHeader()

            // A missing or blank profile name falls back to the recipient name, but only when a
            // delivery or store address exists, and otherwise to an empty string. Example: a
            // profile name of "  " trims to empty and uses the recipient name.
            var customerName = if (cartCustomer != null) cartCustomer.profile.fullName() else ""
            // trim() makes whitespace-only names count as empty.
            if (customerName.trim().isEmpty()) {
                val recipientAddress = attributes.deliveryInfo()?.address ?: attributes.storeInfo()?.address
                customerName =
                    if (recipientAddress != null) {
                        attributes.recipientName() ?: ""
                    } else {
                        ""
                    }
            }

            val completed = completedDate()
            val cashierDisplayName = cashier.name
            val cashierId = cashier.id

            // One printed line per cart line, in cart order. Quantity and weight come from the
            // line's measures, and the texts come from ReceiptFormatter.
            val receiptLineItems =
                items.map { item ->
                    val quantity = item.quantityMeasure().measuredValue().toJavaBigDecimal()
                    val netWeight = item.weightMeasure().measuredValue().toJavaBigDecimal()
                    // The formatter builds the quantity and price texts from the cart line, unlike
                    // the completed-invoice path, which uses line item extensions.
                    val quantityText = ReceiptFormatter.quantityText(item)
                    val priceText = ReceiptFormatter.priceText(item)
                    val extendedPriceText = formatCurrency("-", item.lineTotal().amount.toJavaBigDecimal())
                    val discountText = ReceiptFormatter.cartItemDiscountText(item)
                    val batchInfo = item.lotNumber()
                    val name = ReceiptFormatter.cartItemName(item)
                    val referenceCode =
                        ReceiptFormatter.cartItemReferenceCode(item, cart.appliedPromotions, cart.promotionCatalog)
                    val totalText = ReceiptFormatter.totalText(item)
                    val hiddenDiscount = ReceiptFormatter.cartItemHiddenDiscount(item)
                    val packageNumber = LinePackage(item.packageLabel())
                    ReceiptLineItem(
                        item.id.toJavaUuid(),
                        item.price,
                        totalText,
                        batchInfo,
                        quantity,
                        netWeight,
                        quantityText,
                        priceText,
                        extendedPriceText,
                        packageNumber,
                        discountText,
                        name,
                        referenceCode,
                        hiddenDiscount,
                    )
                }

            val productMeta =
                cart.productMeta.mapValues { (_, meta) ->
                    productInfoOf(meta)
                }

            val locationName = ReceiptFormatter.locationName(cart)

            val receiptPayments =
                payments.map { payment ->
                    val name = payment.paymentInfo().paymentMethod
                    val amount = payment.paymentInfo().amount
                    val tendered = payment.paymentInfo().tipAmount
                    // Same masking rules as the cart email conversion: only the integrated card
                    // and integrated gift card types are masked.
                    val cardNumber =
                        when (payment) {
                            is IntegratedCardPayment -> maskCardNumber(payment.cardNumber)
                            is IntegratedGiftCardPayment -> maskCardNumber(payment.cardNumber)
                            is CardTerminalPayment -> payment.cardNumber
                            is HostedCardPayment -> payment.cardNumber
                            is CardReaderPayment -> payment.cardNumber
                            is AdyenCardPayment -> payment.cardNumber
                            is CashPayment, is CustomerAccountPayment, is OnlinePayment,
                            is NonIntegratedCardPayment, is OtherPayment, is UnknownPayment,
                            -> null
                            else -> null
                        }
                    val authorizationCode =
                        when (payment) {
                            is IntegratedCardPayment -> payment.authorizationCode
                            is IntegratedGiftCardPayment -> payment.authorizationCode
                            is CardTerminalPayment -> payment.authorizationCode
                            is HostedCardPayment -> payment.authorizationCode
                            is CardReaderPayment -> payment.authorizationCode
                            is AdyenCardPayment -> payment.authorizationCode
                            is CashPayment, is CustomerAccountPayment -> null
                            is OnlinePayment -> payment.authorizationCode
                            is NonIntegratedCardPayment, is OtherPayment, is UnknownPayment,
                            -> null
                            else -> null
                        }
                    ReceiptPayment(name, amount, tendered, cardNumber, authorizationCode)
                }

            // The change due is printed as an absolute value.
            val changeDue = invoiceChangeDue().amount?.let { it.abs().toJavaBigDecimal() }
            val pointsBalance = ReceiptFormatter.loyaltyPointsBalance(this)
            val customerPoints = cart?.customer?.loyaltyPoints?.earned?.toLong() ?: 0L
            val receiptNumber = cart.receiptNumber
            val companyContext = attributes.orderContext()?.companyContext
            val total = cart.cartTotal()
            val subtotal = cart.cartSubtotal()

            // Cart amounts are used as stored, without the negation the email conversion applies.
            // Order is discounts, post-tax discounts, then coupons.
            val discountRecords = cart.discounts.map { TaxRecord(it.amount, it.name, pricing.taxApplication) }
            val postTaxRecords = cart.postTaxDiscounts.map { TaxRecord(it.amount, it.name, TaxApplication.PostTax) }
            val discountAndPostTaxRecords = discountRecords + postTaxRecords
            val couponRecords = cart.coupons.map { TaxRecord(it.amount, it.name, pricing.taxApplication) }
            val taxRecords = discountAndPostTaxRecords + couponRecords

            // Tax-inclusive is read from the pricing mode instance rather than from a
            // PricingScheme.
            val isTaxInclusive = pricing.mode == SingletonBase.Second.INSTANCE

            // discount stays null when the cart reports no discount total, and otherwise holds the
            // negated total.
            var discount: BigDecimal? = null
            val discountTotal = cart.cartDiscountTotal()
            if (discountTotal != null) {
                discount = discountTotal.negate().toJavaBigDecimal()
            }

            // Hidden savings are summed over all lines, starting from zero.
            val hiddenSavings =
                items.fold(BigDecimal.ZERO) { sum, item -> sum.add(item.hiddenSavings().amount.toJavaBigDecimal()) }
            val hiddenSavingsTotal = hiddenSavings ?: BigDecimal.ZERO

            val rewardLines = ReceiptFormatter.loyaltyRewardLines(cart)

            // The referenced-refund slot is null for cart invoices, and the location comes from
            // the cart.
            return InvoiceReceiptData(
                isPending,
                hasChange,
                servedBy,
                created,
                customerAddress,
                cashier,
                customerName,
                completed,
                cashierDisplayName,
                cashierId,
                ArrayList(receiptLineItems),
                isTaxInclusive,
                subtotal,
                discount,
                ArrayList(taxRecords),
                hiddenSavingsTotal,
                ArrayList(rewardLines),
                total,
                receiptNumber,
                ArrayList(receiptPayments),
                changeDue,
                pointsBalance,
                customerPoints,
                null,
                companyContext,
                cart.locationId,
                LinkedHashMap(productMeta),
            )
        }

        /**
         * Builds printable receipt data for a refund. Per-line unit prices are derived by dividing
         * the refunded amount by quantity, and original line details are reached through
         * originalLineIndex.
         */
        fun RefundInvoice.toInvoiceReceiptData(): InvoiceReceiptData {
            // Refunds never report change, so a fixed zero amount is used.
            val changeDue = Money.ZERO
            val calculation = refundCalculation
            val rewardRefunds = rewardRefunds()
            val refundLines = calculation.lines
            val referencedRefundMessage = refundReferencedMessageFor(payments) { it.referencedReceiptNumber }
            val servedBy = ReceiptFormatter.abbreviateCustomerName(employee.name)
            val createdDate = createdOn.toLocalDateTime()
            val invoice = originalInvoice
            val invoiceCustomer = invoice.customer
            val originalLineItems = invoice.lineItems
            val customerAddress = invoiceCustomer?.fullBillingAddress
            val employeeHeader = BatchHeader(employee.id, employee.name)

            // A missing loyalty record counts as 0 balance. Remaining = balance minus refunded
            // points, e.g. 500 - 120 = 380.
            val pointsBalance = invoice.loyaltyPointsData?.pointsBalance ?: 0L
            val refundedPoints = calculation.refundedPoints
            val remainingBalance = pointsBalance - (refundedPoints?.points ?: 0L)
            // Null when nothing was refunded, unlike the email version, which reports 0. Otherwise
            // the points are negated, e.g. 120 becomes -120.
            val pointsChange = refundedPoints?.let { it.points * -1L }

            val completedDate = createdOn.toLocalDateTime()
            val employeeName = employee.name
            val employeeId = employee.id

            // Each refund line becomes a printed line. Precondition: originalLineIndex must index
            // the original invoice's lines.
            val receiptLineItems =
                refundLines.map { line ->
                    val adjustments = line.discounts
                    val quantity = line.refundQuantity
                    val amount = line.total
                    // A bad index throws IndexOutOfBoundsException from the list access.
                    val lineItem = originalLineItems[line.originalLineIndex]

                    // Unit price = refunded amount ÷ refund quantity with 30-digit precision,
                    // half-even rounding and scale 2. Example: 10.00 over 3 gives 3.33.
                    val unitPrice =
                        amount
                            .asRefundAmount()
                            .value
                            .divide(
                                quantity,
                                DecimalMode(30L, com.ionspin.kotlin.bignum.decimal.RoundingMode.ROUND_HALF_TO_EVEN, 2L),
                            ).toJavaBigDecimal()
                    // The derived unit price is passed through asRefundAmount again for display.
                    val price = DisplayPrice(Money(unitPrice.toBigNum()).asRefundAmount(), false)
                    // The quantity is forced negative, so 2 and -2 both become -2.
                    val quantityValue = quantity.abs().negate().toJavaBigDecimal()
                    val netWeight = lineItem.netWeight().measuredValue()?.toJavaBigDecimal()

                    // Each-sold items show whole quantities; others are shown in grams
                    var quantityText =
                        quantity
                            .toJavaBigDecimal()
                            .setScale(if (lineItem.isSoldByEach()) 0 else 2, RoundingMode.HALF_EVEN)
                            .abs()
                            .negate()
                            .toString()
                    // Non-each items get a gram suffix. Example: 3.5 becomes "-3.50g", while an
                    // each quantity of 2 becomes "-2".
                    if (!lineItem.isSoldByEach()) {
                        quantityText = "${quantityText}g"
                    }

                    val priceText = lineItem.formattedPrice()
                    val extendedPriceText = formatCurrency("-", amount.asRefundAmount().value.toJavaBigDecimal())
                    val discountText = ReceiptFormatter.formatLineDiscounts(line)
                    val batchInfo = lineItem.batchNumber
                    val packageNumber = LinePackage(lineItem.packageId)
                    val name = ReceiptFormatter.formatLinePromotions(line)

                    var hiddenSum = IonBigDecimal.ZERO
                    for (rewardAdjustment in line.rewardAdjustments.filter { it.isHidden }) {
                        hiddenSum = hiddenSum.add(rewardAdjustment.amount.value)
                    }
                    // Hidden reward amounts are forced negative without rounding here, unlike the
                    // email version.
                    val hiddenDiscount = hiddenSum.abs().negate().toJavaBigDecimal()

                    // Sums every refund adjustment kind, and unknown kinds add zero.
                    var adjustmentTotal = IonBigDecimal.ZERO
                    for (adjustment in adjustments) {
                        val adjustmentAmount =
                            when (adjustment) {
                                is RefundCouponAdjustment -> adjustment.amount
                                is RefundPromotionAdjustment -> adjustment.amount
                                is RefundManualDiscountAdjustment -> adjustment.amount
                                is RefundPriceOverrideAdjustment -> adjustment.amount
                                is RefundRoundingAdjustment -> adjustment.amount
                                is RefundLoyaltyDiscountAdjustment -> adjustment.amount
                                else -> Money.ZERO
                            }
                        adjustmentTotal = adjustmentTotal.add(adjustmentAmount.value)
                    }
                    // Total text = refund line total + adjustments. Example: -8.00 + -2.00 prints
                    // -10.00.
                    val totalText = formatCurrency("-", amount.plus(Money(adjustmentTotal)).value.toJavaBigDecimal())
                    val referenceCode = ReceiptFormatter.formatLineInvoiceDiscount(line)

                    ReceiptLineItem(
                        lineItem.catalogId.toJavaUuid(),
                        price,
                        totalText,
                        batchInfo,
                        quantityValue,
                        netWeight,
                        quantityText,
                        priceText,
                        extendedPriceText,
                        packageNumber,
                        discountText,
                        name,
                        referenceCode,
                        hiddenDiscount,
                    )
                }

            val productMeta =
                refundLines.associate { line ->
                    val lineItem = originalLineItems[line.originalLineIndex]
                    ProductUuidKey(lineItem.catalogId) to
                        productInfoOf(lineItem,
                            lineItem.unitOfMeasure,
                            lineItem.name,
                            lineItem.category,
                            lineItem.netWeightAmount.toJavaBigDecimal(),
                        )
                }

            // One printed payment per refund payment. There is never a tip, so the third argument
            // is null.
            val receiptPayments =
                payments.map { payment ->
                    val name = payment.paymentDetails.paymentMethodName
                    // The amount is passed through asRefundAmount before printing.
                    val amount = payment.paymentDetails.amount.asRefundAmount()
                    val cardNumber =
                        when (payment) {
                            is IntegratedCardRefund -> maskCardNumber(payment.cardNumber)
                            is IntegratedGiftCardRefund -> maskCardNumber(payment.cardNumber)
                            is CardTerminalRefund -> payment.cardNumber
                            is CashRefund, is OnlineRefund, is OnlineCardRefund, is NonIntegratedCardRefund,
                            is OtherRefund, is UnknownRefund, is CustomerAccountRefund, is StoreCreditRefund,
                            -> null
                            else -> null
                        }
                    val authorizationCode =
                        when (payment) {
                            is IntegratedCardRefund -> payment.authorizationCode
                            is IntegratedGiftCardRefund -> payment.authorizationCode
                            is CardTerminalRefund -> payment.authorizationCode
                            is CashRefund -> null
                            is OnlineRefund -> payment.authorizationCode
                            is OnlineCardRefund -> payment.authorizationCode
                            is NonIntegratedCardRefund, is OtherRefund, is UnknownRefund,
                            is CustomerAccountRefund, is StoreCreditRefund,
                            -> null
                            else -> null
                        }
                    // The card and authorization rules match the refund email conversion.
                    ReceiptPayment(name, amount, null, cardNumber, authorizationCode)
                }

            val changeDueAmount = changeDue.value.toJavaBigDecimal()
            val companyContext = AppContext.deviceSettings.getDeviceComment()
            val total = calculation.total.asRefundAmount()
            val subtotal = calculation.subtotal?.asRefundAmount() ?: Money.ZERO
            val isTaxInclusive = invoice.pricingScheme == PricingScheme.TaxInclusive

            // Sums manual discount adjustments line by line, and other kinds add zero. Unlike the
            // email version, the sum is not negated.
            var manualDiscountSum = IonBigDecimal.ZERO
            for (line in refundLines) {
                var lineSum = IonBigDecimal.ZERO
                for (adjustment in line.discounts) {
                    lineSum =
                        lineSum.add(
                            if (adjustment is RefundManualDiscountAdjustment) {
                                adjustment.amount.value
                            } else {
                                BigDecimal.ZERO.toBigNum()
                            },
                        )
                }
                manualDiscountSum = manualDiscountSum.add(lineSum)
            }
            val manualDiscountTotal = manualDiscountSum.toJavaBigDecimal()

            // Totals the amounts of rewards that were not redeemed. This value fills the
            // hidden-savings slot.
            var unredeemedSum = IonBigDecimal.ZERO
            for (reward in rewardRefunds.filter { it.isUnredeemed }) {
                unredeemedSum = unredeemedSum.add(reward.amount.asRefundAmount().value)
            }
            val unredeemedTotal = unredeemedSum.toJavaBigDecimal()

            // Promotions are grouped by promotionId and summed raw, and the total is then passed
            // through asRefundAmount. Mixed signs can cancel, unlike the email version's abs()
            // sum.
            val promotionRecords =
                refundLines
                    .flatMap { it.discounts }
                    .filterIsInstance<RefundPromotionAdjustment>()
                    .groupBy { it.promotionId }
                    .map { (_, promotions) ->
                        val name = promotions.firstOrNull()?.name ?: ""
                        var sum = IonBigDecimal.ZERO
                        for (promotion in promotions) {
                            sum = sum.add(promotion.amount.value)
                        }
                        TaxRecord(Money(sum).asRefundAmount(), name, TaxApplication.PreTax)
                    }

            val couponRecords =
                refundLines
                    .flatMap { it.discounts }
                    .filterIsInstance<RefundCouponAdjustment>()
                    .groupBy { it.code }
                    .map { (_, coupons) ->
                        val name = coupons.firstOrNull()?.name ?: ""
                        var sum = IonBigDecimal.ZERO
                        for (coupon in coupons) {
                            sum = sum.add(coupon.amount.value)
                        }
                        TaxRecord(Money(sum).asRefundAmount(), name, TaxApplication.PreTax)
                    }

            val preTaxRecords = promotionRecords + couponRecords
            // Invoice-level refund discounts pass through asRefundAmount and are tagged PostTax.
            val discountRecords =
                calculation.invoiceDiscounts.map {
                    TaxRecord(it.amount.asRefundAmount(), it.name, TaxApplication.PostTax)
                }
            val taxRecords = preTaxRecords + discountRecords

            // Percent values use DecimalFormat("0.000%"), which multiplies by 100: 0.15 prints
            // "15.000%". Amount-off values are rounded half-up to cents first: 5.005 becomes 5.01.
            val rewardLines =
                rewardRefunds.map { reward ->
                    val valueText =
                        when (val rewardValue = reward.value) {
                            is PercentValue -> DecimalFormat("0.000%").format(rewardValue.rawValue().toJavaBigDecimal())
                            is PercentOffValue -> DecimalFormat("0.000%").format(rewardValue.rawValue().toJavaBigDecimal())
                            is AmountOffValue ->
                                formatCurrency("-", rewardValue.rawValue().toJavaBigDecimal().setScale(2, RoundingMode.HALF_UP))
                        }
                    // The label is the reward name followed by its formatted value.
                    val label = "${reward.name} $valueText"
                    // Unredeemed rewards print a zero amount. The others print their amount after
                    // asRefundAmount.
                    val amountText =
                        formatCurrency(
                            "-",
                            if (reward.isUnredeemed) {
                                BigDecimal.ZERO.setScale(2)
                            } else {
                                reward.amount.asRefundAmount().value.toJavaBigDecimal()
                            },
                        )
                    ReceiptLine(label, amountText)
                }

            // The customer-name slot is null for refunds. The location comes from the original
            // invoice.
            return InvoiceReceiptData(
                false,
                false,
                servedBy,
                createdDate,
                customerAddress,
                employeeHeader,
                null,
                completedDate,
                employeeName,
                employeeId,
                ArrayList(receiptLineItems),
                isTaxInclusive,
                subtotal,
                manualDiscountTotal,
                ArrayList(taxRecords),
                unredeemedTotal,
                ArrayList(rewardLines),
                total,
                receiptNumber,
                ArrayList(receiptPayments),
                changeDueAmount,
                remainingBalance,
                pointsChange,
                referencedRefundMessage,
                companyContext,
                originalInvoice.locationId,
                LinkedHashMap(productMeta),
            )
        }
    }
}
