package unnamed;

import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import java.util.List;

/**
 * A screen that shows a list of products. When a product's availability or price changes, the
 * product in {@link #getProducts()} is updated and {@link #refreshUI()} redraws the list.
 */
public interface ProductListContent {
    List<IProductDetails> getProducts();

    void refreshUI();
}
