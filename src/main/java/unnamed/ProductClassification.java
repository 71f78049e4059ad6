/*
 * Holds one product's five classification strings as an immutable value that is compared by
 * content. Two instances are equal when each field matches, and two nulls count as a match.
 * hashCode mixes the same five fields, so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Where a catalog product sits (category, subcategory, product type, strain type, cannabis type); any may be
 * null (CovaSalesSaleMapper sends each as "" then).
 */
public final class ProductClassification {
    public final String category;
    public final String subcategory;
    public final String productType;
    public final String strainType;
    public final String cannabisType;

    public ProductClassification(String category, String subcategory, String productType, String strainType,
            String cannabisType) {
        this.category = category;
        this.subcategory = subcategory;
        this.productType = productType;
        this.strainType = strainType;
        this.cannabisType = cannabisType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductClassification)) return false;
        ProductClassification that = (ProductClassification) o;
        // Objects.equals accepts null fields, so a classification with no subcategory equals
        // another that also has none.
        return Objects.equals(category, that.category) && Objects.equals(subcategory, that.subcategory)
                && Objects.equals(productType, that.productType) && Objects.equals(strainType, that.strainType)
                && Objects.equals(cannabisType, that.cannabisType);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so a field added to one must also go into the
        // other.
        return Objects.hash(category, subcategory, productType, strainType, cannabisType);
    }
}
