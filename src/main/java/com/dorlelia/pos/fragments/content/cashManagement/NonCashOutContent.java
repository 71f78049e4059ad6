/*
 * Step where the user enters an amount for each enabled non-cash payment method during a cash-out.
 * onViewCreated reads the model, its state and the payment methods, and shows the state's expected
 * non-cash total. onResume then builds one input row per method, each tied to a PaymentDetail in
 * the cash-out's non-cash list. Each row's field gets a NonCashAmountWatcher built from this
 * fragment, the method and the field. refreshTotals recomputes the counted total and its
 * difference from the expected total. moveDataToModel copies nothing.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.content.StepContentFragment;
import com.dorlelia.pos.models.cashmanagement.ICashManagementState;
import com.dorlelia.pos.models.cashmanagement.ICashOutModel;
import com.dorlelia.pos.models.cashmanagement.PaymentDetail;
import com.dorlelia.pos.models.cashmanagement.SafeCloseModel;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

import java.math.BigDecimal;
import java.util.List;

import unnamed.AppContext;
import unnamed.NonCashAmountWatcher;
import unnamed.PaymentMethodsProvider;
import unnamed.PosViewUtils;
import unnamed.SalesServiceLocator;
import unnamed.UuidConstants;

/**
 * Allows the user to input the amounts for non-cash(non-special) payment types
 */
public class NonCashOutContent extends StepContentFragment {

    private TextView txtExpectedTotal;
    private TextView txtDifference;
    private TextView txtTotalCashCounted;
    private MappedPaymentMethod[] paymentTypes;
    private ICashOutModel model;
    PaymentMethodsProvider paymentMethodUtilities;

    private ICashManagementState safeOrDrawer;
    private TextView txtEntityName;
    private LinearLayout paymentTypesView;
    private TextView txtEntityType;

    /**
     * Runs after onViewCreated, which sets paymentTypes and paymentTypesView. Rows are cleared
     * first, so resuming after leaving the step does not stack a second set; the PaymentDetail
     * entries stay in the model, so their values survive the rebuild.
     */
    @Override
    public void onResume() {
        super.onResume();
        paymentTypesView.removeAllViews();
        for (MappedPaymentMethod paymentType : paymentTypes) {
            if (!paymentType.isCash() && paymentType.Enabled) {
                addPaymentTypeRow(paymentType);
            }
        }
    }

    /**
     * The row is inflated from the main activity's inflater without a parent. The watcher is
     * attached before any text is set, so prefilling an amount below also reaches the watcher as a
     * text change.
     */
    public void addPaymentTypeRow(MappedPaymentMethod payMethod) {
        View row = POSApplication.getInstance().mainActivity.getLayoutInflater().inflate(R.layout.cashout_count_non_cash_payment_row, null);

        PlatformTextView txtPaymentTypeDescription = (PlatformTextView) row.findViewById(R.id.paymentTypeDescription);
        PlatformEditText txtPaymentTypeAmount = (PlatformEditText) row.findViewById(R.id.paymentTypeAmount);

        txtPaymentTypeAmount.addTextChangedListener(new NonCashAmountWatcher(this, payMethod, txtPaymentTypeAmount));
        txtPaymentTypeDescription.setText(payMethod.CustomName);

        // Find-or-create: the first detail with this method's Id is reused, and if none exists an
        // empty one is appended to the model list, so rebuilding the rows adds no second entry for
        // a method.
        PaymentDetail paymentInputModel = null;
        List<PaymentDetail> paymentDetails = model.getCashOut().getNonCashPayments();
        for (PaymentDetail detail : paymentDetails) {
            if (detail.getPaymentTypeId() == payMethod.Id) {
                paymentInputModel = detail;
                break;
            }
        }


        // Only positive amounts are written back into the field, at two decimals with
        // UuidConstants.ROUNDING_MODE; for example 12.5 shows as 12.50, while a zero or null
        // amount leaves the field empty.
        if (paymentInputModel == null) {
            paymentInputModel = new PaymentDetail();
            paymentInputModel.setPaymentTypeId(payMethod.Id);
            model.getCashOut().getNonCashPayments().add(paymentInputModel);
        } else if (paymentInputModel.getAmount() != null && paymentInputModel.getAmount().compareTo(BigDecimal.ZERO) > 0) {
            //We have data, so populate the form with it
            txtPaymentTypeAmount.setText(paymentInputModel.getAmount().setScale(2, UuidConstants.ROUNDING_MODE).toPlainString());
        }

        paymentTypesView.addView(row);
    }

    public static ICashOutModel getCashOutModel(NonCashOutContent nonCashOutContent) {
        return nonCashOutContent.model;
    }

    public static void refreshTotals(NonCashOutContent nonCashOutContent) {
        nonCashOutContent.updateTotals();
    }

    /**
     * Updates the total amount that the user has entered
     */
    private void updateTotals() {
        BigDecimal totalCashCounted = getNonCashTotal();
        PosViewUtils.setPriceText(totalCashCounted, this.txtTotalCashCounted);
        // The difference is counted minus expected: counting 120.00 against an expected 100.00
        // shows 20.00, and a shortfall shows as a negative value.
        PosViewUtils.setPriceText(totalCashCounted.subtract(safeOrDrawer.getNonCashTotal()), this.txtDifference);
    }

    /**
     * Sums the amounts in the non-cash list, skipping null amounts and any detail that carries the
     * cash method's Id. Any exception, such as the provider not being a PaymentMethodUtilities, is
     * logged and the sum reached so far is returned, so a failure part way through gives a partial
     * total.
     */
    private BigDecimal getNonCashTotal() {
        BigDecimal nonCashTotal = BigDecimal.ZERO;
        try {
            // What is the id of the cash method?
            int cashMethodId = ((PaymentMethodUtilities) this.paymentMethodUtilities).getCashMethodId();
            // Sum up all the payment details for all non-cash methods
            List<PaymentDetail> paymentDetails = model.getCashOut().getNonCashPayments();
            for (PaymentDetail detail : paymentDetails) {
                if (detail.getPaymentTypeId() != cashMethodId && detail.getAmount() != null) { // if it declares the CASH payment as a detail for some reason
                    nonCashTotal = nonCashTotal.add(detail.getAmount());
                }
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        }

        return nonCashTotal;
    }

    @Override
    public boolean canMoveForward() {
        return true;
    }

    @Override
    public boolean canMoveBackwards() {
        return true;
    }

    @Override
    public void moveDataToView() {

    }

    @Override
    public void moveDataToModel() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash_management_countnoncash_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.paymentMethodUtilities = (PaymentMethodsProvider) ((SalesServiceLocator) POSApplication.getInstance().getServiceLocator()).paymentMethodUtilitiesProvider.get();
        model = (ICashOutModel) getModel();
        safeOrDrawer = model.getCashManagementState();
        txtEntityName = (TextView) view.findViewById(R.id.entityName);

        txtExpectedTotal = (TextView) view.findViewById(R.id.txtExpectedTotal);
        txtDifference = (TextView) view.findViewById(R.id.txtDifference);
        txtTotalCashCounted = (TextView) view.findViewById(R.id.totalCounted);
        txtEntityType = (TextView) view.findViewById(R.id.entityType);
        paymentTypes = AppContext.paymentMethods.getPaymentMethods();

        txtEntityName.setText(safeOrDrawer.getName());
        // A SafeCloseModel gets the safe icon; any other cash-out model gets the drawer icon.
        if (model instanceof SafeCloseModel) {
            txtEntityType.setText(getString(R.string.icon_safe));
        } else {
            txtEntityType.setText(getString(R.string.icon_drawer));
        }

        paymentTypesView = (LinearLayout) view.findViewById(R.id.PaymentTypesView);

        // The expected total is shown only once, here; only the counted and difference fields
        // change later.
        PosViewUtils.setPriceText(safeOrDrawer.getNonCashTotal(), txtExpectedTotal);
    }

    @Override
    public StepContentFragment getCurrentView() {
        return this;
    }
}
