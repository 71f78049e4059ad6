/*
 * Holds the views of the invoice discount calculator layout, plus the dialog and view model that
 * the layout's expressions read, and inflates or binds that layout. Every inflate and bind
 * overload ends at ViewDataBinding with R.layout.invoice_discount_calculator_fragment. The
 * overloads without a component pass DataBindingUtil's default one. A subclass implements
 * setDialog and setViewModel, which a caller uses once the binding exists so the layout's
 * expressions get their variables.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformSpinner;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorDialog;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorViewModel;

/**
 * The invoice discount calculator's layout binding: cancel and apply, the dollar and percent radios,
 * the reason label and spinner and the discount input, bound to the dialog and its view model; the
 * subtotal and the discount percentage, which the dialog sets as the discount state changes.
 */
public abstract class InvoiceDiscountCalculatorFragmentBinding extends ViewDataBinding {
    /** The platform version the dialog's inlined inflate reads (ViewDataBinding's SDK_INT is package-private). */
    public static final int BINDING_ID = android.os.Build.VERSION.SDK_INT;

    public final PlatformButton cancelButton;

    public final PlatformButton applyButton;

    public final PlatformRadioButton dollarRadioButton;

    public final PlatformRadioButton percentRadioButton;

    public final PlatformTextView reasonLabel;

    public final PlatformEditText discountInput;

    public final PlatformSpinner reasonSpinner;

    public final PlatformTextView subtotal;

    public final PlatformTextView discountPercentage;

    /**
     * Null until a caller passes a dialog to setDialog; viewModel likewise stays null until
     * setViewModel is called.
     */
    public InvoiceDiscountCalculatorDialog dialog;

    public InvoiceDiscountCalculatorViewModel viewModel;

    /**
     * Receives each view already found in the inflated root, so the view fields are final and set
     * once here, before any variable is bound.
     */
    protected InvoiceDiscountCalculatorFragmentBinding(Object bindingComponent, View root, PlatformButton cancelButton, PlatformButton applyButton, PlatformRadioButton dollarRadioButton, PlatformRadioButton percentRadioButton, PlatformTextView reasonLabel, PlatformEditText discountInput, PlatformSpinner reasonSpinner, PlatformTextView subtotal, PlatformTextView discountPercentage) {
        // The 2 is the local field count that ViewDataBinding sizes its observer slots with, one
        // slot per observable the layout's expressions watch.
        super(bindingComponent, root, 2);
        this.cancelButton = cancelButton;
        this.applyButton = applyButton;
        this.dollarRadioButton = dollarRadioButton;
        this.percentRadioButton = percentRadioButton;
        this.reasonLabel = reasonLabel;
        this.discountInput = discountInput;
        this.reasonSpinner = reasonSpinner;
        this.subtotal = subtotal;
        this.discountPercentage = discountPercentage;
    }

    public abstract void setDialog(InvoiceDiscountCalculatorDialog dialog);

    public abstract void setViewModel(InvoiceDiscountCalculatorViewModel viewModel);

    /**
     * Inflates under root with the default component; when attachToRoot is false the caller adds
     * the returned root view itself.
     */
    public static InvoiceDiscountCalculatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceDiscountCalculatorFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InvoiceDiscountCalculatorFragmentBinding>inflateInternal(inflater, R.layout.invoice_discount_calculator_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so LayoutInflater does not resolve the root's XML layout parameters
     * against a container; the caller must attach the view.
     */
    public static InvoiceDiscountCalculatorFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceDiscountCalculatorFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<InvoiceDiscountCalculatorFragmentBinding>inflateInternal(inflater, R.layout.invoice_discount_calculator_fragment, null, false, component);
    }

    /**
     * The view must be the root of the invoice discount calculator layout, because the binding is
     * looked up by that layout id before the cast.
     */
    public static InvoiceDiscountCalculatorFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InvoiceDiscountCalculatorFragmentBinding bind(View view, Object component) {
        return (InvoiceDiscountCalculatorFragmentBinding) bind(component, view, R.layout.invoice_discount_calculator_fragment);
    }
}
