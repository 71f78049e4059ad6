/*
 * Shows an invoice-level discount calculator as a dialog fragment. The constructor sets up a
 * holder that gives the InvoiceDiscountCalculatorViewModel from lazily resolved owner, store,
 * factory and extras producers. onCreateView inflates the layout, binds this dialog and the view
 * model, sets the lifecycle owner, and starts a coroutine in the lifecycle scope. saveDiscount
 * wraps a discount in a SetDiscountCommand, gets a DiscountCommand through the app graph, and runs
 * the save in the given dialog's lifecycle scope.
 */
package com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator;

import com.dorlelia.pos.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.dorlelia.pos.POSApplication;

import kotlin.LazyThreadSafetyMode;

import unnamed.BindingAdapters;
import unnamed.CartEditStateHolder;
import unnamed.CheckoutSupportUtils;
import unnamed.ControllerValidator;
import unnamed.BinderMapperHolder;
import unnamed.Discount3;
import unnamed.DiscountDialog;
import unnamed.DiscountTarget;
import unnamed.SetDiscountCommand;
import unnamed.DiscountCommand;
import unnamed.ExecutorHolder2;
import unnamed.InjectableFragment9;
import unnamed.InvoiceDiscountCalculatorFragmentBinding;
import unnamed.ClassReferences;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import unnamed.LazyAccessorLambda;
import unnamed.LineDiscountCalculatorBinding;
import unnamed.ProviderLambda;
import unnamed.SalesServiceLocator;
import unnamed.ViewModelExtrasProvider4;
import unnamed.ViewModelFactoryLambda;

public final class InvoiceDiscountCalculatorDialog extends InjectableFragment9 {
    public static final Companion COMPANION = new Companion(0);

    public final CartEditStateHolder viewModel;

    public InvoiceDiscountCalculatorDialog() {
        ProviderLambda ownerProducer = new ProviderLambda(this, (byte) 2);
        // Resolved without synchronization (LazyThreadSafetyMode.NONE), so the owner should be
        // first read from a single thread such as the main thread.
        Lazy owner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, (byte) 3));
        KClass viewModelClass = ClassReferences.of(InvoiceDiscountCalculatorViewModel.class);
        LazyAccessorLambda storeProducer = new LazyAccessorLambda(owner, (byte) 16);
        ViewModelExtrasProvider4 extrasProducer = new ViewModelExtrasProvider4(owner);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, owner, (byte) 15);
        // The view model is not read here; onCreateView gets it through getValue and casts it to
        // InvoiceDiscountCalculatorViewModel.
        viewModel = new CartEditStateHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        return new DiscountDialog(this, requireContext(), getTheme(), (byte) 10);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        inflater.getClass();
        int bindingId = InvoiceDiscountCalculatorFragmentBinding.BINDING_ID;
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        InvoiceDiscountCalculatorFragmentBinding binding =
                (InvoiceDiscountCalculatorFragmentBinding) BindingAdapters.inflateBinding(inflater, R.layout.invoice_discount_calculator_fragment, container, false, null);
        binding.getClass();
        LineDiscountCalculatorBinding base = (LineDiscountCalculatorBinding) binding;
        // Bind the dialog variable, mark it dirty and schedule a rebind
        base.dialog = this;
        // The bit is set under the binding's own lock before the property change and rebind
        // request, so the scheduled rebind sees it.
        synchronized (base) {
            base.dirtyFlags |= 4L;
        }
        base.notifyPropertyChanged(2);
        base.requestRebind();
        binding.setViewModel((InvoiceDiscountCalculatorViewModel) viewModel.getValue());
        // Without a lifecycle owner, LiveData bound in the layout would not push updates to the
        // views.
        binding.setLifecycleOwner(this);

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        ExecutorHolder2.INSTANCE.getClass();
        // Tied to the fragment's lifecycle scope, so the coroutine is cancelled when the fragment
        // is destroyed. It receives this dialog and the binding.
        CheckoutSupportUtils.launchInScopeWithDefaults(lifecycleScope,
                ExecutorHolder2.dispatcher,
                null,
                new InvoiceDiscountCalculatorFragment$onCreateView$1(this, binding, null),
                2);

        View root = binding.getRoot();
        root.getClass();
        return root;
    }

    /**
     * Static, so the caller supplies the dialog whose lifecycle scope runs the save. The command
     * is built on each call from a store, facade and persistence helper that the locator creates.
     */
    public static final void saveDiscount(Discount3 discount, InvoiceDiscountCalculatorDialog dialog) {
        SetDiscountCommand wrapper = new SetDiscountCommand(discount);
        // Throws ClassCastException if the application graph is not a SalesServiceLocator.
        SalesServiceLocator locator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();

        DiscountCommand target = locator.cartModule.provideDiscountCommand(
                locator.createCartRoomStore(),
                locator.createCartSalesFacade(),
                locator.createCartPersistenceHelper());

        ControllerValidator.checkNotNull(target);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(dialog);
        ExecutorHolder2.INSTANCE.getClass();
        // A save still pending when the dialog is destroyed is cancelled with its lifecycle scope.
        CheckoutSupportUtils.launchInScopeWithDefaults(lifecycleScope,
                ExecutorHolder2.dispatcher,
                null,
                new InvoiceDiscountCalculatorFragment$onSave$setDiscount$1(target, wrapper, dialog, null), 2);
    }

    /**
     * Holds no members; the int constructor only calls the private one and ignores its argument.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(int $constructor_marker) {
            this();
        }
    }
}
