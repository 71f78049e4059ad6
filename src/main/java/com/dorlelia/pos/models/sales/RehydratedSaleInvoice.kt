/*
 * Rebuilds a sale invoice from stored fields. Its one constructor passes every argument on to the
 * SaleInvoice constructor, unchanged and in declared order. The defaults let a caller name only
 * the fields it has. invoiceId, orderId and pricingId default to new random UUIDs, so leaving them
 * out gives the invoice fresh identities. clone hands off to the superclass, and refund status is
 * worked out from originalInvoiceId.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.constants.enums.FulfillmentMethod
import com.dorlelia.pos.fragments.orders.OrderStatus
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.loyalty.LoyaltyData
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.giftcards.SaleInvoiceGiftCardTransactions
import com.dorlelia.pos.models.taxes.InvoiceTax
import unnamed.PrintableIdGenerator
import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.UUID

class RehydratedSaleInvoice : SaleInvoice, Serializable {
    /**
     * Kotlin works out default values on each call, so every invoice built without them gets its
     * own new holders and maps and shares none. A default can refer only to parameters declared
     * before it. That is why secondaryLocation can default to location, originalInvoiceReference
     * to invoiceReference, and invoiceTypeDescription to a printable id made from iqTypeCode. For
     * example, passing only iqTypeCode, location, invoiceReference and invoiceDate leaves
     * orignalInvoiceUUID null and originalInvoiceReference equal to invoiceReference.
     */
    constructor(
        iqTypeCode : Int,
        location : EntityManagerLocation?,
        invoiceReference: String,
        invoiceDate: Date,
        invoiceId: UUID? = UUID.randomUUID(),
        invoiceNote: String = "",
        invoiceIsDraft: Boolean = false,
        secondaryLocation : EntityManagerLocation? = location,
        invoiceSequence: Int? = 0,
        invoiceCode: String? = "",
        invoiceDescription: String ="",
        invoiceTypeDescription: String = PrintableIdGenerator.createPrintableId(iqTypeCode),
        invoiceStatus : PointOfSaleInvoice.InvoiceStatus? = null,
        invoiceIsClosed : Boolean = false,
        savedLineItems: SaleInvoiceLineItemHolder = SaleInvoiceLineItemHolder(),
        payments: LinkedHashMap<String, Payment> = linkedMapOf<String, Payment>(),
        taxes: Hashtable<String, InvoiceTax> = Hashtable<String, InvoiceTax>(),
        invoiceTaxesTotal: Map<UUID, InvoiceTax>? = null,
        invoiceDiscounts : DiscountLineItemHolder? = DiscountLineItemHolder(),
        customer: Customer? = null,
        loyaltyData: LoyaltyData? = LoyaltyData(),
        invoiceOverrides: SalesOverrideHolder = SalesOverrideHolder(HashMap(), HashMap()),
        invoiceIsTaxFree : Boolean = false,
        orignalInvoiceUUID: UUID? = null,
        originalInvoiceReference: String = invoiceReference,
        fulfillmentMethod: FulfillmentMethod = FulfillmentMethod.InStore,
        fulfillmentNote : String = "",
        orderId: UUID? = UUID.randomUUID(),
        customerId : UUID? = null,
        customerName : String? = null,
        orderStatus : OrderStatus = OrderStatus.OrderPlaced,
        deliveryInformation: DeliveryInformation? = null,
        trackingId : UUID? = null,
        trackingCode : String? = null,
        receiptId : UUID? = null,
        giftCardTransactions : SaleInvoiceGiftCardTransactions = SaleInvoiceGiftCardTransactions(ArrayList()),
        orderData : SaleInvoiceOrderData = SaleInvoiceOrderData(HashMap()),
        pricingId: UUID = UUID.randomUUID(),
        pricingScheme: V1PricingScheme = V1PricingScheme.TaxExclusive
    ) : super(
        iqTypeCode,
        location,
        invoiceReference,
        invoiceDate,
        invoiceId,
        invoiceNote,
        invoiceIsDraft,
        secondaryLocation,
        invoiceSequence,
        invoiceCode,
        invoiceDescription,
        invoiceTypeDescription,
        invoiceStatus,
        invoiceIsClosed,
        savedLineItems,
        payments,
        taxes,
        invoiceTaxesTotal,
        invoiceDiscounts,
        customer,
        loyaltyData,
        invoiceOverrides,
        invoiceIsTaxFree,
        orignalInvoiceUUID,
        originalInvoiceReference,
        fulfillmentMethod,
        fulfillmentNote,
        orderId,
        customerId,
        customerName,
        orderStatus,
        deliveryInformation,
        trackingId,
        trackingCode,
        receiptId,
        giftCardTransactions,
        orderData,
        pricingId,
        pricingScheme
    )

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        // Shallow copy: inner objects are shared with the original.
        return super.clone()
    }

    // A refund links to an original invoice whose id is not the all-zero UUID.
    override val isRefundInvoice: Boolean get() {
        // The && stops the check early when originalInvoiceId is null, so toString is never called
        // on null. That case reports false.
        return originalInvoiceId != null && originalInvoiceId.toString() != "00000000-0000-0000-0000-000000000000"
    }
}
