/*
 * Models one point-of-sale sale invoice as a mutable record that serializes, clones and compares
 * by its invoice ID. Unset defaults fill in at construction: random UUIDs for the invoice, order
 * version and cart, a printable ID built from the device ID, and a source equal to the device
 * name. Gson reads the gift-card list under either its current or alternate key, and writes it
 * under "giftCardTransactions". The `overrides` field is exposed through explicit getter and
 * setter methods so the class can satisfy `IHoldSalesOverrides`.
 */
package com.dorlelia.pos.models.sales

import com.dorlelia.pos.constants.enums.FulfillmentMethod
import com.dorlelia.pos.fragments.orders.OrderStatus
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.customer.loyalty.LoyaltyData
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation
import com.dorlelia.pos.models.giftcards.SaleInvoiceGiftCardTransactions
import com.dorlelia.pos.models.taxes.InvoiceTax

import java.io.Serializable
import java.util.Date
import java.util.HashMap
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.UUID

import com.google.gson.annotations.SerializedName
import unnamed.PrintableIdGenerator

import org.apache.log4j.Logger

open class SaleInvoice(
        val deviceId: Int,
        location: EntityManagerLocation?,
        val deviceName: String,
        var invoiceDate : Date?,
        var invoiceID: UUID? = UUID.randomUUID(),
        var locationComments: String = "",
        var isTendering: Boolean = false,
        var Location: EntityManagerLocation? = location,
        var TenderedByID: Int? = 0,
        var TenderedByName: String? = "",
        var ConfirmationNumber: String = "",
        var printableID: String = PrintableIdGenerator.createPrintableId(deviceId),
        var pointOfSaleInvoiceStatus: PointOfSaleInvoice.InvoiceStatus? = null,
        var isUnvalidated: Boolean = false,
        var lineItemsHolder: SaleInvoiceLineItemHolder = SaleInvoiceLineItemHolder(),
        var payments: LinkedHashMap<String, Payment> = LinkedHashMap(),
        val exemptTaxes: Hashtable<String, InvoiceTax> = Hashtable(),
        var saleTaxTotals: Map<UUID, InvoiceTax>? = null,
        var discountLineItemHolder: DiscountLineItemHolder? = DiscountLineItemHolder(),
        var customer: Customer? = null,
        var loyaltyData: LoyaltyData? = LoyaltyData(),
        @JvmField var overrides: SalesOverrideHolder = SalesOverrideHolder(HashMap(), HashMap()),
        var isPurchaseLimitOverriden: Boolean = false,
        var editedInvoiceId: UUID? = null,
        var source: String = deviceName,
        var fulfillmentMethod: FulfillmentMethod = FulfillmentMethod.InStore,
        var orderReference: String = "",
        var orderVersion: UUID? = UUID.randomUUID(),
        var previousOrderVersion: UUID? = null,
        var orderNumber: String? = null,
        var orderStatus: OrderStatus = OrderStatus.OrderPlaced,
        var deliveryInformation: DeliveryInformation? = null,
        var originalInvoiceId: UUID? = null,
        var originalInvoicePrintableId: String? = null,
        var pointOfSaleInvoiceId: UUID? = null,
        @field:SerializedName(alternate = arrayOf("giftCardActivations"), value = "giftCardTransactions")
        var giftCardTransactions: SaleInvoiceGiftCardTransactions = SaleInvoiceGiftCardTransactions(mutableListOf()),
        var orderData: SaleInvoiceOrderData = SaleInvoiceOrderData(HashMap()),
        var cartId: UUID = UUID.randomUUID(),
        var pricingScheme: V1PricingScheme? = V1PricingScheme.TaxExclusive
) : Cloneable, Serializable, IHoldSalesOverrides {

    // IHoldSalesOverrides is a Java interface, whose accessors a Kotlin property cannot override.
    override fun getOverrides(): SalesOverrideHolder = overrides

    // Replaces the whole override holder rather than merging into it, so the previous holder's
    // entries are dropped.
    override fun setOverrides(overrides: SalesOverrideHolder) {
        this.overrides = overrides
    }

    // Marked transient, so Java serialization and Gson's default settings both leave the logger
    // out of the serialized form.
    @Transient
    var logger: Logger = Logger.getLogger(javaClass)
    // Widens `Object.clone` to public so callers can copy an invoice.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // `Object.clone` makes a shallow copy, so the copy shares the line-item holder, payment
        // map, tax tables and other reference fields with the original.
        return super.clone()
    }

    // Always false on this class; a subclass may override it.
    open val isRefundInvoice: Boolean
        get() = false

    // Equality uses only `invoiceID`, so two invoices with the same ID are equal even if every
    // other field differs. Two invoices whose IDs are both null are also equal.
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SaleInvoice -> this.invoiceID == other.invoiceID
            else -> false
        }
    }

    // Agrees with `equals`: a null ID hashes to 0, and otherwise the ID's own hash is used.
    override fun hashCode(): Int {
        return invoiceID?.hashCode() ?: 0
    }
}
