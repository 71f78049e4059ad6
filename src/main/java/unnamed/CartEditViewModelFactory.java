/*
 * Builds the view model for the cart-edit add-product-details dialog from values captured at
 * construction. The Class overloads ignore the requested class and return a new
 * CartEditAddProductDetailsDialogViewModel. The product is optional, and the quantity and discount
 * mode handed on are derived from it, each left null when the product is absent. The KClass
 * overload defers to the interface's default.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KClass;

public final class CartEditViewModelFactory implements ViewModelProvider.Factory
{
    public final ProductFull session;
    public final boolean enabled;
    public final List items;
    public final RecordBase product;
    public final StoreContext dependencies;
    public final AutoSizeHelper settings;
    public final PromotionsSource priceRules;
    public final Map extras;
    
    public CartEditViewModelFactory(final ProductFull session, final boolean enabled, final List items, final RecordBase product, final StoreContext dependencies, final AutoSizeHelper settings, final PromotionsSource priceRules, final Map extras) {
        // Each getClass call throws NullPointerException on a null argument, so every parameter
        // except enabled and product must be non-null; product may be null.
        session.getClass();
        items.getClass();
        dependencies.getClass();
        settings.getClass();
        priceRules.getClass();
        extras.getClass();
        this.session = session;
        this.enabled = enabled;
        this.items = items;
        this.product = product;
        this.dependencies = dependencies;
        this.settings = settings;
        this.priceRules = priceRules;
        this.extras = extras;
    }
    
    @Override
    public final ViewModel create(final Class clazz) {
        final RecordBase product = this.product;
        // Quantity comes from BigDecimalConverter.getQuantity only when a product exists.
        final UtilityBase utility = (product != null) ? BigDecimalConverter.getQuantity(product) : null;
        final RecordBase product2 = this.product;
        // Mode is null both when there is no product and when the product has no status; otherwise
        // it is the status's mode.
        DiscountMode mode;
        if (product2 != null) {
            final ManualDiscount2 status = product2.getStatus();
            if (status != null) {
                mode = status.mode;
            }
            else {
                mode = null;
            }
        }
        else {
            mode = null;
        }
        return new CartEditAddProductDetailsDialogViewModel(this.session, this.enabled, this.items, this.product, utility, mode, this.dependencies, this.settings, this.priceRules, this.extras);
    }
    
    @Override
    public final ViewModel create(final Class clazz, final CreationExtras creationExtras) {
        // The creation extras are ignored, so the result is the same as create(clazz).
        return this.create(clazz);
    }
    
    @Override
    public final ViewModel create(final KClass kClassRef, final CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(kClassRef, creationExtras);
    }
}
