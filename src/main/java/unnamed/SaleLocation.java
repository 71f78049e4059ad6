package unnamed;

import kotlin.uuid.Uuid;

/**
 * The sale's own id and receipt number as the sale mapper reads them (CovaSalesSaleMapper sends
 * [id] as the sale's Id and [name] as its ReceiptNumber; CovaSalesInvoiceFactory reads them back as
 * the completed invoice's SaleInfo). They are the cart status's tag (ItemTag: the id and receipt
 * number TransitionToCheckoutHandler gives a cart when it is closed for edit, kept when it is
 * completed or sent to services), read from Cart.locationDetails, the cart's status.
 */
public final class SaleLocation {
    public final Uuid id;
    public final String name;

    public SaleLocation(ItemTag tag) {
        this.id = tag.id;
        this.name = tag.name;
    }

    /** The status's tag as the sale's id and receipt number; null while the cart is open for edit. */
    public static SaleLocation of(SaleStatus status) {
        ItemTag tag = SaleStatusKt.findStatusTag(status);
        return tag != null ? new SaleLocation(tag) : null;
    }
}
