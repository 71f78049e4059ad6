/*
 * Safe close summary. On top of the base summary it shows the total cash and a cash deposit amount
 * and, when a cash payment method exists, editable float-retained and deposit-number fields.
 * Without a cash method those fields are hidden, plain text views are shown in their place and
 * both amounts show "-". With a cash method, both amounts start at the cash-out's total cash, and
 * the two fields get watchers built from this fragment; the float watcher also receives that
 * total.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

import java.math.BigDecimal;

import unnamed.PosViewUtils;

public class SafeCloseSummaryContent extends CashOutSummaryContent {
    private PlatformTextView totalCashValueView;
    private PlatformTextView cashDepositAmountView;
    private PlatformEditText txtFloatRetained;
    private PlatformEditText depositNumber;

    /**
     * Static accessors give other classes in the package these private views; they return null
     * until onViewCreated has run.
     */
    public static PlatformTextView getCashDepositAmountView(SafeCloseSummaryContent safeCloseSummaryContent) {
        return safeCloseSummaryContent.cashDepositAmountView;
    }

    public static PlatformEditText getDepositNumber(SafeCloseSummaryContent safeCloseSummaryContent) {
        return safeCloseSummaryContent.depositNumber;
    }

    public static PlatformEditText getFloatRetained(SafeCloseSummaryContent safeCloseSummaryContent) {
        return safeCloseSummaryContent.txtFloatRetained;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash_management_safe_cashoutsummary_content, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first, because the base class sets pmUtilities and model, and both are used
        // below.
        super.onViewCreated(view, savedInstanceState);

        totalCashValueView = (PlatformTextView) view.findViewById(R.id.totalCash);
        txtFloatRetained = (PlatformEditText) view.findViewById(R.id.floatRetained);
        PlatformTextView floatRetainedTextView = (PlatformTextView) view.findViewById(R.id.floatRetainedTextView);
        cashDepositAmountView = (PlatformTextView) view.findViewById(R.id.cashDepositAmount);
        depositNumber = (PlatformEditText) view.findViewById(R.id.depositNumber);
        PlatformTextView depositNumberText = (PlatformTextView) view.findViewById(R.id.depositNumberText);

        // Each pair swaps: the edit field shows when a cash method exists, and its text view shows
        // when none does.
        boolean hasCash = ((PaymentMethodUtilities) this.pmUtilities).hasCashMethod();
        txtFloatRetained.setVisibility(hasCash ? View.VISIBLE : View.GONE);
        floatRetainedTextView.setVisibility(hasCash ? View.GONE : View.VISIBLE);
        depositNumber.setVisibility(hasCash ? View.VISIBLE : View.GONE);
        depositNumberText.setVisibility(hasCash ? View.GONE : View.VISIBLE);
        if (!hasCash) {
            totalCashValueView.setText("-");
            cashDepositAmountView.setText("-");
        } else {
            // The deposit amount starts equal to the total cash, for example 250.00 in both views.
            BigDecimal totalCash = model.getCashOut().getTotalCash();
            PosViewUtils.setPriceText(totalCash, totalCashValueView);
            PosViewUtils.setPriceText(totalCash, cashDepositAmountView);
            if (txtFloatRetained != null) {
                txtFloatRetained.addTextChangedListener(new FloatRetainedWatcher(this, totalCash));
            }
            if (depositNumber != null) {
                depositNumber.addTextChangedListener(new DepositNumberWatcher(this));
            }
        }
    }
}
