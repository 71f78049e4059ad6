/*
 * Holds direct references to one cart line row's views, handed in already found, so a row is
 * filled without looking views up again. All twelve views are fixed at construction and never
 * replaced. The ConstraintLayout root is private and reached only through getRoot.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of shopping_cart_content_product_row_v2, the cart list's line row (ShoppingCartAdapter looks the
 * views up and builds it): the discounts' layout, the on-sale mark, the product's image, the manual discount,
 * name, original price, package number, price, promotion and quantity texts, and the promotions' list.
 */
public final class LineItemBinding implements ViewBinding {
    /**
     * Private, unlike the views, so callers reach the row's root only as ViewBinding does.
     */
    private final ConstraintLayout rootView;
    /**
     * A LinearLayout rather than a text view, as is promotionsList below.
     */
    public final LinearLayout discountLayout;
    public final PlatformTextView onSaleIcon;
    /**
     * The only view here that is neither a layout nor a text view.
     */
    public final ImageView productImageView;
    public final PlatformTextView productManualDiscountTextView;
    public final PlatformTextView productNameTextView;
    public final PlatformTextView productOriginalPriceTextView;
    public final PlatformTextView productPackageNumberTextView;
    public final PlatformTextView productPriceTextView;
    public final PlatformTextView productPromotionTextView;
    public final PlatformTextView productQuantityTextView;
    public final LinearLayout promotionsList;

    /**
     * Stores every argument as given, with no null checks, so a view missing from the row would be
     * kept as null and fail only when first used.
     */
    public LineItemBinding(ConstraintLayout rootView, LinearLayout discountLayout, PlatformTextView onSaleIcon,
            ImageView productImageView, PlatformTextView productManualDiscountTextView, PlatformTextView productNameTextView,
            PlatformTextView productOriginalPriceTextView, PlatformTextView productPackageNumberTextView,
            PlatformTextView productPriceTextView, PlatformTextView productPromotionTextView,
            PlatformTextView productQuantityTextView, LinearLayout promotionsList) {
        this.rootView = rootView;
        this.discountLayout = discountLayout;
        this.onSaleIcon = onSaleIcon;
        this.productImageView = productImageView;
        this.productManualDiscountTextView = productManualDiscountTextView;
        this.productNameTextView = productNameTextView;
        this.productOriginalPriceTextView = productOriginalPriceTextView;
        this.productPackageNumberTextView = productPackageNumberTextView;
        this.productPriceTextView = productPriceTextView;
        this.productPromotionTextView = productPromotionTextView;
        this.productQuantityTextView = productQuantityTextView;
        this.promotionsList = promotionsList;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
