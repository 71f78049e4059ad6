/*
 * Click handler for ProductLabelsDialog, whose kind byte picks the action. Kind 0 builds a
 * ProductLabel from the dialog's inputs, posts it with the copy count as the PrintLabelFragment
 * result and dismisses. Kinds 1 and 2 step the copies field down or up, with the step down floored
 * at 1 and the step up capped at 99. Any other kind posts a closed result of false and dismisses.
 * Every branch reads or writes the dialog's view fields, so those views must exist before a click
 * arrives.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.productlibrary.ProductLabel;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.UnitBasedProductDetails;
import com.dorlelia.pos.salesv2.carts.persistence.ProductDetailsMapper;

import kotlin.Pair;

import net.elrozo.domain.cart.persistence.ProductLabelDispensaryData;
import kotlin.text.StringsKt;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 saves, 1 decrements, 2 increments, and anything else
     * cancels.
     */
    public final byte kind;
    /**
     * The dialog whose inputs, label and fragment result this listener reads and writes.
     */
    public final ProductLabelsDialog fragment;

    public ClickActionListener(ProductLabelsDialog productLabelsDialog, byte b) {
        this.kind = b;
        this.fragment = productLabelsDialog;
    }

    @Override
    public final void onClick(View view) {
        BigDecimal parseInt;
        byte b = this.kind;
        ProductLabelsDialog productLabelsDialog = this.fragment;
        ProductLabelsDialog.Companion companion = ProductLabelsDialog.INSTANCE_COMPANION;
        switch (b) {
            case 0:
                // The copy count stays 0 when the copies text is not an integer.
                int i = 0;
                try {
                    EditText editText = productLabelsDialog.copiesInput;
                    editText.getClass();
                    String obj = editText.getText().toString();
                    // Trims characters at or below space from both ends, the way String.trim does.
                    // For " 3 " the loop ends with i2 = 1 and length = 1, and parses "3".
                    int length = obj.length() - 1;
                    boolean z = false;
                    int i2 = 0;
                    while (i2 <= length) {
                        boolean z2 = obj.charAt(!z ? i2 : length) <= ' ';
                        if (!z) {
                            if (!z2) {
                                z = true;
                            } else {
                                i2++;
                            }
                        } else if (!z2) {
                            break;
                        } else {
                            length--;
                        }
                    }
                    i = Integer.parseInt(obj.subSequence(i2, length + 1).toString());
                } catch (NumberFormatException unused) {
                }
                try {
                    View view2 = productLabelsDialog.saveButton;
                    view2.getClass();
                    // The save button stays disabled while the label is built and is enabled again
                    // on both the success path and the error path.
                    view2.setEnabled(false);
                    EditText editText2 = productLabelsDialog.packageQuantityInput;
                    editText2.getClass();
                    String normalizedDecimal = PosViewUtils.getNormalizedDecimal(editText2);
                    // A blank quantity defaults to "1" for single-unit products and to "0" for
                    // unit-based or any other details.
                    if (StringsKt.isBlank(normalizedDecimal)) {
                        IProductDetails iProductDetails = productLabelsDialog.productDetails;
                        if (iProductDetails instanceof UnitBasedProductDetails) {
                            normalizedDecimal = "0";
                        } else if (iProductDetails instanceof SingleUnitProductDetails) {
                            normalizedDecimal = "1";
                        } else {
                            normalizedDecimal = "0";
                        }
                    }
                    IProductDetails iProductDetails2 = productLabelsDialog.productDetails;
                    iProductDetails2.getClass();
                    ProductPackage productPackage = null;
                    // Batch-tracked products need a selected package. Without one, a POSException
                    // carrying the localized message reaches the catch below and is shown as an
                    // error dialog.
                    if (iProductDetails2.isBatchTracked()) {
                        AdapterView adapterView = productLabelsDialog.packageSpinner;
                        adapterView.getClass();
                        ProductPackage productPackage2 = (ProductPackage) adapterView.getSelectedItem();
                        if (productPackage2 != null) {
                            productPackage = productPackage2;
                        } else {
                            String string2 = StringUtils.getString2(R.string.sales_this_product_needs_packages_to_print_label);
                            throw new POSException(string2, 0);
                        }
                    }
                    IProductDetails iProductDetails3 = productLabelsDialog.productDetails;
                    String name;
                    // The name falls back to an empty string; packageNumber stays null for
                    // products that are not batch-tracked.
                    if (iProductDetails3 == null || (name = iProductDetails3.getName()) == null) {
                        name = "";
                    }
                    IProductDetails iProductDetails4 = productLabelsDialog.productDetails;
                    boolean isBatchTracked = iProductDetails4 == null ? false : iProductDetails4.isBatchTracked();
                    String packageNumber = productPackage == null ? null : productPackage.packageNumber;
                    IProductDetails iProductDetails5 = productLabelsDialog.productDetails;
                    String catalogSku = iProductDetails5 == null ? null : iProductDetails5.getCatalogSku();
                    UtilityBase utilityBase;
                    // Single-unit quantities must parse as a whole number, so text such as "1.5"
                    // throws NumberFormatException here and ends in the error dialog. Other
                    // products keep the decimal.
                    if (productLabelsDialog.productDetails instanceof SingleUnitProductDetails) {
                        utilityBase = new EachQuantity2(Integer.parseInt(normalizedDecimal));
                    } else {
                        BigDecimal.Companion.getClass();
                        utilityBase = new DecimalWrapper(BigDecimal.Companion.parseString(normalizedDecimal));
                    }
                    ProductLabelDispensaryData createProductLabelData = ProductDetailsMapper.createProductLabelData(productLabelsDialog.productDetails);
                    productLabelsDialog.label = new ProductLabel(name, isBatchTracked, packageNumber, catalogSku, utilityBase, createProductLabelData);
                    View view3 = productLabelsDialog.saveButton;
                    view3.getClass();
                    view3.setEnabled(true);
                    // The result bundle carries closedResult true, the label under PRODUCT_LABEL
                    // and the copy count parsed above under NUMBER_OF_COPIES.
                    androidx.fragment.app.FragmentKt.setFragmentResult(productLabelsDialog, "PrintLabelFragment", androidx.core.os.BundleKt.bundleOf(new Pair("closedResult", Boolean.TRUE), new Pair("PRODUCT_LABEL", productLabelsDialog.label), new Pair("NUMBER_OF_COPIES", Integer.valueOf(i))));
                    productLabelsDialog.dismiss();
                    return;
                } catch (Exception e) {
                    // Any failure, including the POSException above, is turned into text by
                    // MessageDisplay.describeException. It is shown in a SingleErrorDialog titled
                    // with all_error on the child fragment manager, and this dialog stays open.
                    String describeException = MessageDisplay.describeException(e);
                    describeException.getClass();
                    int i3 = R.string.all_error;
                    SingleErrorDialog.SingleErrorDialogFactory singleErrorDialogFactory = SingleErrorDialog.Companion;
                    String string = productLabelsDialog.getString(i3);
                    string.getClass();
                    SingleErrorDialog b2 = SingleErrorDialog.SingleErrorDialogFactory.create(singleErrorDialogFactory, string, describeException, null, null, 12);
                    FragmentManager childFragmentManager = productLabelsDialog.getChildFragmentManager();
                    MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog.class, b2, childFragmentManager);
                    View view4 = productLabelsDialog.saveButton;
                    view4.getClass();
                    view4.setEnabled(true);
                    return;
                }
            case 1:
                try {
                    BigDecimal.Companion bigDecimal$Companion = BigDecimal.Companion;
                    EditText editText3 = productLabelsDialog.copiesInput;
                    editText3.getClass();
                    String obj2 = editText3.getText().toString();
                    bigDecimal$Companion.getClass();
                    parseInt = BigDecimal.Companion.parseString(obj2);
                } catch (NumberFormatException unused2) {
                    BigDecimal.Companion.getClass();
                    // Text that cannot be parsed falls back to BigDecimal.Companion.getZERO() before stepping.
                    parseInt = BigDecimal.Companion.getZERO();
                }
                // Step down by one, never below one.
                BigDecimal decreased = parseInt.subtract(BigDecimal.Companion.getONE());
                BigDecimal result = BigDecimal.Companion.getONE();
                // Example: "5" gives 4. "1" gives 0, which is raised to 1. Unparsable text gives 0
                // - 1 = -1, which is also raised to 1.
                if (decreased.compareTo(result) >= 0) {
                    result = decreased;
                }
                TextView textView = productLabelsDialog.copiesInput;
                textView.getClass();
                // toStringExpanded writes plain digits rather than exponent notation; a decimal
                // entry such as 2.5 steps to 1.5.
                textView.setText(result.toStringExpanded());
                return;
            case 2:
                try {
                    BigDecimal.Companion bigDecimal$Companion2 = BigDecimal.Companion;
                    EditText editText4 = productLabelsDialog.copiesInput;
                    editText4.getClass();
                    String obj3 = editText4.getText().toString();
                    bigDecimal$Companion2.getClass();
                    parseInt = BigDecimal.Companion.parseString(obj3);
                } catch (NumberFormatException unused3) {
                    BigDecimal.Companion.getClass();
                    // Text that cannot be parsed falls back to BigDecimal.Companion.getZERO() before stepping.
                    parseInt = BigDecimal.Companion.getZERO();
                }
                // Step up by one, never above 99.
                BigDecimal increased = parseInt.add(BigDecimal.Companion.getONE());
                BigDecimal maximum = BigDecimal.Companion.fromInt(99);
                // Example: "98" gives 99, and "99" gives 100, which is cut back to 99. Unparsable
                // text gives 0 + 1 = 1, and any value already above 99 also comes back as 99.
                if (increased.compareTo(maximum) >= 0) {
                    increased = maximum;
                }
                TextView textView2 = productLabelsDialog.copiesInput;
                textView2.getClass();
                textView2.setText(increased.toStringExpanded());
                return;
            default:
                // Cancel path: the result carries only closedResult false, with no label and no
                // copy count.
                androidx.fragment.app.FragmentKt.setFragmentResult(productLabelsDialog, "PrintLabelFragment", androidx.core.os.BundleKt.bundleOf(new Pair("closedResult", Boolean.FALSE)));
                productLabelsDialog.dismiss();
                return;
        }
    }
}
