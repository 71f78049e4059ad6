/*
 * Data binding for the line discount calculator dialog, linking its buttons, radio pair, reason
 * label and spinner to an InvoiceDiscountCalculatorViewModel and an
 * InvoiceDiscountCalculatorDialog. Setters and LiveData callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings then snapshots the bits and updates only the views whose masks
 * match. The two inverse listeners write radio state back into isDollarDiscount, and that change
 * returns through onFieldChange. Clicks come back as ids 1 and 2: cancel dismisses the dialog, and
 * apply validates the typed amount and either shows an error box or saves the discount.
 */
package unnamed;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformRadioButton;
import com.dorlelia.pos.controls.PlatformSpinner;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.generated.callback.OnClickListener;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorDialog;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorViewModel;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import kotlin.uuid.Uuid;

public final class LineDiscountCalculatorBinding extends InvoiceDiscountCalculatorFragmentBinding implements OnClickListener.Listener {
    /** Public, as the generated bindings' owners call it from outside (their inlined setters). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

 /**
  * Maps the layout ids of views that have no binding expression to slots 7 to 14 of the array
  * mapBindings fills; the constructor reads slots 0 to 6 as the bound views.
  */
 public static final SparseIntArray VIEW_IDS = new SparseIntArray();
 /**
  * Built with id 1, which _internalCallbackOnClick treats as cancel.
  */
 public final OnClickListener onCancelClick;
 /**
  * Built with id 2, the apply path.
  */
 public final OnClickListener onApplyClick;
 /**
  * The dollar radio's two-way binding: its checked state goes back into isDollarDiscount.
  */
 public final InverseBindingListener onFirstCheckedChange = new InverseBindingListener() {
  @Override
  public void onChange() {
   boolean callbackArg = dollarRadioButton.isChecked();
   InvoiceDiscountCalculatorViewModel viewModel = LineDiscountCalculatorBinding.this.viewModel;
   // Nothing is written while no view model or LiveData is bound. A write reaches onFieldChange
   // slot 1, which sets bit 2, and the rebind re-checks both radios from the new value.
   if (viewModel != null) {
    MutableLiveData isDollarDiscount = viewModel.isDollarDiscount;
    if (isDollarDiscount != null) {
     isDollarDiscount.setValue(callbackArg);
    }
   }
  }
 };
 /**
  * The percent radio's two-way binding: it shows the opposite of isDollarDiscount, so its checked
  * state goes back negated.
  */
 public final InverseBindingListener onSecondCheckedChange = new InverseBindingListener() {
  @Override
  public void onChange() {
   boolean callbackArg = percentRadioButton.isChecked();
   InvoiceDiscountCalculatorViewModel viewModel = LineDiscountCalculatorBinding.this.viewModel;
   if (viewModel != null) {
    MutableLiveData isDollarDiscount = viewModel.isDollarDiscount;
    if (isDollarDiscount != null) {
     isDollarDiscount.setValue(!callbackArg);
    }
   }
  }
 };
 // Bits of the bindings that still have to be applied
 public long dirtyFlags = -1L;

 static {
  VIEW_IDS.put(R.id.Title, 7);
  VIEW_IDS.put(R.id.frameLayout, 8);
  VIEW_IDS.put(R.id.label_invoice_level_discount, 9);
  VIEW_IDS.put(R.id.radioGroup, 10);
  VIEW_IDS.put(R.id.discountValue, 11);
  VIEW_IDS.put(R.id.textView2, 12);
  VIEW_IDS.put(R.id.subtotal, 13);
  VIEW_IDS.put(R.id.discountPercentage, 14);
 }

 public LineDiscountCalculatorBinding(DataBindingComponent bindingComponent, View view) {
  // 15 is the number of view slots, 0 to 14.
  this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, VIEW_IDS));
 }

 private LineDiscountCalculatorBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
  // The indices must match both the layout's slot numbering and the super constructor's parameter
  // order; views[4] is passed before views[3].
  super(bindingComponent, view, (PlatformButton) views[1], (PlatformButton) views[2], (PlatformRadioButton) views[4], (PlatformRadioButton) views[3], (PlatformTextView) views[5], (PlatformEditText) views[11], (PlatformSpinner) views[6], (PlatformTextView) views[13], (PlatformTextView) views[14]);
  PlatformTextView titleView = (PlatformTextView) views[7];
  FrameLayout frameLayout = (FrameLayout) views[8];
  PlatformTextView levelLabel = (PlatformTextView) views[9];
  RadioGroup radioGroup = (RadioGroup) views[10];
  TextView textView = (TextView) views[12];
  // Clearing the binding tags marks these views as taken over by this binding; setRootTag then
  // links the root view to it.
  this.cancelButton.setTag(null);
  this.applyButton.setTag(null);
  this.dollarRadioButton.setTag(null);
  this.percentRadioButton.setTag(null);
  this.reasonLabel.setTag(null);
  ((ConstraintLayout) views[0]).setTag(null);
  this.reasonSpinner.setTag(null);
  setRootTag(view);
  // The ids given here are the ones _internalCallbackOnClick switches on.
  this.onCancelClick = new OnClickListener(this, 1);
  this.onApplyClick = new OnClickListener(this, 2);
  // Replaces the initial -1 with bit 16 and requests the first pass. With no view model yet, that
  // pass hides the reason views and checks the percent radio.
  invalidateAll();
 }

 /**
  * i is the slot given to updateLiveDataRegistration: 0 = reason codes, 1 = isDollarDiscount. Only field id 0
  * marks anything dirty, and true means a rebind is needed.
  */
 @Override
 protected final boolean onFieldChange(int i, Object obj, int i2) {
  switch (i) {
   case 0:
    androidx.lifecycle.LiveData changedData = (androidx.lifecycle.LiveData) obj;
    return onAmountChanged(i2);
   case 1:
    androidx.lifecycle.LiveData observedData = (androidx.lifecycle.LiveData) obj;
    if (i2 != 0) {
     return false;
    }
    synchronized (this) {
     // Bit 2 is tested by mask 26 in executeBindings.
     this.dirtyFlags |= 2;
    }
    return true;
   default:
    return false;
  }
 }

 /**
  * Bits: 1 reason codes changed, 2 isDollarDiscount changed, 4 dialog set, 8 view model set, 16
  * full rebind.
  */
 @Override
 protected final void executeBindings() {
  long dirty;
  // Taking and clearing the bits under the lock means a change that arrives during this pass marks
  // bits for the next pass instead of being lost.
  synchronized (this) {
   dirty = this.dirtyFlags;
   this.dirtyFlags = 0;
  }
  InvoiceDiscountCalculatorViewModel invoiceDiscountCalculatorViewModel = this.viewModel;
  boolean isDollar = false;
  int reasonVisibility;
  boolean isPercent;
  // 27 is 16|8|2|1. A pass with only bit 4 set, after setDialog, touches no view, because the
  // dialog is read only by the click callbacks.
  if ((27 & dirty) != 0) {
   Boolean noValue = null;
   // 25 is 16|8|1: a full rebind, a new view model or changed reason codes.
   if ((dirty & 25) != 0) {
    androidx.lifecycle.LiveData reasonCodes;
    if (invoiceDiscountCalculatorViewModel != null) {
     reasonCodes = invoiceDiscountCalculatorViewModel.discountReasonCodes;
    } else {
     reasonCodes = null;
    }
    // Re-registering slot 0 moves the observer to the current model's LiveData, so a replaced view
    // model stops driving this binding.
    updateLiveDataRegistration(0, reasonCodes);
    Collection collection;
    if (reasonCodes != null) {
     collection = (List) reasonCodes.getValue();
    } else {
     collection = null;
    }
    // 8 is View.GONE and 0 is View.VISIBLE. A null or empty code list hides both the reason label
    // and the spinner.
    if (collection == null || collection.isEmpty()) {
     reasonVisibility = 8;
    } else {
     reasonVisibility = 0;
    }
   } else {
    // This default is never applied: the visibility block below also needs a bit from mask 25.
    reasonVisibility = 0;
   }
   // 26 is 16|8|2: a full rebind, a new view model or a changed discount type.
   if ((dirty & 26) != 0) {
    androidx.lifecycle.LiveData isDollarData;
    if (invoiceDiscountCalculatorViewModel != null) {
     isDollarData = invoiceDiscountCalculatorViewModel.isDollarDiscount;
    } else {
     isDollarData = null;
    }
    updateLiveDataRegistration(1, isDollarData);
    // With no view model or no value, the unbox yields false, so the dollar radio is unchecked and
    // the percent radio checked.
    isDollar = safeUnbox(isDollarData != null ? (Boolean) isDollarData.getValue() : noValue);
    isPercent = !isDollar;
   } else {
    isPercent = false;
   }
  } else {
   isPercent = false;
   reasonVisibility = 0;
  }
  // Listeners are attached only on a full rebind. invalidateAll sets bit 16, so they are not
  // re-attached on every change.
  if ((16 & dirty) != 0) {
   this.cancelButton.setOnClickListener(this.onCancelClick);
   this.applyButton.setOnClickListener(this.onApplyClick);
   CompoundButtonBindingAdapter.setListeners(this.dollarRadioButton, null, this.onFirstCheckedChange);
   CompoundButtonBindingAdapter.setListeners(this.percentRadioButton, null, this.onSecondCheckedChange);
  }
  if ((dirty & 26) != 0) {
   CompoundButtonBindingAdapter.setChecked(this.dollarRadioButton, isDollar);
   CompoundButtonBindingAdapter.setChecked(this.percentRadioButton, isPercent);
  }
  if ((25 & dirty) != 0) {
   this.reasonLabel.setVisibility(reasonVisibility);
   this.reasonSpinner.setVisibility(reasonVisibility);
  }
 }

 @Override
 public final boolean hasPendingBindings() {
  synchronized (this) {
   return this.dirtyFlags != 0;
  }
 }

 @Override
 public final void invalidateAll() {
  synchronized (this) {
   // Assigns rather than ORs, so bits already set are replaced by the full-rebind bit, which
   // covers every mask used in executeBindings.
   this.dirtyFlags = 16;
  }
  requestRebind();
 }

 /**
  * Handles slot 0, the discountReasonCodes LiveData: field id 0 sets bit 1, which mask 25 picks
  * up.
  */
 public final boolean onAmountChanged(int i) {
  if (i != 0) {
   return false;
  }
  synchronized (this) {
   this.dirtyFlags |= 1;
  }
  return true;
 }

 @Override
 public final void setViewModel(InvoiceDiscountCalculatorViewModel invoiceDiscountCalculatorViewModel) {
  this.viewModel = invoiceDiscountCalculatorViewModel;
  synchronized (this) {
   this.dirtyFlags |= 8;
  }
  notifyPropertyChanged(3);
  requestRebind();
 }

 /**
  * Bit 4 marks the dialog, which only the click callbacks read.
  */
 @Override
 public final void setDialog(InvoiceDiscountCalculatorDialog dialog) {
  this.dialog = dialog;
  synchronized (this) {
   this.dirtyFlags |= 4;
  }
  notifyPropertyChanged(2);
  requestRebind();
 }

 @Override
 public final boolean setVariable(int variableId, Object variable) {
  boolean variableSet = true;
  if (2 == variableId) {
   setDialog((InvoiceDiscountCalculatorDialog) variable);
  } else if (3 == variableId) {
   setViewModel((InvoiceDiscountCalculatorViewModel) variable);
  } else {
   variableSet = false;
  }
  return variableSet;
 }

 @Override
 public final void _internalCallbackOnClick(int i, View callbackArg_0) {
  if (i != 1) {
   if (i != 2) {
    return;
   }
   InvoiceDiscountCalculatorDialog invoiceDiscountCalculatorDialog = this.dialog;
   InvoiceDiscountCalculatorViewModel invoiceDiscountCalculatorViewModel = this.viewModel;
   if (invoiceDiscountCalculatorDialog == null) {
    return;
   }
   AdapterView adapterView = this.reasonSpinner;
   if (adapterView == null) {
    return;
   }
   adapterView.getSelectedItemPosition();
   AppCompatEditText editText = this.discountInput;
   if (editText == null) {
    return;
   }
   editText.getText();
   if (editText.getText() == null) {
    return;
   }
   editText.getText().toString();
   if (invoiceDiscountCalculatorViewModel == null) {
    return;
   }
   androidx.lifecycle.LiveData liveData = invoiceDiscountCalculatorViewModel.isDollarDiscount;
   if (liveData == null) {
    return;
   }
   Boolean isDollarValue = (Boolean) liveData.getValue();
   int selectedItemPosition = adapterView.getSelectedItemPosition();
   String amountText = editText.getText().toString();
   boolean booleanValue = isDollarValue;
   amountText.getClass();
   // Text that is not a number, such as "" or "abc", gives null. Otherwise the amount is rounded
   // to 4 decimals half away from zero, so 2.34565 becomes 2.3457.
   BigDecimal parsedAmount = kotlin.text.StringsKt.toBigDecimalOrNull(amountText);
   String errorMessage = null;
   com.ionspin.kotlin.bignum.decimal.BigDecimal roundedAmount = null;
   if (parsedAmount != null) {
    com.ionspin.kotlin.bignum.decimal.BigDecimal converted = BigDecimalConverter.toBignum(parsedAmount);
    if (converted != null) {
     roundedAmount = converted.roundToDigitPositionAfterDecimalPoint(4L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
    }
   }
   // The reason list comes from the dialog's own view model, not from the viewModel bound here.
   List list = (List) ((InvoiceDiscountCalculatorViewModel) invoiceDiscountCalculatorDialog.viewModel.getValue()).discountReasonCodes.getValue();
   DiscountReasonCode discountReasonCode;
   // Spinner position 0 means no reason was chosen, and later positions are shifted by one:
   // position 3 picks list.get(2).
   if (selectedItemPosition <= 0 || list == null) {
    discountReasonCode = null;
   } else {
    discountReasonCode = (DiscountReasonCode) list.get(selectedItemPosition - 1);
   }
   boolean hasReasonCodes = (list == null || list.isEmpty()) ? false : true;
   Discount3 discount;
   if (roundedAmount == null) {
    discount = null;
   } else if (booleanValue) {
    DollarValue dollarValue = new DollarValue(roundedAmount);
    discount = new DollarDiscount(dollarValue, discountReasonCode == null ? null : discountReasonCode.id);
   } else if (!booleanValue) {
    // A percent is stored as a fraction rounded to 4 decimals: 12.5 becomes 0.1250.
    com.ionspin.kotlin.bignum.decimal.BigDecimal divide = roundedAmount.divide(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100.00")).roundToDigitPositionAfterDecimalPoint(4L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO);
    Uuid uuid = discountReasonCode != null ? discountReasonCode.id : null;
    discount = new PercentDiscount(divide, uuid);
   } else {
    // booleanValue is either true or false, so this branch never runs.
    Unreachable.noWhenBranchMatched();
    return;
   }
   if (discount != null) {
    // Checks run in this order: a reason is required when codes exist, then the amount must not be
    // negative, and then, for percents only, it must not exceed 100. The last check uses the value
    // before division, so 150 fails and 100 passes.
    if (hasReasonCodes && discountReasonCode == null) {
     errorMessage = invoiceDiscountCalculatorDialog.getString(R.string.sales_please_select_a_reason_for_discount);
    } else {
     if (roundedAmount != null) {
      com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
      if (roundedAmount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO()) < 0) {
       errorMessage = invoiceDiscountCalculatorDialog.getString(R.string.discount_cannot_be_less_than_zero);
      }
     }
     if (errorMessage == null && !booleanValue && roundedAmount != null) {
      com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
      if (roundedAmount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100.00")) > 0) {
       errorMessage = invoiceDiscountCalculatorDialog.getString(R.string.discount_percent_may_not_be_greater_than_100);
      }
     }
    }
    if (errorMessage != null) {
     // An error box with OK; the message text is also the fragment tag, and the error stops the
     // save.
     MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.newInstance(R.string.all_error, errorMessage, R.string.all_ok, -1);
     FragmentManager childFragmentManager = invoiceDiscountCalculatorDialog.getChildFragmentManager();
     childFragmentManager.getClass();
     messageBox.show(childFragmentManager, errorMessage);
     return;
    }
    InvoiceDiscountCalculatorDialog.saveDiscount(discount, invoiceDiscountCalculatorDialog);
    return;
   }
   // Text that could not be parsed leaves discount null, and saveDiscount is called with null
   // without any of the checks above.
   InvoiceDiscountCalculatorDialog.saveDiscount(discount, invoiceDiscountCalculatorDialog);
  } else {
   // The cancel path closes the dialog if one is set and saves nothing.
   androidx.fragment.app.DialogFragment dialogFragment = this.dialog;
   if (dialogFragment != null) {
    dialogFragment.dismiss();
   }
  }
 }
}
