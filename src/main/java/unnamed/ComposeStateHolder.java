/*
 * The constructor creates twenty SwitchingProvider2 slots, each given its index, the root graph
 * and this component. getHiltViewModelMap gathers them into a fresh immutable map on every call,
 * while viewModelKeys builds the matching flag map from VIEW_MODELS alone. The assisted map is
 * always empty. Since the index is the only link between a class and the provider that builds it,
 * the order of VIEW_MODELS, the slot fields and the slot array in getHiltViewModelMap must stay
 * aligned.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import com.dorlelia.pos.checkout.CheckoutConsoleFragmentViewModel;
import com.dorlelia.pos.checkout.payment.ACHPaymentViewModel;
import com.dorlelia.pos.fragments.consoles.CovaLabsViewModel;
import com.dorlelia.pos.fragments.consoles.WhatsNewViewModel;
import com.dorlelia.pos.fragments.consoles.orders.OrdersConsoleFragmentViewModel;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragmentViewModel;
import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderFragmentViewModel;
import com.dorlelia.pos.fragments.salesV2.SaleInvoiceViewModel;
import com.dorlelia.pos.salesv2.carts.CustomerIDVerificationViewModel;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel;
import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2FragmentViewModel;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorViewModel;
import com.dorlelia.pos.fragments.checkoutV2.covapay.CovaPayCheckoutViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * The view-model component, in the form Hilt generates it: one per view model that
 * HiltViewModelFactory creates, over the application's graph (root) and the view model's
 * SavedStateHandle. It holds one SwitchingProvider2 per Hilt view model (index i builds the i-th
 * class of VIEW_MODELS) and hands them to the factory by class.
 */
public final class ComposeStateHolder implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /** The Hilt view models, in the order of SwitchingProvider2's indexes. */
    public static final Class<?>[] VIEW_MODELS = {
            ACHPaymentViewModel.class, CheckoutConsoleFragmentViewModel.class, ConfirmOrderFragmentViewModel.class, CovaLabsViewModel.class,
            CustomerIDVerificationViewModel.class, CovaPayCheckoutViewModel.class, InvoiceDiscountCalculatorViewModel.class,
            InvoiceSearchViewModel.class, OrdersConsoleFragmentViewModel.class, ProductLibraryViewModel.class,
            RefundCheckoutConsoleFragmentViewModel.class, CartActionsViewModel.class, SaleInvoiceViewModel.class,
            DialogBindingState.class, OverrideState.class, RewardDetailsViewModel.class,
            ShoppingCartContentV2ViewModel.class, CartSettingsViewModel.class, TaxTotalPopupV2FragmentViewModel.class,
            WhatsNewViewModel.class};

    /** The key set the activity and fragment factories ask: every Hilt view model, as true. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // ImmutableMap keeps insertion order and rejects duplicate keys, so a class listed twice
        // in VIEW_MODELS makes build throw IllegalArgumentException.
        ImmutableMap.Builder<Class<?>, Boolean> keys = ImmutableMap.builder();
        for (Class<?> viewModel : VIEW_MODELS) {
            keys.put(viewModel, Boolean.TRUE);
        }
        return keys.build();
    }

    /**
     * Passed to every slot provider along with this component.
     */
    public final SalesServiceLocator root;

    /**
     * The SavedStateHandle of the view model being created, kept on the component that each slot
     * provider receives.
     */
    public final androidx.lifecycle.SavedStateHandle viewModelStore;

    /**
     * Slots are built once per component, so repeated map requests hand out the same provider
     * objects.
     */
    public final SwitchingProvider2 slot0;

    public final SwitchingProvider2 slot1;

    public final SwitchingProvider2 slot2;

    public final SwitchingProvider2 slot3;

    public final SwitchingProvider2 slot4;

    public final SwitchingProvider2 slot5;

    public final SwitchingProvider2 slot6;

    public final SwitchingProvider2 slot7;

    public final SwitchingProvider2 slot8;

    public final SwitchingProvider2 slot9;

    public final SwitchingProvider2 slot10;

    public final SwitchingProvider2 slot11;

    public final SwitchingProvider2 slot12;

    public final SwitchingProvider2 slot13;

    public final SwitchingProvider2 slot14;

    public final SwitchingProvider2 slot15;

    public final SwitchingProvider2 slot16;

    public final SwitchingProvider2 slot17;

    public final SwitchingProvider2 slot18;

    public final SwitchingProvider2 slot19;

    public ComposeStateHolder(SalesServiceLocator root, ActivityRetainedComponentImpl parent, androidx.lifecycle.SavedStateHandle viewModelStore) {
        this.root = root;
        this.viewModelStore = viewModelStore;
        // Each provider is identified by its index within this component.
        slot0 = new SwitchingProvider2((byte) 2, 0, root, this);
        // Slot 0 gets this while slots 1 to 19 are still null, and each later slot sees the same
        // for its successors; nothing in this constructor reads them.
        slot1 = new SwitchingProvider2((byte) 2, 1, root, this);
        slot2 = new SwitchingProvider2((byte) 2, 2, root, this);
        slot3 = new SwitchingProvider2((byte) 2, 3, root, this);
        slot4 = new SwitchingProvider2((byte) 2, 4, root, this);
        slot5 = new SwitchingProvider2((byte) 2, 5, root, this);
        slot6 = new SwitchingProvider2((byte) 2, 6, root, this);
        slot7 = new SwitchingProvider2((byte) 2, 7, root, this);
        slot8 = new SwitchingProvider2((byte) 2, 8, root, this);
        slot9 = new SwitchingProvider2((byte) 2, 9, root, this);
        slot10 = new SwitchingProvider2((byte) 2, 10, root, this);
        slot11 = new SwitchingProvider2((byte) 2, 11, root, this);
        slot12 = new SwitchingProvider2((byte) 2, 12, root, this);
        slot13 = new SwitchingProvider2((byte) 2, 13, root, this);
        slot14 = new SwitchingProvider2((byte) 2, 14, root, this);
        slot15 = new SwitchingProvider2((byte) 2, 15, root, this);
        slot16 = new SwitchingProvider2((byte) 2, 16, root, this);
        slot17 = new SwitchingProvider2((byte) 2, 17, root, this);
        slot18 = new SwitchingProvider2((byte) 2, 18, root, this);
        // Adding a view model means a new slot here, in the array in getHiltViewModelMap and in
        // VIEW_MODELS, all at the same index.
        slot19 = new SwitchingProvider2((byte) 2, 19, root, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // The loop runs to slots.length, so a VIEW_MODELS shorter than twenty throws
        // ArrayIndexOutOfBoundsException and a longer one leaves its extra classes without a
        // provider.
        SwitchingProvider2[] slots = {slot0, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, slot10,
                slot11, slot12, slot13, slot14, slot15, slot16, slot17, slot18, slot19};
        ImmutableMap.Builder<Class<?>, javax.inject.Provider<ViewModel>> map = ImmutableMap.builder();
        for (int i = 0; i < slots.length; i++) {
            // Casting through Provider<?> lets a slot stand as Provider<ViewModel>; the generic
            // part is unchecked, so a wrong element type would only surface where a provided value
            // is used.
            map.put(VIEW_MODELS[i], (javax.inject.Provider<ViewModel>) (javax.inject.Provider<?>) slots[i]);
        }
        return map.build();
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No view model here uses assisted factories, so the factory finds nothing under any key.
        return ImmutableMap.of();
    }
}
