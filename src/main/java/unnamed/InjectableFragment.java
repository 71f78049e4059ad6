/*
 * A DialogFragment base that does Hilt-style field injection by hand. On attach, it wraps the host
 * context through FragmentComponentManager, then injects fields once, choosing the set of fields
 * by the concrete subclass. The component manager is created lazily under componentLock, and both
 * getContext and the layout inflater hand out Hilt-wrapped contexts. The attach order matters:
 * super.onAttach must run first so that super.getContext() is available when the wrapper is built,
 * and injection runs after that.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment;
import dagger.hilt.android.components.FragmentComponent;
import android.content.ContextWrapper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and reused afterwards, including by getContext after the
     * fragment detaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in componentManager() and generatedComponent()
     * publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
     * returning the wrapper even after the host context has gone.
     */
    public boolean contextReady = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so repeated attach callbacks do not assign the fields again.
     */
    public boolean injected = false;

    /**
     * Only the first call does any work. It needs super.getContext() to be non-null, which is why
     * it runs after super.onAttach.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the locked re-check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Same lazy creation as componentManager(), but this returns the manager's generated
        // component, which inject() casts.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once detached (host context null), this returns null like a plain fragment, unless the
        // fix is disabled. In that case the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply the fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        if (!this.injected) {
            // The flag is set before the work, so a second onAttach during or after injection does
            // nothing.
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // Only TaxTotalPopupV2Fragment is handled inline, getting user permissions and the
            // tax-exemption toggle command. Every other subclass goes to injectOther. Both paths
            // cast the component to FragmentComponentImpl, so any other component type fails with
            // a ClassCastException.
            if (!(this instanceof TaxTotalPopupV2Fragment)) {
                // The other fragments on this base get their own fields, as their Hilt bases would.
                injectOther(this, ((FragmentComponentImpl) component).singletonComponent);
                return;
            }
            TaxTotalPopupV2Fragment fragment = (TaxTotalPopupV2Fragment) this;
            SalesServiceLocator singletonComponent = ((FragmentComponentImpl) component).singletonComponent;
            fragment.iProvideUserPermissions = singletonComponent.userPermissionsProvider();
            fragment.iHandleToggleTaxExemptionForTaxOnCurrentCartCommand = singletonComponent.handleToggleTaxExemptionForTaxOnCurrentCartCommand();
        }
    }

    /**
     * The injection of the fragments on this base other than TaxTotalPopupV2Fragment (Hilt's
     * injectX for each): the check-balance screen gets the invoice flow and the barcode controller;
     * the checkout cart gets the payment removal, the invoice flow, the Springbig offer and reward additions and
     * removals and the discount reason codes; the package details fragment gets the product library model (its saved
     * product is reloaded through it).
     */
    public static void injectOther(InjectableFragment fragment, SalesServiceLocator singletonComponent) {
        // The checks run in order, and a subclass matching none of the three gets no fields at
        // all.
        if (fragment instanceof com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2) {
            com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2 balanceContent =
                    (com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2) fragment;
            // The invoice flow comes from createRoomStore(), the same call the cart content uses
            // for iGetInvoice.
            balanceContent.iGetInvoiceByIdFlow = singletonComponent.createRoomStore();
            balanceContent.barcodeController = singletonComponent.barcodeControllerProvider.get();
        } else if (fragment instanceof com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2) {
            com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2 cartContent = (com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2) fragment;
            cartContent.iHandleRemovePaymentFromInvoice = singletonComponent.serviceFactory.invoiceListService(singletonComponent.invoiceDataSource());
            cartContent.iGetInvoice = singletonComponent.createRoomStore();
            // The add-reward, add-offer and remove-reward commands are all built by cartModule
            // from the same four locator values.
            cartContent.iHandleAddRewardToCart = singletonComponent.cartModule.provideSpringbigDiscountCommand(singletonComponent.cartContext(),
                    singletonComponent.locationDataService(), singletonComponent.cartPipeline(), singletonComponent.cartStore());
            cartContent.iHandleAddOfferToCart = singletonComponent.cartModule.provideSpringbigLoyaltyCartCommand(singletonComponent.cartContext(),
                    singletonComponent.locationDataService(), singletonComponent.cartPipeline(), singletonComponent.cartStore());
            // The reason-code cache is constructed here directly rather than taken from the
            // locator.
            cartContent.iGetDiscountReasonCodes = new com.dorlelia.pos.salesv2.carts.persistence.DiscountReasonCodesCache();
            cartContent.iHandleRemoveOffer = singletonComponent.handleRemoveSpringbigOfferFromCart();
            cartContent.iHandleRemoveRewardFromCart = singletonComponent.cartModule.provideSpringbigLoyaltyCommandWithValidation(singletonComponent.cartContext(),
                    singletonComponent.locationDataService(), singletonComponent.cartPipeline(), singletonComponent.cartStore());
        } else if (fragment instanceof com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment) {
            ((com.dorlelia.pos.fragments.content.InventoryPackageDetailsFragment) fragment).productLibraryModel =
                    singletonComponent.productLibraryModelProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, it must belong to this same activity. Re-attaching a
        // retained fragment to a new activity fails here with the given message.
        Preconditions.checkArgument(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a Hilt wrapper so that views inflated from it see the
        // wrapped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(context) may itself route through onAttach(Activity). The injected flag
        // and the null check make this second pass a no-op.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
