/*
 * Declares the save-cart-as-order layout's typed view handles and two layout variables, which a
 * concrete subclass fills in. Callers get an instance through inflate or bind, which use the
 * default binding component unless one is passed. They then hand over the fragment and the
 * override state through the two abstract setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformSwitch;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;

/**
 * The save-cart-as-order dialog's layout binding: its progress bar, list texts, buttons, options, item
 * list, name input and switch, bound to the fragment and its override state.
 */
public abstract class SaveCartAsOrderBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public final PlatformTextView listActionText;

    public final PlatformTextView listLabelText;

    public final Button attachButton;

    public final PlatformTextView closeText;

    public final Button saveButton;

    public final PlatformTextView subtitleText;

    public final RadioButton firstOptionRadio;

    public final RadioButton secondOptionRadio;

    public final RecyclerView itemsRecyclerView;

    public final EditText nameEditText;

    public final PlatformSwitch optionSwitch;

    public final PlatformTextView titleText;

    /**
     * A layout variable written by setFragment in the concrete binding. It is null until that
     * call; viewModel below follows the same pattern through setViewModel.
     */
    public SaveCartAsOrderFragment fragment;

    public OverrideState viewModel;

    protected SaveCartAsOrderBinding(Object bindingComponent, View root, ProgressBar progressBar, PlatformTextView listActionText, PlatformTextView listLabelText, Button attachButton, PlatformTextView closeText, Button saveButton, PlatformTextView subtitleText, RadioButton firstOptionRadio, RadioButton secondOptionRadio, RecyclerView itemsRecyclerView, EditText nameEditText, PlatformSwitch optionSwitch, PlatformTextView titleText) {
        // The 14 tells the base binding how many observable fields it tracks for change callbacks.
        super(bindingComponent, root, 14);
        this.progressBar = progressBar;
        this.listActionText = listActionText;
        this.listLabelText = listLabelText;
        this.attachButton = attachButton;
        this.closeText = closeText;
        this.saveButton = saveButton;
        this.subtitleText = subtitleText;
        this.firstOptionRadio = firstOptionRadio;
        this.secondOptionRadio = secondOptionRadio;
        this.itemsRecyclerView = itemsRecyclerView;
        this.nameEditText = nameEditText;
        this.optionSwitch = optionSwitch;
        this.titleText = titleText;
    }

    public abstract void setFragment(SaveCartAsOrderFragment fragment);

    public abstract void setViewModel(OverrideState viewModel);

    /**
     * Uses the default component. When attachToRoot is false, the caller adds the returned root
     * view to root itself.
     */
    public static SaveCartAsOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveCartAsOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates save_cart_as_order_fragment and returns its binding; the type
        // argument only fixes the return type.
        return ViewDataBinding.<SaveCartAsOrderBinding>inflateInternal(inflater, R.layout.save_cart_as_order_fragment, root, attachToRoot, component);
    }

    public static SaveCartAsOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveCartAsOrderBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the inflated view is not attached anywhere.
        return ViewDataBinding.<SaveCartAsOrderBinding>inflateInternal(inflater, R.layout.save_cart_as_order_fragment, null, false, component);
    }

    public static SaveCartAsOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveCartAsOrderBinding bind(View view, Object component) {
        // The base class's bind returns a general binding, so the result is cast to this type.
        return (SaveCartAsOrderBinding) bind(component, view, R.layout.save_cart_as_order_fragment);
    }
}
