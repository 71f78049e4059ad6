package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

import java.util.List;
import java.util.Map;
import kotlin.reflect.KClass;

public final class CartEditViewModelFactory implements ViewModelFactory
{
    public final CartSession session;
    public final boolean enabled;
    public final List items;
    public final LineItem3 product;
    public final CartDependencies dependencies;
    public final CartSettings settings;
    public final PriceRuleSource priceRules;
    public final Map extras;
    
    public CartEditViewModelFactory(final CartSession session, final boolean enabled, final List items, final LineItem3 product, final CartDependencies dependencies, final CartSettings settings, final PriceRuleSource priceRules, final Map extras) {
        // Any null argument fails here with NullPointerException, except product, which may be
        // null.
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
        final LineItem3 product = this.product;
        // With no product, the converted value and the mode are both null. With a product but no
        // status, only the mode is null.
        final UtilityBase utility = (product != null) ? BigDecimalConverter.convert(product) : null;
        final LineItem3 product2 = this.product;
        DiscountMode mode;
        if (product2 != null) {
            final AmountEntry status = product2.getStatus();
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
        return this.create(clazz);
    }
    
    @Override
    public final ViewModel create(final KClass kClassRef, final CreationExtras creationExtras) {
        // Kotlin class lookups go through the shared resolver, which receives this factory.
        return ObjectUtils2.resolveViewModel(this, kClassRef, creationExtras);
    }
}
