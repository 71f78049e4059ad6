/*
 * Value object for an order line holding a catalog UUID, rmpt, specifications map, quantity,
 * product name and cannabinoid list. equals and hashCode cover all six fields, and toString prints
 * several of them through formatters.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.uuid.Uuid;

public final class LineItem4 {
    public final Uuid catalogId;
    public final String rmpt;
    public final Map specifications;
    public final UtilityBase quantity;
    public final String productName;
    public final List packageCannabinoids;

    public LineItem4(Uuid uuid, String rmpt, Map specifications, UtilityBase quantity, String str, List cannabinoids) {
        // Only the cannabinoid list is null-checked here, yet equals and hashCode dereference
        // every field, so all six are expected to be non-null.
        cannabinoids.getClass();
        this.catalogId = uuid;
        this.rmpt = rmpt;
        this.specifications = specifications;
        this.quantity = quantity;
        this.productName = str;
        this.packageCannabinoids = cannabinoids;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LineItem4) {
                LineItem4 lineItemMapDto = (LineItem4) obj;
                if (catalogId.equals(lineItemMapDto.catalogId) && rmpt.equals(lineItemMapDto.rmpt) && specifications.equals(lineItemMapDto.specifications) && quantity.equals(lineItemMapDto.quantity) && productName.equals(lineItemMapDto.productName) && packageCannabinoids.equals(lineItemMapDto.packageCannabinoids)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in the order catalogId, rmpt, specifications, quantity, productName,
        // cannabinoids, with multiplications by 31 along the way; reordering the steps changes
        // every hash.
        int withRmpt = HashCodes.mixString(this.catalogId.hashCode() * 31, 31, this.rmpt);
        int withSpecifications = HashCodes.mixObject(this.specifications, withRmpt, 31);
        int withProductName = HashCodes.mixString((this.quantity.hashCode() + withSpecifications) * 31, 31, this.productName);
        return this.packageCannabinoids.hashCode() + withProductName;
    }

    public final String toString() {
        // catalogId, rmpt and productName print through ProductUuidKey, RmptFormatter and
        // OrderPrintUtils rather than raw, so the text can differ from the stored values.
        return MessageFormatter.concatToBuilder("LineItem(catalogId=", new ProductUuidKey(this.catalogId), ", rmpt=", RmptFormatter.format(this.rmpt), ", specifications=").append(this.specifications).append(", quantity=").append(this.quantity).append(", productName=").append(OrderPrintUtils.productNameToString(this.productName)).append(", packageCannabinoids=").append(this.packageCannabinoids).append(")").toString();
    }

    /** The product's traceability category (its rmpt), as the gauge provider matches it. */
    public final String getCategory() {
        return this.rmpt;
    }
}
