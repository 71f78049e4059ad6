/*
 * An Android fragment shows a profile view model through a data-binding layout with three lists.
 * ViewModelLazy creates the view model when it is first read. onCreateView inflates the binding,
 * onViewCreated wires its adapters and observers, and onDestroyView clears it, so the binding
 * field is non-null only between view creation and view destruction. Two LiveData streams from the
 * view model feed callbacks on this fragment, scoped to the view lifecycle.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.recyclerview.widget.LinearLayoutManager;


import kotlin.LazyThreadSafetyMode;

public final class PurchaseLimitsFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any read outside that span sees null.
     */
    public DetailsBindingBase binding;
    public static final PurchaseLimitsFragment.Companion companion = new PurchaseLimitsFragment.Companion(0);
    public final ViewModelLazy viewModel;

    public PurchaseLimitsFragment() {

        final ActionDispatcher0 dispatcher = new ActionDispatcher0(this, (byte) 3);
        // LazyThreadSafetyMode.NONE adds no locking, so this lazy value must only be read from a
        // single thread.
        final kotlin.Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(dispatcher, (byte) 17));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        final SupplierWrapper viewModelProducer = new SupplierWrapper(lazy, (byte) 25);
        final ViewModelExtrasProvider2 extras = new ViewModelExtrasProvider2(lazy);
        final ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this, lazy, (byte) 22);
        // Nothing is resolved here; the view model is obtained on the first getViewModel call.
        this.viewModel = new ViewModelLazy(viewModelClass, viewModelProducer, factory, extras);
    }


    public final ProfileViewModel getViewModel() {
        return (ProfileViewModel)this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        int layoutFlags = DetailsBindingBase.DEFAULT_FLAGS;
        Object mapper = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and not attached; the fragment framework adds the returned root
        // to the container.
        DetailsBindingBase binding = DetailsBindingBase.inflate(inflater, (ViewGroup) null, false, (Object) null);
        binding.getClass();
        // The view lifecycle owner is used rather than the fragment, so binding updates stop when
        // the view is destroyed even though the fragment lives on.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.bindViewModel(this.getViewModel());
        this.binding = binding;
        View root = binding.getRoot();
        root.getClass();

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        DetailsBindingBase binding = this.binding;
        // This throws NullPointerException if the binding is not set, for example after
        // onDestroyView has cleared it.
        binding.getClass();
        binding.secondList.setAdapter(this.getViewModel().repository);
        binding.thirdList.setAdapter(this.getViewModel().settingsStore);
        // Only the first list gets a layout manager here: vertical (orientation 1) and not
        // reversed.
        binding.firstList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
        binding.firstList.setAdapter(this.getViewModel().cacheStore);
        androidx.lifecycle.LiveData flow = this.getViewModel().userFlow;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        PurchaseLimitsCallback callback = new PurchaseLimitsCallback(this, (byte) 0);
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and are not stacked up when the view is recreated.
        flow.observe(owner, new LiveDataObserver(callback, (byte) 6));
        flow = this.getViewModel().sessionFlow;
        owner = this.getViewLifecycleOwner();
        callback = new PurchaseLimitsCallback(this, (byte) 1);
        flow.observe(owner, new LiveDataObserver(callback, (byte) 6));
    }

    public static final class Companion {

        public Companion(int i) {
            this();
        }

        private Companion() {}

    }

}
