/*
 * Dialog for printing labels for one product passed in the fragment arguments. onCreate reads the
 * product details, and onCreateView inflates the layout. onViewCreated binds the views, fills in
 * the product name, package spinner and quantity section, and wires the copies field and buttons
 * to listeners that receive this dialog. onStart then attaches the FragmentDialogController to the
 * root view and to the save button, which onViewCreated stored as confirmButton. onStart therefore
 * depends on onViewCreated having run first, which the fragment lifecycle guarantees.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlelia.pos.controls.PlatformSpinner;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.models.productlibrary.ProductLabel;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.UnitBasedProductDetails;

import java.util.List;

public final class ProductLabelsDialog extends DialogFragment {

    /**
     * Companion holder with no members; its int constructor argument is ignored.
     */
    public static final ProductLabelsDialog.Companion INSTANCE_COMPANION = new ProductLabelsDialog.Companion(0);
    public EditText copiesInput;
    public Button confirmButton;
    /**
     * Set to false at the end of onViewCreated.
     */
    public boolean firstLoad = true;
    public final FragmentDialogController helper = new FragmentDialogController(this);
    public ProductLabel label;
    public IProductDetails productDetails;
    public Button saveButton;
    /**
     * The dialog itself, handed to the QuantityTextWatcher.
     */
    public final ProductLabelsDialog self;
    public PlatformSpinner packageSpinner;
    public EditText packageQuantityInput;
    public View rootView;

    public static final class Companion {

        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }

    public ProductLabelsDialog() {
        this.self = this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set. The details
        // must be stored under BUNDLE_ID_PRODUCT; a different type there throws
        // ClassCastException.
        this.productDetails = (IProductDetails) requireArguments().get("BUNDLE_ID_PRODUCT");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(R.layout.product_print_labels, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        boolean firstLoad = this.firstLoad;
        FragmentDialogController helper = this.helper;
        if (firstLoad && this.confirmButton != null) {
            helper.toggleEnabled = firstLoad;
        }
        View confirmButton = this.confirmButton;
        // The confirm listener (kind 0) is added only when none is set, so repeated onStart calls
        // do not stack listeners.
        if (confirmButton != null && !confirmButton.hasOnClickListeners()) {
            View button = this.confirmButton;
            button.getClass();
            button.setOnClickListener(new ClickActionListener(this, (byte) 0));
        }
        // Receives the root view and the save button set in onViewCreated; both are null if that
        // method has not run.
        helper.attach(this.rootView, this.confirmButton);
    }

    @Override
    public final void onViewCreated(View rootView, Bundle savedInstanceState) {
        rootView.getClass();
        super.onViewCreated(rootView, savedInstanceState);
        View cancelView = rootView.findViewById(R.id.cancelProductExtrasDialog);
        cancelView.getClass();
        Button cancelButton = (Button) cancelView;
        View saveView = rootView.findViewById(R.id.saveProductExtrasDialog);
        saveView.getClass();
        this.saveButton = (Button) saveView;
        View subtractView = rootView.findViewById(R.id.copiesSubtract);
        subtractView.getClass();
        View subtractButton = (Button) subtractView;
        View addView = rootView.findViewById(R.id.copiesAdd);
        addView.getClass();
        View addButton = (Button) addView;
        View productNameView = rootView.findViewById(R.id.product_details_product_name);
        productNameView.getClass();
        TextView productName = (PlatformTextView) productNameView;
        IProductDetails productDetails = this.productDetails;
        productDetails.getClass();
        productName.setText(productDetails.getProductNameAndSKU());
        View packageSpinnerView = rootView.findViewById(R.id.spnPackageId);
        packageSpinnerView.getClass();
        this.packageSpinner = (PlatformSpinner) packageSpinnerView;
        View noPackageView = rootView.findViewById(R.id.no_package);
        noPackageView.getClass();
        View noPackage = (TextView) noPackageView;
        IProductDetails productDetails2 = this.productDetails;
        productDetails2.getClass();
        List possibleIds = productDetails2.getPossiblePackageIds();
        // With no possible package ids, the spinner is hidden and the no-package text is shown;
        // otherwise the ids fill the spinner.
        if (possibleIds == null || possibleIds.size() <= 0) {
            PlatformSpinner platformSpinner = this.packageSpinner;
            platformSpinner.getClass();
            platformSpinner.setVisibility(View.GONE);
            noPackage.setVisibility(View.VISIBLE);
        } else {
            PlatformSpinner platformSpinner2 = this.packageSpinner;
            platformSpinner2.getClass();
            platformSpinner2.setVisibility(View.VISIBLE);
            noPackage.setVisibility(View.GONE);
            ArrayAdapter arrayAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_options_left, possibleIds);
            PlatformSpinner packageSpinner2 = this.packageSpinner;
            packageSpinner2.getClass();
            // A prompt asking for a package number is added to the spinner items. The adapter is
            // wrapped so that a nothing-selected row shows before any choice is made.
            StringTransform stringTransform = new StringTransform(getString(R.string.sales_please_select_a_package_number), (byte) 2);
            packageSpinner2.items.add(stringTransform);
            PlatformSpinner packageSpinner3 = this.packageSpinner;
            packageSpinner3.getClass();
            packageSpinner3.setAdapter(new PrefixedSpinnerAdapter(arrayAdapter, R.layout.spinner_row_nothing_selected_select, -1, getActivity()));
        }
        View packageLayout = rootView.findViewById(R.id.package_layout);
        IProductDetails productDetails3 = this.productDetails;
        productDetails3.getClass();
        // 0 and 8 are View.VISIBLE and View.GONE, so the package section shows only for
        // batch-tracked products.
        packageLayout.setVisibility(productDetails3.isBatchTracked() ? 0 : 8);
        // Unit-based products show their unit name, and when they are not batch-tracked the
        // quantity title becomes the all-quantity text. Other products hide the quantity section.
        if (this.productDetails instanceof UnitBasedProductDetails) {
            View productUnitView = rootView.findViewById(R.id.product_unit);
            productUnitView.getClass();
            TextView productUnit = (PlatformTextView) productUnitView;
            UnitBasedProductDetails unitBasedDetails = (UnitBasedProductDetails) this.productDetails;
            unitBasedDetails.getClass();
            productUnit.setText(unitBasedDetails.getUnit()._name);
            IProductDetails productDetails5 = this.productDetails;
            productDetails5.getClass();
            if (!productDetails5.isBatchTracked()) {
                View packageQtyTitle = rootView.findViewById(R.id.packageQTYTitle);
                packageQtyTitle.getClass();
                ((PlatformTextView) packageQtyTitle).setText(StringUtils.getString2(R.string.all_quantity));
            }
        } else {
            rootView.findViewById(R.id.layout_qty).setVisibility(View.GONE);
        }
        // Kept for onStart, which passes it to the dialog controller.
        this.rootView = rootView;
        View packageQuantity = rootView.findViewById(R.id.packageQTY);
        packageQuantity.getClass();
        EditText packageQuantityText = (EditText) packageQuantity;
        this.packageQuantityInput = packageQuantityText;
        // The watcher gets the field, the invalid-quantity message resource and this dialog.
        packageQuantityText.addTextChangedListener(new QuantityTextWatcher(packageQuantityText, R.string.all_invalid_quantity, this.self));
        View copiesValue = rootView.findViewById(R.id.copiesValue);
        copiesValue.getClass();
        EditText copiesText = (EditText) copiesValue;
        this.copiesInput = copiesText;
        copiesText.setOnKeyListener(new CopiesKeyListener(this, (byte) 6));
        // Listener kinds 1, 2 and 3 go to the subtract, add and cancel buttons; kind 0 is given to
        // the confirm button in onStart.
        subtractButton.setOnClickListener(new ClickActionListener(this, (byte) 1));
        addButton.setOnClickListener(new ClickActionListener(this, (byte) 2));
        cancelButton.setOnClickListener(new ClickActionListener(this, (byte) 3));
        Button saveButton = this.saveButton;
        // The save button doubles as the confirm button and is enabled at once.
        this.confirmButton = saveButton;
        saveButton.getClass();
        saveButton.setEnabled(true);
        this.firstLoad = false;
    }
}
