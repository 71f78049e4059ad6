package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the product details (ProductDetailsContent's add-product button; the product
 * details dialog's package promotions label, shown while promoted packages are listed).
 */
public final class ProductDetailsBinding implements ViewBinding {
    private final View rootView;
    public final Button buttonAddProduct;
    public final TextView packagePromotionsLabel;

    public ProductDetailsBinding(View rootView, Button buttonAddProduct, TextView packagePromotionsLabel) {
        this.rootView = rootView;
        this.buttonAddProduct = buttonAddProduct;
        this.packagePromotionsLabel = packagePromotionsLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
