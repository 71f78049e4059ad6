/*
 * Builds the tax total popup dialog. The constructor only sets up a lazily created view model.
 * onCreateDialog inflates the data-bound layout and binds it to that view model and to this
 * fragment. It then starts a main-dispatcher coroutine in the fragment's lifecycle scope with the
 * binding, and wraps the root view in a touch-intercepting dialog sized from the screen.
 */
package com.dorlelia.pos.salesv2.carts;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlelia.pos.R;

import kotlin.LazyThreadSafetyMode;

import unnamed.DefaultCreationExtrasProvider2;
import unnamed.IHandleToggleTaxExemptionForTaxOnCurrentCartCommand;
import unnamed.IUserPermissionsSource;
import unnamed.ViewModelFactoryLambda;
import unnamed.InjectableFragment;
import unnamed.ProviderLambda;
import unnamed.LazyAccessorLambda;
import unnamed.TaxTotalPopupBinding;
import unnamed.TouchInterceptDialog;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Reflection;
import androidx.databinding.DataBindingUtil;
import unnamed.CoroutineBuilders;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;

public final class TaxTotalPopupV2Fragment extends InjectableFragment {
    public IUserPermissionsSource iProvideUserPermissions;

    public final ViewModelLazy viewModel;
    public IHandleToggleTaxExemptionForTaxOnCurrentCartCommand iHandleToggleTaxExemptionForTaxOnCurrentCartCommand;

    public TaxTotalPopupV2Fragment() {
        ProviderLambda ownerProducer = new ProviderLambda(this, (byte) 10);
        // NONE thread safety means no locking, so the owner must not be resolved from several
        // threads at once.
        Lazy lazyOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, (byte) 11));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TaxTotalPopupV2FragmentViewModel.class);
        LazyAccessorLambda storeProducer = new LazyAccessorLambda(lazyOwner, (byte) 9);
        DefaultCreationExtrasProvider2 extrasProducer = new DefaultCreationExtrasProvider2(lazyOwner);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, lazyOwner, (byte) 1);
        // The view model is fetched or created on the first getValue, so nothing is built until
        // onCreateDialog reads it.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // The layout is inflated with no parent because the dialog supplies the container through
        // setContentView.
        TaxTotalPopupBinding binding = (TaxTotalPopupBinding) DataBindingUtil.inflate(inflater, R.layout.tax_total_popup_v2, null, false, null);
        binding.getClass();
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this);
        TaxTotalPopupV2FragmentViewModel value = (TaxTotalPopupV2FragmentViewModel) viewModel.getValue();
        binding.setViewModel(value);
        binding.setCart(this);
        // A RecyclerView shows no rows without a layout manager.
        binding.taxList.setLayoutManager(new LinearLayoutManager(requireContext()));
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineBuilders.launch(scope, Dispatchers.getMain(), null, new TaxTotalPopupV2Fragment$onCreateDialog$1(this, this, binding, null), 2);
        Context context = requireContext();
        int i2 = androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog;
        Dialog dialog = new TouchInterceptDialog(this, context, i2, (byte) 4);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        // getWindow can return null, and then the default size stays. For a 1920 by 1080 display,
        // 1920 / 1.9 = 1010.5 rounds to 1011 wide and 1080 / 1.1 = 981.8 rounds to 982 high. These
        // metrics describe the whole display, not the app window.
        if (window != null) {
            // Size the dialog relative to the screen
            window.setLayout(MathKt.roundToInt(Resources.getSystem().getDisplayMetrics().widthPixels / 1.9),
                    MathKt.roundToInt(Resources.getSystem().getDisplayMetrics().heightPixels / 1.1));
        }
        return dialog;
    }
}
