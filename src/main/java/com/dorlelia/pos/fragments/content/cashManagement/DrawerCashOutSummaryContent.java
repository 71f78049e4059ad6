package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.R;

/**
 * Shows the cashout summary for the cashmanagement cashout steps
 * Through the model it can view the payment amounts for all different activated payment types
 */
public class DrawerCashOutSummaryContent extends CashOutSummaryContent {
    /**
     * The layout must contain the views the base class looks up and uses without null checks:
     * entityName, paymentTypeSummaryView, objectTotal and cashOutComments.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash_management_drawer_cashoutsummary_content, container, false);
    }
}
