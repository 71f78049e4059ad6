/*
 * Holds a single product-details object, stored as given without checks.
 */
package unnamed;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

public final class ProductDetailsHolder {

  public final IProductDetails details;

  public ProductDetailsHolder(IProductDetails details) {
    this.details = details;
  }
}
