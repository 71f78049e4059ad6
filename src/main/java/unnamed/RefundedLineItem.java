/*
 * Value record for one refunded line: catalog id, SKU, optional package details, amount, quantity
 * and an optional index of the originating line. equals and hashCode treat packageDetails and
 * originalLineIndex as nullable and dereference the other four fields directly, so those four must
 * be non-null.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class RefundedLineItem {
    public final Uuid catalogId;
    public final String sku;
    public final String packageDetails;
    public final DollarValue amount;
    public final BigDecimal quantity;
    public final Integer originalLineIndex;

    public RefundedLineItem(Uuid catalogId, String sku, String packageDetails, DollarValue amount, BigDecimal quantity, Integer originalLineIndex) {
        this.catalogId = catalogId;
        this.sku = sku;
        this.packageDetails = packageDetails;
        this.amount = amount;
        this.quantity = quantity;
        this.originalLineIndex = originalLineIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RefundedLineItem)) {
                return false;
            }
            RefundedLineItem refundedLineItem = (RefundedLineItem) obj;
            // A null packageDetails or originalLineIndex matches only null on the other side.
            if (!this.catalogId.equals(refundedLineItem.catalogId) || !this.sku.equals(refundedLineItem.sku) || (this.packageDetails == null ? refundedLineItem.packageDetails != null : !this.packageDetails.equals(refundedLineItem.packageDetails)) || !this.amount.equals(refundedLineItem.amount) || !this.quantity.equals(refundedLineItem.quantity) || !Intrinsics.areEqual(this.originalLineIndex, refundedLineItem.originalLineIndex)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int w = HashUtil.hashWith(this.catalogId.hashCode() * 31, 31, this.sku);
        String str = this.packageDetails;
        // The hash folds catalogId, sku, packageDetails (0 when null), amount.value and quantity
        // with multiplier 31, then adds the originalLineIndex hash, which is 0 when null.
        int hash = ObjectHashUtil.hashCombine(this.quantity, ObjectHashUtil.hashCombine(this.amount.value, (w + (str != null ? str.hashCode() : 0)) * 31, 31), 31);
        Integer num = this.originalLineIndex;
        return hash + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        String concatWithUuid = MiscHelpers.concatWithUuid("CatalogId(value=", ")", this.catalogId);
        String concatStrings = StringHelpers.concatStrings("Sku(value=", this.sku, ")");
        String str = this.packageDetails;
        // Id-like fields are wrapped as CatalogId(value=...), Sku(value=...) and
        // Package(value=...), and quantity goes through Quantity.describe. A null packageDetails
        // prints as packageDetails=null.
        return "RefundedLineItem(catalogId=" + concatWithUuid + ", sku=" + concatStrings + ", packageDetails=" + (str == null ? "null" : StringHelpers.concatStrings("Package(value=", str, ")")) + ", amount=" + this.amount + ", quantity=" + Quantity.describe(this.quantity) + ", originalLineIndex=" + this.originalLineIndex + ")";
    }
}
