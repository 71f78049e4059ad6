/*
 * Builds the printable order receipt model from a cart and an optional list of payment entries,
 * all in one static method. Customer data, priced lines joined with their catalog details, cart
 * totals, discount rows, loyalty redemptions and payments are each computed separately. The first
 * invoice info in the cart metadata supplies the receipt number, and its placeholder supplies the
 * fulfilment method, time slot, notes and timestamps. Everything is passed by position to the
 * OrderReceiptData constructor, so the argument order must match it. If the placeholder's type is
 * not one of the four handled kinds, the method calls Unreachable.fail() and then returns null.
 */
package com.dorlelia.pos.utilities.receipts;

import com.dorlelia.pos.constants.enums.FulfillmentMethod;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyCartResultKt;

import unnamed.AddressedParty;
import unnamed.AppContext;
import unnamed.BigDecimalConverter;
import unnamed.Cart;
import unnamed.CartLineAccessor;
import unnamed.RecordBase;
import unnamed.CartTaxKt;
import unnamed.CatalogItemDetail;
import kotlin.collections.CollectionsKt;
import unnamed.DeliveryReceiptCustomer;
import unnamed.CustomerNames;
import unnamed.DateUtils;
import unnamed.DecimalConverter;
import unnamed.DeliveryReceiptLine;
import unnamed.DollarValue;
import unnamed.InStoreFilter;
import unnamed.LineItemData;
import unnamed.DeliveryReceiptLoyaltyDiscountLine;
import unnamed.LoyaltyReward;
import unnamed.InvoiceCartTotalsKt;
import unnamed.OrderReceiptData;
import unnamed.ProductUuidKey;
import unnamed.PaymentEntry;
import unnamed.PersonName;
import unnamed.PickupDetails;
import unnamed.ReceiptFieldPair;
import unnamed.ReceiptFormatter;
import kotlin.text.StringsKt;
import unnamed.Unreachable;

public abstract class OrderReceiptGenerator2 {
    public static final OrderReceiptData mapToOrderReceiptData(Cart cart, List<PaymentEntry> paymentEntries) {
        final var settings = cart.settings;
        final var metaData = cart.metaData;
        final var customer = cart.customer;

        // Customer name: full name, then first name, then last name, then the fulfilment placeholder's name
        String customerName;
        // The labelled block lets each branch set customerName and jump past the rest, which keeps
        // Java's definite assignment satisfied; a null or blank value from a step falls through to
        // the next one.
        customerFound:
        {
            if (customer != null) {
                final var name = CustomerNames.getFullName(customer.profile);
                if (name != null && !StringsKt.isBlank(name)) {
                    customerName = name;
                    break customerFound;
                }
            }

            if (customer != null) {
                final var name = customer.profile.primaryName;
                if (name != null && !StringsKt.isBlank(name)) {
                    customerName = name;
                    break customerFound;
                }
            }

            if (customer != null) {
                final var name = customer.profile.familyName;
                if (name != null && !StringsKt.isBlank(name)) {
                    customerName = name;
                    break customerFound;
                }
            }

            final var info = CartTaxKt.findFirstInvoiceInfo(metaData);
            final var placeholder = info != null ? info.placeholder : null;
            if (placeholder != null) {
                final var message = LegacyCartResultKt.getMessage(placeholder);
                if (message != null && !StringsKt.isBlank(message)) {
                    customerName = message;
                    break customerFound;
                }
            }

            customerName = "";
        }

        // The list is presized to the line count, or 10 when the size is not known.
        final var items = new ArrayList<DeliveryReceiptLine>(CollectionsKt.collectionSizeOrDefault(cart.lineItems, 10));
        for (RecordBase item : cart.lineItems) {
            // The detail is looked up by the line's product UUID and can be null, in which case
            // the name and SKU are printed as empty strings.
            final var detail = cart.catalogItemDetails.get(new ProductUuidKey(item.getUuid()));
            items.add(new DeliveryReceiptLine(
                    new OrderCatalogItemWeightLabel(detail)::invoke,
                    detail != null ? detail.catalogName : "",
                    detail == null || detail.sku == null ? "" : detail.sku,
                    DecimalConverter.toBigDecimal(CartLineAccessor.toBigDecimalOrNull(InvoiceCartTotalsKt.quantityMeasure(item))),
                    // The unit the quantity is compared with (the receipt shows "quantity @ unit price" when they differ).
                    java.math.BigDecimal.ONE,
                    ReceiptFormatter.formatQuantity(item),
                    ReceiptFormatter.formatUnitPrice(item),
                    item.getState().isOnSale,
                    BigDecimalConverter.getLineTotal(item),
                    ReceiptFormatter.formatDiscountAmount(item),
                    BigDecimalConverter.invoiceDiscount(item),
                    ReceiptFormatter.formatOrderDiscount(item),
                    ReceiptFormatter.formatAppliedPromotions(item, cart.promotionDetails, cart.v2PromotionDetails),
                    BigDecimalConverter.getTaxTotal(item),
                    InvoiceCartTotalsKt.packageLabel(item),
                    InvoiceCartTotalsKt.lotNumber(item)
            ));
        }

        final var priceScheme = settings.pricingScheme;

        // These three cart aggregates are passed straight into the receipt fields named subtotal,
        // total and the order discount source; the mapping is purely positional.
        final var subtotal = CartTaxKt.sumLineTaxes(cart);
        final var total = CartTaxKt.computeTotalTaxes(cart);

        final var taxAmountSum = CartTaxKt.sumLineDiscounts(cart);
        // The sum is negated by flipping its significand while keeping its exponent and decimal
        // mode, so a sum of 12.50 (significand 1250, exponent -2) is carried as -12.50.
        final var orderDiscounts = new DollarValue(taxAmountSum.copy(
                taxAmountSum.getSignificand().negate(),
                taxAmountSum.getExponent(),
                taxAmountSum.getDecimalMode()
        ));

        final var fieldPairs = ReceiptFormatter.buildLineDiscountRows(cart);
        // Each row is rebuilt with the same label and value, so the receipt holds its own pair
        // objects rather than the formatter's.
        final var discountRows = new ArrayList<ReceiptFieldPair>(CollectionsKt.collectionSizeOrDefault(fieldPairs, 10));
        for (ReceiptFieldPair pair : fieldPairs) {
            discountRows.add(new ReceiptFieldPair(pair.label, pair.value));
        }
        final var taxExemptions = cart.taxValues.exempt;

        final var loyaltyTax = settings.loyaltyTaxApplication;
        final var redemptions = new ArrayList<DeliveryReceiptLoyaltyDiscountLine>(CollectionsKt.collectionSizeOrDefault(cart.loyaltyRewards, 10));
        // The raw cast lets the reward list be iterated as LoyaltyReward; every redemption line
        // carries the same loyalty tax application setting from the cart settings.
        for (LoyaltyReward reward : (List<LoyaltyReward>) (List) cart.loyaltyRewards) {
            redemptions.add(new DeliveryReceiptLoyaltyDiscountLine(
                    reward.amount.copy(),
                    reward.name,
                    loyaltyTax
            ));
        }

        final var firstInvoice = CartTaxKt.findFirstInvoiceInfo(metaData);
        String printableId;
        // The receipt number comes from the first invoice info. When it is absent, the name of the
        // cart status tag is used, and when there is no tag either, an empty string.
        if (firstInvoice == null || (printableId = firstInvoice.receiptNumber) == null) {
            final var tag = unnamed.SaleStatusKt.findStatusTag(cart.cartStatus);
            printableId = tag != null ? tag.name : "";
        }

        final var locationId = cart.locationId;
        // A cart without invoice info has no placeholder and so returns null below.
        final var fulfillmentPlaceholder = firstInvoice != null ? firstInvoice.placeholder : null;
        FulfillmentMethod fulfillment;
        // Both AddressedParty and PersonName placeholders map to Delivery; only InStoreFilter maps
        // to InStore and only PickupDetails to Pickup.
        if (fulfillmentPlaceholder instanceof AddressedParty) {
            fulfillment = FulfillmentMethod.Delivery;
        } else if (fulfillmentPlaceholder instanceof PersonName) {
            fulfillment = FulfillmentMethod.Delivery;
        } else if (fulfillmentPlaceholder instanceof InStoreFilter) {
            fulfillment = FulfillmentMethod.InStore;
        } else if (fulfillmentPlaceholder instanceof PickupDetails) {
            fulfillment = FulfillmentMethod.Pickup;
        } else {
            Unreachable.fail();
            return null;
        }

        // Only the full name is filled in; the other five customer fields stay null. When there is
        // no customer, there are no customer details at all.
        final var customerDetails = customer != null ? new DeliveryReceiptCustomer(null, CustomerNames.getFullName(customer.profile), null, null, null, null) : null;

        final List payments;
        // Each payment row takes the tender description as its label and the gift card field as
        // its value; a null list gives the shared empty Kotlin list.
        if (paymentEntries != null) {
            final var paymentRows = new ArrayList<ReceiptFieldPair>(CollectionsKt.collectionSizeOrDefault(paymentEntries, 10));
            for (PaymentEntry entry : paymentEntries) {
                paymentRows.add(new ReceiptFieldPair(entry.namedTenderDescription, entry.giftCard));
            }
            payments = paymentRows;
        } else {
            payments = EmptyList.INSTANCE;
        }

        String deliveryWindow;
        final var deliveryInfo = CartTaxKt.findFirstInvoiceInfo(metaData);
        final var placeholder = deliveryInfo != null ? deliveryInfo.placeholder : null;
        // The time slot text is read from whichever placeholder type is present. No placeholder
        // gives null, and an unrecognised non-null type fails.
        if (placeholder instanceof AddressedParty) {
            deliveryWindow = ((AddressedParty) placeholder).timeSlotDisplayString;
        } else if (placeholder instanceof PersonName) {
            deliveryWindow = ((PersonName) placeholder).timeSlotDisplayString;
        } else if (placeholder instanceof InStoreFilter) {
            deliveryWindow = ((InStoreFilter) placeholder).timeSlotDisplayString;
        } else if (!(placeholder instanceof PickupDetails)) {
            if (placeholder != null) {
                Unreachable.fail();
                return null;
            }
            deliveryWindow = null;
        } else {
            deliveryWindow = ((PickupDetails) placeholder).timeSlotDisplayString;
        }

        String orderNotes;
        final var notesInfo = CartTaxKt.findFirstInvoiceInfo(metaData);
        final var placeholder1 = notesInfo != null ? notesInfo.placeholder : null;
        // Notes follow the same type dispatch as the delivery window.
        if (placeholder1 instanceof AddressedParty) {
            orderNotes = ((AddressedParty) placeholder1).notes;
        } else if (placeholder1 instanceof PersonName) {
            orderNotes = ((PersonName) placeholder1).notes;
        } else if (placeholder1 instanceof InStoreFilter) {
            orderNotes = ((InStoreFilter) placeholder1).notes;
        } else if (!(placeholder1 instanceof PickupDetails)) {
            if (placeholder1 != null) {
                Unreachable.fail();
                return null;
            }
            orderNotes = null;
        } else {
            orderNotes = ((PickupDetails) placeholder1).notes;
        }

        // The invoice info is dereferenced here without a null check, so a cart without one cannot
        // reach this point normally; the true flag selects the date form of the shared formatter.
        final var orderDate = DateUtils.formatTimeOrDate(
                CartTaxKt.findFirstInvoiceInfo(metaData).timestamp.toString(),
                true
        );
        final String timestamp;
        // A cart that is not the current one uses the shared formatter with false. The current
        // cart is parsed and reformatted locally into a clock time instead.
        if (!cart.isCurrentCart) {
            timestamp = DateUtils.formatTimeOrDate(
                    CartTaxKt.findFirstInvoiceInfo(metaData).timestamp.toString(),
                    false
            );
        } else {
            String timeAsOffset = CartTaxKt.findFirstInvoiceInfo(metaData).timestamp.toString();
            String formattedTime;
            try {
                // Parsing and formatting use the same app time zone, so the wall-clock time in the
                // string is kept; a time part of 14:05:00 prints as 2:05 PM, and parse ignores any
                // text after the seconds.
                String pattern = "yyyy-MM-dd'T'H:mm:ss";
                java.text.SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                sdf.setTimeZone(AppContext.instance.getTimeZone());
                java.util.Date date = sdf.parse(timeAsOffset);
                SimpleDateFormat sdfOut = new SimpleDateFormat("h:mm aa");
                sdfOut.setTimeZone(AppContext.instance.getTimeZone());
                formattedTime = sdfOut.format(date);
            } catch (java.lang.Exception e) {
                formattedTime = "";
            }
            timestamp = formattedTime;
        }
        return new OrderReceiptData(
                customerName,
                items,
                priceScheme,
                subtotal,
                total,
                orderDiscounts,
                discountRows,
                taxExemptions,
                redemptions,
                printableId,
                locationId,
                fulfillment,
                customerDetails,
                payments,
                deliveryWindow,
                orderNotes,
                orderDate,
                timestamp
        );
    }
}
