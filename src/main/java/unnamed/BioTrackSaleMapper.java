/*
 * Builds a BioTrack traceability sale request from a Cart. The invoice id comes from the cart's
 * status tag, and the invoice date comes from the first InvoiceTiming in the cart metadata. The
 * request also gets an optional point-of-sale customer with billing, account and medical data, and
 * one BiotrackInvoiceItem per line item, joined with its catalog detail. The company id is read
 * from the global AppContext company holder. The cart must carry a status tag, a timing entry and
 * a catalog detail for every line, or a NullPointerException is thrown.
 */
package unnamed;

import com.dorlelia.pos.models.customer.Address;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerAccountDataKt;
import com.dorlelia.pos.models.customer.CustomerAddressDataKt;
import com.dorlelia.pos.models.customer.CustomerCareGiverData;
import com.dorlelia.pos.models.customer.CustomerKt;
import com.dorlelia.pos.models.sales.BiotrackInvoiceItem;
import com.dorlelia.pos.models.sales.BiotrackSpecification;
import com.dorlelia.pos.models.sales.MedicalInformation;
import com.dorlelia.pos.models.sales.PointOfSaleCustomer;
import com.dorlelia.pos.models.traceability.CreateBioTrackTracabilitySaleRequest;

import java.util.Date;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import kotlin.uuid.Uuid;
import kotlin.collections.CollectionsKt;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;

public final class BioTrackSaleMapper {
    public static CreateBioTrackTracabilitySaleRequest toBioTrackSaleRequest(Cart cart) {
        // Here and below, getClass() works as a null check: it throws NullPointerException when
        // the reference is null.
        cart.getClass();
        SaleStatus cartStatus = cart.cartStatus;
        ItemTag tax = SaleStatusKt.findStatusTag(cartStatus);
        Uuid tagId = tax != null ? tax.id : null;
        // A status tag is required; without one tagId is null and this call throws.
        tagId.getClass();
        // Copies the Kotlin Uuid's high and low 64-bit halves into a java.util.UUID with the same
        // value.
        UUID invoiceId = new UUID(tagId.getMostSignificantBits(), tagId.getLeastSignificantBits());
        int companyId = AppContext.getCompanyHolder().getCompany().Id;
        Iterable metaData = cart.metaData;
        ArrayList timings = new ArrayList<>();
        // Keeps only the InvoiceTiming entries of the mixed metadata collection, in their order,
        // so firstOrNull picks the first one listed.
        for (Object element : metaData) {
            if (element instanceof InvoiceTiming) {
                timings.add(element);
            }
        }
        InvoiceTiming invoiceTiming = (InvoiceTiming) kotlin.collections.CollectionsKt.firstOrNull(timings);
        invoiceTiming.getClass();
        // The timing's Kotlin instant is converted to a java.time.Instant, then to a Date, and
        // then formatted by DateUtils.formatIsoUtc.
        String invoiceDate = DateUtils.formatIsoUtc(Date.from(InstantConversionsJDK8Kt.toJavaInstant(invoiceTiming.createdAt.instant)));
        invoiceDate.getClass();
        // Stays null when the cart has no customer, and is passed into the request as null.
        PointOfSaleCustomer posCustomer = null;
        CustomerAccount4 custAccount = cart.customer;
        if (custAccount != null) {
            new CustomerMapper();
            Customer customer = CustomerKt.fromDomain(custAccount);
            customer.getClass();
            posCustomer = new PointOfSaleCustomer(customer.getName().getFullName(), customer.getId(), customer.getUniqueIdentifier());
            Address address = CustomerAddressDataKt.getAddress(customer.getAddressData());
            if (address != null) {
                // The billing address and its id are set only when the customer's address data
                // yields an address.
                posCustomer.BillingAddressId = address.getId();
                posCustomer.BillingAddress = address;
            }
            // When the customer has any accounts, the account id sent is the customer's own id.
            if (CustomerAccountDataKt.hasAccounts(customer.getAccounts())) {
                posCustomer.CustomerAccountId = customer.getId();
            }
            // Medical information is attached only for medical patients, so IsMedicalPatient is
            // always true when it is set. A missing caregiver, or a caregiver without a card
            // number, gives an empty CaregiverMedicalStateId.
            if (customer.getMedicalData().isMedPatient()) {
                posCustomer.MedicalInformation = new MedicalInformation();
                posCustomer.MedicalInformation.IsMedicalPatient = customer.getMedicalData().isMedPatient();
                posCustomer.MedicalInformation.CardNumber = customer.getMedicalData().getMedCardNumber();
                posCustomer.MedicalInformation.CardExpiryDate = customer.getMedicalData().getMedCardExpiryDate();
                posCustomer.MedicalInformation.CardIssuedDate = customer.getMedicalData().getMedCardIssuedDate();
                CustomerCareGiverData careGiver = customer.getMedicalData().getCareGiverData();
                String careGiverMedCardNumber;
                posCustomer.MedicalInformation.CaregiverMedicalStateId = (careGiver == null || (careGiverMedCardNumber = careGiver.getMedCardNumber()) == null) ? "" : careGiverMedCardNumber;
            }
        }
        int locationId = cart.locationId;
        Iterable lineItems = cart.lineItems;
        int index = 0;
        // Pre-sizes the result to the line count, or to 10 when the Iterable is not a Collection.
        ArrayList<BiotrackInvoiceItem> invoiceItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (Object item : lineItems) {
            // Positions are 1-based: the first line gets 1 and the third gets 3.
            int position = index + 1;
            // index turns negative only after it overflows past Integer.MAX_VALUE lines;
            // throwIndexOverflow then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RecordBase lineItem = (RecordBase) item;
            Map catalogItemDetails = cart.catalogItemDetails;
            // The catalog detail is looked up by the line's UUID. The name falls back to an empty
            // string, but the null check below still requires a detail for every line.
            CatalogItemDetail catalogItemDetail = (CatalogItemDetail) HashUtil.lookup(lineItem.getUuid(), catalogItemDetails);
            String id = lineItem.getUuid().toString();
            String catalogName;
            String name = (catalogItemDetail == null || (catalogName = catalogItemDetail.catalogName) == null) ? "" : catalogName;
            String notes = CartLineQuantityKt.getPackageId(lineItem);
            // The line's package id is passed as an empty string when the line has none.
            String notesOrEmpty = notes == null ? "" : notes;
            // The line multiplier, the line's amount value and their product are each converted
            // from the Kotlin bignum type to java.math.BigDecimal.
            BigDecimal unitPrice = DecimalConverter.toBigDecimal(CartLineQuantityKt.getMultiplier(lineItem));
            BigDecimal amount = DecimalConverter.toBigDecimal(lineItem.getState().amount.value.multiply(CartLineQuantityKt.getMultiplier(lineItem)));
            catalogItemDetail.getClass();
            com.ionspin.kotlin.bignum.decimal.BigDecimal netWeightAmount = catalogItemDetail.netWeightAmount;
            // Net weight is optional: the specification gets null when the catalog detail has
            // none.
            BigDecimal netWeight = netWeightAmount != null ? DecimalConverter.toBigDecimal(netWeightAmount) : null;
            BiotrackSpecification spec = new BiotrackSpecification(netWeight);
            BigDecimal tax2 = DecimalConverter.toBigDecimal(lineItem.getState().amount.value);
            int count;
            // Gram-based line types get 103 and each-based types get 0. Any other RecordBase
            // subtype goes to Unreachable.fail(), after which the method returns null.
            if (lineItem instanceof NonStockGramLineItem || lineItem instanceof RegularGram || lineItem instanceof BatchTrackedGram2) {
                count = 103;
            } else if (lineItem instanceof BatchTrackedEachLine || lineItem instanceof IntegratedGiftCard || lineItem instanceof NonStockEachLineItem || lineItem instanceof RegularEachLineItem) {
                count = 0;
            } else {
                Unreachable.fail();
                return null;
            }
            invoiceItems.add(new BiotrackInvoiceItem(id, name, position, notesOrEmpty, unitPrice, tax2, amount, count, spec));
            index = position;
        }
        // Both trailing request fields receive the status tag's name; each looks the tag up again
        // and defaults to an empty string.
        ItemTag tax3 = SaleStatusKt.findStatusTag(cartStatus);
        String label;
        String qualifier = (tax3 == null || (label = tax3.name) == null) ? "" : label;
        ItemTag tax4 = SaleStatusKt.findStatusTag(cartStatus);
        String label2;
        return new CreateBioTrackTracabilitySaleRequest(invoiceId, companyId, invoiceDate, posCustomer, locationId, invoiceItems, qualifier, (tax4 == null || (label2 = tax4.name) == null) ? "" : label2);
    }
}
