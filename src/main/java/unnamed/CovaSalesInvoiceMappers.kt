package unnamed

import com.dorlelia.pos.models.sales.InvoiceLoyaltyPointsData
import com.dorlelia.pos.salesv2.covaSales.SaleLookupResult
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesAddress
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesCustomer
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineItem
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPaymentType
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesProduct
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesTaxType
import java.util.UUID
import kotlin.time.Instant
import kotlin.time.toKotlinInstant
import kotlin.uuid.Uuid
import kotlin.uuid.toKotlinUuid
import kotlinx.datetime.UtcOffset
import net.elrozo.domain.completedInvoice.model.InvoiceType
import net.elrozo.domain.completedInvoice.model.PricingScheme
import net.elrozo.domain.covaresult.CovaResult

/**
 * The graph's invoiceMapper(): the sales service's sale (CovaSalesDataService's invoice lookup) as the
 * completed invoice the sale screen and the refund checkout read. The sale's accompanying data gives
 * each line's product (SKU, name, unit, net weight, category) and the tendering user's name; the
 * loyalty points, when they loaded, become the invoice's points data.
 */
class CovaSalesInvoiceFactory : CovaSalesResultFactory {

    override fun create(sale: CovaSalesSale, loyaltyPoints: InvoiceLoyaltyPointsData?): SalesInvoiceBase {
        val productsById = sale.Data.Products.associateBy { it.Id }
        val cashierName = sale.Data.Users.firstOrNull { it.UserId == sale.TenderedByUserId }?.Name ?: ""
        return CompletedInvoice(
            InvoiceType.Sale,
            sale.Id.toKotlinUuid(),
            sale.LocationId,
            sale.ReceiptNumber,
            PricingScheme.valueOf(sale.PricingScheme.name),
            tenderedOn(sale.CorrectedSaleTenderedDateTime),
            Cashier(sale.TenderedByUserId, cashierName),
            sale.Customer?.let { customerOf(it) },
            sale.LineItems.map { lineOf(it, productsById[it.CatalogId]) },
            sale.Payments.mapIndexed { index, payment -> paymentOf(payment, index) },
            sale.InvoiceAppliedDiscounts.map { AppliedDiscount(dollars(it.DollarAmount.abs()), it.Name ?: it.Type.name) },
            taxesOf(sale),
            emptyList<Any>(),
            SaleInfo(sale.Id.toKotlinUuid(), sale.ReceiptNumber),
            loyaltyPoints?.let { LoyaltyPointsData(it.PointsBalance, it.PointsEarned) },
            null,
            null,
            null,
        )
    }

    /**
     * The sale's taxes, each with what its lines' non-exempt amounts came to, as the rate kind it was charged at (
     * a flat amount, else a percentage of the price; the sale mapper's tax types read backwards), its rate and its layer.
     */
    private fun taxesOf(sale: CovaSalesSale): List<com.dorlelia.pos.models.taxes.InvoiceTax> =
        sale.Data.Taxes.map { tax ->
            val rate = DecimalConverter.fromBigDecimal(tax.Rate)
            when (tax.Type) {
                CovaSalesTaxType.FlatRate -> FlatSaleTax(tax.Id.toString(), tax.DisplayName, tax.Layer, rate)
                else -> PercentSaleTax(tax.Id.toString(), tax.DisplayName, tax.Layer, rate)
            }.apply {
                setTotalTax(
                    sale.LineItems.flatMap { it.Taxes }.filter { it.Id == tax.Id && !it.IsExempt }
                        .fold(java.math.BigDecimal.ZERO) { sum, lineTax -> sum.add(lineTax.Amount) }
                )
            }
        }

    /** The sale's tender time (an ISO-8601 instant) in UTC; none when the sale carries none. */
    private fun tenderedOn(dateTime: String?): OffsetInstant? =
        dateTime?.let { OffsetInstant(instantOf(it), UtcOffset.ZERO) }

    /**
     * An ISO-8601 date-time with its offset, as OffsetInstant.toString writes it: a whole minute has no
     * seconds ("2026-12-21T10:50Z"), which kotlin.time's parser refuses.
     */
    private fun instantOf(dateTime: String): Instant =
        java.time.OffsetDateTime.parse(dateTime).toInstant().toKotlinInstant()

    /**
     * One sold line: what it sold at (the line's dollar amount) and for how much a unit, its product's catalog
     * details (SKU, name, unit and its abbreviation: "g" for the gram, 103, none for any other, as the first commit's
     * LineItem2 gives it from a unit id; net weight, product type), the package and batch, its discounts and taxes, and
     * the line's kind from the sale's line type.
     */
    private fun lineOf(line: CovaSalesLineItem, product: CovaSalesProduct?): InvoiceLineItem =
        InvoiceLineItem(
            dollars(line.DollarAmount),
            DecimalConverter.fromBigDecimal(line.Quantity),
            line.CatalogId.toKotlinUuid(),
            product?.Sku ?: "",
            product?.Name ?: "",
            UnitId(product?.UnitOfMeasure ?: 0),
            line.Package,
            line.Batch,
            line.Discounts.map { DiscountAdjustment(it.Name ?: it.Type?.name ?: "", dollars(it.DollarAmount.abs().negate())) },
            line.Taxes.map { LineTax(it.Id.toKotlinUuid(), dollars(it.Amount), it.IsExempt) },
            DecimalConverter.fromBigDecimal(
                if (line.Quantity.signum() == 0) line.DollarAmount
                else line.DollarAmount.divide(line.Quantity, java.math.MathContext.DECIMAL64)
            ),
            if (product?.UnitOfMeasure == 103) "g" else "",
            productTypeOf(line),
            DecimalConverter.fromBigDecimal(product?.NetWeight ?: java.math.BigDecimal.ZERO),
            "",
            product?.ProductType,
        )

    /** The line's kind, from the sale's line type (CovaSalesSaleMapper's mapping read backwards). */
    private fun productTypeOf(line: CovaSalesLineItem): ProductType2 = when (line.Type.name) {
        "RegularGram" -> ProductType2.RegularGram2
        "NonStockEach" -> ProductType2.NonStockProductEach
        "NonStockGram" -> ProductType2.NonStockProductGram
        "BatchTrackedEach" -> ProductType2.BatchTrackedEach
        "BatchTrackedGram" -> ProductType2.BatchTrackedGram
        "IntegratedGiftCard" -> ProductType2.IntegratedGiftCard
        "IntegratedStaticPrintLabel" -> ProductType2.IntegratedStaticPrintLabel
        else -> ProductType2.RegularEach2
    }

    /**
     * One payment taken, as the sale sent it (CovaSalesPayments.toCovaSalesPayment read backwards): the
     * payment's kind from its type, its mapped method id first, the texts in the order the sale carries them
     * (reference, card type, last digits), the integrated card's transaction number.
     */
    private fun paymentOf(payment: CovaSalesPayment, sequence: Int): PaymentResult {
        val details = detailsOf(payment, sequence)
        val id = payment.MappedPaymentMethodId
        val first = payment.PaymentReference ?: ""
        val second = payment.CardType ?: ""
        val third = payment.Last4Digits ?: ""
        return when (payment.Type) {
            CovaSalesPaymentType.PhysicalCurrency -> BlankEntry(id, details)
            CovaSalesPaymentType.CustomerAccount -> HeaderEntry(id, payment.CustomerAccountId?.toKotlinUuid() ?: Uuid.NIL, details)
            CovaSalesPaymentType.IntegratedCard -> ItemName(id, third, payment.IntegratedTransactionId ?: 0L, details)
            CovaSalesPaymentType.IntegratedGiftCard -> FooterEntry(id, details, first, third)
            CovaSalesPaymentType.NonIntegratedCard -> DividerEntry(id, details)
            CovaSalesPaymentType.Online -> OnlinePayment(id, details, payment.PaymentReference, third)
            CovaSalesPaymentType.OtherPhysicalCurrency -> LineBreakEntry(id, details)
            CovaSalesPaymentType.CovaPayAdyen -> ItemDescription(id, first, second, third, details)
            CovaSalesPaymentType.CovaPayAdyenOnline -> AdyenOnlinePayment(id, first, second, third, details)
            CovaSalesPaymentType.CovaPayDatacap -> ItemReferenceCode(id, first, second, third, details)
            CovaSalesPaymentType.CovaPayBreeo -> ItemNote(id, first, second, third, details)
            CovaSalesPaymentType.CovaPayCashlessATM -> ItemAttribute(id, first, second, third, details)
            CovaSalesPaymentType.CovaPayStronghold -> SpacerEntry(id, first, details)
            CovaSalesPaymentType.Unknown -> UnknownPaymentMethod(id, details)
        }
    }

    /** What every payment carries: amount, tip, cash back or change given, when, the drawer, method and id. */
    private fun detailsOf(payment: CovaSalesPayment, sequence: Int): ExcessPayment {
        val cashBack = payment.CashBack
        val changeGiven = payment.ChangeGiven
        val excess: Any = when {
            cashBack != null && cashBack.signum() > 0 -> CashBack(dollars(cashBack))
            changeGiven != null && changeGiven.signum() > 0 -> ChangeDueType(dollars(changeGiven))
            else -> NoneType
        }
        return ExcessPayment(
            dollars(payment.AmountTaken),
            payment.Tip?.let { dollars(it) },
            excess,
            OffsetInstant(instantOf(payment.TimeTakenUtc), UtcOffset.ZERO),
            payment.DrawerId?.toKotlinUuid(),
            sequence,
            payment.PaymentMethodName,
            payment.Id.toKotlinUuid(),
            false,
            null,
            null,
        )
    }

    private fun dollars(amount: java.math.BigDecimal): DollarValue = DollarValue(DecimalConverter.fromBigDecimal(amount))

    /** The sale's customer: name, phone, addresses, date of birth and medical card. */
    private fun customerOf(customer: CovaSalesCustomer): Customer3 =
        Customer3(
            customer.Id.toKotlinUuid(),
            listOf(customer.PrimaryName, customer.FamilyName).filter { it.isNotBlank() }.joinToString(" "),
            customer.MobileNumber,
            null,
            customer.BillingAddress?.let { addressOf(it) },
            customer.ShippingAddress?.let { addressOf(it) },
            customer.MedicalInformation?.let {
                MedicalInformation2(it.MedicalPatient, it.MedicalCardNumber, it.CardExpiryDate, it.CaregiverMedicalStateId, "", "", "")
            },
            customer.DateOfBirth,
        )

    private fun addressOf(address: CovaSalesAddress): Address2 =
        Address2(
            address.Id.toKotlinUuid(), address.CountryCode, address.CountryCode, address.Locality, address.StateCode,
            address.StateCode, address.PostalCode, address.PostOfficeBoxNumber, address.StreetAddress1, address.StreetAddress2,
        )
}

/**
 * The graph's resultMapperProvider: a lookup the sales service failed has no other source here, so
 * the screen gets the service's SaleNotFound (with its exception) to show.
 */
class SaleNotFoundResultMapper : CovaResultMapper {
    override suspend fun invoiceCompletion(
        invoiceKey: UUID,
        error: SaleLookupResult.SaleNotFound,
        loyaltyPoints: InvoiceLoyaltyPointsData?,
    ): CovaResult<SalesInvoiceBase, CovaSalesError> = CovaResult.Failure(error)
}
