/*
 * Binds an integrated-payment dialog's views to an IntegratedPaymentDialogViewModel. Sixteen
 * LiveData fields drive visibility, text, checked state, enabled state and a progress bar, and two
 * text inputs and two radio buttons write user edits back through inverse listeners. Each change
 * sets a bit in mDirtyFlags, and requestRebind schedules executeBindings, which takes and clears
 * those bits under the instance lock and then updates only the views whose masks match. Three
 * click listeners send the confirm, cancel and close buttons into _internalCallbackOnClick. That
 * method either moves the view model into recovery or builds a manual success or failure result
 * and stores it in the view model's close data. A null view model gives default values and makes
 * every click do nothing.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import com.dorlelia.pos.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.IntegratedPaymentStatusEnum;
import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentCloseDataType;
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogUIState;
import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogViewModel;
import com.dorlelia.pos.models.AuthorizationResult;
import com.dorlelia.pos.models.IntegratedPaymentStatus;
import com.dorlelia.pos.models.IntegratedPaymentStatusResult;
import com.dorlelia.pos.models.LastStatusMessage;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;
import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import java.math.BigDecimal;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * The superclass constructor receives the nineteen views, and the class reads them and the
 * viewModel field from it; implementing OnClickListener.Listener lets the three click listeners
 * call back into _internalCallbackOnClick.
 */
public final class IntegratedPaymentDialogBinding extends PaymentDialogBinding implements OnClickListener.Listener {

    /**
     * Maps five layout ids to slots 20–24 of the array that mapBindings fills; the constructor
     * casts and passes on only slots 0–19.
     */
    public static final SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.creating_payment_message_Text_View, 20);
        sViewIdToIndex.put(R.id.recovering_title_Text_View, 21);
        sViewIdToIndex.put(R.id.recovering_message_text_view, 22);
        sViewIdToIndex.put(R.id.payment_option_radio_group, 23);
        sViewIdToIndex.put(R.id.keep_waiting_text_view, 24);
    }



    /**
     * The amount input's two-way binding: typed text goes back into paymentAmountInput.
     */
    public final InverseBindingListener amountInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(amountInput);
            IntegratedPaymentDialogViewModel viewModel = IntegratedPaymentDialogBinding.this.viewModel;
            // With no view model bound, the edit is dropped. Otherwise setValue reaches
            // onPaymentAmountInputChanged through slot 5 and sets bit 0x20, and the next pass
            // writes the same text back, which TextViewBindingAdapter.setText skips when the text
            // already matches.
            if (viewModel != null) {
                androidx.lifecycle.LiveData target = viewModel.paymentAmountInput;
                // The cast assumes the field holds a MutableLiveData; setValue has to run on the
                // main thread, where text-watcher callbacks arrive.
                if (target != null) {
                    ((androidx.lifecycle.MutableLiveData) target).setValue(callbackArg);
                }
            }
        }
    };
    /**
     * The first option's two-way binding: its checked state goes back into failureFlag.
     */
    public final InverseBindingListener optionOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is boxed for the LiveData. After setValue, slot 13 sets bit
            // 0x2000, and the following pass uses that one value both to re-check optionOne and to
            // enable cancelButton.
            Boolean callbackArg = optionOne.isChecked();
            IntegratedPaymentDialogViewModel viewModel = IntegratedPaymentDialogBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.LiveData target = viewModel.failureFlag;
                if (target != null) {
                    ((androidx.lifecycle.MutableLiveData) target).setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Attached to closeButton in executeBindings; source id 2 leads to the manual-success branch.
     */
    public final OnClickListener mSuccessListener;
    /**
     * Attached to confirmButton; source id 3 moves the view model into recovery.
     */
    public final OnClickListener mRetryListener;
    /**
     * Attached to cancelButton; source id 1 builds the manual-failure result.
     */
    public final OnClickListener mFailureListener;

    /**
     * The reference input's two-way binding: typed text goes back into lastFourDigitsInput.
     */
    public final InverseBindingListener referenceInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Follows the same pattern as the amount input, but feeds slot 14 and bit 0x4000,
            // which sets referenceInput's text again on the next pass.
            String callbackArg = TextViewBindingAdapter.getTextString(referenceInput);
            IntegratedPaymentDialogViewModel viewModel = IntegratedPaymentDialogBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.LiveData target = viewModel.lastFourDigitsInput;
                if (target != null) {
                    ((androidx.lifecycle.MutableLiveData) target).setValue(callbackArg);
                }
            }
        }
    };
    /**
     * The second option's two-way binding: its checked state goes back into successFlag.
     */
    public final InverseBindingListener optionTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes successFlag; its slot 11 sets bit 0x800, and the next pass re-checks
            // optionTwo from it.
            Boolean callbackArg = optionTwo.isChecked();
            IntegratedPaymentDialogViewModel viewModel = IntegratedPaymentDialogBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.LiveData target = viewModel.successFlag;
                if (target != null) {
                    ((androidx.lifecycle.MutableLiveData) target).setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Pending-update bits. Bits 0–15 follow LiveData slots 0–15 (slot n sets 1 << n), bit 16 marks
     * a new view model, and bit 17 (0x20000) marks a full rebind. Bits 18–25 are only ever set on
     * the local copy inside executeBindings, to record which way a boolean went. The starting
     * value -1 marks every bit pending until the constructor's invalidateAll replaces it with
     * 0x20000.
     */
    public long mDirtyFlags = -1L;

    public IntegratedPaymentDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 25 is the number of view slots mapBindings allocates; the null argument means the layout
        // maps no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, null, sViewIdToIndex));
    }

    // Receives the views mapped once from the layout.
    private IntegratedPaymentDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1–19 go to the superclass in the order of its parameters, not in slot order. Slot
        // 0, the root layout, is handled below and never stored in a field.
        super(bindingComponent,
              view,
              (AppCompatEditText) bindings[12],
              (AppCompatTextView) bindings[8],
              (PlatformButton) bindings[15],
              (PlatformButton) bindings[13],
              (PlatformButton) bindings[14],
              (Group) bindings[16],
              (Group) bindings[17],
              (PlatformTextView) bindings[9],
              (PlatformTextView) bindings[11],
              (ProgressBar) bindings[2],
              (TextView) bindings[1],
              (AppCompatEditText) bindings[10],
              (AppCompatTextView) bindings[7],
              (Group) bindings[19],
              (AppCompatTextView) bindings[5],
              (AppCompatTextView) bindings[6],
              (AppCompatRadioButton) bindings[4],
              (AppCompatRadioButton) bindings[3],
              (Group) bindings[18]);
        // Clears the tag that mapBindings used to find each view, now that the view is held in a
        // field.
        this.amountInput.setTag(null);
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.closeButton.setTag(null);
        this.primaryGroup.setTag(null);
        this.secondaryGroup.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.progressBar.setTag(null);
        this.statusText.setTag(null);
        this.referenceInput.setTag(null);
        this.noteText.setTag(null);
        // The root view needs no field; only its tag is cleared.
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.contentGroup.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        this.optionGroup.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        // Source ids 1, 2 and 3 select the cases in _internalCallbackOnClick. The listeners are assigned here,
        // before invalidateAll, so they exist when the first pass attaches them.
        this.mSuccessListener = new OnClickListener(this, 2);
        this.mRetryListener = new OnClickListener(this, 3);
        this.mFailureListener = new OnClickListener(this, 1);
        // Sets bit 17 so the first executeBindings pass binds every view and attaches all
        // listeners.
        invalidateAll();
    }

    /**
     * Bit 16 (0x10000) marks a new view model, which every view-model mask holds.
     */
    public final void setViewModel(IntegratedPaymentDialogViewModel viewModel) {
        // executeBindings copies this field into a local once per pass, so every block in a single
        // pass sees the same model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // 3 is the same variable id that setVariable accepts.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is handled, and a value of the wrong type makes the cast throw
        // ClassCastException. Any other id returns false and leaves the binding unchanged, which
        // tells the caller the variable was not taken.
        if (3 == variableId) {
            setViewModel((IntegratedPaymentDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, and again whenever a LiveData,
            // view-model or invalidate bit is waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; bit 17 alone is enough, because
                // every update mask in executeBindings includes it.
                mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and fieldId 0 means the
        // LiveData's value itself changed. A true result makes the base class request a rebind,
        // while any other fieldId or an unknown slot returns false and changes nothing.
        switch (localFieldId) {
        case 0 :
            return onPaymentFailedMessageVisibilityChanged(fieldId);
        case 1 :
            return onFailUiVisibilityChanged(fieldId);
        case 2 :
            return onShowLast4DigitsVisibilityChanged(fieldId);
        case 3 :
            return onUiStateChanged(fieldId);
        case 4 :
            return onTipAmountLiveChanged(fieldId);
        case 5 :
            return onPaymentAmountInputChanged(fieldId);
        case 6 :
            return onCompletionEnabledChanged(fieldId);
        case 7 :
            return onCurrencyCodeLiveChanged(fieldId);
        case 8 :
            return onManualSuccessAmountChanged(fieldId);
        case 9 :
            return onSuccessUiVisibilityChanged(fieldId);
        case 10 :
            return onManualSuccessLast4Changed(fieldId);
        case 11 :
            return onSuccessFlagChanged(fieldId);
        case 12 :
            return onReceiptNumberTextChanged(fieldId);
        case 13 :
            return onFailureFlagChanged(fieldId);
        case 14 :
            return onLastFourDigitsInputChanged(fieldId);
        case 15 :
            // Slot 15, paymentAmountInputVisibility, is handled inline and sets bit 15.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            break;
        }
        return false;
    }
    /**
     * Each handler below maps one slot to one bit when fieldId is 0. They are not in slot order;
     * for example, onCurrencyCodeLiveChanged is slot 7 (0x80) and onTipAmountLiveChanged is slot 4
     * (0x10).
     */
    public final boolean onPaymentFailedMessageVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFailUiVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowLast4DigitsVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onUiStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrencyCodeLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTipAmountLiveChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 shares the close-button mask 0x30500 with slot 10, so a change to either one
     * recomputes closeButton's enabled state.
     */
    public final boolean onManualSuccessAmountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLastFourDigitsInputChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 drives whether secondaryGroup is shown.
     */
    public final boolean onCompletionEnabledChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessUiVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onReceiptNumberTextChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPaymentAmountInputChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onManualSuccessLast4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSuccessFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFailureFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and schedules another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntegratedPaymentDialogViewModel viewModel = this.viewModel;
        // These defaults hold when the view model or a value is null: 0 for ints, which as a
        // visibility is View.VISIBLE, false for booleans and null for text.
        String viewModelReceiptNumberTextValue = null;
        int viewModelTipAmountLiveValue = 0;
        int viewModelCurrencyCodeLiveValue = 0;
        int viewModelSuccessUiVisibilityValue = 0;
        int viewModelShowLast4DigitsVisibilityValue = 0;
        String viewModelPaymentAmountInputValue = null;
        int viewModelFailUiVisibilityValue = 0;
        int viewModelUiStateRecoveringVisibility = 0;
        int viewModelCompletionEnabledVisibility = 0;
        boolean viewModelFailureFlagValue = false;
        boolean viewModelSuccessFlagValue = false;
        boolean viewModelManualSuccessLast4Value = false;
        int viewModelPaymentAmountInputVisibilityValue = 0;
        int viewModelUiStateCreatingVisibility = 0;
        String viewModelLastFourDigitsInputValue = null;
        int viewModelPaymentFailedMessageVisibilityValue = 0;

        // 0x3ffff covers bits 0–17. mDirtyFlags never holds the derived bits 18 and above, so
        // those bits cannot start a pass on their own.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each block's mask is its own bit plus 0x30000, so the block runs when its LiveData
            // changed, when the view model was replaced, or when everything was invalidated.
            if ((dirtyFlags & 0x30001L) != 0) {
                androidx.lifecycle.LiveData paymentFailedMessageVisibility = null;
                if (viewModel != null) {
                    paymentFailedMessageVisibility = viewModel.paymentFailedMessageVisibility;
                }
                // Registers an observer for slot 0, or drops it when the value is null, so later
                // value changes reach onFieldChange. Doing this on each pass keeps the observer on
                // the current model's LiveData.
                updateLiveDataRegistration(0, paymentFailedMessageVisibility);
                // safeUnbox turns a null Integer into 0.
                viewModelPaymentFailedMessageVisibilityValue = safeUnbox(paymentFailedMessageVisibility != null ? (Integer) paymentFailedMessageVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                androidx.lifecycle.LiveData failUiVisibility = null;
                if (viewModel != null) {
                    failUiVisibility = viewModel.failUiVisibility;
                }
                updateLiveDataRegistration(1, failUiVisibility);
                viewModelFailUiVisibilityValue = safeUnbox(failUiVisibility != null ? (Integer) failUiVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                androidx.lifecycle.LiveData showLast4DigitsVisibility = null;
                if (viewModel != null) {
                    showLast4DigitsVisibility = viewModel.showLast4DigitsVisibility;
                }
                updateLiveDataRegistration(2, showLast4DigitsVisibility);
                viewModelShowLast4DigitsVisibilityValue = safeUnbox(showLast4DigitsVisibility != null ? (Integer) showLast4DigitsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                androidx.lifecycle.LiveData uiState = null;
                if (viewModel != null) {
                    uiState = viewModel.uiState;
                }
                updateLiveDataRegistration(3, uiState);
                IntegratedPaymentDialogUIState viewModelUiStateValue = null;
                if (uiState != null) {
                    viewModelUiStateValue = (IntegratedPaymentDialogUIState) uiState.getValue();
                }
                // Example: Recovering makes optionGroup VISIBLE and primaryGroup GONE, Creating
                // does the reverse, and any other state or null hides both.
                boolean recovering = viewModelUiStateValue == IntegratedPaymentDialogUIState.Recovering;
                boolean creating = viewModelUiStateValue == IntegratedPaymentDialogUIState.Creating;
                if ((dirtyFlags & 0x30008L) != 0) {
                    // Records which way the state went, as bit 23 or 22 and bit 19 or 18, in the
                    // local copy only.
                    dirtyFlags |= recovering ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x30008L) != 0) {
                    dirtyFlags |= creating ? 0x80000L : 0x40000L;
                }
                viewModelUiStateRecoveringVisibility = recovering ? View.VISIBLE : View.GONE;
                viewModelUiStateCreatingVisibility = creating ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                androidx.lifecycle.LiveData tipAmountLive = null;
                if (viewModel != null) {
                    tipAmountLive = viewModel.tipAmountLive;
                }
                updateLiveDataRegistration(4, tipAmountLive);
                viewModelTipAmountLiveValue = safeUnbox(tipAmountLive != null ? (Integer) tipAmountLive.getValue() : null);
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                androidx.lifecycle.LiveData paymentAmountInput = null;
                if (viewModel != null) {
                    paymentAmountInput = viewModel.paymentAmountInput;
                }
                updateLiveDataRegistration(5, paymentAmountInput);
                // The text stays null when the LiveData or its value is missing, and the amount
                // input then shows empty text.
                if (paymentAmountInput != null) {
                    viewModelPaymentAmountInputValue = (String) paymentAmountInput.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                androidx.lifecycle.LiveData completionEnabled = null;
                if (viewModel != null) {
                    completionEnabled = viewModel.completionEnabled;
                }
                updateLiveDataRegistration(6, completionEnabled);
                // A null value unboxes to false, so secondaryGroup stays GONE until
                // completionEnabled holds true.
                boolean enabled = safeUnbox(completionEnabled != null ? (Boolean) completionEnabled.getValue() : null);
                if ((dirtyFlags & 0x30040L) != 0) {
                    dirtyFlags |= enabled ? 0x2000000L : 0x1000000L;
                }
                viewModelCompletionEnabledVisibility = enabled ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                androidx.lifecycle.LiveData currencyCodeLive = null;
                if (viewModel != null) {
                    currencyCodeLive = viewModel.currencyCodeLive;
                }
                updateLiveDataRegistration(7, currencyCodeLive);
                viewModelCurrencyCodeLiveValue = safeUnbox(currencyCodeLive != null ? (Integer) currencyCodeLive.getValue() : null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                androidx.lifecycle.LiveData successUiVisibility = null;
                if (viewModel != null) {
                    successUiVisibility = viewModel.successUiVisibility;
                }
                updateLiveDataRegistration(9, successUiVisibility);
                viewModelSuccessUiVisibilityValue = safeUnbox(successUiVisibility != null ? (Integer) successUiVisibility.getValue() : null);
            }
            // Mask 0x30500 includes bit 8 as well as bit 10, so a change to manualSuccessAmount
            // also rereads manualSuccessLast4, and that value decides below whether
            // manualSuccessAmount is read at all.
            if ((dirtyFlags & 0x30500L) != 0) {
                androidx.lifecycle.LiveData manualSuccessLast4 = null;
                if (viewModel != null) {
                    manualSuccessLast4 = viewModel.manualSuccessLast4;
                }
                updateLiveDataRegistration(10, manualSuccessLast4);
                viewModelManualSuccessLast4Value = safeUnbox(manualSuccessLast4 != null ? (Boolean) manualSuccessLast4.getValue() : null);
                if ((dirtyFlags & 0x30500L) != 0) {
                    // Bit 21 (0x200000) is set only when manualSuccessLast4 is true, and it
                    // controls the read of manualSuccessAmount below; bit 20 marks false.
                    dirtyFlags |= viewModelManualSuccessLast4Value ? 0x200000L : 0x100000L;
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                androidx.lifecycle.LiveData successFlag = null;
                if (viewModel != null) {
                    successFlag = viewModel.successFlag;
                }
                updateLiveDataRegistration(11, successFlag);
                viewModelSuccessFlagValue = safeUnbox(successFlag != null ? (Boolean) successFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                androidx.lifecycle.LiveData receiptNumberText = null;
                if (viewModel != null) {
                    receiptNumberText = viewModel.receiptNumberText;
                }
                updateLiveDataRegistration(12, receiptNumberText);
                if (receiptNumberText != null) {
                    viewModelReceiptNumberTextValue = (String) receiptNumberText.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                androidx.lifecycle.LiveData failureFlag = null;
                if (viewModel != null) {
                    failureFlag = viewModel.failureFlag;
                }
                updateLiveDataRegistration(13, failureFlag);
                viewModelFailureFlagValue = safeUnbox(failureFlag != null ? (Boolean) failureFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                androidx.lifecycle.LiveData lastFourDigitsInput = null;
                if (viewModel != null) {
                    lastFourDigitsInput = viewModel.lastFourDigitsInput;
                }
                updateLiveDataRegistration(14, lastFourDigitsInput);
                if (lastFourDigitsInput != null) {
                    viewModelLastFourDigitsInputValue = (String) lastFourDigitsInput.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.lifecycle.LiveData paymentAmountInputVisibility = null;
                if (viewModel != null) {
                    paymentAmountInputVisibility = viewModel.paymentAmountInputVisibility;
                }
                updateLiveDataRegistration(15, paymentAmountInputVisibility);
                viewModelPaymentAmountInputVisibilityValue = safeUnbox(paymentAmountInputVisibility != null ? (Integer) paymentAmountInputVisibility.getValue() : null);
            }
        }
        boolean viewModelManualSuccessAmountValue = false;
        // This block runs only when bit 21 is set. Example: with last4 true and amount false the
        // button is disabled. When amount turns true, slot 8 sets 0x100, the 0x30500 block rereads
        // last4 as true and sets bit 21, amount is read as true, and closeButton becomes enabled.
        // When last4 is false, both this read and its registration are skipped for the pass.
        if ((dirtyFlags & 0x200000L) != 0) {
            androidx.lifecycle.LiveData manualSuccessAmount = null;
            if (viewModel != null) {
                manualSuccessAmount = viewModel.manualSuccessAmount;
            }
            updateLiveDataRegistration(8, manualSuccessAmount);
            viewModelManualSuccessAmountValue = safeUnbox(manualSuccessAmount != null ? (Boolean) manualSuccessAmount.getValue() : null);
        }
        // The close button is enabled only when both manual-success values are true.
        boolean closeButtonDirty = (dirtyFlags & 0x30500L) != 0;
        boolean closeButtonEnabled = closeButtonDirty && viewModelManualSuccessLast4Value && viewModelManualSuccessAmountValue;
        if ((dirtyFlags & 0x30020L) != 0) {
            // setText leaves the view alone when its text already matches, so a value that
            // amountInputListener just pushed does not reset the cursor.
            TextViewBindingAdapter.setText(this.amountInput, viewModelPaymentAmountInputValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // A single visibility value shows or hides the amount input together with titleText
            // and secondaryLabel.
            this.amountInput.setVisibility(viewModelPaymentAmountInputVisibilityValue);
            this.titleText.setVisibility(viewModelPaymentAmountInputVisibilityValue);
            this.secondaryLabel.setVisibility(viewModelPaymentAmountInputVisibilityValue);
        }
        // Bit 17 appears only after invalidateAll, so the text watchers and the click and
        // checked-change listeners are attached on full rebinds, not on each value change.
        if ((dirtyFlags & 0x20000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputListener);
            // Button-to-source pairing: confirmButton to 3 (recovery), cancelButton to 1
            // (failure), closeButton to 2 (success).
            this.confirmButton.setOnClickListener(mRetryListener);
            this.cancelButton.setOnClickListener(mFailureListener);
            this.closeButton.setOnClickListener(mSuccessListener);
            TextViewBindingAdapter.setTextWatcher(this.referenceInput, null, null, null, referenceInputListener);
            CompoundButtonBindingAdapter.setListeners(this.optionOne, null, optionOneListener);
            CompoundButtonBindingAdapter.setListeners(this.optionTwo, null, optionTwoListener);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // failureFlag both checks optionOne and enables cancelButton, so the failure branch
            // can only be reached through a button that is enabled once optionOne is checked.
            this.cancelButton.setEnabled(viewModelFailureFlagValue);
            CompoundButtonBindingAdapter.setChecked(this.optionOne, viewModelFailureFlagValue);
        }
        if (closeButtonDirty) {
            // Only the enabled state is set here; closeButton's visibility follows
            // successUiVisibility just below.
            this.closeButton.setEnabled(closeButtonEnabled);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.closeButton.setVisibility(viewModelSuccessUiVisibilityValue);
            this.labelTwo.setVisibility(viewModelSuccessUiVisibilityValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // primaryGroup follows the Creating state and optionGroup follows the Recovering
            // state.
            this.primaryGroup.setVisibility(viewModelUiStateCreatingVisibility);
            this.optionGroup.setVisibility(viewModelUiStateRecoveringVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.secondaryGroup.setVisibility(viewModelCompletionEnabledVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            this.primaryLabel.setVisibility(viewModelShowLast4DigitsVisibilityValue);
            this.referenceInput.setVisibility(viewModelShowLast4DigitsVisibilityValue);
            this.noteText.setVisibility(viewModelShowLast4DigitsVisibilityValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // The bar's maximum comes from currencyCodeLive and its progress from tipAmountLive;
            // both fall back to 0 when unset.
            this.progressBar.setMax(viewModelCurrencyCodeLiveValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.progressBar.setProgress(viewModelTipAmountLiveValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // statusText shows receiptNumberText, which is null when the value or the model is
            // missing.
            TextViewBindingAdapter.setText(this.statusText, viewModelReceiptNumberTextValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            TextViewBindingAdapter.setText(this.referenceInput, viewModelLastFourDigitsInputValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.contentGroup.setVisibility(viewModelFailUiVisibilityValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.labelOne.setVisibility(viewModelPaymentFailedMessageVisibilityValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // successFlag only sets optionTwo's checked state; no button's enabled state depends
            // on it in this class.
            CompoundButtonBindingAdapter.setChecked(this.optionTwo, viewModelSuccessFlagValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        IntegratedPaymentDialogViewModel viewModel = this.viewModel;
        // When no view model is bound, every click is ignored.
        if ((viewModel) != null) {
            // sourceId is the id each OnClickListener was given in the constructor; any id other
            // than 1, 2 or 3 matches no case and does nothing.
            switch(sourceId) {
                case 3:
                {
                    // Retry only switches the view model into recovery; no close data is set.
                    viewModel.enterRecoveryState();
                    break;
                }
                case 2:
                {
                    // Manual success logs an analytics event, then builds a completed, approved
                    // status and stores it as the close data.
                    Analytics tracker = Analytics.Companion.getInstance();
                    AnalyticEvent event = new AnalyticEvent(AnalyticEventName.IntegratedPaymentManuallyCompleted);
                    event.addProperty("IntegratedPaymentStatus", "Success");
                    String receiptNumber = viewModel.receiptNumber;
                    // receiptNumber has to be set on the view model before a success or failure
                    // click. Otherwise Kotlin's uninitialized-property exception is thrown and no
                    // close data is set.
                    if (receiptNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("receiptNumber");
                        throw null;
                    }
                    MiscHelpers.configureBinding(event, "ReceiptNumber", receiptNumber, tracker, event);
                    IntegratedPaymentCloseDataType closeType = IntegratedPaymentCloseDataType.MANUALSUCCESS;
                    CovaPayIntegrationType integrationType = IntegrationSettings.getIntegrationType();
                    // Only Unknown copies the typed last four digits into lastFourDigits, with
                    // null becoming ""; the named integrations keep whatever lastFourDigits
                    // already holds. Any other value goes to Unreachable.noWhenBranchMatched and
                    // then returns without setting close data.
                    switch (integrationType) {
                        case Unknown:
                        {
                            String lastFourInput = viewModel.lastFourDigitsInput.getValue();
                            viewModel.lastFourDigits = lastFourInput == null ? "" : lastFourInput;
                            break;
                        }
                        case Adyen:
                        case Datacap:
                        case Breeo:
                        case TFI:
                            break;
                        default:
                            Unreachable.noWhenBranchMatched();
                            return;
                    }
                    // The terminal id string has to parse as a long, or Long.parseLong throws
                    // NumberFormatException before anything is set.
                    long terminalId = Long.parseLong(AppSession.current.getTerminal().getTerminalId());
                    UUID paymentUuid = viewModel.paymentUuid;
                    BigDecimal amount = viewModel.overrideAmount;
                    // overrideAmount wins when it is set; otherwise paymentAmount has to be set,
                    // or the uninitialized-property exception is thrown. Example: with override
                    // null and paymentAmount 25.00, the result reports 25.00.
                    if (amount == null) {
                        amount = viewModel.paymentAmount;
                        if (amount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentAmount");
                            throw null;
                        }
                    }
                    String lastFourDigits = viewModel.lastFourDigits;
                    IntegratedPaymentStatusEnum statusEnum = IntegratedPaymentStatusEnum.Completed;
                    LastStatusMessage message = new LastStatusMessage("");
                    long paymentId = viewModel.paymentId;
                    AuthorizationResult authorization = AuthorizationResult.Approval;
                    // Inside the status result a null lastFourDigits becomes "", while the close
                    // data below carries the value as it stands, which may be null.
                    String cardDigits = lastFourDigits == null ? "" : lastFourDigits;
                    // The payment id, Approval, the amount and the card digits carry data; every
                    // other argument is an empty string, false or 0.
                    IntegratedPaymentStatusResult statusResult = new IntegratedPaymentStatusResult(paymentId, authorization, amount, "", "", "",
                            "", "", false, false, "", "", cardDigits, 0);
                    IntegratedPaymentStatus status = new IntegratedPaymentStatus(null, statusEnum, message, statusResult);
                    String closeLastFourDigits = viewModel.lastFourDigits;
                    long closePaymentId = viewModel.paymentId;
                    BigDecimal closeAmount = viewModel.overrideAmount;
                    // Uses the same fallback as above, so the status and the close data carry the
                    // same amount.
                    if (closeAmount == null) {
                        closeAmount = viewModel.paymentAmount;
                        if (closeAmount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentAmount");
                            throw null;
                        }
                    }
                    IntegratedPaymentDetails resultData = new IntegratedPaymentDetails(terminalId, paymentUuid, status, closeLastFourDigits, closePaymentId, closeAmount);
                    // Setting the close data is this branch's output; setValue requires the main
                    // thread, which is where click callbacks run.
                    viewModel.getCloseData().setValue(new IntegratedPaymentDialogShouldCloseData(closeType, resultData));
                    break;
                }
                case 1:
                {
                    // Manual failure records the same analytics event with the status Failure,
                    // then builds a failure result.
                    Analytics tracker = Analytics.Companion.getInstance();
                    AnalyticEvent event = new AnalyticEvent(AnalyticEventName.IntegratedPaymentManuallyCompleted);
                    event.addProperty("IntegratedPaymentStatus", "Failure");
                    String receiptNumber = viewModel.receiptNumber;
                    if (receiptNumber == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("receiptNumber");
                        throw null;
                    }
                    MiscHelpers.configureBinding(event, "ReceiptNumber", receiptNumber, tracker, event);
                    IntegratedPaymentCloseDataType closeType = IntegratedPaymentCloseDataType.MANUALFAIL;
                    long terminalId = Long.parseLong(AppSession.current.getTerminal().getTerminalId());
                    // Unlike the success branch, the result carries UuidConstants.EMPTY rather
                    // than viewModel.paymentUuid, and a PaymentFailure wrapping a new POSException
                    // rather than a status.
                    UUID emptyId = UuidConstants.EMPTY;
                    POSException exception = new POSException();
                    PaymentFailure failure = new PaymentFailure(exception);
                    // lastFourDigits is taken as it stands; unlike the success branch for Unknown
                    // integrations, this branch does not read the typed input.
                    String lastFourDigits = viewModel.lastFourDigits;
                    long paymentId = viewModel.paymentId;
                    BigDecimal amount = viewModel.overrideAmount;
                    if (amount == null) {
                        amount = viewModel.paymentAmount;
                        if (amount == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paymentAmount");
                            throw null;
                        }
                    }
                    IntegratedPaymentResultData resultData = new IntegratedPaymentResultData(terminalId, emptyId, failure, lastFourDigits, paymentId, amount);
                    viewModel.getCloseData().setValue(new IntegratedPaymentDialogShouldCloseData(closeType, resultData));
                    break;
                }
            }
        }
    }

    /** Re-binds on the next frame (the dialog fragment's setViewModel calls it from outside). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
