/*
 * Converts sale invoices and service-provided purchase-limit records into purchase-limit model
 * objects. mapInvoice sends the invoice's sorted line items one by one through mapLineItem, drops
 * any that cannot be mapped, and builds customer data from the customer's id, parsed birth date,
 * region flag and medical record. The static parsers turn string codes for customer type, display
 * gauge type, limit kind and period into singleton instances; an unknown code is passed to
 * Unreachable.report and the parser returns null. The only instance state is the logger, which
 * records date and product-type failures.
 */
package unnamed;

import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.MassProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.VolumeProductDetails;
import com.dorlelia.pos.models.sales.ISaleInvoiceLineItem;
import com.dorlelia.pos.models.sales.RefundSaleInvoice;
import com.dorlelia.pos.models.sales.SaleInvoice;
import com.dorlelia.pos.models.sales.SaleInvoiceLineItemsHolderExtensionsKt;
import com.dorlelia.pos.models.sales.purchaselimit.ServiceGramLimit;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitDetail;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitDisplayGauges;
import com.dorlelia.pos.models.sales.purchaselimit.ServicePurchaseLimitType;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDate;

import org.apache.log4j.Logger;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.time.jdk8.InstantConversionsJDK8Kt;

public final class SaleInvoiceMapper {

    /**
     * Shared by mapInvoice and mapLineItem, which log failures here rather than throwing.
     */
    public final transient Logger logger = Logger.getLogger(SaleInvoiceMapper.class);

    /**
     * Matching is exact and case-sensitive, so "med" or " Med" falls to the default branch.
     */
    public static CustomerType2 parseCustomerType(final String value) {
        //null treated as All
        if (value == null) {
            return CustomerType2.All.INSTANCE;
        } else {
            switch (value) {
                case "All":
                    return CustomerType2.All.INSTANCE;
                case "Med":
                    return CustomerType2.Med.INSTANCE;
                case "Rec":
                    return CustomerType2.Rec.INSTANCE;
                default:
                    // After the report the method returns null, so callers must handle a null
                    // type.
                    Unreachable.report(CommonUtils2.concatThree("Invalid customer type: [", value, "]"));
                    return null;
            }
        }
    }

    public final PurchaseLimitCart mapInvoice(final SaleInvoice invoice) {
        final ArrayList<PurchaseLimitLineItem> lineItems = new ArrayList<>();
        // Items keep the sorted order; a null from mapLineItem is skipped, so the cart can hold
        // fewer items than the invoice.
        for (final ISaleInvoiceLineItem lineItem : SaleInvoiceLineItemsHolderExtensionsKt.getSortedLineItems(invoice.getLineItemsHolder())) {
            final PurchaseLimitLineItem mappedPurchaseLimitLineItem = mapLineItem(lineItem);
            if (mappedPurchaseLimitLineItem != null) {
                lineItems.add(mappedPurchaseLimitLineItem);
            }
        }
        CustomerData customerData = null;

        // Refund invoices are the same type as sales, so the return flag is taken from the runtime
        // subclass.
        final boolean isReturn = invoice instanceof RefundSaleInvoice;

        final Customer customer = invoice.getCustomer();
        if (customer != null) {
            PurchaseLimitMedicalData medicalData = null;
            // Medical data is attached only for a customer marked as a medical patient; otherwise
            // it stays null, even when a medical record exists.
            if (customer.getMedicalData() != null && customer.getMedicalData().isMedPatient()) {
                medicalData = new PurchaseLimitMedicalData(
                    true,
                    customer.getMedicalData().getMedCardNumber(),
                    customer.getMedicalData().getPlantCount(),
                    BigDecimalConverter.toDecimal(customer.getMedicalData().getGramLimit())
                );
            }

            LocalDate dateTime = null;
            final String customerDOB = customer.getDateOfBirth();
            // A blank or whitespace-only birth date skips parsing and leaves the date null.
            if (!Intrinsics.areEqual(StringsKt.trim(customerDOB).toString(), "")) {
                try {
                    // The text must match "MMM dd, yyyy", for example "Mar 05, 1990"; anything
                    // else throws and is caught below.
                    final Date date = DateUtils.parseDate(customerDOB, "MMM dd, yyyy");
                    final Instant instant = date.toInstant();
                    instant.getClass();
                    final kotlin.time.Instant kInstant = InstantConversionsJDK8Kt.toKotlinInstant(instant);

                    // The calendar date is taken in the device's current default time zone, so the
                    // stored date depends on that zone.
                    dateTime = kotlinx.datetime.TimeZoneKt.toLocalDateTime(kInstant, kotlinx.datetime.TimeZone.Companion.currentSystemDefault()).getDate();
                } catch (Exception e) {
                    // A parse failure is only logged: the birth date stays null and the customer
                    // is still mapped.
                    final String customString = CommonUtils2.concatStrings("Failed to parse the date [", customerDOB, "] with format[MMM dd, yyyy]. Error[", e.getMessage(), "]");
                    logger.error(customString);
                }
            }

            final boolean isCustomerInRegion = AppUtils.isCustomerInRegion(customer);

            // The UUID is copied into a Kotlin Uuid through its two 64-bit halves, so the id value
            // is identical; flags and metadata both start at 0.
            customerData = new CustomerData(
                Uuid.Companion.fromLongs(customer.getId().getMostSignificantBits(), customer.getId().getLeastSignificantBits()),
                dateTime,
                isCustomerInRegion,
                medicalData,
                new CustomerFlags(0),
                new CustomerMetadata(0)
            );
        }

        // The cart-level override flag comes from the invoice itself; each item's own flag is set
        // in mapLineItem.
        return new PurchaseLimitCart(lineItems, customerData, invoice.isPurchaseLimitOverriden(), isReturn);
    }

    /**
     * Returns null for a null item or for a product type other than single-unit, mass or volume;
     * otherwise builds the quantity, attributes and id for one item.
     */
    public final PurchaseLimitLineItem mapLineItem(final ISaleInvoiceLineItem lineItem) {
        if (lineItem == null) {
            return null;
        }

        final IProductDetails product = lineItem.getProductDetails();
        HiddenConstructorBase quantity = null;
        if (product instanceof SingleUnitProductDetails) {
            // intValue() discards any fraction, so a quantity of 2.7 becomes a count of 2.
            quantity = new EachQuantity(
                lineItem.getQuantity().intValue()
            );
        } else if (product instanceof MassProductDetails) {
            // Mass products keep their full decimal quantity, measured in grams.
            quantity = new Gram(
                BigDecimalConverter.toDecimal(lineItem.getQuantity())
            );
        } else if (product instanceof VolumeProductDetails) {
            quantity = new Volume(
                BigDecimalConverter.toDecimal(lineItem.getQuantity())
            );
        } else {
            // An unsupported product type is logged with its catalog id and its details serialized
            // by Gson, then the item is dropped.
            final UUID catalogItemId = lineItem.getProductDetails().getCatalogItemId();
            final Gson jsonCodec = new Gson();
            final String productDetailsJson = jsonCodec.toJson(lineItem.getProductDetails());
            final String message = "Failed to map the product [" + catalogItemId + "] [" + productDetailsJson + "]";
            logger.error(message);

            return null;
        }

        final ArrayList<ProductAttribute> attributes = new ArrayList<ProductAttribute>();
        //extraction of Attributes
        if (lineItem.getProductDetails().getSpecifications() != null) {
            for (final SpecificationGroup specification : lineItem.getProductDetails().getSpecifications()) {
                if ("Details".equals(specification.Name)) {
                    for (final SpecificationField specificationField : specification.Fields) {
                        final String name = specificationField.StringId;
                        // These getClass() calls throw NullPointerException on a null id, value or
                        // unit, which aborts the whole item instead of storing a null attribute.
                        name.getClass();
                        final String value = specificationField.Value;
                        value.getClass();
                        final String unit = specificationField.Unit;
                        unit.getClass();
                        attributes.add(new ProductAttribute(name, value, unit));
                    }
                    break;
                }
            }
        }

        final UUID catalogItemId = lineItem.getProductDetails().getCatalogItemId();
        // A null catalog id throws here, before the conversion below.
        catalogItemId.getClass();
        final Uuid mappedProductId = Uuid.Companion.fromLongs(
            catalogItemId.getMostSignificantBits(),
            catalogItemId.getLeastSignificantBits()
        );
        final String name = lineItem.getProductDetails().getName();
        // A null product name throws here rather than producing an item without a name.
        name.getClass();
        final boolean isOverridden = lineItem.isPurchaseLimitOverriden();

        return new PurchaseLimitLineItem(
            mappedProductId,
            name,
            quantity,
            attributes,
            isOverridden
        );
    }

    /**
     * Null input gives null. The display type must not be null, because a switch on a null String
     * throws NullPointerException; only the four exact strings below are accepted.
     */
    public static final DisplayGauges mapDisplayGauges(ServicePurchaseLimitDisplayGauges servicePurchaseLimitDisplayGauges) {
        if (servicePurchaseLimitDisplayGauges != null) {
            PurchaseLimitDisplayType displayType = null;

            switch (servicePurchaseLimitDisplayGauges.getDisplayType()) {
                case ("Horizontal"):
                    displayType = PurchaseLimitDisplayType.HorizontalDisplayType.INSTANCE;
                    break;
                case ("PopUp"):
                    displayType = PurchaseLimitDisplayType.PopUpDisplayType.INSTANCE;
                    break;
                case ("HorizontalScrollable"):
                    displayType = PurchaseLimitDisplayType.HorizontalScrollableDisplayType.INSTANCE;
                    break;
                case ("Tab"):
                    displayType = PurchaseLimitDisplayType.TabDisplayType.INSTANCE;
                    break;
                default:
                    // An unknown display type is reported and gives null, not a default gauge.
                    Unreachable.report(CommonUtils2.concatThree("Invalid purchase limit display gauges type: [", servicePurchaseLimitDisplayGauges.getDisplayType(), "]"));
                    return null;
            }

            return new DisplayGauges(displayType);
        }
        return null;
    }

    /**
     * The kind must be exactly "Category" or "Equivalency"; areEqual also accepts a null type,
     * which then falls through to the report and a null result.
     */
    public static final PurchaseLimitTypeInfo mapPurchaseLimit(ServicePurchaseLimitType serviceLimit) {
        final String type = serviceLimit.getType();
        PurchaseLimitKind purchaseLimitType = null;
        if (Intrinsics.areEqual(type, "Category")) {
            purchaseLimitType = PurchaseLimitKind.CategoryKind.INSTANCE;
        } else if (Intrinsics.areEqual(type, "Equivalency")) {
            purchaseLimitType = PurchaseLimitKind.EquivalencyKind.INSTANCE;
        } else {
            Unreachable.report(CommonUtils2.concatThree("Invalid purchase limit type: [", type, "]"));
            return null;
        }

        final PurchaseLimitValue purchaseLimit;
        final ServicePurchaseLimitDetail limit = serviceLimit.getLimit();
        // With no limit detail the type info is still built, carrying a null limit value.
        if (limit == null) {
            purchaseLimit = null;
        } else {
            ServiceGramLimit gLimit = limit.getGramLimit();

            // The gram limit is optional; when present, its override and when-not values are
            // copied as they are.
            final GramLimitData mappedGLimit = (gLimit == null) ? null
                : new GramLimitData(
                    gLimit.getOverride(),
                    gLimit.getWhenNot()
                );

            purchaseLimit = new PurchaseLimitValue(
                BigDecimalConverter.toDecimal(limit.getValue()),
                mappedGLimit
            );
        }

        return new PurchaseLimitTypeInfo(
            purchaseLimitType,
            purchaseLimit,
            serviceLimit.getDisplayName(),
            serviceLimit.getDisplayUnit()
        );
    }

    /**
     * The value must not be null, since a String switch on null throws NullPointerException;
     * matching is exact, so "Rolling14Days" is not accepted.
     */
    public static final Frequency parsePurchaseLimitPeriod(final String value) {
        switch (value) {
            case "15Days":
                return Frequency.FifteenDays.INSTANCE;
            case "Daily":
                return Frequency.Daily.INSTANCE;
            case "Transaction":
                return Frequency.Transaction.INSTANCE;
            case "Monthly":
                return Frequency.Monthly.INSTANCE;
            case "Rolling90Days":
                return Frequency.Rolling90Days.INSTANCE;
            case "Rolling14Day":
                return Frequency.Rolling14Day.INSTANCE;
            default:
                Unreachable.report(CommonUtils2.concatThree("Invalid period: [", value, "]"));
                return null;
        }
    }
}
