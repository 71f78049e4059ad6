/*
 * Cash count step for putting cash into a drawer. It hosts a CashCalculatorFragment in the
 * cashCalculatorView container and shows the drawer icon and the drawer's name. On moveDataToModel
 * it copies the calculator's count and the notes text into the DrawerCashInModel returned by
 * getModel. Navigation is never blocked in either direction, and moveDataToView does nothing.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.content.StepContentFragment;
import com.dorlelia.pos.models.cashmanagement.DrawerCashInModel;

import unnamed.MiscUtils;
import unnamed.PaymentMethodsProvider;
import unnamed.SalesServiceLocator;

public class DrawerCashInCashContent extends CashCountFragmentWithNotes {
    protected PlatformTextView txtEntityType;
    TextView entityNameTextView;

    PaymentMethodsProvider pmUtilities;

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
        // The cast needs getModel to return a DrawerCashInModel, and the calculator and notes
        // fields must already have been set by onViewCreated.
        DrawerCashInModel drawerCashInViewModel = (DrawerCashInModel) getModel();
        drawerCashInViewModel.setCashCount(cashCalculatorFragment.getCashCount());
        drawerCashInViewModel.setNotes(notesEditText.getText().toString());
    }

    //region Delegate Method(s)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The calculator is created before the field lookups, and a restored instance is reused
        // instead of adding another.
        addCashCalculatorLayout();

        notesEditText = (EditText) view.findViewById(R.id.notes_edittext);
        txtEntityType = (PlatformTextView) view.findViewById(R.id.entityType);
        // The icon is only set if the layout contains the entityType view.
        if (txtEntityType != null) {
            txtEntityType.setText(getString(R.string.icon_drawer));
        }
        entityNameTextView = (TextView) view.findViewById(R.id.entityName);
        // The name is only set when the model is a DrawerCashInModel and the layout has the view;
        // otherwise the view keeps its text from the layout.
        if (getModel() instanceof DrawerCashInModel && entityNameTextView != null) {
            entityNameTextView.setText(((DrawerCashInModel) getModel()).getDrawer().getName());
        }
        this.pmUtilities = (PaymentMethodsProvider) ((SalesServiceLocator) POSApplication.getInstance().getServiceLocator()).paymentMethodUtilitiesProvider.get();
    }

    @Override
    public void addCashCalculatorLayout() {
        FragmentManager fragmentManager = getChildFragmentManager();
        androidx.fragment.app.Fragment existing = fragmentManager.findFragmentById(R.id.cashCalculatorView);
        if (existing instanceof CashCalculatorFragment) {
            cashCalculatorFragment = (CashCalculatorFragment) existing;
            return;
        }
        // The field is assigned right away, but commit only schedules the add, so the calculator's
        // own view does not exist until the transaction runs.
        cashCalculatorFragment = new CashCalculatorFragment();
        androidx.fragment.app.FragmentTransaction transaction = MiscUtils.beginTransaction(fragmentManager, fragmentManager);
        transaction.add(R.id.cashCalculatorView, cashCalculatorFragment, null);
        transaction.commit();
    }

    @Override
    public StepContentFragment getCurrentView() {
        return this;
    }
    //endregion
}
