/*
 * Function that turns a Pair of a quantity and a CatalogProductId into a batch-tracked line for
 * one product. Price, discount, copier, label and the product's catalogId come from its fields.
 * kind picks the line type: 0 expects an EachQuantity2 first element and builds
 * BatchTrackedEachLine, and any other value expects a DecimalWrapper and builds BatchTrackedGram2.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

public final class PairMapper implements g74 {
    public final ProductFull product;
    public final PriceInfo priceInfo;
    public final ManualDiscount2 manualDiscount;
    public final ItemCopier itemCopier;
    public final String label;

    public final byte kind;

    public PairMapper(ProductFull productFull, PriceInfo priceInfo, ManualDiscount2 manualDiscount, ItemCopier itemCopier, String label, byte kind) {
        this.kind = kind;
        this.product = productFull;
        this.priceInfo = priceInfo;
        this.manualDiscount = manualDiscount;
        this.itemCopier = itemCopier;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        ProductFull productFull = this.product;
        Pair pair = (Pair) obj;
        switch (this.kind) {
            case 0: {
                // getClass forces a NullPointerException on a null pair before any element is
                // read.
                pair.getClass();
                Uuid catalogId = productFull.catalogId;
                // Both branches pass null as the second argument and empty lists for the two list
                // arguments.
                return new BatchTrackedEachLine(this.priceInfo, null, (EachQuantity2) pair.getFirst(), catalogId, EmptyList.INSTANCE, this.manualDiscount, this.itemCopier, ((CatalogProductId) pair.getSecond()).value, this.label, EmptyList.INSTANCE);
            }
            default: {
                pair.getClass();
                Uuid catalogId = productFull.catalogId;
                return new BatchTrackedGram2(this.priceInfo, null, (DecimalWrapper) pair.getFirst(), catalogId, EmptyList.INSTANCE, this.manualDiscount, this.itemCopier, ((CatalogProductId) pair.getSecond()).value, this.label, EmptyList.INSTANCE);
            }
        }
    }
}
