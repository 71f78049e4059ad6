/*
 * Turns Android data binding requests into generated binding objects for this app's layouts, and
 * turns root-view tag strings back into layout ids. A getDataBinder call maps an R.layout id to a
 * small internal id from 1 to 41, checks the root view's tag against the one string expected for
 * that layout, and only then constructs the binding. getLayoutId goes the other way, from a tag
 * such as "layout/user_feedback_0" to R.layout.user_feedback, through a second table keyed by the
 * same 41 tag strings. All tables are filled once when their class is initialized, and this class
 * only reads them after that, so its methods can be called in any order.
 */
package com.dorlelia.pos;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.List;

import unnamed.AddressFragmentV2LayoutBinding;
import unnamed.AddressSelectionBinding;
import unnamed.AuthorizeOverridesBinding;
import unnamed.CartChangeNotificationMultiProductsHolderBinding;
import unnamed.CartEditAddProductDetailsDialogBinding;
import unnamed.CartListBinding;
import unnamed.CartOrInvoiceTotalsBinding;
import unnamed.CartNameFragmentV2LayoutBinding;
import unnamed.ClockErrorDialogBinding;
import unnamed.ConfirmOrderLayoutBinding;
import unnamed.CustomerIdVerificationPopupBinding;
import unnamed.DialogBinding;
import unnamed.DiscountReasonCodeSelectorRowLayoutBinding;
import unnamed.EditCustomerViewBinding;
import unnamed.ErrorListBinding;
import unnamed.ErrorListBinding2;
import unnamed.IntegratedPaymentDialogBinding;
import unnamed.ItemViewBinding;
import unnamed.LineDiscountCalculatorBinding;
import unnamed.OrderCreatedFragmentLayoutBinding;
import unnamed.ReceiptBinding;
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
 * an internal id through INTERNAL_LAYOUT_ID_LOOKUP. Then getDataBinder switches on that internal id to build
 * the binding for a root view whose tag names the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper
{
    /**
     * The internal ids must stay unique, nonzero and within 1 to 41. Each one is a case label in
     * getDataBinder, so a duplicate would not compile. A 0 would never reach the switch, because 0 is what the
     * lookup returns for an absent key and the > 0 check drops it.
     */
    private static final int LAYOUT_ADDRESSFRAGMENTV2LAYOUT = 1;

    /**
     * Like every constant here, this value is used in two places: as the value stored for its
     * layout in INTERNAL_LAYOUT_ID_LOOKUP, and as the case label that picks the binding class in
     * getDataBinder.
     */
    private static final int LAYOUT_CARTCHANGENOTIFICATIONDIALOG = 2;

    private static final int LAYOUT_CARTCHANGENOTIFICATIONWITHMULTIPLEPRODUCTSRECYCLERADAPTERHOLDER = 3;

    private static final int LAYOUT_CARTCHANGENOTIFICATIONWITHOUTPRODUCTSRECYCLERADAPTERHOLDER = 4;

    private static final int LAYOUT_CARTEDITADDPRODUCTDETAILSDIALOG = 5;

    private static final int LAYOUT_CARTLISTV2LAYOUT = 6;

    private static final int LAYOUT_CARTNAMEFRAGMENTV2LAYOUT = 7;

    private static final int LAYOUT_CLOCKERRORDIALOG = 8;

    private static final int LAYOUT_CONFIRMORDERLAYOUT = 9;

    private static final int LAYOUT_CUSTOMERIDVERIFICATIONPOPUP = 10;

    /**
     * Id 11 is stored for delivery_address_selector_row_layout, and its case builds
     * AddressSelectionBinding. The binding class name does not follow the layout name, so the
     * switch is the only place that links the two.
     */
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
     * The highest id, 41, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag
     * HashMap, and the number of cases in the switch. A 42nd layout would need a new number here
     * and larger capacities to avoid growing either table.
     */
    private static final int LAYOUT_CARTORINVOICETOTALS = 41;

    /**
     * Sized for the 41 entries put in the static block. Adding a layout needs a new constant, a
     * new put here and a new case in getDataBinder; the three must agree. Keys are R.layout ids and values are
     * the internal ids above. The field is public and static, so code outside this class can read
     * it.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

    static {
        // Runs once, during class initialization, before any method of this class can read the
        // table. SparseIntArray keeps its keys sorted and finds them by binary search, so the
        // order of these puts does not matter. With 41 keys, a lookup takes about 6 comparisons.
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
        // The key is the R.layout resource id and the value is the internal id. A second put with
        // the same key would replace the first value rather than add an entry.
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
        // This entry is last in the block, but because keys are sorted by resource id its position
        // has no effect on lookups or on the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cart_or_invoice_totals, LAYOUT_CARTORINVOICETOTALS);
    }

    /**
     * Returns a new list on each call, holding one new instance of the data binding library's base
     * adapters mapper. The data binding library's merged mapper also consults the mappers listed
     * here, next to this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies()
    {
        // A capacity of 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Array form of getDataBinder, for a layout whose root is several views. Every path through it
     * ends in null or in a throw, and no binding is constructed here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before the lookup. This keeps views[0] further down from
        // throwing an ArrayIndexOutOfBoundsException.
        if(views.length == 0) {
            return null;
        }
        // Example: for R.layout.single_message_dialog the lookup gives 38. For a layout id that is
        // not in the table it gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, and the internal ids run from 1
        // to 41. So a value above 0 means the layout is registered in INTERNAL_LAYOUT_ID_LOOKUP;
        // any other layout id gives 0 and skips the tag check entirely.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. A missing tag on it throws, and the other
            // views in the array are not examined.
            final Object tag = views[0].getTag();
            // With a null tag on the first view the call throws. With a non-null tag it continues
            // to the null below, whatever the tag's value.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for an unregistered layout id, and for a registered one whose first view has a
        // tag. The tag is not compared with any expected string on this path.
        return null;
    }

    // Builds the binding for a known layout once the root view's tag has been checked.
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.printer_dialog_layout gives 23, so the LAYOUT_PRINTERDIALOGLAYOUT case
        // runs and compares the tag with "layout/printer_dialog_layout_0".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Same rule as in the View[] overload: get gives 0 for an unregistered layout id, and no internal id is 0.
        // An unregistered layout therefore skips the switch and the tag log, and reaches the null
        // at the end of the method.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused by whichever case runs. Each case compares it with
            // String.equals, so a tag that is not a String, or a String with any other text or
            // letter case, never matches.
            final Object tag = view.getTag();
            // A non-null tag goes on to the switch. A null tag skips it and reaches the throw in
            // the else branch.
            if(tag != null) {
            // The switch has a case for each of the 41 internal ids. Any id that passed the > 0
            // check but had no case would fall through to the null at the end.
            switch(localizedLayoutId) {
                // Case 1. Trace: layoutId R.layout.address_fragment_v2_layout, lookup 1, and a tag
                // equal to "layout/address_fragment_v2_layout_0", gives a new
                // AddressFragmentV2LayoutBinding. This constructor takes only the view, so the
                // component argument is not passed on.
                case  LAYOUT_ADDRESSFRAGMENTV2LAYOUT: {
                        if ("layout/address_fragment_v2_layout_0".equals(tag)) {
                            return new AddressFragmentV2LayoutBinding(view);
                        }
                        // On a tag mismatch, the tag and a message naming the expected layout go
                        // to Unreachable.fail. The return null after it runs only if that call
                        // returns normally. The same pattern closes every case.
                        Unreachable.fail(tag, "The tag for address_fragment_v2_layout is invalid. Received: ");
                        return null;
                    }
                // The binding class for this layout is ErrorListBinding2, and both the component
                // and the view are passed to it.
                case  LAYOUT_CARTCHANGENOTIFICATIONDIALOG: {
                        if ("layout/cart_change_notification_dialog_0".equals(tag)) {
                            return new ErrorListBinding2(component, view);
                        }
                        Unreachable.fail(tag, "The tag for cart_change_notification_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTCHANGENOTIFICATIONWITHMULTIPLEPRODUCTSRECYCLERADAPTERHOLDER: {
                        if ("layout/cart_change_notification_with_multiple_products_recycler_adapter_holder_0".equals(tag)) {
                            return new CartChangeNotificationMultiProductsHolderBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for cart_change_notification_with_multiple_products_recycler_adapter_holder is invalid. Received: ");
                        return null;
                    }
                // For this layout the switch builds PlatformTextViewTransition, and it is returned
                // as a ViewDataBinding like the others.
                case  LAYOUT_CARTCHANGENOTIFICATIONWITHOUTPRODUCTSRECYCLERADAPTERHOLDER: {
                        if ("layout/cart_change_notification_without_products_recycler_adapter_holder_0".equals(tag)) {
                            return new PlatformTextViewTransition(component, view);
                        }
                        Unreachable.fail(tag, "The tag for cart_change_notification_without_products_recycler_adapter_holder is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTEDITADDPRODUCTDETAILSDIALOG: {
                        if ("layout/cart_edit_add_product_details_dialog_0".equals(tag)) {
                            return new CartEditAddProductDetailsDialogBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for cart_edit_add_product_details_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTLISTV2LAYOUT: {
                        if ("layout/cart_list_v2_layout_0".equals(tag)) {
                            return new CartListBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for cart_list_v2_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CARTNAMEFRAGMENTV2LAYOUT: {
                        if ("layout/cart_name_fragment_v2_layout_0".equals(tag)) {
                            return new CartNameFragmentV2LayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for cart_name_fragment_v2_layout is invalid. Received: ");
                        return null;
                    }
                // ClockErrorDialogBinding, like the bindings for edit_customer_view,
                // order_receipt_layout, printer_dialog_layout, single_error_dialog and
                // single_message_dialog, is built from the view alone. The component is dropped
                // for these seven layouts.
                case  LAYOUT_CLOCKERRORDIALOG: {
                        if ("layout/clock_error_dialog_0".equals(tag)) {
                            return new ClockErrorDialogBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for clock_error_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CONFIRMORDERLAYOUT: {
                        if ("layout/confirm_order_layout_0".equals(tag)) {
                            return new ConfirmOrderLayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for confirm_order_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_CUSTOMERIDVERIFICATIONPOPUP: {
                        if ("layout/customer_id_verification_popup_0".equals(tag)) {
                            return new CustomerIdVerificationPopupBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for customer_id_verification_popup is invalid. Received: ");
                        return null;
                    }
                // Trace: a root view tagged "layout/delivery_address_selector_row_layout_0", with
                // layoutId R.layout.delivery_address_selector_row_layout, gets lookup 11 and
                // returns a new AddressSelectionBinding(component, view).
                case  LAYOUT_DELIVERYADDRESSSELECTORROWLAYOUT: {
                        if ("layout/delivery_address_selector_row_layout_0".equals(tag)) {
                            return new AddressSelectionBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for delivery_address_selector_row_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_DELIVERYRECEIPTLAYOUT: {
                        if ("layout/delivery_receipt_layout_0".equals(tag)) {
                            return new ReceiptDataBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for delivery_receipt_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_DISCOUNTREASONCODESELECTORROWLAYOUT: {
                        if ("layout/discount_reason_code_selector_row_layout_0".equals(tag)) {
                            return new DiscountReasonCodeSelectorRowLayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for discount_reason_code_selector_row_layout is invalid. Received: ");
                        return null;
                    }
                // Id 14. The view is the only constructor argument here.
                case  LAYOUT_EDITCUSTOMERVIEW: {
                        if ("layout/edit_customer_view_0".equals(tag)) {
                            return new EditCustomerViewBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for edit_customer_view is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_INTEGRATEDPAYMENTDIALOG: {
                        if ("layout/integrated_payment_dialog_0".equals(tag)) {
                            return new IntegratedPaymentDialogBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for integrated_payment_dialog is invalid. Received: ");
                        return null;
                    }
                // The layout is named for an invoice discount calculator, while the binding built
                // is LineDiscountCalculatorBinding. Renaming either one means editing this case.
                case  LAYOUT_INVOICEDISCOUNTCALCULATORFRAGMENT: {
                        if ("layout/invoice_discount_calculator_fragment_0".equals(tag)) {
                            return new LineDiscountCalculatorBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for invoice_discount_calculator_fragment is invalid. Received: ");
                        return null;
                    }
                // Ids 17 and 18 cover the dialog and its recycler holder, and they build
                // ErrorListBinding and ProductItemBinding respectively.
                case  LAYOUT_MULTIPRODUCTSINGLEERRORDIALOG: {
                        if ("layout/multi_product_single_error_dialog_0".equals(tag)) {
                            return new ErrorListBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for multi_product_single_error_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_MULTIPRODUCTSINGLEERRORRECYCLERADAPTERHOLDER: {
                        if ("layout/multi_product_single_error_recycler_adapter_holder_0".equals(tag)) {
                            return new ProductItemBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for multi_product_single_error_recycler_adapter_holder is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_ORDERCREATEDFRAGMENTLAYOUT: {
                        if ("layout/order_created_fragment_layout_0".equals(tag)) {
                            return new OrderCreatedFragmentLayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for order_created_fragment_layout is invalid. Received: ");
                        return null;
                    }
                // Id 20. This tag check works like the others; only the constructor call below
                // differs, taking the view alone.
                case  LAYOUT_ORDERRECEIPTLAYOUT: {
                        if ("layout/order_receipt_layout_0".equals(tag)) {
                            // This layout's binding class is ReceiptBinding, the implementation of
                            // OrderReceiptLayout.
                            return new ReceiptBinding(view);
                        }
                        Unreachable.fail(tag, "The tag for order_receipt_layout is invalid. Received: ");
                        return null;
                    }
                // Id 21 builds OverrideDialogBinding with the component.
                case  LAYOUT_OVERRIDABLEMULTILINENOTIFICATIONDIALOGFRAGMENT: {
                        if ("layout/overridable_multi_line_notification_dialog_fragment_0".equals(tag)) {
                            return new OverrideDialogBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for overridable_multi_line_notification_dialog_fragment is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_PACKAGESELECTORROWLAYOUT: {
                        if ("layout/package_selector_row_layout_0".equals(tag)) {
                            return new PackageSelectorRowLayoutBinding(component, view);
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
                            return new PurchaseLimitsContentV2Binding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for purchase_limits_content_v2 is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_RECEIPTLINEITEMCONSTRAINTLAYOUT: {
                        if ("layout/receipt_line_item_constraint_layout_0".equals(tag)) {
                            return new ReceiptLineItemConstraintLayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for receipt_line_item_constraint_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_RECEIPTLOYALTYREDEMPTIONCONSTRAINTLAYOUT: {
                        if ("layout/receipt_loyalty_redemption_constraint_layout_0".equals(tag)) {
                            return new ReceiptLoyaltyRedemptionConstraintLayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for receipt_loyalty_redemption_constraint_layout is invalid. Received: ");
                        return null;
                    }
                // Ids 25, 26 and 27 are the three receipt constraint layouts. Each builds its own
                // binding class with the component.
                case  LAYOUT_RECEIPTTAXESCONSTRAINTLAYOUT: {
                        if ("layout/receipt_taxes_constraint_layout_0".equals(tag)) {
                            return new ReceiptTaxesConstraintLayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for receipt_taxes_constraint_layout is invalid. Received: ");
                        return null;
                    }
                // For reward_details_content_v2 the binding class is PopupRewardsBinding.
                case  LAYOUT_REWARDDETAILSCONTENTV2: {
                        if ("layout/reward_details_content_v2_0".equals(tag)) {
                            return new PopupRewardsBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for reward_details_content_v2 is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SALEOVERRIDEAUTHORIZATIONLISTVIEW: {
                        if ("layout/sale_override_authorization_list_view_0".equals(tag)) {
                            return new SaleOverrideAuthorizationListViewBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for sale_override_authorization_list_view is invalid. Received: ");
                        return null;
                    }
                // Id 30, sale_overrides_authorization_dialog, is a different layout from id 29,
                // sale_override_authorization_list_view. The two differ by one letter in the
                // layout name and build AuthorizeOverridesBinding and
                // SaleOverrideAuthorizationListViewBinding respectively.
                case  LAYOUT_SALEOVERRIDESAUTHORIZATIONDIALOG: {
                        if ("layout/sale_overrides_authorization_dialog_0".equals(tag)) {
                            return new AuthorizeOverridesBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for sale_overrides_authorization_dialog is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SAVECARTASORDERFRAGMENT: {
                        if ("layout/save_cart_as_order_fragment_0".equals(tag)) {
                            return new SaveCartAsOrderDialogBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for save_cart_as_order_fragment is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SAVECARTFRAGMENTV2LAYOUT: {
                        if ("layout/save_cart_fragment_v2_layout_0".equals(tag)) {
                            return new SaveCartFragmentV2LayoutBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for save_cart_fragment_v2_layout is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SETTINGSCONSOLECONTENTFRAGMENT: {
                        if ("layout/settings_console_content_fragment_0".equals(tag)) {
                            return new SettingsConsoleContentFragmentBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for settings_console_content_fragment is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SETTINGSCONTENTGENERAL: {
                        if ("layout/settings_content_general_0".equals(tag)) {
                            return new SettingsContentGeneralBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for settings_content_general is invalid. Received: ");
                        return null;
                    }
                case  LAYOUT_SHOPPINGCARTCONTENTV2: {
                        if ("layout/shopping_cart_content_v2_0".equals(tag)) {
                            return new ShoppingCartContentV2Binding(component, view);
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
                // Id 37 builds DialogBinding with the component, unlike single_error_dialog at id
                // 36, which builds SingleErrorDialogBinding from the view alone.
                case  LAYOUT_SINGLEERRORWITHACTIONSDIALOG: {
                        if ("layout/single_error_with_actions_dialog_0".equals(tag)) {
                            return new DialogBinding(component, view);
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
                            return new TaxTotalPopupV2FragmentBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for tax_total_popup_v2 is invalid. Received: ");
                        return null;
                    }
                // For user_feedback the switch builds ItemViewBinding.
                case  LAYOUT_USERFEEDBACK: {
                        if ("layout/user_feedback_0".equals(tag)) {
                            return new ItemViewBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for user_feedback is invalid. Received: ");
                        return null;
                    }
                // Id 41 is the last case. An id of 42 or more stored in INTERNAL_LAYOUT_ID_LOOKUP
                // would pass the > 0 check, match no case, and return null.
                case  LAYOUT_CARTORINVOICETOTALS: {
                        if ("layout/cart_or_invoice_totals_0".equals(tag)) {
                            return new CartOrInvoiceTotalsBinding(component, view);
                        }
                        Unreachable.fail(tag, "The tag for cart_or_invoice_totals is invalid. Received: ");
                        return null;
                    }
            }
            }
            else {
              // A root view with no tag cannot be matched to a layout, so it throws. An unregistered
              // layout id never reaches this throw.
              throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, and after any case
        // whose Unreachable.fail call returns.
        return null;
    }

    /**
     * The layout id for a root view's tag ("layout/<name>_0"); 0 for a null or unknown tag.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so it also never triggers loading of
        // InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        // The first call that reaches this line initializes InnerLayoutIdLookup and fills its map.
        // Example: "layout/user_feedback_0" gives R.layout.user_feedback, and passing that id to
        // getDataBinder with a view carrying the same tag builds ItemViewBinding.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // A tag that is not a key gives null from the map. The check returns 0 instead of unboxing
        // null, which would throw a NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * The name of a binding variable id. Only id 0, the data binding library's "_all", has a name
     * here: the variable ids of this app's layouts are not in the tree.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, so 0 gives "_all" and any other id, for
        // example 5, gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class: its table is built only when convertBrIdToString first reads sKeys, as Java
     * initializes a nested class on first access to its static field.
     */
    private static final class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Holder for the tag-to-layout map. Its keys must be the same strings the switch in
     * getDataBinder compares against, or getLayoutId and getDataBinder would disagree about a
     * layout.
     */
    private static final class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested 41 up to a table of 64. With the default load factor of
         * 0.75 it resizes only after 48 entries, so the 41 puts below cause no rehash.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(41);

        static {
            // Each key is "layout/" plus the layout name plus "_0", and each value is that
            // layout's R.layout id. A repeated key would replace the earlier value.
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
            // The last of the 41 puts. This table, INTERNAL_LAYOUT_ID_LOOKUP and the switch must
            // all list the same layouts.
            sKeys.put("layout/cart_or_invoice_totals_0", R.layout.cart_or_invoice_totals);
        }
    }
}
