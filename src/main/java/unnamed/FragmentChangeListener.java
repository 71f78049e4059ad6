/*
 * Inverse data-binding listener that copies a changed view value from the payment dialog binding
 * back into its view model, with kind choosing the view. Kind 0 copies referenceInput's text into
 * lastFourDigitsInput. Any other kind copies optionTwo's checked state into successFlag. The write
 * is skipped when the binding has no view model or the target LiveData field is null.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogViewModel;

public final class FragmentChangeListener implements InverseBindingListener {
    public final byte kind;
    public final PaymentDialogBinding binding;

    public FragmentChangeListener(PaymentDialogBinding paymentDialogBinding, byte kind) {
        this.kind = kind;
        this.binding = paymentDialogBinding;
    }

    @Override
    public final void onChange() {
        byte i = this.kind;
        PaymentDialogBinding paymentDialogBinding = this.binding;
        switch (i) {
            case 0:
                // The view's current text is read as a String at the moment of the change.
                String textOf = TextViewBindingAdapter.getTextString(paymentDialogBinding.referenceInput);
                IntegratedPaymentDialogViewModel integratedPaymentDialogViewModel = paymentDialogBinding.viewModel;
                if (integratedPaymentDialogViewModel != null) {
                    androidx.lifecycle.LiveData b0Var = integratedPaymentDialogViewModel.lastFourDigitsInput;
                    if (b0Var != null) {
                        ((androidx.lifecycle.MutableLiveData) b0Var).setValue(textOf);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Every kind other than 0 lands here.
                boolean isChecked = paymentDialogBinding.optionTwo.isChecked();
                IntegratedPaymentDialogViewModel integratedPaymentDialogViewModel2 = paymentDialogBinding.viewModel;
                if (integratedPaymentDialogViewModel2 != null) {
                    androidx.lifecycle.LiveData b0Var2 = integratedPaymentDialogViewModel2.successFlag;
                    if (b0Var2 != null) {
                        ((androidx.lifecycle.MutableLiveData) b0Var2).setValue(Boolean.valueOf(isChecked));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
