package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2;
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2ViewModel;

/**
 * The shopping cart content layout's binding (shopping_cart_content_v2), in the form of the
 * generated base classes: one field per bound view, in the order in which ShoppingCartContentV2Binding
 * hands them over (its mapBindings slot is noted at each field), and the layout's variables, the
 * fragment (cart) and its view model. The slot types come from the impl; the first commit does not
 * name the views, so a field is named after the impl's or the fragment's use of it. Where the comment
 * says "matched by kind only", the slot's view could not be told apart from the others of its kind by
 * anything the code shows, and the name is the one left for a view of that kind and place.
 * Names the impl reads that no slot is left for: checkoutButton, barcodeSectionView,
 * barcodeSectionDivider (the impl hands over 41 views; it and the fragment read 44 names): the base
 * finds these three by their layout ids.
 */
public abstract class AbstractShoppingCartContentV2Binding extends ViewDataBinding {
    /** Slot 13: the upper compose area, which the fragment sets content on (the first of the two ComposeViews in the layout). */
    public final ComposeView composeTop;

    /** Slot 32: the tax total (tax_total_button), whose click (PayClickHandler) shows the cart's tax popup. */
    public final Button payButton;

    /** Slot 36: matched by kind only. */
    public final Button secondaryButton;

    /** Slot 33: matched by kind only. */
    public final Button editItemActionButton;

    /** Slot 39: the tender button, which the fragment wires (the one AppCompatButton of the bottom bar). */
    public final AppCompatButton tenderButton;

    /** Slot 37: matched by kind only. */
    public final Button primaryButton;

    /** Slot 3: matched by kind only. */
    public final PlatformTextView rewardsChosenText;

    /** Slot 1: matched by kind only. */
    public final ConstraintLayout signedInSection;

    /** Slot 5: matched by kind only. */
    public final ConstraintLayout enabledSection;

    /** Slot 4: matched by kind only. */
    public final PlatformButton showRewardListButton;

    /** Slot 35: matched by kind only. */
    public final Group signedInFooter;

    /** Slot 12: matched by kind only. */
    public final PlatformTextView barcodeTitleText;

    /** Slot 7: matched by kind only. */
    public final PlatformTextView removeItemButton;

    /** Slot 6: matched by kind only. */
    public final PlatformTextView subtitleTextView;

    /** Slot 9: matched by kind only. */
    public final PlatformTextView addItemButton;

    /** Slot 17: matched by kind only. */
    public final TextView titleRowText;

    /** Slot 15: matched by kind only. */
    public final ConstraintLayout rewardsScreenView;

    /** Slot 16: matched by kind only. */
    public final TextView titleRowLabel;

    /** Slot 10: matched by kind only. */
    public final ConstraintLayout loyaltyView;

    /** Slot 11: matched by kind only. */
    public final PlatformTextView editItemButton;

    /** Slot 31: matched by kind only. */
    public final Group signInView;

    /** Slot 38: matched by kind only. */
    public final ProgressBar rewardsView;

    /** Slot 34: matched by kind only. */
    public final ProgressBar clearAllLoyaltyView;

    /** Slot 40: the included purchase_limits_content_v2 layout. */
    public final PurchaseLimitsContentV2Binding purchaseLimits;

    /** Slot 44: the cart lines list (recyclerview_shopping_cart_content), which the fragment fills. */
    public final RecyclerView recyclerView;

    /** Slot 20: matched by kind only. */
    public final TextView promptRowLabel;

    /** Slot 28: matched by kind only. */
    public final TextView repeatCustomerText;

    /** Slot 22: matched by kind only. */
    public final TextView rewardsRowLabel;

    /** Slot 18: matched by kind only. */
    public final TextView primaryRowLabel;

    /** Slot 26: matched by kind only. */
    public final TextView prompt2LabelText;

    /** Slot 24: matched by kind only. */
    public final TextView discountLabelText;

    /** Slot 14: the lower compose area, which the fragment sets content on (the second of the two ComposeViews). */
    public final ComposeView composeBottom;

    /** Slot 8: matched by kind only. */
    public final PlatformTextView clearAllButton;

    /** Slot 21: matched by kind only. */
    public final TextView promptRowText;

    /** Slot 29: matched by kind only. */
    public final TextView totalLabelText;

    /** Slot 23: matched by kind only. */
    public final TextView rewardsRowText;

    /** Slot 19: matched by kind only. */
    public final TextView primaryRowText;

    /** Slot 27: matched by kind only. */
    public final TextView progressAreaText;

    /** Slot 25: matched by kind only. */
    public final TextView primaryButtonLabelText;

    /** Slot 30: matched by kind only. */
    public final TextView cartSummaryTotalText;

    /** Slot 2: matched by kind only. */
    public final PlatformTextView discountButton;

    /** The bottom bar's checkout button (id checkout_button; no slot: looked up by id under the root). */
    public final Button checkoutButton;

    /** The barcode section beside barcodeTitleText (id barcode_section_view; no slot: looked up by id). */
    public final View barcodeSectionView;

    /** The barcode section's divider (id barcode_section_divider; no slot: looked up by id). */
    public final View barcodeSectionDivider;

    /** The fragment whose handlers the layout's click bindings call (variable "cart", id 2). */
    public ShoppingCartContentV2 cartContent;

    /** The view model whose streams the layout observes. */
    public ShoppingCartContentV2ViewModel viewModel;

    protected AbstractShoppingCartContentV2Binding(Object bindingComponent, View root, ComposeView composeTop, Button payButton, Button secondaryButton, Button editItemActionButton, AppCompatButton tenderButton, Button primaryButton, PlatformTextView rewardsChosenText, ConstraintLayout signedInSection, ConstraintLayout enabledSection, PlatformButton showRewardListButton, Group signedInFooter, PlatformTextView barcodeTitleText, PlatformTextView removeItemButton, PlatformTextView subtitleTextView, PlatformTextView addItemButton, TextView titleRowText, ConstraintLayout rewardsScreenView, TextView titleRowLabel, ConstraintLayout loyaltyView, PlatformTextView editItemButton, Group signInView, ProgressBar rewardsView, ProgressBar clearAllLoyaltyView, PurchaseLimitsContentV2Binding purchaseLimits, RecyclerView recyclerView, TextView promptRowLabel, TextView repeatCustomerText, TextView rewardsRowLabel, TextView primaryRowLabel, TextView prompt2LabelText, TextView discountLabelText, ComposeView composeBottom, PlatformTextView clearAllButton, TextView promptRowText, TextView totalLabelText, TextView rewardsRowText, TextView primaryRowText, TextView progressAreaText, TextView primaryButtonLabelText, TextView cartSummaryTotalText, PlatformTextView discountButton) {
        super(bindingComponent, root, 42);
        this.composeTop = composeTop;
        this.payButton = payButton;
        this.secondaryButton = secondaryButton;
        this.editItemActionButton = editItemActionButton;
        this.tenderButton = tenderButton;
        this.primaryButton = primaryButton;
        this.rewardsChosenText = rewardsChosenText;
        this.signedInSection = signedInSection;
        this.enabledSection = enabledSection;
        this.showRewardListButton = showRewardListButton;
        this.signedInFooter = signedInFooter;
        this.barcodeTitleText = barcodeTitleText;
        this.removeItemButton = removeItemButton;
        this.subtitleTextView = subtitleTextView;
        this.addItemButton = addItemButton;
        this.titleRowText = titleRowText;
        this.rewardsScreenView = rewardsScreenView;
        this.titleRowLabel = titleRowLabel;
        this.loyaltyView = loyaltyView;
        this.editItemButton = editItemButton;
        this.signInView = signInView;
        this.rewardsView = rewardsView;
        this.clearAllLoyaltyView = clearAllLoyaltyView;
        this.purchaseLimits = purchaseLimits;
        this.recyclerView = recyclerView;
        this.promptRowLabel = promptRowLabel;
        this.repeatCustomerText = repeatCustomerText;
        this.rewardsRowLabel = rewardsRowLabel;
        this.primaryRowLabel = primaryRowLabel;
        this.prompt2LabelText = prompt2LabelText;
        this.discountLabelText = discountLabelText;
        this.composeBottom = composeBottom;
        this.clearAllButton = clearAllButton;
        this.promptRowText = promptRowText;
        this.totalLabelText = totalLabelText;
        this.rewardsRowText = rewardsRowText;
        this.primaryRowText = primaryRowText;
        this.progressAreaText = progressAreaText;
        this.primaryButtonLabelText = primaryButtonLabelText;
        this.cartSummaryTotalText = cartSummaryTotalText;
        this.discountButton = discountButton;
        this.checkoutButton = root.findViewById(R.id.checkout_button);
        this.barcodeSectionView = root.findViewById(R.id.barcode_section_view);
        this.barcodeSectionDivider = root.findViewById(R.id.barcode_section_divider);
    }

    public abstract void setCart(ShoppingCartContentV2 cartContent);

    /** Variable 2 is the cart (the id setCart notifies); the view model is set on its field. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 2) {
            setCart((ShoppingCartContentV2) value);
            return true;
        }
        return false;
    }

    public static AbstractShoppingCartContentV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractShoppingCartContentV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AbstractShoppingCartContentV2Binding>inflateInternal(inflater, R.layout.shopping_cart_content_v2, root, attachToRoot, component);
    }

    public static AbstractShoppingCartContentV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractShoppingCartContentV2Binding bind(View view, Object component) {
        return (AbstractShoppingCartContentV2Binding) bind(component, view, R.layout.shopping_cart_content_v2);
    }
}
