// Cases moved whole and unchanged out of ViewModelFactoryLambda: kinds 4, 5, 7, 10, 11, 12, 19, 21, 23
// are built nowhere (`grep -rn "new ViewModelFactoryLambda(" src/main/java` builds kinds 0, 13-15, 17, 20, 22, 24, 29). This
// file stays out of the build, as ViewModelFactoryLambdaUnbuiltCases does.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import com.dorlelia.pos.checkout.CheckoutConsoleFragment;
import com.dorlelia.pos.fragments.consoles.CovaLabsConsoleFragment;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import kotlin.Lazy;

/**
 * Holds one view model factory lambda whose behaviour is picked by kind; each case resolves a view
 * model store owner through a lazy and hands back the ViewModelProvider.Factory to use, preferring
 * the owner's own default factory and otherwise the host held in f$0.
 */
final class ViewModelFactoryLambdaUnbuiltCases2 {
    /**
     * Selects the switch case in invoke; a kind with no case makes invoke return null instead of
     * throwing, so a caller that passes the result on as a factory gets null.
     */
    byte kind;
    /**
     * The fallback host; each case casts it to its own host type, so a host of the wrong type
     * fails with ClassCastException, but only when the owner path yields no factory.
     */
    Object f$0;
    /**
     * A kotlin Lazy yielding the ViewModelStoreOwner; every case reads it first, so invoke forces
     * the lazy value to be created even when the fallback host is used in the end.
     */
    Object f$1;

    /**
     * Returns a factory for the nine kinds with a case, or null for any other kind; the result is
     * worked out on each call and nothing is cached in this object.
     */
    Object invoke() {
        switch (kind) {
            // Kind 4: the owner-first lookup, falling back to the gift card balance content's
            // factory.
            case 4: {
                // getValue runs the lazy initializer on first use and gives the same owner on
                // later calls, so the owner is created at most once per Lazy.
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                // A null owner fails instanceof as well, so both a null owner and an owner without
                // HasDefaultViewModelProviderFactory leave extrasOwner null and go straight to the
                // fallback.
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner 
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // The owner is asked before the host, so its factory wins whenever both could
                // supply one.
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is not returned; control falls through to the
                    // host's getter instead.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Fallback to the host's own default factory. Example: the lazy yields a plain
                // ViewModelStoreOwner without the factory interface, so extrasOwner is null and
                // this line's factory is the result.
                return ((com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 5: the same owner-first lookup, falling back to the checkout cart content's
            // factory.
            case 5: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner: null;
                // Reached only when the owner implements the factory interface; otherwise this
                // case goes straight to the host below.
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 7: falls back to the checkout console fragment's factory.
            case 7: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((CheckoutConsoleFragment) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 10: falls back to the factory of the console fragment cast below.
            case 10: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((CovaLabsConsoleFragment) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 11: falls back to the customer ID verification fragment's factory.
            case 11: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((com.dorlelia.pos.fragments.CustomerIDVerificationFragment) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 12: falls back to the customers console fragment's factory.
            case 12: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((CustomersConsoleFragment) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 19: the same owner-first lookup as the cases above; only the fallback cast
            // differs.
            case 19: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Here the fallback host is cast to ResultKeys, so f$0 must be one for case 19.
                return ((ResultKeys) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 21: falls back to the product library content's factory.
            case 21: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((ProductLibraryContent) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Kind 23: falls back to the refund checkout console fragment's factory.
            case 23: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // The cast is checked only here, after the owner gave no factory, so a mismatched
                // host in f$0 goes unnoticed while the owner supplies one.
                return ((RefundCheckoutConsoleFragment) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
        }
        // Any kind other than 4, 5, 7, 10, 11, 12, 19, 21 and 23 ends here with null, and neither
        // f$0 nor f$1 is read, so the lazy owner stays uncreated.
        return null;
    }
}
