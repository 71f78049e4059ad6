/*
 * Immutable pair of non-null strings whose equality, hash and text all use both the package code
 * and the UPC.
 */
package unnamed;

import net.elrozo.domain.common.productsearch.ProductSearchOption;

/**
 * Product search by GS1 data: a package code and a UPC.
 */
public final class Gs1ProductCode extends ProductSearchOption {
    public final String packageName;
    public final String upc;

    public Gs1ProductCode(String packageName, String upc) {
        super(0);
        // Both values go through getClass first, so a null argument throws NullPointerException.
        packageName.getClass();
        upc.getClass();

        this.packageName = packageName;
        this.upc = upc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Gs1ProductCode)) {
            return false;
        } else {
            Gs1ProductCode otherCode = (Gs1ProductCode) other;
            // The package codes are compared first, so a difference there returns false without
            // checking the UPC.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packageName, otherCode.packageName)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.upc, otherCode.upc);
            }
        }
    }

    @Override
    public int hashCode() {
        // The package code hash is weighted by 31, e.g. hashes 1 and 2 give 33.
        return this.packageName.hashCode() * 31 + this.upc.hashCode();
    }

    @Override
    public String toString() {
        return MessageFormatter.concat("GS1(pkg=", this.packageName, ", upc=", this.upc, ")");
    }
}
