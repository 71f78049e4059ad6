/*
 * Drives a non-cancelable dialog for adding or editing a cart line: the package (modifier) line,
 * quantity, unit and line price, percent or dollar discount, and a discount reason. onCreateView
 * gets the view model, inflates and binds the layout, fills and preselects both spinners, and
 * attaches a text watcher and focus handler to each of the five edit fields. recalculateDiscounts
 * turns the current discount mode into four view-model values, and applyInputFilters resets
 * validators and copies those values into the LiveData of every field the user is not editing.
 * confirm checks the visible fields and passes a SaveCallback through onValidSave to the
 * subclass's bindViewState. A scale, when one is set up, connects in onResume and stops in
 * onPause.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import android.view.Gravity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LiveData;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformSpinner;
import com.dorlelia.pos.utilities.scales.ScaleClient;
import com.dorlelia.pos.utilities.scales.ScaleConnector;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import org.apache.log4j.Logger;

import unnamed.AppContext;
import unnamed.BigDecimalConverter;
import unnamed.BigDecimals;
import unnamed.BindingAdapters;
import unnamed.BindingLambda;
import unnamed.CartEditAddProductDetailsDialogBinding;
import unnamed.CartEditStateHolder;
import unnamed.CatalogIdExtractor;
import unnamed.CatalogProductId;
import unnamed.ClassRefs;
import unnamed.ContentHelpers;
import unnamed.CreationExtrasSupplier;
import unnamed.DataBinderRegistry;
import unnamed.DecimalInputFilter;
import unnamed.DiscountLine;
import unnamed.DiscountMode;
import unnamed.DiscountReasonCode;
import unnamed.EditTextWatcher;
import unnamed.FocusChangeHandler;
import androidx.fragment.app.DialogFragment;
import unnamed.ItemArrayAdapter;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LiveDataObserver;
import unnamed.ManualDiscount2;
import unnamed.ManualDiscountMode;
import unnamed.MathUtil;
import unnamed.MaxValueValidator;
import unnamed.CaptureDispatcher;
import kotlin.jvm.functions.Function0;
import unnamed.NoDialog;
import unnamed.NoDiscountMode;
import unnamed.PercentDiscountMode;
import unnamed.PrefixedSpinnerAdapter;
import unnamed.ProductCodeResolver;
import unnamed.ProductFull;
import unnamed.AutoSizeHelper;
import unnamed.PromotionsSource;
import unnamed.ReasonCodeKey;
import unnamed.RecordBase;
import unnamed.SaveCallback;
import unnamed.ScaleConnectionHandler;
import unnamed.SpinnerItemSelectedListener;
import unnamed.StoreContext;
import unnamed.StoreOwnerProvider;
import unnamed.StringTransform;
import unnamed.SupplierWrapper;
import unnamed.SwitchingLambda;
import unnamed.TaggedSupplier;
import unnamed.TotalPriceObserver;
import unnamed.ViewEventHandler;

public abstract class CartEditAddProductDetailsDialogBase extends DialogFragment {
    /**
     * Product the dialog works on; onCreateView and confirm both bail out while it is null, so
     * only the argument constructors make a usable dialog.
     */
    public ProductFull session;
    /**
     * Items for the reason (category) spinner's adapter; starts as an empty list so the adapter
     * never gets null.
     */
    public List options = EmptyList.INSTANCE;
    /**
     * Cart line being edited, or null when adding; used to preselect the modifier and reason
     * spinners and passed back in the SaveCallback with its batch.
     */
    public RecordBase selectedProduct;
    /**
     * Product code given by the caller; when set, the modifier spinner is preselected from it and
     * then locked.
     */
    public String productCode;
    public StoreContext discountInfo;
    public AutoSizeHelper lineInfo;
    public PromotionsSource taxInfo;
    public Map attributes = kotlin.collections.MapsKt.emptyMap();
    /**
     * Set in onCreateView only when scales exist and the product is fractional; onResume connects
     * it and onPause stops its client.
     */
    public ScaleConnector scaleController;
    public final Logger log;
    /**
     * Assigned in onCreateView, so the static helpers that read it must not run before the view is
     * created.
     */
    public CartEditAddProductDetailsDialogViewModel viewModel;

    public CartEditAddProductDetailsDialogBase() {
        Logger logger = Logger.getLogger(getClass());
        this.log = logger;
        // Back press and taps outside do not close the dialog; it closes through its own buttons.
        setCancelable(false);
    }

    /**
     * Rebuilds every field's validators and input filters from the view model, then pushes
     * computed values into the fields not named in set (the elements being edited), so typing in
     * one field does not overwrite it.
     */
    public static final void applyInputFilters(CartEditAddProductDetailsDialogBase dialog, CartEditAddProductDetailsDialogBinding binding, Set set) {
        PlatformEditText reasonEdit = binding.reasonEdit;
        PlatformEditText notesEdit = binding.notesEdit;
        PlatformEditText commentEdit = binding.commentEdit;
        PlatformEditText quantityEdit = binding.quantityEdit;
        // reasonEdit holds the quantity here; its validators are cleared first so switching
        // between fractional and count rules never stacks them.
        reasonEdit.clearValidators();
        CartEditAddProductDetailsDialogViewModel viewModel = dialog.viewModel;
        // Fractional products (sold by weight) check the quantity against zero and cap priceEdit
        // at priceMediator; count products check against one and cap priceEdit at totalPrice.
        if (viewModel.isFractional) {
            BigDecimal minimum = BigDecimal.ZERO;
            String string = POSApplication.getInstance().getString(R.string.all_invalid_quantity);
            reasonEdit.addValidator(new StringTransform(string, (byte) 0));
            // priceMediator holds a Kotlin bignum value and may be null before it is computed;
            // then priceEdit's old cap stays.
            com.ionspin.kotlin.bignum.decimal.BigDecimal bVar = (com.ionspin.kotlin.bignum.decimal.BigDecimal) dialog.viewModel.priceMediator.d();
            if (bVar != null) {
                showDiscountError(binding, BigDecimalConverter.toBigDecimal(bVar));
            }
            // The filter's second argument is 2 here and 0 for count products; both branches share
            // the first argument, 5.
            reasonEdit.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        } else {
            BigDecimal bigDecimal = BigDecimal.ONE;
            String string2 = POSApplication.getInstance().getString(R.string.all_invalid_quantity);
            reasonEdit.addValidator(new StringTransform(bigDecimal, string2));
            BigDecimal bigDecimal2 = (BigDecimal) dialog.viewModel.totalPrice.getValue();
            if (bigDecimal2 != null) {
                showDiscountError(binding, bigDecimal2);
            }
            reasonEdit.setFilters(new InputFilter[]{new DecimalInputFilter(5, 0)});
        }
        quantityEdit.clearValidators();
        String string3 = POSApplication.getInstance().getString(R.string.sales_this_product_cannot_be_discounted_by_that_amount_please_select_a_smaller_discount);
        // The percent-discount field is capped at 100.0, with the "cannot be discounted by that
        // amount" message.
        quantityEdit.addValidator(new MaxValueValidator(100.0, string3));
        commentEdit.clearValidators();
        BigDecimal zeroVal = BigDecimal.ZERO;
        String string4 = POSApplication.getInstance().getString(R.string.sales_unit_price_cannot_be_less_than_zero);
        // Unit price (commentEdit) and total price (notesEdit) both get a zero minimum with their
        // own messages.
        commentEdit.addValidator(new StringTransform(zeroVal, string4));
        notesEdit.clearValidators();
        String string5 = POSApplication.getInstance().getString(R.string.sales_total_price_cannot_be_less_than_zero);
        notesEdit.addValidator(new StringTransform(zeroVal, string5));
        quantityEdit.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        // The remaining four fields, priceEdit included, share the same (5, 2) filter.
        binding.priceEdit.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        commentEdit.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        notesEdit.setFilters(new InputFilter[]{new DecimalInputFilter(5, 2)});
        // Push recalculated values into every field the user is not currently editing
        if (!set.contains(ViewElements.LinePrice)) {
            CartEditAddProductDetailsDialogViewModel viewModel4 = dialog.viewModel;
            BigDecimal subtotalValue = viewModel4.subtotalValue;
            viewModel4.subtotal.setValue(subtotalValue);
        }
        if (!set.contains(ViewElements.PercentDiscount)) {
            CartEditAddProductDetailsDialogViewModel viewModel5 = dialog.viewModel;
            // discountValue is a fraction; times 100 it becomes the shown percent, e.g. 0.2500 ×
            // 100.0000 = 25.00000000, set to scale 2 as 25.00.
            BigDecimal multiply = viewModel5.discountValue.multiply(new BigDecimal("100.0000"));
            BigDecimal percent = multiply.setScale(2, RoundingMode.HALF_UP);
            dialog.viewModel.discountTotal.setValue(percent);
        }
        if (!set.contains(ViewElements.UnitPrice)) {
            CartEditAddProductDetailsDialogViewModel viewModel6 = dialog.viewModel;
            BigDecimal taxValue = viewModel6.taxValue;
            viewModel6.taxTotal.setValue(taxValue);
        }
        if (!set.contains(ViewElements.DollarDiscount)) {
            CartEditAddProductDetailsDialogViewModel viewModel7 = dialog.viewModel;
            BigDecimal tenderValue = viewModel7.tenderValue;
            viewModel7.tenderTotal.setValue(tenderValue);
        }
        if (!set.contains(ViewElements.Quantity)) {
            // Copies the view model's price LiveData into quantity, i.e. the price value is what
            // the quantity field shows.
            BigDecimal bigDecimal3 = (BigDecimal) dialog.viewModel.price.getValue();
            dialog.viewModel.quantity.setValue(bigDecimal3);
        }
    }

    public static final void attachInputWatcher(CartEditAddProductDetailsDialogBase cartEditAddProductDetailsDialogBase, CartEditAddProductDetailsDialogBinding binding, Function0 noArgFunction, PlatformEditText platformEditText, boolean z) {
        // The watcher gets the field, its flag (true for the four price/discount fields, false for
        // reasonEdit in onCreateView) and the callback that recalculates from that field.
        platformEditText.addTextChangedListener(new EditTextWatcher(z, platformEditText, noArgFunction));
        // Each field also gets a focus handler bound to this dialog and binding.
        platformEditText.setOnFocusChangeListener(new FocusChangeHandler(cartEditAddProductDetailsDialogBase, binding));
    }

    // Derives line price, unit price, discount fraction and discount amount from the current discount mode
    public static final void recalculateDiscounts(CartEditAddProductDetailsDialogBase dialog) {
        // All four inputs are LiveData values; if any is still null the method returns and leaves
        // the previous results in the view model.
        DiscountMode discountMode = (DiscountMode) dialog.viewModel.discountMode.getValue();
        com.ionspin.kotlin.bignum.decimal.BigDecimal bVar = (com.ionspin.kotlin.bignum.decimal.BigDecimal) dialog.viewModel.priceMediator.d();
        BigDecimal bigDecimal = (BigDecimal) dialog.viewModel.totalPrice.getValue();
        BigDecimal bigDecimal2 = (BigDecimal) dialog.viewModel.price.getValue();
        if (discountMode == null || bVar == null || bigDecimal == null || bigDecimal2 == null) {
            return;
        }
        BigDecimal bigDecimalResult4 = BigDecimalConverter.toBigDecimal(bVar);
        BigDecimal scale3;
        try {
            // A zero quantity gives a line price of 0.00 whatever the mode, which also avoids
            // scaling by zero.
            if (BigDecimals.isZero(bigDecimal2)) {
                scale3 = BigDecimal.ZERO.setScale(2);
            } else {
                BigDecimal bigDecimalResult;
                // NoDiscountMode holds a dollar amount off: line price = priceMediator − amount,
                // e.g. 20.00 − 5.00 = 15.00.
                if (discountMode instanceof NoDiscountMode) {
                    bigDecimalResult = bigDecimalResult4.subtract(BigDecimalConverter.toBigDecimal(((NoDiscountMode) discountMode).value.value));
                } else if (discountMode instanceof ManualDiscountMode) {
                    // Manual mode: the mode value is a fraction, so line price = priceMediator ×
                    // (1 − fraction), kept exact and rounded to two decimals below. For
                    // example, 19.99 × 0.75 = 14.9925, which becomes 14.99.
                    BigDecimal bigDecimal3 = BigDecimal.ONE;
                    BigDecimal scale = bigDecimal3.subtract(BigDecimalConverter.toBigDecimal(((ManualDiscountMode) discountMode).value));
                    bigDecimalResult = bigDecimalResult4.multiply(scale);
                } else {
                    // A mode that is none of the three known kinds throws
                    // NoWhenBranchMatchedException, which is not caught here.
                    if (!(discountMode instanceof PercentDiscountMode)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Percent mode: (totalPrice − mode value) × quantity, e.g. (4.00 − 1.00) × 3 =
                    // 9.00.
                    BigDecimal scale2 = bigDecimal.subtract(BigDecimalConverter.toBigDecimal(((PercentDiscountMode) discountMode).value.value));
                    bigDecimalResult = scale2.multiply(bigDecimal2);
                }
                scale3 = bigDecimalResult.setScale(2, RoundingMode.HALF_UP);
            }
        } catch (ArithmeticException unused) {
            scale3 = BigDecimal.ZERO.setScale(2);
        }
        BigDecimal unitPrice;
        try {
            // Unit price = line price / quantity at two decimals, rounding away from zero: 14.99 /
            // 3 = 4.99666… becomes 5.00; a zero quantity throws and gives 0.00.
            unitPrice = scale3.divide(bigDecimal2, 2, RoundingMode.UP);
        } catch (ArithmeticException unused) {
            unitPrice = BigDecimal.ZERO.setScale(2);
        }
        BigDecimal bigDecimalResult5 = BigDecimalConverter.toBigDecimal(bVar);
        BigDecimal bigDecimalResult3;
        try {
            BigDecimal bigDecimalResult2;
            // Discount fraction for dollar mode: 1 − (priceMediator − amount) / priceMediator,
            // with the ratio at four decimals; 20 and 5 give 1 − 0.7500 = 0.2500.
            if (discountMode instanceof NoDiscountMode) {
                BigDecimal bigDecimal4 = BigDecimalConverter.toBigDecimal(((NoDiscountMode) discountMode).value.value);
                BigDecimal bigDecimal5 = BigDecimal.ONE;
                BigDecimal difference = bigDecimalResult5.subtract(bigDecimal4);
                BigDecimal ratio = difference.divide(bigDecimalResult5, 4, RoundingMode.UP);
                bigDecimalResult2 = bigDecimal5.subtract(ratio);
            } else if (discountMode instanceof ManualDiscountMode) {
                // Manual mode already stores the fraction, so it is used as is.
                bigDecimalResult2 = BigDecimalConverter.toBigDecimal(((ManualDiscountMode) discountMode).value);
            } else {
                if (!(discountMode instanceof PercentDiscountMode)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Percent mode measures the fraction against totalPrice: 4.00 and 1.00 give 1 −
                // 0.7500 = 0.2500.
                com.ionspin.kotlin.bignum.decimal.BigDecimal value = ((PercentDiscountMode) discountMode).value.value;
                BigDecimal bigDecimal6 = BigDecimal.ONE;
                BigDecimal difference = bigDecimal.subtract(BigDecimalConverter.toBigDecimal(value));
                BigDecimal ratio = difference.divide(bigDecimal, 4, RoundingMode.UP);
                bigDecimalResult2 = bigDecimal6.subtract(ratio);
            }
            bigDecimalResult3 = bigDecimalResult2.setScale(4, RoundingMode.HALF_UP);
        } catch (ArithmeticException unused2) {
            bigDecimalResult3 = BigDecimal.ZERO.setScale(2);
        }
        BigDecimal bD = BigDecimalConverter.toBigDecimal(bVar);
        BigDecimal bigDecimalResult;
        try {
            // The dollar discount is priceMediator − line price for fractional products (e.g.
            // 20.00 − 15.00 = 5.00) and totalPrice − unit price for count products.
            if (dialog.viewModel.isFractional) {
                BigDecimal scale6 = bD.subtract(scale3).setScale(2, RoundingMode.HALF_UP);
                bigDecimalResult = scale6;
            } else {
                BigDecimal scale7 = bigDecimal.subtract(unitPrice).setScale(2, RoundingMode.HALF_UP);
                bigDecimalResult = scale7;
            }
        } catch (ArithmeticException unused3) {
            bigDecimalResult = BigDecimal.ZERO.setScale(2);
        }
        // Results go only into plain view-model fields; they reach the screen when
        // applyInputFilters copies them into the LiveData.
        CartEditAddProductDetailsDialogViewModel viewModel6 = dialog.viewModel;
        viewModel6.subtotalValue = scale3;
        viewModel6.taxValue = unitPrice;
        viewModel6.discountValue = bigDecimalResult3;
        dialog.viewModel.tenderValue = bigDecimalResult;
    }

    /**
     * Replaces all of priceEdit's validators with one upper bound taken from the given amount as a
     * double.
     */
    public static void showDiscountError(CartEditAddProductDetailsDialogBinding binding, BigDecimal bigDecimal) {
        binding.priceEdit.clearValidators();
        binding.priceEdit.addValidator(new MaxValueValidator(bigDecimal.doubleValue(), POSApplication.getInstance().getString(R.string.sales_this_product_cannot_be_discounted_by_that_amount_please_select_a_smaller_discount)));
    }

    /**
     * Disables and dims the apply button when the quantity is at or above the amount found for the
     * selected catalog line, e.g. amount 5 and quantity 5 disables it.
     */
    public static final void updateApplyEnabled(CartEditAddProductDetailsDialogBinding binding, CartEditAddProductDetailsDialogBase dialog) {
        View applyButton = binding.addButton;
        CartEditAddProductDetailsDialogViewModel viewModel = dialog.viewModel;
        CatalogProductId catalogProductId = (CatalogProductId) viewModel.selectedCatalogKey.getValue();
        // A null catalog key is passed through as null; whatever amount comes back decides the
        // state.
        BigDecimal bigDecimalFindAmountByCatalogId = viewModel.findAmountByCatalogId(catalogProductId != null ? catalogProductId.value : null);
        BigDecimal bigDecimal = (BigDecimal) dialog.viewModel.price.getValue();
        // If either amount or quantity is null the check is false, so the button stays enabled at
        // full alpha.
        boolean z = bigDecimalFindAmountByCatalogId != null && bigDecimal != null && bigDecimal.compareTo(bigDecimalFindAmountByCatalogId) >= 0;
        applyButton.setEnabled(!z);
        applyButton.setAlpha(z ? 0.4f : 1.0f);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Context contextRequireContext = requireContext();
        int theme = getTheme();
        // The dialog is a NoDialog built with this fragment, the context and the fragment theme.
        return new NoDialog(this, contextRequireContext, theme, (byte) 2);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // A fragment rebuilt through the no-argument constructor has no session, so it closes
        // itself instead of building a view.
        if (this.session == null) {
            dismiss();
            return null;
        }
        TaggedSupplier factoryProducer = new TaggedSupplier(this, (byte) 17);
        StoreOwnerProvider storeOwnerProvider = new StoreOwnerProvider(this, (byte) 6);
        // The view-model store owner is resolved lazily without synchronization, so the holder
        // must be read on the main thread.
        Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(storeOwnerProvider, (byte) 7));
        KClass viewModelClass = ClassRefs.of(CartEditAddProductDetailsDialogViewModel.class);
        SupplierWrapper storeProducer = new SupplierWrapper(lazy, (byte) 3);
        CreationExtrasSupplier extrasProducer = new CreationExtrasSupplier(lazy);
        CartEditStateHolder viewModelHolder = new CartEditStateHolder(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The view model is assigned before any later step in onCreateView reads this.viewModel.
        this.viewModel = (CartEditAddProductDetailsDialogViewModel) viewModelHolder.getValue();
        int sdkVersion = CartEditAddProductDetailsDialogBinding.sdkVersion;
        DataBinderMapperImpl binderMapperImpl = DataBinderRegistry.binderMapper;
        // Inflated without attaching to the parent; the dialog adds the root view returned at the
        // end.
        CartEditAddProductDetailsDialogBinding binding = (CartEditAddProductDetailsDialogBinding) BindingAdapters.inflateInternal(inflater, R.layout.cart_edit_add_product_details_dialog, viewGroup, false, null);
        CartEditAddProductDetailsDialogViewModel boundViewModel = (CartEditAddProductDetailsDialogViewModel) viewModelHolder.getValue();
        CartEditAddProductDetailsDialogBinding bindingImpl = binding;
        // The binding's listener is the view model, written straight into the field, which is why
        // the dirty flag and rebind follow.
        bindingImpl.listener = boundViewModel;
        // Mark the view model binding as dirty and rebind
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x20000L;
        }
        bindingImpl.notifyPropertyChanged(4);
        bindingImpl.requestRebind();
        // With a lifecycle owner set, LiveData used by the layout updates the views while this
        // fragment is active.
        binding.setLifecycleOwner(this);
        binding.setDialog(this);
        // Kept so confirm can read the fields and the reason spinner later.
        this.binding = binding;
        RecordBase selected = this.selectedProduct;
        String code = this.productCode;
        PlatformButton cancelButton = binding.cancelButton;
        PlatformSpinner categorySpinner = binding.categorySpinner;
        PlatformSpinner modifierSpinner = binding.modifierSpinner;
        ContentHelpers.setOnClickAction(cancelButton, new ViewEventHandler(this, binding, (byte) 0));
        Context context = requireContext();
        ArrayList discountLines = this.viewModel.discountLines;
        ItemArrayAdapter lineAdapter = new ItemArrayAdapter(context, -1, discountLines, (byte) 3);
        // The prefixed adapter puts a "nothing selected" row at position 0, so discount line i
        // appears at position i + 1.
        modifierSpinner.setAdapter(new PrefixedSpinnerAdapter(lineAdapter, R.layout.spinner_row_nothing_selected_select_dark, -1, requireContext()));
        LiveData promotionNames = this.viewModel.promotionNames;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        SwitchingLambda promotionNamesAction = new SwitchingLambda(lineAdapter, this, binding, (byte) 6);
        promotionNames.observe(viewLifecycleOwner, new LiveDataObserver(promotionNamesAction, (byte) 0));
        // With exactly one discount line it is preselected at position 1; it is locked only when a
        // product code was given.
        if (this.viewModel.discountLines.size() == 1) {
            modifierSpinner.setSelection(1);
            if (code != null) {
                View view = binding.modifierSpinner;
                view.setEnabled(false);
                view.setBackgroundResource(net.elrozo.compose.R.color.button_primarytwo_disabled);
            }
        } else if (code != null) {
            ProductFull product = this.session;
            // The code is resolved to a catalog id through the session; if it resolves to null,
            // the spinner is neither set nor locked.
            String strResolveCatalogId = ProductCodeResolver.resolveCatalogId(product, code);
            if (strResolveCatalogId != null) {
                ArrayList arrayList = this.viewModel.discountLines;
                ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (DiscountLine discountLine : (ArrayList<DiscountLine>) arrayList) {
                    arrayList2.add(discountLine.catalogId);
                }
                // indexOf returns −1 for an unknown id, so the +1 lands on position 0, the empty
                // row; the spinner is still locked.
                modifierSpinner.setSelection(arrayList2.indexOf(strResolveCatalogId) + 1);
                View view2 = binding.modifierSpinner;
                view2.setEnabled(false);
                view2.setBackgroundResource(net.elrozo.compose.R.color.button_primarytwo_disabled);
            }
        } else if (selected != null) {
            // An edited line preselects its own catalog id but leaves the spinner enabled, so the
            // user can still change it.
            String strExtractCatalogId = CatalogIdExtractor.extractCatalogId(selected);
            if (strExtractCatalogId != null) {
                ArrayList arrayList3 = this.viewModel.discountLines;
                ArrayList arrayList4 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                for (DiscountLine discountLine2 : (ArrayList<DiscountLine>) arrayList3) {
                    arrayList4.add(discountLine2.catalogId);
                }
                modifierSpinner.setSelection(arrayList4.indexOf(strExtractCatalogId) + 1);
            }
        }
        Context context2 = requireContext();
        List options = this.options;
        ItemArrayAdapter itemArrayAdapter = new ItemArrayAdapter(context2, -1, options, (byte) 1);
        // The reason spinner uses the same prefixed adapter, so reason codes are also offset by
        // one.
        categorySpinner.setAdapter(new PrefixedSpinnerAdapter(itemArrayAdapter, R.layout.spinner_row_nothing_selected_select_dark, -1, requireContext()));
        if (selected != null) {
            ManualDiscount2 status = selected.getStatus();
            if (status != null) {
                Uuid uuid = status.uuid;
                if (uuid != null) {
                    // Reason codes are matched by their id wrapped in ReasonCodeKey, the same key
                    // built from the line's discount uuid.
                    Iterable discounts = this.viewModel.discounts;
                    ArrayList arrayList5 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discounts, 10));
                    for (DiscountReasonCode reasonCode : (Iterable<DiscountReasonCode>) discounts) {
                        Uuid id = reasonCode.id;
                        arrayList5.add(new ReasonCodeKey(id));
                    }
                    // No matching reason gives index −1 and so position 0, the empty row.
                    categorySpinner.setSelection(arrayList5.indexOf(new ReasonCodeKey(uuid)) + 1);
                }
            }
        }
        PlatformEditText commentEdit = binding.commentEdit;
        // Each price/discount field gets its own recalculation callback; the quantity field
        // (reasonEdit) alone is watched with the flag false.
        attachInputWatcher(this, binding, new UnitPriceChangeUpdate(this, binding), commentEdit, true);
        PlatformEditText priceEdit = binding.priceEdit;
        attachInputWatcher(this, binding, new DollarDiscountChangeUpdate(this, binding), priceEdit, true);
        PlatformEditText quantityEdit = binding.quantityEdit;
        attachInputWatcher(this, binding, new PercentChangeUpdate(this, binding), quantityEdit, true);
        PlatformEditText notesEdit = binding.notesEdit;
        attachInputWatcher(this, binding, new TotalPriceChangeUpdate(this, binding), notesEdit, true);
        PlatformEditText reasonEdit = binding.reasonEdit;
        attachInputWatcher(this, binding, new QuantityChangeUpdate(binding, this), reasonEdit, false);
        LiveData isManualDiscount = this.viewModel.isManualDiscount;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        isManualDiscount.observe(viewLifecycleOwner2, new LiveDataObserver(new ViewEventHandler(this, binding, (byte) 1), (byte) 0));
        // totalPrice is observed with the view lifecycle, so updates stop when the view is
        // destroyed.
        this.viewModel.totalPrice.observe(getViewLifecycleOwner(), new TotalPriceObserver(this, binding, (byte) 1));
        // The modifier listener is attached only after the preselection above, and the seed below
        // sets the key directly instead of relying on it.
        modifierSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, (byte) 2));
        // Seed the selected catalog key from the spinner's initial selection (position 0 is the "nothing selected" row)
        int selectedItemPosition = modifierSpinner.getSelectedItemPosition();
        CartEditAddProductDetailsDialogViewModel viewModel18 = this.viewModel;
        LiveData selectedCatalogKey = viewModel18.selectedCatalogKey;
        DiscountLine selectedLine;
        String catalogId;
        // getOrNull guards against a position beyond the list, leaving the key null.
        if (selectedItemPosition > 0 && (selectedLine = kotlin.collections.CollectionsKt.getOrNull(viewModel18.discountLines,selectedItemPosition - 1)) != null) {
            catalogId = selectedLine.catalogId;
        } else {
            catalogId = null;
        }
        ((androidx.lifecycle.MutableLiveData) selectedCatalogKey).setValue(catalogId != null ? new CatalogProductId(catalogId) : null);
        LiveData price = this.viewModel.price;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // The price and catalog-key observers are registered after the key is seeded, so the
        // seeded value is the first they see.
        price.observe(viewLifecycleOwner3, new LiveDataObserver(new ViewEventHandler(this, binding, (byte) 2), (byte) 0));
        LiveData catalogKey = this.viewModel.selectedCatalogKey;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        catalogKey.observe(viewLifecycleOwner4, new LiveDataObserver(new BindingLambda(this, binding, (byte) 7), (byte) 0));
        // A scale is only set up when at least one device exists and the product is sold by
        // weight.
        if (AppContext.scales.getDevices().size() > 0 && ((CartEditAddProductDetailsDialogViewModel) viewModelHolder.getValue()).isFractional) {
            ScaleConnectionHandler scaleHandler = new ScaleConnectionHandler(this, viewModelHolder);
            ScaleConnector scaleConnector = new ScaleConnector(scaleHandler);
            LiveData connected = scaleConnector.connected;
            // The connection state is observed with the fragment itself, not the view lifecycle.
            connected.observe(this, new LiveDataObserver(new CaptureDispatcher(viewModelHolder, (byte) 21), (byte) 0));
            this.scaleController = scaleConnector;
        }
        PlatformButton confirmButton = binding.confirmButton;
        ContentHelpers.setOnClickAction(confirmButton, new CaptureDispatcher(this, (byte) 22));
        return binding.getRoot();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ScaleConnector scaleConnector = this.scaleController;
        if (scaleConnector != null) {
            ScaleClient scaleClient = scaleConnector.handler;
            if (scaleClient != null) {
                scaleClient.stop();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Width is the screen width divided by 1.6, rounded, e.g. 1920 px gives 1200;
                // height −2 is WRAP_CONTENT.
                window.setLayout(MathUtil.roundToInt(Resources.getSystem().getDisplayMetrics().widthPixels / 1.6d), -2);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setGravity(Gravity.CENTER);
            }
        }
        ScaleConnector scaleConnector = this.scaleController;
        if (scaleConnector != null) {
            // Connecting here rather than in onCreateView keeps the scale paired with the stop in
            // onPause.
            scaleConnector.connect();
        }
    }

    /**
     * Full constructor: runs the no-argument one for the logger and non-cancelable flag, then
     * stores the arguments; str becomes productCode and recordBase becomes selectedProduct.
     */
    public CartEditAddProductDetailsDialogBase(ProductFull product, List options, String str, RecordBase recordBase, StoreContext storeContext, AutoSizeHelper promotionsRegistry, PromotionsSource promotionsSource, Map map) {
        this();
        this.session = product;
        this.options = options;
        this.selectedProduct = recordBase;
        this.productCode = str;
        this.discountInfo = storeContext;
        this.lineInfo = promotionsRegistry;
        this.taxInfo = promotionsSource;
        this.attributes = map;
    }

    /**
     * Implemented by the subclass to save the line built in confirm; reached here only through
     * onValidSave.
     */
    public abstract void bindViewState(SaveCallback callback);

    /** The field updater's form (CartEditFieldUpdater holds the binding by its base type): the binding is this dialog's. */
    public static final void applyInputFilters(CartEditAddProductDetailsDialogBase dialog, unnamed.CartEditProductDialogBase binding, Set set) {
        applyInputFilters(dialog, (CartEditAddProductDetailsDialogBinding) binding, set);
    }

    /** The field updater's form of showDiscountError. */
    public static void showDiscountError(unnamed.CartEditProductDialogBase binding, BigDecimal bigDecimal) {
        showDiscountError((CartEditAddProductDetailsDialogBinding) binding, bigDecimal);
    }

    /** The dialog's binding, kept for the confirm step (set when the view is made). */
    public CartEditAddProductDetailsDialogBinding binding;

    /**
     * The confirm button's step: when every shown field passes its validators, the line as entered
     * goes to onValidSave: the product, the quantity (a weight for the items sold by weight, else a
     * count), the chosen package, the discount with its reason (none for a zero dollar discount), the
     * line being edited and its batch. Otherwise the fields show their errors and nothing is saved.
     */
    public final void confirm() {
        // Without a binding (view not created) or a session there is nothing to validate, so the
        // tap does nothing.
        CartEditAddProductDetailsDialogBinding b = this.binding;
        if (b == null || this.session == null) {
            return;
        }
        boolean valid = true;
        // Fields that are not VISIBLE are skipped; a visible field with non-blank textAt(0) makes
        // the form invalid, and every field is checked.
        for (PlatformEditText field : new PlatformEditText[]{b.reasonEdit, b.quantityEdit, b.commentEdit, b.notesEdit, b.priceEdit}) {
            if (field.getVisibility() == View.VISIBLE && !unnamed.StringUtils.isBlank(field.textAt(0))) {
                valid = false;
            }
        }
        // The quantity comes from the view model's price LiveData; without it nothing is saved.
        BigDecimal quantity = (BigDecimal) this.viewModel.price.getValue();
        if (!valid || quantity == null) {
            return;
        }
        // Count products keep only the whole part of the quantity, e.g. 2.7 is saved as 2.
        unnamed.UtilityBase amount = this.viewModel.isFractional
                ? new unnamed.DecimalWrapper(BigDecimalConverter.toDecimal(quantity))
                : new unnamed.EachQuantity2(quantity.intValue());
        CatalogProductId key = (CatalogProductId) this.viewModel.selectedCatalogKey.getValue();
        DiscountMode mode = (DiscountMode) this.viewModel.discountMode.getValue();
        int reasonPosition = b.categorySpinner.getSelectedItemPosition();
        List reasons = this.viewModel.discounts;
        // Spinner positions start at 1 for real reasons, so position 0 or an out-of-range position
        // means no reason.
        DiscountReasonCode reason = reasonPosition > 0 && reasonPosition <= reasons.size() ? (DiscountReasonCode) reasons.get(reasonPosition - 1) : null;
        // A null mode, or a dollar mode with an amount equal to DollarValue.ZERO, sends no
        // discount at all.
        boolean noDiscount = mode == null || (mode instanceof NoDiscountMode && unnamed.DollarValue.ZERO.equals(((NoDiscountMode) mode).value));
        ManualDiscount2 discount = noDiscount ? null : new ManualDiscount2(mode, reason != null ? reason.id : null);
        RecordBase line = this.selectedProduct;
        // The catalog key, discount, edited line and its batch may each be null; the remaining
        // list arguments are empty.
        onValidSave(new SaveCallback(this.session.catalogId, amount, key != null ? key.value : null, null, discount,
                EmptyList.INSTANCE, line, line != null ? unnamed.LineItemFields.batchOf(line) : null, EmptyList.INSTANCE));
    }

    /** The dialog's inputs passed validation: the subclass saves the line (add or update). */
    public void onValidSave(SaveCallback callback) {
        // The default hands the callback to bindViewState; a subclass may override this to act
        // before or instead of it.
        bindViewState(callback);
    }

    /** The edit dialog's form: the promotion rules under their interface (AutoSizeHelper kind 15 implements it). */
    public CartEditAddProductDetailsDialogBase(ProductFull product, List options, String str, RecordBase recordBase, StoreContext storeContext, unnamed.PromotionsRegistry promotionsRegistry, PromotionsSource promotionsSource, Map map) {
        // Casts the registry to AutoSizeHelper before delegating; a registry of another kind
        // throws ClassCastException.
        this(product, options, str, recordBase, storeContext, (AutoSizeHelper) promotionsRegistry, promotionsSource, map);
    }
}
