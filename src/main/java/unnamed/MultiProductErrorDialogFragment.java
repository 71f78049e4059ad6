/*
 * Non-cancelable dialog fragment that shows a product name, an error message and a list of error
 * items. Factory.create stores the arguments in fields. onAttach copies each field into a
 * TransformStates view model slot, but only into a slot that is still empty. onCreateView binds
 * the layout to that view model and fills a RecyclerView from its translation list, and dismisses
 * the dialog instead when that list is null or empty. onResume sets the window to a fixed width
 * and wrapped height and centers it.
 */
package unnamed;

import android.view.Gravity;
import androidx.fragment.app.DialogFragment;
import com.dorlelia.pos.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.LinearLayoutManager;


import java.util.Collection;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;

public final class MultiProductErrorDialogFragment extends DialogFragment {
    public final CartEditStateHolder viewModelDelegate;
    public List errorItems;
    public String errorMessage;
    public String productName;
    /**
     * Factory(int) only forwards to the private constructor, so the marker argument has no effect.
     */
    public static final Factory Companion = new Factory(0);

    public MultiProductErrorDialogFragment() {
        this.setCancelable(false);
        // The view model is resolved lazily on the first getViewModel call;
        // LazyThreadSafetyMode.NONE does no synchronization, so that first call must not race on
        // two threads.
        ProviderLambda ownerProducer = new ProviderLambda(this, (byte) 8);
        kotlin.Lazy viewModelOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(ownerProducer, (byte) 9));
        KClass viewModelClass = ClassReferences.of(TransformStates.class);
        SupplierWrapper storeProducer = new SupplierWrapper(viewModelOwner, (byte) 19);
        ViewModelExtrasProvider3 extrasProducer = new ViewModelExtrasProvider3(viewModelOwner);
        ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda(this, viewModelOwner, (byte) 18);
        // The delegate receives the view model class plus producers for its store, factory and
        // creation extras, all built on the same lazy owner.
        this.viewModelDelegate = new CartEditStateHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final TransformStates getViewModel() {
        return (TransformStates) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);
        // Copying only into a null slot keeps a value the view model already holds, rather than
        // overwriting it with this fragment's fields; those fields stay null unless Factory.create
        // set them.
        if (this.getViewModel().translation.getValue() == null) {
            this.getViewModel().translation.setValue(this.errorItems);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }

        if (this.getViewModel().rotation.getValue() == null) {
            this.getViewModel().rotation.setValue(this.productName);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }

        if (this.getViewModel().scale.getValue() == null) {
            this.getViewModel().scale.setValue(this.errorMessage);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
        }

    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        int theme = this.getTheme();
        // The dialog is built with this fragment's theme.
        return new DiscountDialog(this, context, theme, (byte) 13);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        int noViewId = SingleErrorBinding.NO_VIEW_ID;
        DataBinderMapperImpl mapper = BinderMapperHolder.mapper;
        SingleErrorBinding binding = (SingleErrorBinding) BindingAdapters.inflate(inflater, R.layout.multi_product_single_error_dialog, container, false, null);
        binding.getClass();
        // The cast to ErrorListBinding gives access to its fragment field and its dirty flags.
        ErrorListBinding errorListBinding = (ErrorListBinding) binding;
        // After the direct field write, dirty bit 4 is raised under the binding's own monitor,
        // then a property change is notified and a rebind is requested, so the layout sees the
        // fragment on its next binding pass.
        errorListBinding.fragment = this;
        synchronized (errorListBinding) {
            errorListBinding.mDirtyFlags |= 4L;
        }

        errorListBinding.notifyPropertyChanged(2);
        errorListBinding.requestRebind();
        // Using the view lifecycle rather than the fragment's lifecycle ends observation when the
        // view is destroyed, even while the fragment lives on.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setViewModel(this.getViewModel());
        Collection errors = (Collection) this.getViewModel().translation.getValue();
        // With nothing to list the dialog closes itself, but the inflated root is still returned.
        if (errors != null && !errors.isEmpty()) {
            androidx.recyclerview.widget.ListAdapter adapter = new ErrorListAdapter();
            binding.errorList.setAdapter(adapter);
            binding.errorList.setLayoutManager(new LinearLayoutManager(this.getContext()));
            adapter.submitList((List) this.getViewModel().translation.getValue());

        } else {
            this.dismiss();
        }

        View rootView = binding.getRoot();
        rootView.getClass();
        return rootView;
    }

    /**
     * Sets the dialog's width, height and gravity on resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width comes from LayoutSizes.INSTANCE.dialogWidth; -2 is WRAP_CONTENT, so the height
                // follows the content.
                window.setLayout(LayoutSizes.INSTANCE.dialogWidth, -2);
            }
        }

        // The dialog is fetched again for the gravity step; both the sizing and gravity steps are
        // skipped when there is no dialog or window yet.
        Dialog centeredDialog = this.getDialog();
        if (centeredDialog != null) {
            Window window = centeredDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
            }
        }
    }

    public static final class Factory {
        public Factory(int marker) {
            this();
        }

        private Factory() {
        }

        /**
         * list and productName must be non-null or the calls below throw; errorMessage may be
         * null.
         */
        public static MultiProductErrorDialogFragment create(String productName, String errorMessage, List list) {
            list.getClass();
            productName.getClass();
            MultiProductErrorDialogFragment fragment = new MultiProductErrorDialogFragment();
            // Duplicates are dropped while first-seen order is kept, so [a, b, a] becomes [a, b];
            // toList makes a new list, so later changes to the caller's list do not reach the
            // fragment.
            fragment.errorItems = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(list));
            fragment.productName = productName;
            fragment.errorMessage = errorMessage;
            return fragment;
        }
    }
}
