/*
 * A non-cancelable dialog that runs an integrated payment for a receipt and reports its outcome.
 * onCreate restores the receipt number, refund flag, terminal id and amount from saved state or,
 * on first creation, from the arguments, and onSaveInstanceState writes the same four keys back.
 * onCreateView hands these values to a fragment-scoped view model and shows the formatted amount.
 * Once per view model, it also starts the progress updates, a delayed task and the payment
 * coroutine. When the view model's closeData emits, handlePaymentResult turns the close type into
 * a true or false value for paymentListener and dismisses the dialog.
 */
package com.dorlelia.pos.fragments.dialogs;

import com.dorlelia.pos.R;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.checkout.payment.ACHPaymentMessageBoxListener;

import java.math.BigDecimal;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

import unnamed.BackgroundTaskRunnable;
import unnamed.ConsumeKeyListener;
import unnamed.DecimalInputFilter;
import androidx.fragment.app.DialogFragment;
import unnamed.IntegratedPaymentDialogShouldCloseData;
import unnamed.IntegratedPaymentResult;
import unnamed.PaymentDialog;
import unnamed.PaymentDialogBinding;
import unnamed.IntegratedPaymentDialogBinding;
import unnamed.StringUtils;
import unnamed.UpdateProgressBarTask;
import kotlin.jvm.internal.Reflection;
import androidx.databinding.DataBindingUtil;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

public final class IntegratedPaymentDialogFragment extends DialogFragment {

    public static final Companion companion = new Companion();

    /**
     * receiptNumber and paymentAmount must be set before onCreateView or onSaveInstanceState,
     * which throw UninitializedPropertyAccessException when either is null.
     */
    public String receiptNumber;
    public boolean isRefund;

    public Long terminalId;
    public BigDecimal paymentAmount;
    public PaymentDialogBinding binding;

    /**
     * Receives the close value and the payment result; when this is null, the dialog still
     * dismisses without notifying anyone.
     */
    public ACHPaymentMessageBoxListener paymentListener;

    public static final class Companion {
        private Companion() {}
    }

    {
        POSApplication.getInstance().getAppGraph();
    }

    public IntegratedPaymentDialogFragment() {
        super();
        // Set here and again in onViewCreated, so neither a back press nor an outside touch
        // cancels the dialog.
        setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle savedState = savedInstanceState;
        // Saved state wins over the arguments, so values restored after recreation take precedence
        // over the ones the dialog was first created with.
        if (savedState == null) {
            savedState = getArguments();
        }

        String key = "receiptNumber";
        receiptNumber = (String)(savedState != null ? savedState.getSerializable(key) : null);
        key = "isRefund";
        // Unlike the receipt number, these reads need a non-null bundle. isRefund is unboxed here
        // and terminalId in onCreateView, so both keys must be present.
        isRefund = (Boolean)(savedState.getSerializable(key));
        key = "terminalId";
        terminalId = (Long)(savedState.getSerializable(key));
        key = "paymentAmount";
        paymentAmount = (BigDecimal)savedState.getSerializable(key);
        // This registration is undone in onDetach.
        POSApplication.getInstance().getSessionState().register(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new PaymentDialog(this
                , requireContext()
                , getTheme()
                , (byte) 8);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        binding = (PaymentDialogBinding) DataBindingUtil.inflate(inflater, R.layout.integrated_payment_dialog, container, false, null);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Scoped to this fragment, so the same view model, with its tasks and any running payment,
        // outlives a recreated view.
        IntegratedPaymentDialogViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this)
                .get(IntegratedPaymentDialogViewModel.class);
        String recNum = receiptNumber;
        if (recNum == null) {
            throw new UninitializedPropertyAccessException("receiptNumber");
        }
        boolean isRefund = this.isRefund;
        long termId = terminalId;
        BigDecimal pmtAmount = paymentAmount;
        if (pmtAmount == null) {
            throw new UninitializedPropertyAccessException("paymentAmount");
        }
        viewModel.paymentAmount = pmtAmount;
        viewModel.receiptNumber = recNum;
        viewModel.isRefund = isRefund;
        LiveData paymentAmountText = viewModel.paymentAmountText;
        String formatText = POSApplication.getInstance().getString(R.string.sales_payment_amount_x);
        Object[] formatArgs = new Object[] { StringUtils.formatCurrency("-", pmtAmount)} ;
        String formattedAmount = String.format(formatText, Arrays.copyOf(formatArgs, formatArgs.length));
        ((androidx.lifecycle.MutableLiveData) paymentAmountText).setValue(formattedAmount);
        // A non-null updateTask means the work already started for this view model, so a recreated
        // view only rebinds instead of launching the payment again.
        if (viewModel.updateTask == null) {
            viewModel.updateTask = new UpdateProgressBarTask(viewModel, (byte) 22);
            Handler handler = viewModel.handler;
            handler.post(viewModel.updateTask);
            viewModel.delayedTask = new BackgroundTaskRunnable(viewModel, (byte) 3);
            handler.postDelayed(viewModel.delayedTask, viewModel.delayMillis);
            // Creates the payment for the terminal in the view model's scope
            CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null,
                    new IntegratedPaymentDialogCreatePayment(viewModel, termId, null), 2);
        }
        // Binds the view model and schedules a rebind of the layout
        IntegratedPaymentDialogBinding bindingImpl = (IntegratedPaymentDialogBinding) binding;
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            // Setting the flag under the binding's lock before requestRebind makes the next rebind
            // re-evaluate the expressions that depend on the view model.
            bindingImpl.mDirtyFlags |= 0x10000L;
        }
        bindingImpl.notifyPropertyChanged(3);
        bindingImpl.requestRebind();
        PaymentDialogBinding paymentBinding = binding;
        paymentBinding.amountInput.setFilters(new InputFilter[]{(InputFilter)(new DecimalInputFilter(5,2))});
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view-bound reference so the destroyed view can be collected; binding must not
        // be used again until onCreateView runs.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        POSApplication.getInstance().getSessionState().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        String recNum = receiptNumber;
        if (recNum == null) {
            // Writes the same four keys that onCreate reads; an unset receipt number or amount
            // throws before anything is saved.
            throw new UninitializedPropertyAccessException("receiptNumber");
        } else {
            outState.putSerializable("receiptNumber",recNum);
            outState.putSerializable("isRefund",isRefund);
            BigDecimal pmtAmount = paymentAmount;
            if (pmtAmount == null) {
                throw new UninitializedPropertyAccessException("paymentAmount");
            } else {
                outState.putSerializable("paymentAmount",pmtAmount);
                outState.putSerializable("terminalId",terminalId);
                super.onSaveInstanceState(outState);
            }
        }
    }

    @Override
    public void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        setCancelable(false);
        view.setOnKeyListener(new ConsumeKeyListener());
        // The view model comes from the binding, where onCreateView stored it.
        IntegratedPaymentDialogViewModel viewModel = binding.viewModel;
        LiveData liveData;
        if (viewModel != null) {
            liveData = viewModel.closeData;
            if (liveData != null) {
                // Observing with the view lifecycle owner removes the observer when the view is
                // destroyed, so a rebuilt view registers a fresh one without duplicates.
                liveData.observe(getViewLifecycleOwner(), closeData ->
                        handlePaymentResult(IntegratedPaymentDialogFragment.this, (IntegratedPaymentDialogShouldCloseData) closeData));
            }
        }

        binding.labelTwo.setText(getString(R.string.sales_integrated_payment_success_message));
    }

    /**
     * Maps a close event to a message-box value: SUCCESS and MANUALSUCCESS give TRUE, while FAIL,
     * NONE and MANUALFAIL give FALSE. An event with a null result is ignored, and nothing is
     * reported or dismissed once the fragment is no longer attached to an activity.
     */
    public static void handlePaymentResult(IntegratedPaymentDialogFragment fragment, IntegratedPaymentDialogShouldCloseData rc) {
        IntegratedPaymentResult result = rc.result;
        if (result != null) {
            MessageBoxFragmentBase.MessageBoxClosedValue value;
            switch (rc.closeType) {
                case FAIL:
                case NONE:
                case MANUALFAIL:
                    value = MessageBoxFragmentBase.MessageBoxClosedValue.FALSE;
                    break;
                case SUCCESS:
                case MANUALSUCCESS:
                    value = MessageBoxFragmentBase.MessageBoxClosedValue.TRUE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            if (!fragment.isAdded() || fragment.isDetached() || fragment.getActivity() == null) {
                return;
            }

            ACHPaymentMessageBoxListener listener = fragment.paymentListener;
            if (listener != null) {
                listener.onMessageBoxClosed(value, result);
            }

            fragment.dismiss();
        }

    }
}
