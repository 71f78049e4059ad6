/*
 * Step of the safe-opening flow that collects a cash count and notes. On view creation it attaches
 * a cash calculator child fragment, preset with the safe's current cash total as the expected
 * amount, and finds the notes field. moveDataToModel later copies the counted cash and the notes
 * into the SafeOpenModel's cash count info. Navigation is allowed in both directions, and
 * moveDataToView does nothing.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.content.StepContentFragment;
import com.dorlelia.pos.models.cashmanagement.CashCount;
import com.dorlelia.pos.models.cashmanagement.SafeOpenModel;

import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import unnamed.SalesServiceLocator;

public class SafeOpenContent extends CashCountFragmentWithNotes {

	PaymentMethodUtilities pmUtilities;

	@Override
	public void addCashCalculatorLayout() {
		// A calculator already registered in the child fragment manager, for example after
		// re-creation, is reused so the container never gets a second one. The expected total is
		// set in both cases, but only a new fragment is added and committed.
		androidx.fragment.app.Fragment restored = getChildFragmentManager().findFragmentById(R.id.cashCalculatorView);
		cashCalculatorFragment = restored instanceof CashCalculatorFragment ? (CashCalculatorFragment) restored : new CashCalculatorFragment();
		SafeOpenModel model2 = (SafeOpenModel) getModel();
		cashCalculatorFragment.setExpectedTotal(model2.getSafe().getCashTotal());
		if (restored == cashCalculatorFragment) {
			return;
		}
		FragmentManager fragmentManager = getChildFragmentManager();
		androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.add(R.id.cashCalculatorView, cashCalculatorFragment, null);
		fragmentTransaction.commit();
	}

	@Override
	public boolean canMoveBackwards() {
		return true;
	}

	@Override
	public boolean canMoveForward() {
		return true;
	}

	@Override
	public StepContentFragment getCurrentView() {
		return this;
	}

	@Override
	public void moveDataToModel() {
		// Both addCashCalculatorLayout and onViewCreated must have run first, because this method
		// reads cashCalculatorFragment and notesEditText.
		SafeOpenModel model = (SafeOpenModel) getModel();
		CashCount cashCount = cashCalculatorFragment.getCashCount();
		model.getCashCountInfo().setCashCount(cashCount);
		model.getCashCountInfo().setNotes(notesEditText.getText().toString());
	}

	@Override
	public void moveDataToView() {

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		addCashCalculatorLayout();

		pmUtilities = (PaymentMethodUtilities) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).pmUtilitiesProvider
				.get();

		notesEditText = (EditText) view.findViewById(R.id.notes_edittext);
	}
}
