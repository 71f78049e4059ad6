// Cases moved whole and unchanged out of ViewModelFactoryLambda: kinds 1, 2, 3, 8, 25, 26, 27 are built nowhere (`grep -rn
// "new ViewModelFactoryLambda(" src/main/java`: kinds 0, 13-15, 17, 18, 20, 22, 24, 29) and fall back to hosts that exist nowhere
// (CalculatorContent, Throttle, CheckoutFlowFragment, SaleOverridesFragment, RewardsFragment). This file stays out of the build.
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import android.os.SystemClock;
import com.dorlelia.pos.checkout.CheckoutConsoleFragment;
import com.dorlelia.pos.fragments.consoles.CovaLabsConsoleFragment;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.fragments.content.InvoiceSearchContent;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.models.PaymentTerminal;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Each instance carries one kind and up to two captured values; invoke switches on the kind and
 * casts the captured values to the types that case expects, so a mismatched pair throws
 * ClassCastException.
 */
final class ViewModelFactoryLambdaUnbuiltCases {
    /**
     * Selects the case in invoke; any kind not listed there makes invoke return null.
     */
    byte kind;
    /**
     * First captured value: the callback for kind 8, the Throttle for kind 2, and the fallback
     * host for the factory kinds.
     */
    Object f$0;
    /**
     * Second captured value: the StatusHolder for kind 8, the function to throttle for kind 2, and
     * a Lazy yielding the ViewModelStoreOwner for the factory kinds.
     */
    Object f$1;

    Object invoke() {
        switch (kind) {
            // Runs the callback first and only then marks the holder Active, so if the callback
            // throws, the state is left as it was.
            case 8: {
                ((Function0) this.f$0).invoke();
                ((StatusHolder) this.f$1).stateFlow.setValue(
                        StatusHolder.Status.Active.INSTANCE);
                return  Unit.INSTANCE;
            }
            // Picks the view model factory: the lazily resolved owner's own default factory when
            // it offers one, otherwise the host's. Reading the Lazy here forces the owner to be
            // created at this point.
            case 27: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                // An owner that does not implement HasDefaultViewModelProviderFactory, or that
                // returns a null factory, falls through to the host's factory.
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((StateHolder2) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Same factory choice as kind 27, with a different host type as the fallback.
            case 1: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner: null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((com.dorlelia.pos.checkout.calculator.CalculatorContent) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Lets function0 run at most once per 1000 ms of SystemClock.elapsedRealtime, which
            // counts from boot and ignores wall-clock changes. Example: with the last run at 5000,
            // a call at 5600 gives 600 < 1000 and is dropped without moving lastRunTime; a call at
            // 6000 gives 1000 and runs, setting lastRunTime to 6000.
            case 2: {
                Throttle throttle = (Throttle) this.f$0;
                Function0 function0 = (Function0) this.f$1;
                // Throws NullPointerException here if no Throttle was captured, before the clock
                // is read.
                throttle.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - throttle.lastRunTime >= 1000) {
                    // The time is recorded before the call, so a call that throws still counts as
                    // the last run.
                    throttle.lastRunTime = elapsedRealtime;
                    function0.invoke();
                    Unit unit =  Unit.INSTANCE;
                }
                return  Unit.INSTANCE;
            }
            // Same factory choice as kind 27, falling back to the CheckoutFlowFragment captured in
            // f$0.
            case 3: {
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
                return ((CheckoutFlowFragment) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Same factory choice, with the captured SaleOverridesFragment as the fallback.
            case 25: {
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
                return ((com.dorlelia.pos.salesv2.carts.saleoverrides.SaleOverridesFragment) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Same factory choice, with the captured RewardsFragment as the fallback.
            case 26: {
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
                return ((RewardsFragment) this.f$0).getDefaultViewModelProviderFactory();
            }
        }
        // Kinds without a case here, such as 0, end with null rather than an exception.
        return null;
    }
}
