/*
 * Turns POS carts, completed invoices and refund calculations into BioTrack traceability requests
 * and sends each one through the injected data service. Each of the four service methods gathers
 * its fields from the cart or invoice and builds the request. It then calls the matching data
 * service method and reduces a success to Unit, passing any failure's error through unchanged. The
 * company id comes from the shared CompanyHolder singleton when each call runs. The V2 sale and
 * delivery paths use the same per-line item mapping and the same pricing-scheme labels.
 */
package com.dorlelia.pos.applicationServices

import com.dorlelia.pos.dataservices.CovaTracabilitySaleFailure
import com.dorlelia.pos.models.traceability.BioTrackTraceabilityCreateRefundRequest
import com.dorlelia.pos.models.traceability.BioTrackTraceabilityDeliveryRequest
import com.dorlelia.pos.models.traceability.BioTrackTraceabilitySaleRequestV2
import com.dorlelia.pos.models.traceability.CovaTracabilityCreateResponse
import com.dorlelia.pos.models.traceability.CovaTraceabilityCreateResponseFailureV2
import com.dorlelia.pos.models.traceability.CovaTraceabilityCustomer
import com.dorlelia.pos.models.traceability.CovaTraceabilityDeliveryCreateResponseFailure
import com.dorlelia.pos.models.traceability.CovaTraceabilityDeliveryCustomer
import com.dorlelia.pos.models.traceability.TraceabilityAddress
import com.dorlelia.pos.models.traceability.TraceabilityDelivery
import com.dorlelia.pos.models.traceability.TraceabilityDeliveryAddress
import com.dorlelia.pos.models.traceability.TraceabilityItem
import com.dorlelia.pos.models.traceability.TraceabilityMedicalInformation
import com.dorlelia.pos.models.traceability.TraceabilityRefund
import com.dorlelia.pos.models.traceability.TraceabilitySale
import com.dorlelia.pos.models.traceability.TraceabilitySaleItemTax

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.uuid.toJavaUuid

import unnamed.AddressedParty
import unnamed.AllocatedInvoiceDiscount
import unnamed.AlpineIqRedemption2
import unnamed.BioTrackSaleMapper
import unnamed.Cart
import unnamed.AppContext as CompanyHolder
import unnamed.CompletedInvoice
import unnamed.CustomerAccount4
import unnamed.CustomerDetails
import unnamed.DecimalWrapper as DecimalWeightQuantity
import unnamed.TraceabilitySession
import unnamed.DialogConfig
import unnamed.EachQuantity2
import unnamed.InStoreFilter
import unnamed.InvoiceInfo
import unnamed.InvoiceLineItem
import unnamed.LineDiscount
import unnamed.LinePromotion
import unnamed.LineTax2
import unnamed.LoyaltyRedemption3
import unnamed.OrderTotals
import unnamed.PersonName
import unnamed.PickupDetails
import unnamed.RecordBase
import unnamed.RefundCalculation
import unnamed.RefundLineTax
import net.elrozo.domain.covaresult.CovaResult
import unnamed.SingletonBase
import unnamed.SpringbigIqRedemption
import unnamed.TaxDetail
import unnamed.TaxKey
import com.dorlelia.pos.dataservices.TraceabilityDataService as TraceabilityDataGateway
import unnamed.TraceabilityService
import unnamed.CartTaxKt
import unnamed.findCatalogId
import unnamed.findCatalogItemDetail
import unnamed.findInvoiceInfo
import unnamed.findStatusTag as findStatusItemTag
import unnamed.multiplier
import unnamed.quantity
import unnamed.toBigDecimal
import unnamed.value

/**
 * The class keeps no mutable state of its own, so its methods can be called in any order; every
 * request is rebuilt from the arguments it is given.
 */
@OptIn(ExperimentalUuidApi::class)
internal class TraceabilityApplicationService(
    val dataService: TraceabilityDataGateway,
    dialogConfig: DialogConfig,
    val context: () -> TraceabilitySession
) : TraceabilityService {

    /**
     * Mapping is left entirely to BioTrackSaleMapper's static conversion, and the data service's
     * success payload is dropped, so callers see only success or the failure error.
     */
    override suspend fun createBioTrackSale(cart: Cart): CovaResult<Unit, CovaTracabilityCreateResponse> {
        val request = BioTrackSaleMapper.toBioTrackSaleRequest(cart)
        return when (val result = dataService.createBioTrackSale(request)) {
            is CovaResult.Success -> CovaResult.Success(Unit)
            is CovaResult.Failure -> CovaResult.Failure(result.error)
        }
    }

    /**
     * Builds the sale in place rather than through the mapper. The cart status must carry a tag
     * with a non-null id, because the sale id is read with !! and a missing tag throws
     * NullPointerException before any request is sent.
     */
    override suspend fun createBioTrackSaleV2(cart: Cart): CovaResult<Unit, CovaTracabilitySaleFailure> {
        val mapper = BioTrackSaleMapper()
        val metaData = cart.metaData
        // batchInfo and caregiverId both take the status tag's name and differ only in their
        // fallback when there is no tag: an empty string for batchInfo and a single quote for
        // caregiverId.
        val batchInfo = cart.cartStatus.findStatusItemTag()?.name ?: ""
        val caregiverId = cart.cartStatus.findStatusItemTag()?.name ?: "'"

        // Metadata holds entries of mixed kinds; the safe cast inside firstNotNullOfOrNull picks
        // the first entry of each wanted type, ignores later ones, and gives null when there is
        // none.
        val invoiceInfo = metaData
            .firstNotNullOfOrNull { entry -> entry as? InvoiceInfo }
        val totals = metaData
            .firstNotNullOfOrNull { entry -> entry as? OrderTotals }

        // The fulfillment on the order totals takes precedence over the one on the invoice info
        val delivery = totals?.placeholder ?: invoiceInfo?.placeholder
        // Both a missing fulfillment and an InStoreFilter count as in-store. The when has no else
        // branch, so adding a new fulfillment type will not compile until it is mapped here.
        val orderType = when (delivery) {
            // Example: if the totals carry no fulfillment and the invoice info holds
            // PickupDetails, delivery is that PickupDetails and orderType is "Pickup"; if neither
            // entry exists, delivery is null and the order counts as "InStore".
            null -> "InStore"
            is AddressedParty -> "Delivery"
            is InStoreFilter -> "InStore"
            is PickupDetails -> "Pickup"
            is PersonName -> "DeliveryWithoutAddress"
            // InvoicePlaceholder is not sealed while it is listed and its kinds are not: no other kind exists.
            else -> throw IllegalStateException("Unknown fulfillment $delivery")
        }
        // Arguments are positional: the status tag id, company, location, customer (null when the
        // cart has none), employee id from the invoice timing or -1, the tag name, order type,
        // pricing label and items. The medical flag is true exactly when medical information
        // exists, and its strings default to "".
        val order: TraceabilitySale = TraceabilitySale(
            cart.cartStatus.findStatusItemTag()?.id!!.toJavaUuid(),
            CompanyHolder.instance.company.Id,
            cart.locationId,
            cart.customer?.let { cartCustomer ->
                CovaTraceabilityCustomer(
                    cartCustomer.customer.id.toJavaUuid(),
                    cartCustomer.customer.medicalInformation.let { medical ->
                        TraceabilityMedicalInformation(
                            medical != null,
                            medical?.medicalCardNumber ?: "",
                            medical?.cardExpiryDate?.toString() ?: "",
                            medical?.caregiverData?.caregiverMedicalStateId ?: "",
                        )
                    },
                    cartCustomer.customer.address?.let { address ->
                        TraceabilityAddress(
                            address.countryCode,
                            address.stateCode,
                            address.postalCode
                        )
                    }
                )
            },
            (CartTaxKt.findInvoiceTiming(metaData)?.employee?.id ?: -1),
            (cart.cartStatus.findStatusItemTag()?.name ?: ""),
            orderType,
            when (cart.settings.pricingScheme) {
                is SingletonBase.First -> "TaxExclusive"
                is SingletonBase.Second -> "TaxInclusive"
            },
            cart.lineItems.mapIndexed { index, lineItem ->
                val catalogItemDetail = findCatalogItemDetail(lineItem.uuid, cart.catalogItemDetails)
                // The catalog detail is matched by line uuid; with no match, name and sku become
                // "", weight and product type become null, and the unit id falls back by quantity
                // kind. The first amount is amount times the line multiplier (10 × 3 = 30), and
                // the second is the bare amount 10. Each tax name is looked up in cart.taxDetails
                // by TaxKey and is "" when absent.
                TraceabilityItem(
                    lineItem.uuid.toJavaUuid(),
                    index,
                    catalogItemDetail?.catalogName ?: "",
                    catalogItemDetail?.sku ?: "",
                    lineItem.quantity.value.toBigDecimal(),
                    catalogItemDetail?.unitId?.value ?: when (lineItem.quantity) {
                        is EachQuantity2 -> 0
                        is DecimalWeightQuantity -> 103
                        else -> throw NoWhenBranchMatchedException()
                    },
                    lineItem.state.amount.value.multiply(lineItem.multiplier).toBigDecimal(),
                    lineItem.state.amount.value.toBigDecimal(),
                    catalogItemDetail?.netWeightAmount?.toBigDecimal(),
                    catalogItemDetail?.complianceInformation?.retailMarijuanaProductType,
                    (lineItem.entries as List<LineTax2>).map { tax ->
                        TraceabilitySaleItemTax(
                            tax.taxId.toJavaUuid(),
                            tax.amount.value.toBigDecimal(),
                            (cart.taxDetails[TaxKey(tax.taxId)] as TaxDetail?)?.name ?: ""
                        )
                    }
                )
            }
        )

        // Wraps the sale with the batch and caregiver strings taken from the status tag.
        val request = BioTrackTraceabilitySaleRequestV2(
            batchInfo,
            caregiverId,
            order
        )

        // Only the error type is carried across; a successful response's content is not returned
        // to the caller.
        return when (val result = dataService.createBioTrackSaleV2(request)) {
            is CovaResult.Success -> CovaResult.Success(Unit)
            is CovaResult.Failure -> CovaResult.Failure(result.error)
        }
    }

    /**
     * Builds a refund from a stored invoice and a refund calculation instead of a live cart, so
     * names, weights, package ids and tax names come from the invoice lines. The invoice id
     * becomes the saleId the refund refers to, and refundId becomes the refund's own id.
     */
    override suspend fun createBiotrackRefund(
        refundCalculation: RefundCalculation,
        refundId: Uuid,
        locationId: Int,
        invoice: CompletedInvoice,
        batch: Int
    ): CovaResult<Unit, CovaTraceabilityCreateResponseFailureV2> {
        val mapper = BioTrackSaleMapper()
        val saleId = invoice.invoiceId.toJavaUuid()
        val id = refundId.toJavaUuid()
        val withCompany = CompanyHolder.instance.company.Id
        // Unlike the cart paths, the patient flag is isMedicalPatient == true, so a null medical
        // record or a null flag both give false. The expiry is used as the string stored on the
        // invoice, and the address comes from the billing address.
        val inCustomer = invoice.customer?.let { customer ->
            CovaTraceabilityCustomer(
                customer.customerId.toJavaUuid(),
                customer.medicalInformation.let { medical ->
                    TraceabilityMedicalInformation(
                        medical?.isMedicalPatient == true,
                        medical?.medicalCardNumber ?: "",
                        medical?.cardExpiryDate ?: "",
                        medical?.caregiverMedicalStateId ?: "",
                    )
                },
                customer.billingAddress?.let { address ->
                    TraceabilityAddress(
                        address.countryCode,
                        address.stateCode,
                        address.postalCode
                    )
                }
            )
        }
        val refundType = refundCalculation.refundType
        // The scheme's name is sent as is, whereas the cart paths map their scheme to
        // "TaxExclusive" or "TaxInclusive".
        val pricingScheme = invoice.pricingScheme.name
        // Each refund line points back to its invoice line through originalLineIndex; an index
        // outside the invoice's lines throws IndexOutOfBoundsException. The item id is the
        // original line's catalogId, the sku slot holds packageId or "", and a missing unit id
        // becomes -1.
        val withItems = refundCalculation.lines.mapIndexed { index, line ->
            val originalLineItem = invoice.lineItems[line.originalLineIndex] as InvoiceLineItem
            TraceabilityItem(
                originalLineItem.catalogId.toJavaUuid(),
                index,
                originalLineItem.name,
                originalLineItem.packageId ?: "",
                line.refundQuantity.toBigDecimal(),
                originalLineItem.unitId?.value ?: -1,
                line.total.value.toBigDecimal(),
                line.discounts
                    .fold(com.ionspin.kotlin.bignum.decimal.BigDecimal.ZERO) { acc, discount ->
                        val discountValue = when (discount) {
                            is SpringbigIqRedemption -> discount.amount.value
                            is LineDiscount -> discount.amount.value
                            is LinePromotion -> discount.amount.value
                            is AllocatedInvoiceDiscount -> discount.amount.value
                            is AlpineIqRedemption2 -> discount.amount.value
                            is LoyaltyRedemption3 -> discount.amount.value
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // The fold sums every discount amount on the line, and the result is then
                        // added to the line total. For example, a total of 18 with discounts of 2
                        // and 0.5 gives 20.5. A discount of any kind not listed throws
                        // NoWhenBranchMatchedException.
                        acc.add(discountValue)
                    }
                    .let { discounts -> line.total.value.add(discounts).toBigDecimal() },
                originalLineItem.netWeightAmount.toBigDecimal(),
                originalLineItem.retailMarijuanaProductType,
                (line.taxes as List<RefundLineTax>).map { tax ->
                    TraceabilitySaleItemTax(
                        tax.taxId.toJavaUuid(),
                        tax.amount.value.toBigDecimal(),
                        tax.name
                    )
                }
            )
        }
        // Sends the refund under the original sale's id; batch fills the refund slot that follows
        // the customer.
        val request = BioTrackTraceabilityCreateRefundRequest(
            saleId,
            TraceabilityRefund(
                id,
                withCompany,
                locationId,
                inCustomer,
                batch,
                refundType,
                pricingScheme,
                withItems
            )
        )

        // As with the sales, the failure error is forwarded unchanged and the success value is
        // discarded.
        return when (val result = dataService.createRefundInBiotrack(request)) {
            is CovaResult.Success -> CovaResult.Success(Unit)
            is CovaResult.Failure -> CovaResult.Failure(result.error)
        }
    }

    /**
     * Follows the V2 sale mapping, but the customer also carries names and a full street address.
     * The request also carries the status tag id as a third identifier alongside the two strings
     * taken from the tag name.
     */
    override suspend fun createDeliveryInBiotrack(cart: Cart): CovaResult<Unit, CovaTraceabilityDeliveryCreateResponseFailure> {
        val mapper = BioTrackSaleMapper()
        val metaData = cart.metaData
        val cartStatus = cart.cartStatus

        // The status tag id is read with !!, so a cart whose status has no tag throws
        // NullPointerException here. The two name-based strings use the same "" and single-quote
        // fallbacks as the V2 sale.
        val caregiverId = cartStatus.findStatusItemTag()?.id!!.toJavaUuid()
        val batchInfo = cartStatus.findStatusItemTag()?.name ?: ""
        val caregiverId2 = cartStatus.findStatusItemTag()?.name ?: "'"

        // The delivery id prefers a catalog id found in the metadata and falls back to the status
        // tag id only when none is found.
        val props = metaData.findCatalogId()?.toJavaUuid()
            ?: cartStatus.findStatusItemTag()?.id!!.toJavaUuid()
        val withCompany = CompanyHolder.instance.company.Id
        val withLocation = cart.locationId
        // When there is a customer, the address must come from an AddressedParty on the invoice
        // info; any other fulfillment, or none at all, throws before the request is built. A cart
        // without a customer skips this check and sends a null customer.
        val inCustomer = cart.customer?.let { cartCustomer ->
            CovaTraceabilityDeliveryCustomer(
                cartCustomer.customer.id.toJavaUuid(),
                cartCustomer.customer.primaryName,
                cartCustomer.customer.familyName,
                cartCustomer.customer.medicalInformation.let { medical ->
                    TraceabilityMedicalInformation(
                        medical != null,
                        medical?.medicalCardNumber ?: "",
                        medical?.cardExpiryDate?.toString() ?: "",
                        medical?.caregiverData?.caregiverMedicalStateId ?: "",
                    )
                },
                when (val deliveryAddress = metaData.findInvoiceInfo()?.placeholder) {
                    is AddressedParty -> deliveryAddress.address.let { address ->
                        TraceabilityDeliveryAddress(
                            address.countryCode,
                            address.stateCode,
                            address.postalCode,
                            address.streetAddress1,
                            address.streetAddress2,
                            address.locality,
                        )
                    }

                    is InStoreFilter, is PersonName, is PickupDetails, null ->
                        throw Exception("Delivery address not found")
                    // InvoicePlaceholder stays unsealed while listed: no other kind exists.
                    else -> throw Exception("Delivery address not found")
                }
            )
        }
        // This is the employee id from the invoice timing, or -1 when there is no timing or
        // employee; it goes into the same delivery slot that the sale fills with its employee id.
        val batch = CartTaxKt.findInvoiceTiming(metaData)?.employee?.id ?: -1
        val caregiver = cartStatus.findStatusItemTag()?.name ?: ""
        // The when must cover each pricing scheme kind; both branches give the same labels that
        // the V2 sale uses.
        val catalog = when (cart.settings.pricingScheme) {
            is SingletonBase.First -> "TaxExclusive"
            is SingletonBase.Second -> "TaxInclusive"
        }
        // This is the same per-line mapping as the V2 sale: line uuid, catalog fallbacks,
        // multiplied and bare amounts, and tax names looked up by TaxKey.
        val withItems = cart.lineItems.mapIndexed { index, lineItem ->
            val catalogItemDetail = findCatalogItemDetail(lineItem.uuid, cart.catalogItemDetails)
            TraceabilityItem(
                lineItem.uuid.toJavaUuid(),
                index,
                catalogItemDetail?.catalogName ?: "",
                catalogItemDetail?.sku ?: "",
                lineItem.quantity.value.toBigDecimal(),
                catalogItemDetail?.unitId?.value ?: when (lineItem.quantity) {
                    is EachQuantity2 -> 0
                    is DecimalWeightQuantity -> 103
                    else -> throw NoWhenBranchMatchedException()
                },
                lineItem.state.amount.value.multiply(lineItem.multiplier).toBigDecimal(),
                lineItem.state.amount.value.toBigDecimal(),
                catalogItemDetail?.netWeightAmount?.toBigDecimal(),
                catalogItemDetail?.complianceInformation?.retailMarijuanaProductType,
                (lineItem.entries as List<LineTax2>).map { tax ->
                    TraceabilitySaleItemTax(
                        tax.taxId.toJavaUuid(),
                        tax.amount.value.toBigDecimal(),
                        (cart.taxDetails[TaxKey(tax.taxId)] as TaxDetail?)?.name ?: ""
                    )
                }
            )
        }
        // Arguments are positional; the two empty strings fill the slots between the tag name and
        // the pricing label.
        val request = BioTrackTraceabilityDeliveryRequest(
            caregiverId,
            batchInfo,
            caregiverId2,
            TraceabilityDelivery(
                props,
                withCompany,
                withLocation,
                inCustomer,
                batch,
                caregiver,
                "",
                "",
                catalog,
                withItems
            )
        )

        // The delivery result is reduced to Unit on success, and its failure error is returned
        // unchanged.
        return when (val result = dataService.createDeliveryInBiotrack(request)) {
            is CovaResult.Success -> CovaResult.Success(Unit)
            is CovaResult.Failure -> CovaResult.Failure(result.error)
        }
    }
}

/** The cart customer's details: the profile, as the cart mappers read it. */
private val CustomerAccount4.customer: CustomerDetails get() = profile
