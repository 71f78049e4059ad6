/*
 * A single Function0 whose invoke does one of several small jobs, chosen by a byte id fixed at
 * construction. For every id except 6 and 28 it returns a ViewModelProvider.Factory. In those
 * cases f$1 is a Lazy that yields the ViewModelStoreOwner, and f$0 is the screen whose own default
 * factory is the fallback, with a different screen class per id. Ids 6 and 28 instead call the
 * Function1 held in f$0 with f$1 and return Unit.INSTANCE. Instances share no state, and f$0 and
 * f$1 must be the types that the id's branch casts them to, because nothing is checked until
 * invoke runs.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import android.os.SystemClock;

import com.dorlelia.pos.fragments.content.InvoiceSearchContent;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;
import com.dorlelia.pos.models.PaymentTerminal;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * invoke returns Object, so whoever builds an instance must know from the id whether the result is
 * a factory or Unit.
 */
public final class ViewModelFactoryLambda implements Function0 {
    /**
     * Picks the branch in invoke. Because the field is final, an instance always takes the same
     * branch.
     */
    public final /* synthetic */ byte $r8$classId;
    /**
     * Holds the fallback host screen for factory ids, or the Function1 callback for ids 6 and 28.
     */
    public final /* synthetic */ Object f$0;
    /**
     * Holds the owner Lazy for factory ids, a PaymentResult for id 6, or a PaymentTerminal for id
     * 28.
     */
    public final /* synthetic */ Object f$1;

    /**
     * obj becomes f$0, obj2 becomes f$1, and the id comes last. Nothing here checks that the
     * objects suit the id.
     */
    public /* synthetic */ ViewModelFactoryLambda(Object obj, Object obj2, byte b) {
        this.$r8$classId = b;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * Keeps no cache of its own: each call asks the Lazy for its value and the owner or host for
     * its factory again, and returns whatever they give at that moment.
     */
    @Override
    public final Object invoke() {
        // Most cases follow one factory lookup. f$1 is a Lazy that yields the ViewModelStoreOwner.
        // If that owner is an HasDefaultViewModelProviderFactory with a non-null default factory, that factory wins.
        // Otherwise the host object in f$0 supplies its own default factory. Cases 2, 6, 8 and 28
        // are different kinds of callback.
        switch (this.$r8$classId) {
            // Id 0 falls back to an ACHPaymentDialog host.
            case 0: {
                // The first getValue call runs the Lazy's initializer. If it yields null, the
                // instanceof test fails and the host's factory is used.
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory is handled exactly like one whose factory is
                // null: both fall back to the host in f$0.
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) 
                                viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    // A null factory from the owner is never returned from this block; it only
                    // sends control on to the host.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Throws ClassCastException if f$0 is any other type. The host's factory is
                // returned without a null check.
                return ((com.dorlelia.pos.checkout.payment.ACHPaymentDialog) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Case 1: the tax totals popup's factory: the owner's default factory, else the popup's own.
            case 1: {
                // Resolving the Lazy here, not at construction, lets this instance exist before
                // the owner is available.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Same lookup as id 0; only this cast differs, and it expects a
                // TaxTotalPopupV2Fragment.
                return ((com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 6 acts as a deferred callback: it passes f$1, cast to PaymentResult, to the
            // Function1 in f$0. A null f$1 passes the cast and reaches the callback as null, and
            // any exception from the callback propagates out of invoke.
            case 6: {
                ((Function1) this.f$0).invoke((PaymentResult) this.f$1);
                // The callback's own return value is dropped, so callers of this id always get
                // Unit.INSTANCE.
                return  Unit.INSTANCE;
            }
            // Id 9 repeats the owner-first lookup with a ConfirmOrderDialog host.
            case 9: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner: null;
                // A null here covers both a null owner and an owner without a default factory, so
                // either case reaches the ConfirmOrderDialog cast.
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((ConfirmOrderDialog) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 13 uses the owner-first lookup and falls back to a GiftCardActivationFragment.
            case 13: {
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
                return ((com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 14 follows the same pattern; its fallback host must be an
            // IntegratedPaymentDialog.
            case 14: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner: null;
                // The owner's factory takes priority even when the IntegratedPaymentDialog host
                // has one too. The host is asked only when this check fails.
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialog) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 15 expects an InvoiceDiscountCalculatorDialog as its fallback host.
            case 15: {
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
                return ((com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorDialog) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Ids 16 and 17 cast to two different invoice search classes, InvoiceSearchContent
            // here and InvoiceSearchFragment next. Building one with the other's id throws
            // ClassCastException whenever the owner gives no factory.
            case 16: {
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
                return ((InvoiceSearchContent) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 17 expects an InvoiceSearchFragment host.
            case 17: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner:null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((com.dorlelia.pos.fragments.invoiceSearch.InvoiceSearchFragment) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 18 falls back to a MultiProductErrorDialogFragment.
            case 18: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory?(
                        HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                return ((MultiProductErrorDialogFragment) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 20 falls back to a PrintLabelForProductListDialog.
            case 20: {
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
                return ((com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 22 falls back to a PurchaseLimitsFragment.
            case 22: {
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
                return ((PurchaseLimitsFragment) this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 24 falls back to a RewardDetailsContentV2.
            case 24: {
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
                return ((com.dorlelia.pos.salesv2.RewardDetailsContentV2) 
                        this.f$0).getDefaultViewModelProviderFactory();
            }
            // Id 28 mirrors id 6 with a PaymentTerminal argument: it calls the Function1 in f$0
            // and then returns Unit.INSTANCE.
            case 28: {
                ((Function1) this.f$0).invoke((PaymentTerminal) this.f$1);
                return  Unit.INSTANCE;
            }
            // Every id without a case of its own arrives here, whether or not it is listed above.
            // For such ids, f$0 must be a SingleErrorDialog and f$1 an owner Lazy.
            default: {
                ViewModelStoreOwner viewModelStoreOwner = 
                        (ViewModelStoreOwner) ((Lazy) this.f$1).getValue();
                HasDefaultViewModelProviderFactory extrasOwner = viewModelStoreOwner
                        instanceof HasDefaultViewModelProviderFactory ? 
                                (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
                if (extrasOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = 
                            extrasOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        // As in every factory branch, a non-null factory from the owner returns at
                        // once, and the host cast below is never evaluated.
                        return defaultViewModelProviderFactory;
                    }
                }
                // Reached only when the owner gave no usable factory. A wrong f$0 type throws
                // ClassCastException here, not earlier.
                return ((SingleErrorDialog) this.f$0).getDefaultViewModelProviderFactory();
            }
        }
    }
}
