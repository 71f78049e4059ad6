/*
 * Base for the cash-out summary steps. onViewCreated fills a layout supplied by the subclass's
 * onCreateView with the state's name, the safe total and one row per payment method that has a
 * summary in the cash-out. moveDataToModel writes the comments, the local time and the user name
 * back into the cash-out. The model comes from getModel and must be an ICashOutModel. pmUtilities
 * and model are set in onViewCreated, so a subclass that uses them must call super.onViewCreated
 * first.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.content.StepContentFragment;
import com.dorlelia.pos.models.cashmanagement.ICashOutModel;
import com.dorlelia.pos.models.cashmanagement.PaymentDetail;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

import unnamed.AppContext;
import unnamed.DateUtils;
import unnamed.PaymentMethodsProvider;
import unnamed.SalesServiceLocator;
import unnamed.StringUtils;
import unnamed.UserSession;

/**
 * Shows the cashout summary for the cashmanagement cashout steps
 * Through the model it can view the payment amounts for all different activated payment types
 */
public abstract class CashOutSummaryContent extends StepContentFragment {
    protected ICashOutModel model;
    protected TextView entityName;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pmUtilities = (PaymentMethodsProvider) ((SalesServiceLocator) POSApplication.getInstance().getServiceLocator()).paymentMethodUtilitiesProvider.get();
        this.entityName = (TextView) view.findViewById(R.id.entityName);
        paymentTypesView = (LinearLayout) view.findViewById(R.id.paymentTypeSummaryView);
        objectTotal = (TextView) view.findViewById(R.id.objectTotal);
        cashoutComments = (PlatformEditText) view.findViewById(R.id.cashOutComments);

        model = (ICashOutModel) getModel();
        entityName.setText(model.getCashManagementState().getName());

        objectTotal.setText(StringUtils.formatCurrency("-", model.getCashOut().getSafeTotal()));

        // Rows are built only once, here; moveDataToView does nothing, so later changes to the
        // summaries are not shown until the view is created again.
        for (MappedPaymentMethod paymentType : AppContext.paymentMethods.getPaymentMethods()) {
            addPaymentTypeRow(paymentType);
        }
    }

    /**
     * Returns the first summary whose payment type ID equals the method's Id, or null when none
     * matches; an empty summary list also gives null.
     */
    public PaymentDetail getCashOutPaymentDetails(MappedPaymentMethod payMethod) {
        PaymentDetail retVal = null;
        List<PaymentDetail> payments = model.getCashOut().getPaymentSummaries();
        for (PaymentDetail detail : payments) {
            if (detail.getPaymentTypeId() == payMethod.Id) {
                retVal = detail;
                break;
            }
        }
        return retVal;
    }

    public void addPaymentTypeRow(MappedPaymentMethod payMethod) {
        View row = getActivity().getLayoutInflater().inflate(R.layout.cashout_paymenttype_summary_content_row, null);
        TextView txtPaymentTypeDescription = (PlatformTextView) row.findViewById(R.id.paymentTypeDescription);
        TextView txtAmount = (PlatformTextView) row.findViewById(R.id.paymentAmount);

        // A method with no summary adds no row, so only methods present in the cash-out appear.
        // The description fills the cash_mgmt_total_payment_name format with the method's
        // CustomName.
        PaymentDetail paymentInputModel = getCashOutPaymentDetails(payMethod);
        if (paymentInputModel != null) {
            txtPaymentTypeDescription.setText(String.format(getString(R.string.cash_mgmt_total_payment_name), payMethod.CustomName));
            txtAmount.setText(StringUtils.formatCurrency("-", paymentInputModel.getAmount()));

            paymentTypesView.addView(row);
        }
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
        //Moving the model data to the view components
    }

    @Override
    public void moveDataToModel() {
        model.getCashOut().setNotes(cashoutComments.getText().toString());

        // The time is taken when the step moves on, and it is stored as text formatted by
        // SimpleDateFormat in the default locale.
        Date transactionLocalTime = new Date();
        Logger dateUtilsLogger = DateUtils.LOG;
        model.getCashOut().setTransactionDateLocalTime(new SimpleDateFormat("E, MMM d, yyyy h:mm aa").format(transactionLocalTime));

        // Stays empty when the static settings have no APIUser, and the created-by name is then
        // set to that empty value.
        String fullName = "";
        UserSession.getInstance();
        StaticSettings staticSettings = AppContext.staticSettings;
        if (staticSettings.getSettings().APIUser != null) {
            UserSession.getInstance();
            fullName = staticSettings.getSettings().APIUser.getDisplayName();
        }

        model.getCashOut().setCreatedByUserName(fullName);
    }

    @Override
    public StepContentFragment getCurrentView() {
        return this;
    }

    protected TextView objectTotal;
    protected PlatformEditText cashoutComments;
    protected LinearLayout paymentTypesView;
    /**
     * Looked up in onViewCreated; SafeCloseSummaryContent casts it to PaymentMethodUtilities to
     * check for a cash method.
     */
    PaymentMethodsProvider pmUtilities;
}
