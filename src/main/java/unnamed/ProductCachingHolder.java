/*
 * Value holder pairing a product with an archived flag. equals and hashCode compare both fields,
 * and toString prints both.
 */
package unnamed;

import com.dorlelia.pos.models.productlibrary.productTypes.ProductDetails;

public final class ProductCachingHolder {
    public final boolean isArchived;
    public final ProductDetails product;

    public ProductCachingHolder(boolean isArchived, ProductDetails product) {
        this.isArchived = isArchived;
        this.product = product;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductCachingHolder) {
                ProductCachingHolder that = (ProductCachingHolder)other;
                // product must be non-null, since equals and hashCode both call methods on it.
                if (this.isArchived == that.isArchived && this.product.equals(that.product)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // 1231 and 1237 match Boolean.hashCode. For example, an archived holder hashes to 1231 *
        // 31 + product.hashCode().
        return (this.isArchived ? 1231 : 1237) * 31 + this.product.hashCode();
    }

    public String toString() {
        return "ProductCachingHolder(isArchived=" + this.isArchived + ", product=" + this.product + ')';
    }
}
