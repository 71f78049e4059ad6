/*
 * Single-method interface receiving an IProductDetails for implementers to handle.
 */
package unnamed;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;

public interface ProductDetailLauncher
{
    void launchProductDetail( IProductDetails product );
}
