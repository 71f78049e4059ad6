/*
 * Abstract data-binding holder for a cart product editing dialog. It keeps direct references to
 * the dialog's text views, buttons, radio buttons, edit fields, spinners and containers, plus two
 * mutable variables, selectedItem and listener. The constructor hands the binding component and
 * root view to ViewDataBinding and stores each view in a final field, so the references never
 * change after construction. Subclasses supply bind, which receives a
 * CartEditAddProductDetailsDialogBase item.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformSpinner;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogBase;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;

public abstract class CartEditProductDialogBase extends ViewDataBinding {

    public static final int DEFAULT_STYLE = 0;

    /**
     * Views are passed by position, and many share the type PlatformTextView or PlatformEditText,
     * so swapping two of them still compiles and silently wires the wrong view to a field; callers
     * must keep exactly this order.
     */
    public CartEditProductDialogBase(Object bindingComponent,
                                     View rootView,
                                     PlatformTextView titleView,
                                     TextView labelView,
                                     PlatformTextView subtitleView,
                                     PlatformButton confirmButton,
                                     PlatformButton cancelButton,
                                     PlatformRadioButton fixedPriceRadio,
                                     PlatformTextView fixedPriceLabel,
                                     PlatformRadioButton discountRadio,
                                     PlatformTextView discountLabel,
                                     PlatformEditText priceEdit,
                                     PlatformEditText quantityEdit,
                                     PlatformTextView priceHintView,
                                     PlatformTextView quantityHintView,
                                     PlatformTextView totalView,
                                     LinearLayout detailsContainer,
                                     PlatformButton addButton,
                                     PlatformButton removeButton,
                                     RadioGroup priceTypeGroup,
                                     PlatformTextView unitView,
                                     PlatformTextView taxView,
                                     PlatformSpinner categorySpinner,
                                     PlatformSpinner modifierSpinner,
                                     PlatformEditText notesEdit,
                                     PlatformTextView discountValueView,
                                     PlatformTextView statusView,
                                     PlatformEditText reasonEdit,
                                     PlatformEditText commentEdit,
                                     PlatformTextView errorView) {
        // The third ViewDataBinding argument is the number of observable local fields the binding
        // tracks, here 16. It sizes the array of local field observers, so an observable slot
        // index of 16 or more would fall outside it.
        super(bindingComponent, rootView, 16);

        // No argument is checked for null, so a missing view leaves its field null and only fails
        // when that field is used.
        this.titleView = titleView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.fixedPriceRadio = fixedPriceRadio;
        this.fixedPriceLabel = fixedPriceLabel;
        this.discountRadio = discountRadio;
        this.discountLabel = discountLabel;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.priceHintView = priceHintView;
        this.quantityHintView = quantityHintView;
        this.totalView = totalView;
        this.detailsContainer = detailsContainer;
        this.addButton = addButton;
        this.removeButton = removeButton;
        this.priceTypeGroup = priceTypeGroup;
        this.unitView = unitView;
        this.taxView = taxView;
        this.categorySpinner = categorySpinner;
        this.modifierSpinner = modifierSpinner;
        this.notesEdit = notesEdit;
        this.discountValueView = discountValueView;
        this.statusView = statusView;
        this.reasonEdit = reasonEdit;
        this.commentEdit = commentEdit;
        this.errorView = errorView;
    }

    public final PlatformTextView titleView;

    /**
     * This is the only label typed as a plain TextView rather than PlatformTextView, so code that
     * reaches it cannot use PlatformTextView-specific calls.
     */
    public final TextView labelView;

    public final PlatformTextView subtitleView;

    public final PlatformButton confirmButton;

    public final PlatformButton cancelButton;

    public final PlatformRadioButton fixedPriceRadio;

    public final PlatformTextView fixedPriceLabel;

    public final PlatformRadioButton discountRadio;

    public final PlatformTextView discountLabel;

    public final PlatformEditText priceEdit;

    public final PlatformEditText quantityEdit;

    public final PlatformTextView priceHintView;

    public final PlatformTextView quantityHintView;

    public final PlatformTextView totalView;

    public final LinearLayout detailsContainer;

    public final PlatformButton addButton;

    public final PlatformButton removeButton;

    /**
     * The group is held alongside fixedPriceRadio and discountRadio, so code can read either radio
     * directly without going through the group.
     */
    public final RadioGroup priceTypeGroup;

    public final PlatformTextView unitView;

    public final PlatformTextView taxView;

    public final PlatformSpinner categorySpinner;

    public final PlatformSpinner modifierSpinner;

    public final PlatformEditText notesEdit;

    public final PlatformTextView discountValueView;

    public final PlatformTextView statusView;

    public final PlatformEditText reasonEdit;

    public final PlatformEditText commentEdit;

    public final PlatformTextView errorView;

    /**
     * Not final and not set anywhere in this class, so it stays null until a caller or subclass
     * assigns it; bind receives an item of the same type.
     */
    public CartEditAddProductDetailsDialogBase selectedItem;

    /**
     * Also mutable and null until assigned; it is typed as
     * CartEditAddProductDetailsDialogViewModel.
     */
    public CartEditAddProductDetailsDialogViewModel listener;

    /**
     * Subclasses define how the item is applied. This class neither calls it nor stores the
     * argument, so whether selectedItem is updated is left to the implementation.
     */
    public abstract void bind(CartEditAddProductDetailsDialogBase item);

}
