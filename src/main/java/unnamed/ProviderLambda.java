/*
 * Lazily resolves a ViewModelStoreOwner. kind decides whether invoke returns the held target cast
 * to a screen type, or calls a nested object and casts its result. One ProviderLambda can wrap
 * another: in new ProviderLambda(new ProviderLambda(fragment, (byte) 24), (byte) 25).invoke(), the
 * inner call returns the fragment as a SaveCartAsOrderFragment, and the outer one casts it to
 * ViewModelStoreOwner. Kinds 14, 17 and 26 call an ActionDispatcher0 instead of a ProviderLambda.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialog;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.fragments.content.InvoiceSearchContent;
import com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorDialog;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;
import kotlin.jvm.functions.Function0;

/**
 * Supplies an owner on demand. Some kinds return target cast to a concrete type. Others call a
 * nested provider and cast its result to ViewModelStoreOwner. A target of the wrong type fails with
 * ClassCastException at invoke, not at construction.
 */
public final class ProviderLambda implements Function0 {
    /**
     * Chooses the branch in invoke. It is fixed at construction.
     */
    public final byte kind;
    /**
     * Either the owner itself or the object to call, depending on kind.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order, and neither is checked
     * here.
     */
    public ProviderLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind either returns the held owner or asks a nested provider for it.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return (IntegratedPaymentDialog) target;
            case 1: {
                ProviderLambda provider = (ProviderLambda) target;
                Object owner;
                // The catch rethrows the same throwable unchanged, so kind 1 ends the same way as
                // kind 3.
                try {
                    owner = provider.invoke();
                } catch (Throwable e) {
                    throw e;
                }
                return (ViewModelStoreOwner) owner;
            }
            case 2:
                return (InvoiceDiscountCalculatorDialog) target;
            case 3:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 4:
                return (InvoiceSearchContent) target;
            case 5:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 6:
                return (InvoiceSearchFragment) target;
            case 7:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 8:
                return (MultiProductErrorDialogFragment) target;
            case 9:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            // The tax totals popup's owner (itself) and its lazy owner.
            case 10:
                return (com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment) target;
            case 11:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 12:
                return (MultiProductErrorDialogFragment) target;
            case 13:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 14:
                return (ViewModelStoreOwner) ((ActionDispatcher0) target).invoke();
            case 15:
                return (ProductLibraryContent) target;
            case 16:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 17:
                return (ViewModelStoreOwner) ((ActionDispatcher0) target).invoke();
            case 18:
                return (RefundCheckoutConsoleFragment) target;
            case 19:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 20:
                return (com.dorlelia.pos.salesv2.RewardDetailsContentV2) target;
            case 21:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 23:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 24:
                return (SaveCartAsOrderFragment) target;
            case 25:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            case 26:
                return (ViewModelStoreOwner) ((ActionDispatcher0) target).invoke();
            case 28:
                return (ViewModelStoreOwner) ((ProviderLambda) target).invoke();
            // This branch covers every byte without a case above, such as 22, 27, anything from 29
            // up, and negative values. It returns target as a StateHolder3 without calling it.
            default:
                return (StateHolder3) target;
        }
    }
}
