package com.dorlelia.pos;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformMaxSizeLinearLayout;
import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressFragmentV2LayoutBinding;
import unnamed.AddressSelectionBinding;
import unnamed.AuthorizeOverridesBinding;
import unnamed.BindingCallback;
import unnamed.CartChangeNotificationMultiProductsHolderBinding;
import unnamed.CartEditAddProductDetailsDialogBinding;
import unnamed.CartListBinding;
import unnamed.CartNameFragmentV2LayoutBinding;
import unnamed.ClockErrorDialogBinding;
import unnamed.ConfirmOrderLayoutBinding;
import unnamed.CustomerIdVerificationPopupBinding;
import unnamed.DetailsBindingBase;
import unnamed.DialogBinding;
import unnamed.DiscountReasonCodeSelectorRowLayoutBinding;
import unnamed.EditCustomerViewBinding;
import unnamed.ErrorListBinding;
import unnamed.ErrorListBinding2;
import unnamed.ErrorLogger;
import unnamed.IntegratedPaymentDialogBinding;
import unnamed.ItemViewBinding;
import unnamed.LineDiscountCalculatorBinding;
import unnamed.MiscHelpers;
import unnamed.OrderCreatedFragmentLayoutBinding;
import unnamed.OrderReceiptLayout;
import unnamed.OverrideDialogBinding;
import unnamed.PackageSelectorRowLayoutBinding;
import unnamed.PlatformTextViewTransition;
import unnamed.PopupRewardsBinding;
import unnamed.PrinterDialogBinding;
import unnamed.ProductItemBinding;
import unnamed.PurchaseLimitsContentV2Binding;
import unnamed.ReceiptDataBinding;
import unnamed.ReceiptLineItemConstraintLayoutBinding;
import unnamed.ReceiptLoyaltyRedemptionConstraintLayoutBinding;
import unnamed.ReceiptTaxesConstraintLayoutBinding;
import unnamed.SaleOverrideAuthorizationListViewBinding;
import unnamed.SaveCartAsOrderDialogBinding;
import unnamed.SaveCartFragmentV2LayoutBinding;
import unnamed.SettingsConsoleContentFragmentBinding;
import unnamed.SettingsContentGeneralBinding;
import unnamed.ShoppingCartContentV2Binding;
import unnamed.SingleErrorDialogBinding;
import unnamed.SingleMessageDialogBinding;
import unnamed.TaxTotalPopupV2FragmentBinding;
import unnamed.Unreachable;

/**
 * Maps this app's layout resource ids to their binding classes. A layout id is first turned into
 * an internal id through INTERNAL_LAYOUT_ID_LOOKUP. Then c switches on that internal id to build
 * the binding for a root view whose tag names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * The internal ids must stay unique, nonzero and within 1 to 40. Each one is a case label in
     * c, so a duplicate would not compile. A 0 would never reach the switch, because 0 is what the
     * lookup returns for an absent key and the > 0 check drops it.
     */
    private static final int LAYOUT_ADDRESSFRAGMENTV2LAYOUT = 1;

    private static final int LAYOUT_CARTCHANGENOTIFICATIONDIALOG = 2;

    private static final int LAYOUT_CARTCHANGENOTIFICATIONWITHMULTIPLEPRODUCTSRECYCLERADAPTERHOLDER = 3;

    private static final int LAYOUT_CARTCHANGENOTIFICATIONWITHOUTPRODUCTSRECYCLERADAPTERHOLDER = 4;

    private static final int LAYOUT_CARTEDITADDPRODUCTDETAILSDIALOG = 5;

    private static final int LAYOUT_CARTLISTV2LAYOUT = 6;

    private static final int LAYOUT_CARTNAMEFRAGMENTV2LAYOUT = 7;

    private static final int LAYOUT_CLOCKERRORDIALOG = 8;

    private static final int LAYOUT_CONFIRMORDERLAYOUT = 9;

    private static final int LAYOUT_CUSTOMERIDVERIFICATIONPOPUP = 10;

    private static final int LAYOUT_DELIVERYADDRESSSELECTORROWLAYOUT = 11;

    private static final int LAYOUT_DELIVERYRECEIPTLAYOUT = 12;

    private static final int LAYOUT_DISCOUNTREASONCODESELECTORROWLAYOUT = 13;

    private static final int LAYOUT_EDITCUSTOMERVIEW = 14;

    private static final int LAYOUT_INTEGRATEDPAYMENTDIALOG = 15;

    private static final int LAYOUT_INVOICEDISCOUNTCALCULATORFRAGMENT = 16;

    private static final int LAYOUT_MULTIPRODUCTSINGLEERRORDIALOG = 17;

    private static final int LAYOUT_MULTIPRODUCTSINGLEERRORRECYCLERADAPTERHOLDER = 18;

    private static final int LAYOUT_ORDERCREATEDFRAGMENTLAYOUT = 19;

    private static final int LAYOUT_ORDERRECEIPTLAYOUT = 20;

    private static final int LAYOUT_OVERRIDABLEMULTILINENOTIFICATIONDIALOGFRAGMENT = 21;

    private static final int LAYOUT_PACKAGESELECTORROWLAYOUT = 22;

    private static final int LAYOUT_PRINTERDIALOGLAYOUT = 23;

    private static final int LAYOUT_PURCHASELIMITSCONTENTV2 = 24;

    private static final int LAYOUT_RECEIPTLINEITEMCONSTRAINTLAYOUT = 25;

    private static final int LAYOUT_RECEIPTLOYALTYREDEMPTIONCONSTRAINTLAYOUT = 26;

    private static final int LAYOUT_RECEIPTTAXESCONSTRAINTLAYOUT = 27;

    private static final int LAYOUT_REWARDDETAILSCONTENTV2 = 28;

    private static final int LAYOUT_SALEOVERRIDEAUTHORIZATIONLISTVIEW = 29;

    private static final int LAYOUT_SALEOVERRIDESAUTHORIZATIONDIALOG = 30;

    private static final int LAYOUT_SAVECARTASORDERFRAGMENT = 31;

    private static final int LAYOUT_SAVECARTFRAGMENTV2LAYOUT = 32;

    private static final int LAYOUT_SETTINGSCONSOLECONTENTFRAGMENT = 33;

    private static final int LAYOUT_SETTINGSCONTENTGENERAL = 34;

    private static final int LAYOUT_SHOPPINGCARTCONTENTV2 = 35;

    private static final int LAYOUT_SINGLEERRORDIALOG = 36;

    private static final int LAYOUT_SINGLEERRORWITHACTIONSDIALOG = 37;

    private static final int LAYOUT_SINGLEMESSAGEDIALOG = 38;

    private static final int LAYOUT_TAXTOTALPOPUPV2 = 39;

    private static final int LAYOUT_USERFEEDBACK = 40;

    /**
     * Sized for the 40 entries put in the static block. Adding a layout needs a new constant, a
     * new put here and a new case in c; the three must agree. Keys are R.layout ids and values are
     * the internal ids above. The field is public and static, so code outside this class can read
     * it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

    static {
        // Keys are referenced through R.layout rather than written as numbers, because resource
        // ids can change from one build to the next. Only the values, the internal ids, are fixed
        // here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_fragment_v2_layout, LAYOUT_ADDRESSFRAGMENTV2LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_change_notification_dialog, LAYOUT_CARTCHANGENOTIFICATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_change_notification_with_multiple_products_recycler_adapter_holder, LAYOUT_CARTCHANGENOTIFICATIONWITHMULTIPLEPRODUCTSRECYCLERADAPTERHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_change_notification_without_products_recycler_adapter_holder, LAYOUT_CARTCHANGENOTIFICATIONWITHOUTPRODUCTSRECYCLERADAPTERHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_edit_add_product_details_dialog, LAYOUT_CARTEDITADDPRODUCTDETAILSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_list_v2_layout, LAYOUT_CARTLISTV2LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_name_fragment_v2_layout, LAYOUT_CARTNAMEFRAGMENTV2LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_error_dialog, LAYOUT_CLOCKERRORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_order_layout, LAYOUT_CONFIRMORDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_id_verification_popup, LAYOUT_CUSTOMERIDVERIFICATIONPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_selector_row_layout, LAYOUT_DELIVERYADDRESSSELECTORROWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_receipt_layout, LAYOUT_DELIVERYRECEIPTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_reason_code_selector_row_layout, LAYOUT_DISCOUNTREASONCODESELECTORROWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_customer_view, LAYOUT_EDITCUSTOMERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integrated_payment_dialog, LAYOUT_INTEGRATEDPAYMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_discount_calculator_fragment, LAYOUT_INVOICEDISCOUNTCALCULATORFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_product_single_error_dialog, LAYOUT_MULTIPRODUCTSINGLEERRORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_product_single_error_recycler_adapter_holder, LAYOUT_MULTIPRODUCTSINGLEERRORRECYCLERADAPTERHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_created_fragment_layout, LAYOUT_ORDERCREATEDFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_receipt_layout, LAYOUT_ORDERRECEIPTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overridable_multi_line_notification_dialog_fragment, LAYOUT_OVERRIDABLEMULTILINENOTIFICATIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_selector_row_layout, LAYOUT_PACKAGESELECTORROWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.printer_dialog_layout, LAYOUT_PRINTERDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_limits_content_v2, LAYOUT_PURCHASELIMITSCONTENTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_line_item_constraint_layout, LAYOUT_RECEIPTLINEITEMCONSTRAINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_loyalty_redemption_constraint_layout, LAYOUT_RECEIPTLOYALTYREDEMPTIONCONSTRAINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_taxes_constraint_layout, LAYOUT_RECEIPTTAXESCONSTRAINTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_details_content_v2, LAYOUT_REWARDDETAILSCONTENTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sale_override_authorization_list_view, LAYOUT_SALEOVERRIDEAUTHORIZATIONLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sale_overrides_authorization_dialog, LAYOUT_SALEOVERRIDESAUTHORIZATIONDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_cart_as_order_fragment, LAYOUT_SAVECARTASORDERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_cart_fragment_v2_layout, LAYOUT_SAVECARTFRAGMENTV2LAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_console_content_fragment, LAYOUT_SETTINGSCONSOLECONTENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_content_general, LAYOUT_SETTINGSCONTENTGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_cart_content_v2, LAYOUT_SHOPPINGCARTCONTENTV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_error_dialog, LAYOUT_SINGLEERRORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_error_with_actions_dialog, LAYOUT_SINGLEERRORWITHACTIONSDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_message_dialog, LAYOUT_SINGLEMESSAGEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_total_popup_v2, LAYOUT_TAXTOTALPOPUPV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_feedback, LAYOUT_USERFEEDBACK);
    }

    /**
     * Lists the mappers this one depends on: a single new instance of the base-adapters mapper
     * from the data binding library. A fresh list with capacity 1 is built on every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies()
    {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Takes the layout id with an array of root views. An empty array gives null, and for a
     * registered layout only views[0] is checked for a tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup, so views[0] is never read from an empty
        // array.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, and the internal ids run from 1
        // to 40. So a value above 0 means the layout is registered in INTERNAL_LAYOUT_ID_LOOKUP;
        // any other layout id gives 0 and skips the tag check entirely.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag on it is logged, and the other
            // views in the array are not examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                ErrorLogger.error("view must have a tag");
            }
        }
        return null;
    }

    // Builds the binding for a known layout once the root view's tag has been checked.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root tag is read once into tag, and every comparison below uses that saved value.
        // Views are only cast and bound after the tag matches.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Same rule as in b: get gives 0 for an unregistered layout id, and no internal id is 0.
        // An unregistered layout therefore skips the switch and the tag log, and reaches the null
        // at the end of the method.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag != null) {
            // The switch has a case for each of the 40 internal ids. Any id that passed the > 0
            // check but had no case would fall through to the null at the end.
            switch(localizedLayoutId) {
                case  LAYOUT_ADDRESSFRAGMENTV2LAYOUT: {
                        // The root tag must equal this exact string, including the _0 suffix. A
                        // root whose tag names the same layout with any other suffix does not
                        // match, and goes to the failure path below.
                        if ("layout/address_fragment_v2_layout_0".equals(tag)) {
                            // This binding class is built from the root view alone; no slot array
                            // is made in this case.
                            return new AddressFragmentV2LayoutBinding(view);
                        }
                        // Reports a root tag that does not name this layout, with the tag received
                        // included in the message. The return below gives null for this case.
                        Unreachable.fail(tag, "The tag for address_fragment_v2_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTCHANGENOTIFICATIONDIALOG: {
                        if ("layout/cart_change_notification_dialog_0".equals(tag)) {
                            // This layout's binding class is ErrorListBinding2, while
                            // multi_product_single_error_dialog uses ErrorListBinding. The two
                            // classes are distinct and tied to their layouts only here.
                            return new ErrorListBinding2(view);
                        }
                        Unreachable.fail(tag, "The tag for cart_change_notification_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTCHANGENOTIFICATIONWITHMULTIPLEPRODUCTSRECYCLERADAPTERHOLDER: {
                        if ("layout/cart_change_notification_with_multiple_products_recycler_adapter_holder_0".equals(tag)) {
                            Object viewsWithIds = CartChangeNotificationMultiProductsHolderBinding.VIEW_ID_SPARSE_ARRAY;
                            // The count given to f2c.j is one more than the highest index read
                            // below: 5 here, indices 0 to 4. Every case keeps this relation, so a
                            // view with a new index needs a matching raise in the count.
                            Object[] bindings = f2c.j(view, 5, null, CartChangeNotificationMultiProductsHolderBinding.VIEW_ID_SPARSE_ARRAY);
                            // Each cast fixes the view type expected at that index. If the layout
                            // changes an element's class, the cast throws ClassCastException when
                            // c runs for this layout.
                            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
                            Guideline boundView1 = (Guideline) bindings[1];
                            PlatformTextView boundView4 = (PlatformTextView) bindings[4];
                            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                            PlatformTextView boundView3 = (PlatformTextView) bindings[3];
                            CartChangeNotificationMultiProductsHolderBinding binding = new CartChangeNotificationMultiProductsHolderBinding(null, view, boundView4, boundView0, boundView3);
                            // -1L has all 64 bits set, so every flag bit starts out marked before
                            // h() is called. A binding left at 0 here would start with no bits
                            // set. Every case that builds its binding from a slot array sets this
                            // first.
                            binding.dirtyFlags = -1L;
                            // Clearing tags happens after the root tag was compared. That
                            // comparison used the value already saved in tag, so these nulls
                            // cannot change which case ran.
                            binding.boundView0.setTag(null);
                            // Stores the binding on the root under the data binding library's own
                            // tag key, so it can be fetched from the view later. The cases that
                            // keep a boundView0 store it here. The cases that clear bindings[0]
                            // directly call q(view) instead.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // h() is called last, once the flags, the cleared tags and the stored
                            // binding are in place. Calling it earlier would run it on a binding
                            // that is only partly set up.
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for cart_change_notification_with_multiple_products_recycler_adapter_holder is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTCHANGENOTIFICATIONWITHOUTPRODUCTSRECYCLERADAPTERHOLDER: {
                        if ("layout/cart_change_notification_without_products_recycler_adapter_holder_0".equals(tag)) {
                            // A single slot with no id table. Index 0, which the other cases use
                            // for the root, is cast to PlatformTextView, so this layout's root
                            // must be that type.
                            PlatformTextView boundView0 = (PlatformTextView) f2c.j(view, 1, null, null)[0];
                            // The binding class here is PlatformTextViewTransition; this case is
                            // the only link between it and this layout.
                            PlatformTextViewTransition binding = new PlatformTextViewTransition(null, view, boundView0);
                            binding.dirtyFlags = -1L;
                            binding.boundView0.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for cart_change_notification_without_products_recycler_adapter_holder is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTEDITADDPRODUCTDETAILSDIALOG: {
                        if ("layout/cart_edit_add_product_details_dialog_0".equals(tag)) {
                            return new CartEditAddProductDetailsDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for cart_edit_add_product_details_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTLISTV2LAYOUT: {
                        if ("layout/cart_list_v2_layout_0".equals(tag)) {
                            return new CartListBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for cart_list_v2_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTNAMEFRAGMENTV2LAYOUT: {
                        if ("layout/cart_name_fragment_v2_layout_0".equals(tag)) {
                            Object viewsWithIds = CartNameFragmentV2LayoutBinding.VIEW_ID_INDEX;
                            // 5 slots, indices 0 to 4. The root at 0 is a LinearLayoutCompat, and
                            // the binding keeps it as boundView0.
                            Object[] bindings = f2c.j(view, 5, null, CartNameFragmentV2LayoutBinding.VIEW_ID_INDEX);
                            PlatformTextView boundView3 = (PlatformTextView) bindings[3];
                            PlatformButton boundView1 = (PlatformButton) bindings[1];
                            PlatformButton boundView2 = (PlatformButton) bindings[2];
                            PlatformEditText boundView4 = (PlatformEditText) bindings[4];
                            LinearLayoutCompat boundView0 = (LinearLayoutCompat) bindings[0];
                            // The binding keeps views 1, 2, 4 and 0. Only 1, 2 and 0 have their
                            // tags cleared below.
                            CartNameFragmentV2LayoutBinding binding = new CartNameFragmentV2LayoutBinding(null, view, boundView1, boundView2, boundView4, boundView0);
                            binding.dirtyFlags = -1L;
                            binding.boundView1.setTag(null);
                            binding.boundView2.setTag(null);
                            binding.boundView0.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for cart_name_fragment_v2_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CLOCKERRORDIALOG: {
                        if ("layout/clock_error_dialog_0".equals(tag)) {
                            return new ClockErrorDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for clock_error_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CONFIRMORDERLAYOUT: {
                        if ("layout/confirm_order_layout_0".equals(tag)) {
                            Object viewsWithIds = ConfirmOrderLayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            // 25 slots, indices 0 to 24. The root at 0 is not kept by the binding;
                            // it is reached only through the array to clear its tag.
                            Object[] bindings = f2c.j(view, 25, null, ConfirmOrderLayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            TextView boundView12 = (TextView) bindings[12];
                            TextView boundView14 = (TextView) bindings[14];
                            ConstraintLayout boundView23 = (ConstraintLayout) bindings[23];
                            PlatformTextView boundView9 = (PlatformTextView) bindings[9];
                            AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
                            AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
                            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
                            PlatformButton boundView4 = (PlatformButton) bindings[4];
                            ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                            Guideline boundView13 = (Guideline) bindings[13];
                            Guideline boundView15 = (Guideline) bindings[15];
                            Guideline boundView17 = (Guideline) bindings[17];
                            Guideline boundView19 = (Guideline) bindings[19];
                            Guideline boundView21 = (Guideline) bindings[21];
                            View boundView11 = (View) bindings[11];
                            RecyclerView boundView1 = (RecyclerView) bindings[1];
                            ConstraintLayout boundView8 = (ConstraintLayout) bindings[8];
                            TextView boundView18 = (TextView) bindings[18];
                            ProgressBar boundView24 = (ProgressBar) bindings[24];
                            TextView boundView16 = (TextView) bindings[16];
                            AppCompatTextView boundView10 = (AppCompatTextView) bindings[10];
                            TextView boundView22 = (TextView) bindings[22];
                            PlatformButton boundView7 = (PlatformButton) bindings[7];
                            TextView boundView20 = (TextView) bindings[20];
                            // The binding keeps eight of the views. The ones whose tags are
                            // cleared below are exactly those eight except 9.
                            ConfirmOrderLayoutBinding binding = new ConfirmOrderLayoutBinding(null, view, boundView9, boundView6, boundView3, boundView2, boundView4, boundView5, boundView1, boundView7);
                            binding.dirtyFlags = -1L;
                            binding.boundView6.setTag(null);
                            binding.boundView3.setTag(null);
                            binding.boundView2.setTag(null);
                            binding.boundView4.setTag(null);
                            binding.boundView5.setTag(null);
                            binding.boundView1.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.boundView7.setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for confirm_order_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CUSTOMERIDVERIFICATIONPOPUP: {
                        if ("layout/customer_id_verification_popup_0".equals(tag)) {
                            Object includes = CustomerIdVerificationPopupBinding.INCLUDES;
                            // This layout has an include, so the includes table goes to f2c.j
                            // along with the id table. There are 66 slots, indices 0 to 65.
                            Object[] bindings = f2c.j(view, 66, CustomerIdVerificationPopupBinding.INCLUDES, CustomerIdVerificationPopupBinding.VIEW_ID_SPARSE_ARRAY);
                            Button boundView56 = (Button) bindings[56];
                            Button boundView57 = (Button) bindings[57];
                            AppCompatTextView boundView10 = (AppCompatTextView) bindings[10];
                            AppCompatTextView boundView8 = (AppCompatTextView) bindings[8];
                            AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
                            Barrier boundView53 = (Barrier) bindings[53];
                            AppCompatSpinner boundView51 = (AppCompatSpinner) bindings[51];
                            Button boundView54 = (Button) bindings[54];
                            TextView boundView3 = (TextView) bindings[3];
                            Button boundView55 = (Button) bindings[55];
                            Button boundView58 = (Button) bindings[58];
                            Button boundView59 = (Button) bindings[59];
                            Button boundView17 = (Button) bindings[17];
                            View boundView14 = (View) bindings[14];
                            View boundView52 = (View) bindings[52];
                            Group boundView61 = (Group) bindings[61];
                            AppCompatTextView boundView15 = (AppCompatTextView) bindings[15];
                            AppCompatTextView boundView13 = (AppCompatTextView) bindings[13];
                            AppCompatTextView boundView11 = (AppCompatTextView) bindings[11];
                            AppCompatTextView boundView12 = (AppCompatTextView) bindings[12];
                            Group boundView4 = (Group) bindings[4];
                            AppCompatTextView boundView5 = (AppCompatTextView) bindings[5];
                            AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
                            AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
                            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
                            ProgressBar boundView65 = (ProgressBar) bindings[65];
                            Group boundView18 = (Group) bindings[18];
                            AppCompatTextView boundView19 = (AppCompatTextView) bindings[19];
                            AppCompatTextView boundView20 = (AppCompatTextView) bindings[20];
                            AppCompatTextView boundView27 = (AppCompatTextView) bindings[27];
                            Group boundView24 = (Group) bindings[24];
                            AppCompatTextView boundView25 = (AppCompatTextView) bindings[25];
                            AppCompatTextView boundView26 = (AppCompatTextView) bindings[26];
                            AppCompatTextView boundView31 = (AppCompatTextView) bindings[31];
                            Group boundView28 = (Group) bindings[28];
                            AppCompatTextView boundView29 = (AppCompatTextView) bindings[29];
                            AppCompatTextView boundView30 = (AppCompatTextView) bindings[30];
                            Group boundView21 = (Group) bindings[21];
                            AppCompatTextView boundView22 = (AppCompatTextView) bindings[22];
                            AppCompatTextView boundView23 = (AppCompatTextView) bindings[23];
                            AppCompatTextView boundView35 = (AppCompatTextView) bindings[35];
                            Group boundView32 = (Group) bindings[32];
                            AppCompatTextView boundView33 = (AppCompatTextView) bindings[33];
                            AppCompatTextView boundView34 = (AppCompatTextView) bindings[34];
                            Group boundView63 = (Group) bindings[63];
                            AppCompatTextView boundView49 = (AppCompatTextView) bindings[49];
                            AppCompatTextView boundView48 = (AppCompatTextView) bindings[48];
                            Group boundView62 = (Group) bindings[62];
                            AppCompatTextView boundView47 = (AppCompatTextView) bindings[47];
                            AppCompatTextView boundView46 = (AppCompatTextView) bindings[46];
                            Group boundView64 = (Group) bindings[64];
                            AppCompatTextView boundView44 = (AppCompatTextView) bindings[44];
                            AppCompatTextView boundView43 = (AppCompatTextView) bindings[43];
                            AppCompatButton boundView60 = (AppCompatButton) bindings[60];
                            // Slot 1 holds the included layout's binding, not a view, so it is
                            // cast to DetailsBindingBase and passed on to the constructor.
                            DetailsBindingBase includedBinding = (DetailsBindingBase) bindings[1];
                            TextView boundView16 = (TextView) bindings[16];
                            ConstraintLayout boundView50 = (ConstraintLayout) bindings[50];
                            Group boundView36 = (Group) bindings[36];
                            AppCompatTextView boundView37 = (AppCompatTextView) bindings[37];
                            AppCompatTextView boundView38 = (AppCompatTextView) bindings[38];
                            AppCompatTextView boundView42 = (AppCompatTextView) bindings[42];
                            Group boundView39 = (Group) bindings[39];
                            AppCompatTextView boundView40 = (AppCompatTextView) bindings[40];
                            AppCompatTextView boundView41 = (AppCompatTextView) bindings[41];
                            Barrier boundView45 = (Barrier) bindings[45];
                            // Arguments are matched to the constructor by position only. Many
                            // neighbouring arguments share a type, such as AppCompatTextView or
                            // Group, so a swapped pair would still compile and bind the wrong
                            // view. Keep this order in step with the constructor.
                            CustomerIdVerificationPopupBinding binding = new CustomerIdVerificationPopupBinding(null, view, boundView56, boundView57, boundView10, boundView8, boundView9, boundView51, boundView54, boundView3,
                                    boundView55, boundView58, boundView59, boundView17, boundView14, boundView61, boundView13, boundView11, boundView12, boundView4,
                                    boundView7, boundView2, boundView65, boundView18, boundView24, boundView28, boundView21, boundView32, boundView63, boundView62, boundView64,
                                    boundView44, boundView43, boundView60, includedBinding, boundView16, boundView36, boundView42, boundView39);
                            // After the flags are set, the root at index 0 has its tag cleared.
                            // The cast there requires this layout's root to be a ConstraintLayout.
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            // Link the included layout's binding back to this one.
                            f2c included = binding.includedBinding;
                            // The slot for the included binding may be null, so the back-link is
                            // set only when one is present. It is set before q and h are called.
                            if (included != null) {
                                included.i = binding;
                            }
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for customer_id_verification_popup is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_DELIVERYADDRESSSELECTORROWLAYOUT: {
                        if ("layout/delivery_address_selector_row_layout_0".equals(tag)) {
                            Object viewsWithIds = AddressSelectionBinding.VIEW_ID_SPARSE_ARRAY;
                            // 3 slots, indices 0 to 2. The root at 0 is kept as boundView0, so
                            // this case stores the binding on the view directly.
                            Object[] bindings = f2c.j(view, 3, null, AddressSelectionBinding.VIEW_ID_SPARSE_ARRAY);
                            PlatformTextView boundView2 = (PlatformTextView) bindings[2];
                            PlatformRadioButton boundView1 = (PlatformRadioButton) bindings[1];
                            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                            AddressSelectionBinding binding = new AddressSelectionBinding(null, view, boundView2, boundView1, boundView0);
                            binding.dirtyFlags = -1L;
                            binding.boundView0.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for delivery_address_selector_row_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_DELIVERYRECEIPTLAYOUT: {
                        if ("layout/delivery_receipt_layout_0".equals(tag)) {
                            // This layout's binding class is ReceiptDataBinding; the pairing is
                            // set only here.
                            return new ReceiptDataBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for delivery_receipt_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_DISCOUNTREASONCODESELECTORROWLAYOUT: {
                        if ("layout/discount_reason_code_selector_row_layout_0".equals(tag)) {
                            Object viewsWithIds = DiscountReasonCodeSelectorRowLayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            // 2 slots: the root at 0 and one PlatformTextView at 1. The root is
                            // cleared through the array, and the binding is then registered with
                            // q(view).
                            Object[] bindings = f2c.j(view, 2, null, DiscountReasonCodeSelectorRowLayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            PlatformTextView boundView1 = (PlatformTextView) bindings[1];
                            DiscountReasonCodeSelectorRowLayoutBinding binding = new DiscountReasonCodeSelectorRowLayoutBinding(null, view, boundView1);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for discount_reason_code_selector_row_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_EDITCUSTOMERVIEW: {
                        if ("layout/edit_customer_view_0".equals(tag)) {
                            return new EditCustomerViewBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for edit_customer_view is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_INTEGRATEDPAYMENTDIALOG: {
                        if ("layout/integrated_payment_dialog_0".equals(tag)) {
                            return new IntegratedPaymentDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for integrated_payment_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_INVOICEDISCOUNTCALCULATORFRAGMENT: {
                        if ("layout/invoice_discount_calculator_fragment_0".equals(tag)) {
                            // This layout's binding class is LineDiscountCalculatorBinding; the
                            // pairing is set only here.
                            return new LineDiscountCalculatorBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for invoice_discount_calculator_fragment is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_MULTIPRODUCTSINGLEERRORDIALOG: {
                        if ("layout/multi_product_single_error_dialog_0".equals(tag)) {
                            return new ErrorListBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for multi_product_single_error_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_MULTIPRODUCTSINGLEERRORRECYCLERADAPTERHOLDER: {
                        if ("layout/multi_product_single_error_recycler_adapter_holder_0".equals(tag)) {
                            Object viewsWithIds = ProductItemBinding.idToViewIndex;
                            // 3 slots, indices 0 to 2. The id table used here is
                            // ProductItemBinding.idToViewIndex.
                            Object[] bindings = f2c.j(view, 3, null, ProductItemBinding.idToViewIndex);
                            AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
                            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                            PlatformTextView boundView2 = (PlatformTextView) bindings[2];
                            ProductItemBinding binding = new ProductItemBinding(null, view, boundView0, boundView2);
                            binding.dirtyFlags = -1L;
                            binding.boundView0.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for multi_product_single_error_recycler_adapter_holder is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_ORDERCREATEDFRAGMENTLAYOUT: {
                        if ("layout/order_created_fragment_layout_0".equals(tag)) {
                            Object viewsWithIds = OrderCreatedFragmentLayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            // 4 slots, indices 0 to 3. The root at 0 is cleared through the array
                            // after boundView1's tag.
                            Object[] bindings = f2c.j(view, 4, null, OrderCreatedFragmentLayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            PlatformButton boundView1 = (PlatformButton) bindings[1];
                            PlatformTextView boundView3 = (PlatformTextView) bindings[3];
                            PlatformTextView boundView2 = (PlatformTextView) bindings[2];
                            OrderCreatedFragmentLayoutBinding binding = new OrderCreatedFragmentLayoutBinding(null, view, boundView1, boundView3);
                            binding.dirtyFlags = -1L;
                            binding.boundView1.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for order_created_fragment_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_ORDERRECEIPTLAYOUT: {
                        if ("layout/order_receipt_layout_0".equals(tag)) {
                            return new OrderReceiptLayout(view);
                        }
                        Unreachable.fail(tag, "The tag for order_receipt_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_OVERRIDABLEMULTILINENOTIFICATIONDIALOGFRAGMENT: {
                        if ("layout/overridable_multi_line_notification_dialog_fragment_0".equals(tag)) {
                            return new OverrideDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for overridable_multi_line_notification_dialog_fragment is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_PACKAGESELECTORROWLAYOUT: {
                        if ("layout/package_selector_row_layout_0".equals(tag)) {
                            Object viewsWithIds = PackageSelectorRowLayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            // 5 slots, indices 0 to 4. The binding keeps views 1 to 4, but none of
                            // their tags are cleared; only the root's is.
                            Object[] bindings = f2c.j(view, 5, null, PackageSelectorRowLayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
                            PlatformTextView boundView2 = (PlatformTextView) bindings[2];
                            PlatformTextView boundView1 = (PlatformTextView) bindings[1];
                            PlatformTextView boundView4 = (PlatformTextView) bindings[4];
                            PackageSelectorRowLayoutBinding binding = new PackageSelectorRowLayoutBinding(null, view, boundView3, boundView2, boundView1, boundView4);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for package_selector_row_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_PRINTERDIALOGLAYOUT: {
                        if ("layout/printer_dialog_layout_0".equals(tag)) {
                            return new PrinterDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for printer_dialog_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_PURCHASELIMITSCONTENTV2: {
                        if ("layout/purchase_limits_content_v2_0".equals(tag)) {
                            Object viewsWithIds = PurchaseLimitsContentV2Binding.VIEW_ID_SPARSE_ARRAY;
                            // 7 slots, indices 0 to 6. The Barrier at 5 is cast but not passed to
                            // the constructor.
                            Object[] bindings = f2c.j(view, 7, null, PurchaseLimitsContentV2Binding.VIEW_ID_SPARSE_ARRAY);
                            AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
                            AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
                            Barrier boundView5 = (Barrier) bindings[5];
                            RecyclerView boundView6 = (RecyclerView) bindings[6];
                            RecyclerView boundView1 = (RecyclerView) bindings[1];
                            ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
                            RecyclerView boundView2 = (RecyclerView) bindings[2];
                            // The root at 0 is kept as boundView0, so this case stores the binding
                            // on the view directly rather than calling q.
                            PurchaseLimitsContentV2Binding binding = new PurchaseLimitsContentV2Binding(null, view, boundView3, boundView4, boundView6, boundView1, boundView0, boundView2);
                            binding.dirtyFlags = -1L;
                            binding.boundView3.setTag(null);
                            binding.boundView4.setTag(null);
                            binding.boundView1.setTag(null);
                            binding.boundView0.setTag(null);
                            binding.boundView2.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for purchase_limits_content_v2 is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_RECEIPTLINEITEMCONSTRAINTLAYOUT: {
                        if ("layout/receipt_line_item_constraint_layout_0".equals(tag)) {
                            Object viewsWithIds = ReceiptLineItemConstraintLayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            // 13 slots, indices 0 to 12, all of them AppCompatTextView apart from
                            // the root at 0.
                            Object[] bindings = f2c.j(view, 13, null, ReceiptLineItemConstraintLayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            AppCompatTextView boundView9 = (AppCompatTextView) bindings[9];
                            AppCompatTextView boundView12 = (AppCompatTextView) bindings[12];
                            AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
                            AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
                            AppCompatTextView boundView11 = (AppCompatTextView) bindings[11];
                            AppCompatTextView boundView8 = (AppCompatTextView) bindings[8];
                            AppCompatTextView boundView3 = (AppCompatTextView) bindings[3];
                            AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
                            AppCompatTextView boundView5 = (AppCompatTextView) bindings[5];
                            AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
                            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
                            AppCompatTextView boundView10 = (AppCompatTextView) bindings[10];
                            // No views from the array go to this constructor. Even so, the casts
                            // above still run, so the layout's view types must keep matching them.
                            // Only index 0 is used afterwards, to clear the root's tag.
                            ReceiptLineItemConstraintLayoutBinding binding = new ReceiptLineItemConstraintLayoutBinding(null, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for receipt_line_item_constraint_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_RECEIPTLOYALTYREDEMPTIONCONSTRAINTLAYOUT: {
                        if ("layout/receipt_loyalty_redemption_constraint_layout_0".equals(tag)) {
                            Object viewsWithIds = ReceiptLoyaltyRedemptionConstraintLayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            // 4 slots, indices 0 to 3; the receipt taxes layout below has the same
                            // shape.
                            Object[] bindings = f2c.j(view, 4, null, ReceiptLoyaltyRedemptionConstraintLayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            Guideline boundView3 = (Guideline) bindings[3];
                            AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
                            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
                            // As with the line item layout, the constructor takes no views. The
                            // three casts above still require a Guideline at 3 and
                            // AppCompatTextView at 1 and 2.
                            ReceiptLoyaltyRedemptionConstraintLayoutBinding binding = new ReceiptLoyaltyRedemptionConstraintLayoutBinding(null, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for receipt_loyalty_redemption_constraint_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_RECEIPTTAXESCONSTRAINTLAYOUT: {
                        if ("layout/receipt_taxes_constraint_layout_0".equals(tag)) {
                            Object viewsWithIds = ReceiptTaxesConstraintLayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            Object[] bindings = f2c.j(view, 4, null, ReceiptTaxesConstraintLayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            Guideline boundView3 = (Guideline) bindings[3];
                            AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
                            AppCompatTextView boundView2 = (AppCompatTextView) bindings[2];
                            // The constructor takes no views here either. The casts above still
                            // require a Guideline at 3 and AppCompatTextView at 1 and 2.
                            ReceiptTaxesConstraintLayoutBinding binding = new ReceiptTaxesConstraintLayoutBinding(null, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for receipt_taxes_constraint_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_REWARDDETAILSCONTENTV2: {
                        if ("layout/reward_details_content_v2_0".equals(tag)) {
                            Object viewsWithIds = PopupRewardsBinding.VIEW_ID_SPARSE_ARRAY;
                            // 12 slots, indices 0 to 11. This layout's binding class is
                            // PopupRewardsBinding.
                            Object[] bindings = f2c.j(view, 12, null, PopupRewardsBinding.VIEW_ID_SPARSE_ARRAY);
                            AppCompatTextView boundView1 = (AppCompatTextView) bindings[1];
                            TextView boundView4 = (TextView) bindings[4];
                            TextView boundView7 = (TextView) bindings[7];
                            PlatformTextView boundView2 = (PlatformTextView) bindings[2];
                            TextView boundView5 = (TextView) bindings[5];
                            TextView boundView8 = (TextView) bindings[8];
                            TextView boundView10 = (TextView) bindings[10];
                            AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
                            RecyclerView boundView11 = (RecyclerView) bindings[11];
                            View boundView9 = (View) bindings[9];
                            PlatformTextView boundView3 = (PlatformTextView) bindings[3];
                            PopupRewardsBinding binding = new PopupRewardsBinding(null, view, boundView1, boundView4, boundView2, boundView5, boundView11, boundView3);
                            binding.dirtyFlags = -1L;
                            binding.boundView1.setTag(null);
                            binding.boundView4.setTag(null);
                            binding.boundView2.setTag(null);
                            binding.boundView5.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.boundView3.setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for reward_details_content_v2 is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SALEOVERRIDEAUTHORIZATIONLISTVIEW: {
                        if ("layout/sale_override_authorization_list_view_0".equals(tag)) {
                            Object viewsWithIds = SaleOverrideAuthorizationListViewBinding.VIEW_ID_SPARSE_ARRAY;
                            // 2 slots: the root at 0 and an AppCompatCheckBox at 1.
                            Object[] bindings = f2c.j(view, 2, null, SaleOverrideAuthorizationListViewBinding.VIEW_ID_SPARSE_ARRAY);
                            AppCompatCheckBox boundView1 = (AppCompatCheckBox) bindings[1];
                            SaleOverrideAuthorizationListViewBinding binding = new SaleOverrideAuthorizationListViewBinding(null, view, boundView1);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for sale_override_authorization_list_view is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SALEOVERRIDESAUTHORIZATIONDIALOG: {
                        if ("layout/sale_overrides_authorization_dialog_0".equals(tag)) {
                            // This layout's binding class is AuthorizeOverridesBinding; the
                            // pairing is set only here.
                            return new AuthorizeOverridesBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for sale_overrides_authorization_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SAVECARTASORDERFRAGMENT: {
                        if ("layout/save_cart_as_order_fragment_0".equals(tag)) {
                            // This layout's binding class is SaveCartAsOrderDialogBinding; the
                            // pairing is set only here.
                            return new SaveCartAsOrderDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for save_cart_as_order_fragment is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SAVECARTFRAGMENTV2LAYOUT: {
                        if ("layout/save_cart_fragment_v2_layout_0".equals(tag)) {
                            Object viewsWithIds = SaveCartFragmentV2LayoutBinding.VIEW_ID_SPARSE_ARRAY;
                            // 6 slots, indices 0 to 5. The root at 0 is a
                            // PlatformMaxSizeLinearLayout kept as boundView0.
                            Object[] bindings = f2c.j(view, 6, null, SaveCartFragmentV2LayoutBinding.VIEW_ID_SPARSE_ARRAY);
                            PlatformTextView boundView5 = (PlatformTextView) bindings[5];
                            PlatformButton boundView2 = (PlatformButton) bindings[2];
                            PlatformButton boundView3 = (PlatformButton) bindings[3];
                            PlatformMaxSizeLinearLayout boundView0 = (PlatformMaxSizeLinearLayout) bindings[0];
                            PlatformTextView boundView4 = (PlatformTextView) bindings[4];
                            PlatformTextView boundView1 = (PlatformTextView) bindings[1];
                            SaveCartFragmentV2LayoutBinding binding = new SaveCartFragmentV2LayoutBinding(null, view, boundView2, boundView3, boundView0, boundView1);
                            binding.dirtyFlags = -1L;
                            binding.boundView2.setTag(null);
                            binding.boundView3.setTag(null);
                            binding.boundView0.setTag(null);
                            binding.boundView1.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for save_cart_fragment_v2_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SETTINGSCONSOLECONTENTFRAGMENT: {
                        if ("layout/settings_console_content_fragment_0".equals(tag)) {
                            Object viewsWithIds = SettingsConsoleContentFragmentBinding.VIEW_ID_SPARSE_ARRAY;
                            // 11 slots, indices 0 to 10. The root at 0 is a ConstraintLayout, and
                            // slot 10 is a FragmentContainerView.
                            Object[] bindings = f2c.j(view, 11, null, SettingsConsoleContentFragmentBinding.VIEW_ID_SPARSE_ARRAY);
                            AppCompatButton boundView4 = (AppCompatButton) bindings[4];
                            View boundView7 = (View) bindings[7];
                            AppCompatButton boundView2 = (AppCompatButton) bindings[2];
                            AppCompatButton boundView3 = (AppCompatButton) bindings[3];
                            RelativeLayout boundView1 = (RelativeLayout) bindings[1];
                            RecyclerView boundView8 = (RecyclerView) bindings[8];
                            AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
                            AppCompatTextView boundView5 = (AppCompatTextView) bindings[5];
                            FragmentContainerView boundView10 = (FragmentContainerView) bindings[10];
                            View boundView9 = (View) bindings[9];
                            SettingsConsoleContentFragmentBinding binding = new SettingsConsoleContentFragmentBinding(null, view, boundView4, boundView2, boundView3, boundView8);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for settings_console_content_fragment is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SETTINGSCONTENTGENERAL: {
                        if ("layout/settings_content_general_0".equals(tag)) {
                            Object viewsWithIds = SettingsContentGeneralBinding.VIEW_ID_SPARSE_ARRAY;
                            // 38 slots, indices 0 to 37.
                            Object[] bindings = f2c.j(view, 38, null, SettingsContentGeneralBinding.VIEW_ID_SPARSE_ARRAY);
                            PlatformButton boundView2 = (PlatformButton) bindings[2];
                            PlatformTextView boundView1 = (PlatformTextView) bindings[1];
                            RadioGroup boundView28 = (RadioGroup) bindings[28];
                            AppCompatTextView boundView27 = (AppCompatTextView) bindings[27];
                            PlatformButton boundView37 = (PlatformButton) bindings[37];
                            AppCompatTextView boundView23 = (AppCompatTextView) bindings[23];
                            RadioGroup boundView24 = (RadioGroup) bindings[24];
                            AppCompatTextView boundView22 = (AppCompatTextView) bindings[22];
                            LinearLayout boundView16 = (LinearLayout) bindings[16];
                            AppCompatTextView boundView36 = (AppCompatTextView) bindings[36];
                            RadioButton boundView25 = (RadioButton) bindings[25];
                            LinearLayout boundView10 = (LinearLayout) bindings[10];
                            RadioButton boundView29 = (RadioButton) bindings[29];
                            RadioButton boundView26 = (RadioButton) bindings[26];
                            RadioButton boundView34 = (RadioButton) bindings[34];
                            AppCompatTextView boundView5 = (AppCompatTextView) bindings[5];
                            RadioButton boundView35 = (RadioButton) bindings[35];
                            LinearLayout boundView19 = (LinearLayout) bindings[19];
                            AppCompatTextView boundView32 = (AppCompatTextView) bindings[32];
                            RadioGroup boundView33 = (RadioGroup) bindings[33];
                            AppCompatTextView boundView7 = (AppCompatTextView) bindings[7];
                            LinearLayout boundView13 = (LinearLayout) bindings[13];
                            PlatformTextView boundView31 = (PlatformTextView) bindings[31];
                            PlatformTextView boundView14 = (PlatformTextView) bindings[14];
                            PlatformTextView boundView20 = (PlatformTextView) bindings[20];
                            PlatformTextView boundView8 = (PlatformTextView) bindings[8];
                            PlatformTextView boundView9 = (PlatformTextView) bindings[9];
                            PlatformTextView boundView3 = (PlatformTextView) bindings[3];
                            PlatformTextView boundView17 = (PlatformTextView) bindings[17];
                            PlatformTextView boundView11 = (PlatformTextView) bindings[11];
                            PlatformTextView boundView12 = (PlatformTextView) bindings[12];
                            PlatformTextView boundView15 = (PlatformTextView) bindings[15];
                            PlatformTextView boundView21 = (PlatformTextView) bindings[21];
                            PlatformTextView boundView18 = (PlatformTextView) bindings[18];
                            AppCompatTextView boundView6 = (AppCompatTextView) bindings[6];
                            AppCompatTextView boundView4 = (AppCompatTextView) bindings[4];
                            RadioButton boundView30 = (RadioButton) bindings[30];
                            // Positional as well: runs of PlatformTextView, RadioGroup and
                            // LinearLayout sit side by side, so a reordering compiles silently.
                            // The list must follow the constructor's parameter order exactly.
                            SettingsContentGeneralBinding binding = new SettingsContentGeneralBinding(null, view, boundView2, boundView28, boundView37, boundView23, boundView24, boundView22, boundView16, boundView36,
                                    boundView10, boundView5, boundView19, boundView32, boundView33, boundView7, boundView13, boundView31, boundView14, boundView20,
                                    boundView8, boundView9, boundView3, boundView17, boundView11, boundView12, boundView15, boundView21, boundView18, boundView6,
                                    boundView4);
                            // This layout's root is a ScrollView, not a ConstraintLayout, and the
                            // cast that clears its tag must match that type.
                            binding.dirtyFlags = -1L;
                            ((ScrollView) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for settings_content_general is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SHOPPINGCARTCONTENTV2: {
                        if ("layout/shopping_cart_content_v2_0".equals(tag)) {
                            Object includes = ShoppingCartContentV2Binding.INCLUDES;
                            // The includes table is passed along with the id table. There are 47
                            // slots, indices 0 to 46.
                            Object[] bindings = f2c.j(view, 47, ShoppingCartContentV2Binding.INCLUDES, ShoppingCartContentV2Binding.VIEW_ID_SPARSE_ARRAY);
                            ComposeView boundView13 = (ComposeView) bindings[13];
                            Button boundView32 = (Button) bindings[32];
                            Button boundView36 = (Button) bindings[36];
                            Button boundView33 = (Button) bindings[33];
                            AppCompatButton boundView39 = (AppCompatButton) bindings[39];
                            Button boundView37 = (Button) bindings[37];
                            PlatformTextView boundView3 = (PlatformTextView) bindings[3];
                            ConstraintLayout boundView1 = (ConstraintLayout) bindings[1];
                            ConstraintLayout boundView5 = (ConstraintLayout) bindings[5];
                            PlatformButton boundView4 = (PlatformButton) bindings[4];
                            Group boundView35 = (Group) bindings[35];
                            PlatformTextView boundView12 = (PlatformTextView) bindings[12];
                            PlatformTextView boundView7 = (PlatformTextView) bindings[7];
                            PlatformTextView boundView6 = (PlatformTextView) bindings[6];
                            PlatformTextView boundView9 = (PlatformTextView) bindings[9];
                            TextView boundView17 = (TextView) bindings[17];
                            ConstraintLayout boundView15 = (ConstraintLayout) bindings[15];
                            Barrier boundView41 = (Barrier) bindings[41];
                            TextView boundView42 = (TextView) bindings[42];
                            TextView boundView16 = (TextView) bindings[16];
                            TextView boundView43 = (TextView) bindings[43];
                            ConstraintLayout boundView10 = (ConstraintLayout) bindings[10];
                            PlatformTextView boundView11 = (PlatformTextView) bindings[11];
                            Group boundView31 = (Group) bindings[31];
                            ProgressBar boundView38 = (ProgressBar) bindings[38];
                            ProgressBar boundView34 = (ProgressBar) bindings[34];
                            // Slot 40 holds the included layout's binding rather than a view. It
                            // is passed to the constructor, and the back-link to it is set further
                            // down.
                            DetailsBindingBase includedBinding = (DetailsBindingBase) bindings[40];
                            RecyclerView boundView44 = (RecyclerView) bindings[44];
                            Barrier boundView46 = (Barrier) bindings[46];
                            TextView boundView20 = (TextView) bindings[20];
                            TextView boundView28 = (TextView) bindings[28];
                            TextView boundView22 = (TextView) bindings[22];
                            TextView boundView18 = (TextView) bindings[18];
                            TextView boundView26 = (TextView) bindings[26];
                            TextView boundView24 = (TextView) bindings[24];
                            TextView boundView45 = (TextView) bindings[45];
                            ComposeView boundView14 = (ComposeView) bindings[14];
                            PlatformTextView boundView8 = (PlatformTextView) bindings[8];
                            TextView boundView21 = (TextView) bindings[21];
                            TextView boundView29 = (TextView) bindings[29];
                            TextView boundView23 = (TextView) bindings[23];
                            TextView boundView19 = (TextView) bindings[19];
                            TextView boundView27 = (TextView) bindings[27];
                            TextView boundView25 = (TextView) bindings[25];
                            TextView boundView30 = (TextView) bindings[30];
                            PlatformTextView boundView2 = (PlatformTextView) bindings[2];
                            // Positional: TextView and PlatformTextView arguments repeat in long
                            // runs, so a swap compiles and binds the wrong view. The included
                            // binding must stay at the constructor position that expects
                            // DetailsBindingBase.
                            ShoppingCartContentV2Binding binding = new ShoppingCartContentV2Binding(null, view, boundView13, boundView32, boundView36, boundView33, boundView39, boundView37, boundView3,
                                    boundView1, boundView5, boundView4, boundView35, boundView12, boundView7, boundView6, boundView9, boundView17, boundView15, boundView16,
                                    boundView10, boundView11, boundView31, boundView38, boundView34, includedBinding, boundView44, boundView20, boundView28, boundView22, boundView18,
                                    boundView26, boundView24, boundView14, boundView8, boundView21, boundView29, boundView23, boundView19, boundView27, boundView25,
                                    boundView30, boundView2);
                            binding.dirtyFlags = -1L;
                            // This binding keeps a second flag word. It is set to all ones too, so
                            // bits held there start marked like those in dirtyFlags; leaving it at
                            // 0 would leave those bits clear when h() runs.
                            binding.extraDirtyFlags = -1L;
                            binding.boundView13.setTag(null);
                            binding.boundView32.setTag(null);
                            binding.boundView36.setTag(null);
                            binding.boundView33.setTag(null);
                            binding.boundView39.setTag(null);
                            binding.boundView37.setTag(null);
                            binding.boundView3.setTag(null);
                            binding.boundView1.setTag(null);
                            binding.boundView5.setTag(null);
                            binding.boundView4.setTag(null);
                            binding.boundView35.setTag(null);
                            binding.boundView12.setTag(null);
                            binding.boundView7.setTag(null);
                            binding.boundView6.setTag(null);
                            binding.boundView9.setTag(null);
                            binding.boundView17.setTag(null);
                            binding.boundView15.setTag(null);
                            binding.boundView16.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.boundView10.setTag(null);
                            binding.boundView11.setTag(null);
                            binding.boundView31.setTag(null);
                            binding.boundView38.setTag(null);
                            binding.boundView34.setTag(null);
                            // Link the included layout's binding back to this one.
                            f2c included = binding.includedBinding;
                            // Same null guard as the other included layout. The back-link is set
                            // before q and h, though in the middle of the tag clearing.
                            if (included != null) {
                                included.i = binding;
                            }
                            binding.boundView20.setTag(null);
                            binding.boundView28.setTag(null);
                            binding.boundView22.setTag(null);
                            binding.boundView18.setTag(null);
                            binding.boundView26.setTag(null);
                            binding.boundView24.setTag(null);
                            binding.boundView14.setTag(null);
                            binding.boundView8.setTag(null);
                            binding.boundView21.setTag(null);
                            binding.boundView29.setTag(null);
                            binding.boundView23.setTag(null);
                            binding.boundView19.setTag(null);
                            binding.boundView27.setTag(null);
                            binding.boundView25.setTag(null);
                            binding.boundView30.setTag(null);
                            binding.boundView2.setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for shopping_cart_content_v2 is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SINGLEERRORDIALOG: {
                        if ("layout/single_error_dialog_0".equals(tag)) {
                            return new SingleErrorDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for single_error_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SINGLEERRORWITHACTIONSDIALOG: {
                        if ("layout/single_error_with_actions_dialog_0".equals(tag)) {
                            // 5 slots, indices 0 to 4. This layout's binding class is
                            // DialogBinding.
                            Object viewsWithIds = DialogBinding.VIEW_ID_SPARSE_ARRAY;
                            Object[] bindings = f2c.j(view, 5, null, DialogBinding.VIEW_ID_SPARSE_ARRAY);
                            PlatformButton boundView3 = (PlatformButton) bindings[3];
                            PlatformButton boundView4 = (PlatformButton) bindings[4];
                            PlatformTextView boundView2 = (PlatformTextView) bindings[2];
                            PlatformTextView boundView1 = (PlatformTextView) bindings[1];
                            // The constructor takes no views. The casts above still require
                            // PlatformButton at 3 and 4 and PlatformTextView at 1 and 2.
                            DialogBinding binding = new DialogBinding(null, view, 0);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for single_error_with_actions_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SINGLEMESSAGEDIALOG: {
                        if ("layout/single_message_dialog_0".equals(tag)) {
                            return new SingleMessageDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for single_message_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_TAXTOTALPOPUPV2: {
                        if ("layout/tax_total_popup_v2_0".equals(tag)) {
                            Object viewsWithIds = TaxTotalPopupV2FragmentBinding.VIEW_ID_SPARSE_ARRAY;
                            // 7 slots, indices 0 to 6. The RecyclerView at 5 is passed to the
                            // constructor, but its tag is not cleared.
                            Object[] bindings = f2c.j(view, 7, null, TaxTotalPopupV2FragmentBinding.VIEW_ID_SPARSE_ARRAY);
                            TextView boundView1 = (TextView) bindings[1];
                            TextView boundView2 = (TextView) bindings[2];
                            RecyclerView boundView5 = (RecyclerView) bindings[5];
                            TextView boundView4 = (TextView) bindings[4];
                            TextView boundView6 = (TextView) bindings[6];
                            TextView boundView3 = (TextView) bindings[3];
                            TaxTotalPopupV2FragmentBinding binding = new TaxTotalPopupV2FragmentBinding(null, view, boundView1, boundView2, boundView5, boundView3);
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.boundView1.setTag(null);
                            binding.boundView2.setTag(null);
                            binding.boundView3.setTag(null);
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for tax_total_popup_v2 is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_USERFEEDBACK: {
                        if ("layout/user_feedback_0".equals(tag)) {
                            Object viewsWithIds = ItemViewBinding.ID_INDEX_MAP;
                            // 9 slots, indices 0 to 8. This layout's binding class is
                            // ItemViewBinding, and its root at 0 is a ScrollView.
                            Object[] bindings = f2c.j(view, 9, null, ItemViewBinding.ID_INDEX_MAP);
                            PlatformButton boundView4 = (PlatformButton) bindings[4];
                            PlatformButton boundView3 = (PlatformButton) bindings[3];
                            ConstraintLayout boundView7 = (ConstraintLayout) bindings[7];
                            ImageView boundView1 = (ImageView) bindings[1];
                            PlatformTextView boundView5 = (PlatformTextView) bindings[5];
                            PlatformTextView boundView6 = (PlatformTextView) bindings[6];
                            PlatformEditText boundView2 = (PlatformEditText) bindings[2];
                            PlatformTextView boundView8 = (PlatformTextView) bindings[8];
                            ItemViewBinding binding = new ItemViewBinding(null, view, boundView4, boundView3, boundView1, boundView2);
                            // The listener is created after the binding and before the flags, so
                            // it already exists on the binding by the time h() runs at the end of
                            // this case.
                            binding.inputListener = new BindingCallback(binding, (byte) 26);
                            binding.dirtyFlags = -1L;
                            binding.boundView4.setTag(null);
                            binding.boundView3.setTag(null);
                            binding.boundView1.setTag(null);
                            ((ScrollView) bindings[0]).setTag(null);
                            binding.boundView2.setTag(null);
                            // Registration goes through q(view) here, as in the other cases that
                            // clear the root through bindings[0].
                            binding.q(view);
                            binding.h();
                            return binding;
                        }
                        Unreachable.fail(tag, "The tag for user_feedback is invalid. Received: ");
                        return null;
                    }
            }
            }
            else {
              // A root view with no tag cannot be matched to a layout. It is logged and the method
              // falls through to return null. An unregistered layout id never reaches this log.
              ErrorLogger.error("view must have a tag");
            }
        }
        // Reached for unregistered layout ids and for roots without a tag. A registered layout
        // with a tag leaves the method from inside its case.
        return null;
    }

    /**
     * The layout id for a root view's tag ("layout/<name>_0"); 0 for a null or unknown tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The name of a binding variable id. Only id 0, the data binding library's "_all", has a name
     * here: the variable ids of this app's layouts are not in the tree.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    private static final class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static final class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(40);

        static {
            sKeys.put("layout/address_fragment_v2_layout_0", R.layout.address_fragment_v2_layout);
            sKeys.put("layout/cart_change_notification_dialog_0", R.layout.cart_change_notification_dialog);
            sKeys.put("layout/cart_change_notification_with_multiple_products_recycler_adapter_holder_0", R.layout.cart_change_notification_with_multiple_products_recycler_adapter_holder);
            sKeys.put("layout/cart_change_notification_without_products_recycler_adapter_holder_0", R.layout.cart_change_notification_without_products_recycler_adapter_holder);
            sKeys.put("layout/cart_edit_add_product_details_dialog_0", R.layout.cart_edit_add_product_details_dialog);
            sKeys.put("layout/cart_list_v2_layout_0", R.layout.cart_list_v2_layout);
            sKeys.put("layout/cart_name_fragment_v2_layout_0", R.layout.cart_name_fragment_v2_layout);
            sKeys.put("layout/clock_error_dialog_0", R.layout.clock_error_dialog);
            sKeys.put("layout/confirm_order_layout_0", R.layout.confirm_order_layout);
            sKeys.put("layout/customer_id_verification_popup_0", R.layout.customer_id_verification_popup);
            sKeys.put("layout/delivery_address_selector_row_layout_0", R.layout.delivery_address_selector_row_layout);
            sKeys.put("layout/delivery_receipt_layout_0", R.layout.delivery_receipt_layout);
            sKeys.put("layout/discount_reason_code_selector_row_layout_0", R.layout.discount_reason_code_selector_row_layout);
            sKeys.put("layout/edit_customer_view_0", R.layout.edit_customer_view);
            sKeys.put("layout/integrated_payment_dialog_0", R.layout.integrated_payment_dialog);
            sKeys.put("layout/invoice_discount_calculator_fragment_0", R.layout.invoice_discount_calculator_fragment);
            sKeys.put("layout/multi_product_single_error_dialog_0", R.layout.multi_product_single_error_dialog);
            sKeys.put("layout/multi_product_single_error_recycler_adapter_holder_0", R.layout.multi_product_single_error_recycler_adapter_holder);
            sKeys.put("layout/order_created_fragment_layout_0", R.layout.order_created_fragment_layout);
            sKeys.put("layout/order_receipt_layout_0", R.layout.order_receipt_layout);
            sKeys.put("layout/overridable_multi_line_notification_dialog_fragment_0", R.layout.overridable_multi_line_notification_dialog_fragment);
            sKeys.put("layout/package_selector_row_layout_0", R.layout.package_selector_row_layout);
            sKeys.put("layout/printer_dialog_layout_0", R.layout.printer_dialog_layout);
            sKeys.put("layout/purchase_limits_content_v2_0", R.layout.purchase_limits_content_v2);
            sKeys.put("layout/receipt_line_item_constraint_layout_0", R.layout.receipt_line_item_constraint_layout);
            sKeys.put("layout/receipt_loyalty_redemption_constraint_layout_0", R.layout.receipt_loyalty_redemption_constraint_layout);
            sKeys.put("layout/receipt_taxes_constraint_layout_0", R.layout.receipt_taxes_constraint_layout);
            sKeys.put("layout/reward_details_content_v2_0", R.layout.reward_details_content_v2);
            sKeys.put("layout/sale_override_authorization_list_view_0", R.layout.sale_override_authorization_list_view);
            sKeys.put("layout/sale_overrides_authorization_dialog_0", R.layout.sale_overrides_authorization_dialog);
            sKeys.put("layout/save_cart_as_order_fragment_0", R.layout.save_cart_as_order_fragment);
            sKeys.put("layout/save_cart_fragment_v2_layout_0", R.layout.save_cart_fragment_v2_layout);
            sKeys.put("layout/settings_console_content_fragment_0", R.layout.settings_console_content_fragment);
            sKeys.put("layout/settings_content_general_0", R.layout.settings_content_general);
            sKeys.put("layout/shopping_cart_content_v2_0", R.layout.shopping_cart_content_v2);
            sKeys.put("layout/single_error_dialog_0", R.layout.single_error_dialog);
            sKeys.put("layout/single_error_with_actions_dialog_0", R.layout.single_error_with_actions_dialog);
            sKeys.put("layout/single_message_dialog_0", R.layout.single_message_dialog);
            sKeys.put("layout/tax_total_popup_v2_0", R.layout.tax_total_popup_v2);
            sKeys.put("layout/user_feedback_0", R.layout.user_feedback);
        }
    }
}
