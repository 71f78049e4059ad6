/*
 * Base for cash-out summary steps: it always allows moving in both directions and leaves
 * moveDataToModel and moveDataToView empty. Once the view exists, it takes a cash management
 * service and a payment methods provider from the application graph, and casts the flow's model to
 * ICashOutModel for subclasses to read.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.models.cashmanagement.ICashOutModel;

import unnamed.PaymentMethodsProvider;
import unnamed.SalesServiceLocator;

public abstract class CashOutSummaryNavBase extends StepNavFragment {
    CashManagementApplicationService cmUtility;
    ICashOutModel model;
    PaymentMethodsProvider pmUtilities;

    @Override
    public boolean canMoveBackwards() {
        return true;
    }

    @Override
    public boolean canMoveForward() {
        return true;
    }

    @Override
    public StepNavFragment getCurrentView() {
        return this;
    }

    @Override
    public void moveDataToModel() {
    }

    @Override
    public void moveDataToView() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Subclass setListeners overrides run inside this super call, before the three fields
        // below are set, so they may use those fields only from within click handlers.
        super.onViewCreated(view, bundle);
        SalesServiceLocator appGraph = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
        this.cmUtility = appGraph.createApplicationService();
        this.pmUtilities = (PaymentMethodsProvider) appGraph.paymentMethodUtilitiesProvider.get();
        // The cast requires the model to implement ICashOutModel, otherwise a ClassCastException
        // is thrown here.
        this.model = (ICashOutModel) getModel();
    }
}
