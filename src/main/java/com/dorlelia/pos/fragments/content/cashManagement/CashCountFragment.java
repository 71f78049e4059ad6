/*
 * Shows one cash-count step: it names the entity being counted, embeds a CashCalculatorFragment in
 * the cashCalculatorView container seeded with the model's expected cash total, and, when the step
 * is left, copies the calculator's count into the model's cash-out. The model is read as an
 * ICashOutModel throughout.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.fragments.content.StepContentFragment;
import com.dorlelia.pos.models.cashmanagement.CashCount;
import com.dorlelia.pos.models.cashmanagement.DrawerCashOutModel;
import com.dorlelia.pos.models.cashmanagement.ICashOutModel;

/**
 * The CashCountFragment shows the current cash count layout.
 */
public class CashCountFragment extends StepContentFragment {

	/**
	 * Set by addCashCalculatorLayout; moveDataToModel reads it, so it can only run after
	 * onViewCreated.
	 */
	CashCalculatorFragment cashCalculatorFragment;
	protected PlatformTextView txtName, txtEntityType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cash_management_countcash_content, container, false);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // Adds the calculator only once per instance, reusing one the child FragmentManager has
        // restored, so recreating the view or the fragment does not add a second calculator.
        if(cashCalculatorFragment == null){
            addCashCalculatorLayout();
        }

		txtName = (PlatformTextView) view.findViewById(R.id.entityName);
		txtEntityType = (PlatformTextView) view.findViewById(R.id.entityType);

		// The name comes from the model's cash management state; a DrawerCashOutModel also gets
		// the drawer icon, while other models keep the layout's default entity type text.
		txtName.setText(((ICashOutModel) getModel()).getCashManagementState().getName());
		if (getModel() instanceof DrawerCashOutModel) {
			txtEntityType.setText(getString(R.string.icon_drawer));
		}

	}

	/**
	 * Uses a calculator the child FragmentManager restored in the container if there is one,
	 * otherwise creates one; either way it receives the current expected cash total.
	 */
	public void addCashCalculatorLayout() {
		androidx.fragment.app.Fragment restored = getChildFragmentManager().findFragmentById(R.id.cashCalculatorView);
		cashCalculatorFragment = restored instanceof CashCalculatorFragment ? (CashCalculatorFragment) restored : new CashCalculatorFragment();
		ICashOutModel model = (ICashOutModel) getModel();
		cashCalculatorFragment.setExpectedTotal(model.getCashManagementState().getCashTotal());
		// A restored calculator is already attached, so adding it again would put a second one in
		// the container.
		if (restored == cashCalculatorFragment) {
			return;
		}
		// Add the calculator into its container through the child FragmentManager.
		FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();

		fragTransaction.add(R.id.cashCalculatorView, cashCalculatorFragment);

		// The child FragmentManager applies the commit later, so the calculator's view may not
		// exist yet; setExpectedTotal above stores the total for its onViewCreated to show.
		fragTransaction.commit();
	}

	@Override
	public StepContentFragment getCurrentView() {
		return this;
	}

	@Override
	public void moveDataToModel() {
		ICashOutModel model = (ICashOutModel) getModel();
        CashCount cashCount = cashCalculatorFragment.getCashCount();
		model.getCashOut().setCashCount(cashCount);
	}

	@Override
	public void moveDataToView() {

	}

	@Override
	public boolean canMoveForward() {
		// Both directions are always allowed; no count is validated here.
		return true;
	}

	@Override
	public boolean canMoveBackwards() {
		return true;
	}

}
