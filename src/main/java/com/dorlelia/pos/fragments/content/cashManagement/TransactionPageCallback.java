/*
 * Task callback shared by the drawer and safe transaction lists, with kind choosing which fragment
 * type to cast to. runTask resets the fragment's loading flag through its helper and hides the
 * progress bar. onResult appends the page of transactions held on the state to the full list and
 * tells the adapter to redraw.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.view.View;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

public final class TransactionPageCallback extends PlatformTaskWrapper {

	// 0 for the drawer transaction fragment, anything else for the safe transaction fragment
	public final byte kind;
	/**
	 * This must be a CashManagementDrawerTransactionFragment when kind is 0 and a
	 * CashManagementSafeTransactionFragment for any other kind, or the casts below throw
	 * ClassCastException.
	 */
	public final POSFragmentBase fragment;

	public TransactionPageCallback(POSFragmentBase fragment, byte kind) {
		super();
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onResult(Object result) {
		byte kind = this.kind;
		POSFragmentBase fragment = this.fragment;
		switch (kind) {
		case 0:
			// The rows come from getTransactionsInPage() rather than from the result, so the new
			// page must already be stored on safeOrDrawer. A result that is not a String throws
			// ClassCastException here.
			String nextPage = (String) result;
			CashManagementDrawerTransactionFragment drawerFragment = (CashManagementDrawerTransactionFragment) fragment;
			drawerFragment.safeOrDrawer.getTransactions().addAll(drawerFragment.safeOrDrawer.getTransactionsInPage());
			// notifyDataSetChanged redraws the whole list because the number of appended rows is
			// not passed to the adapter.
			drawerFragment.recyclerViewAdapter.notifyDataSetChanged();
			break;
		default:
			nextPage = (String) result;
			CashManagementSafeTransactionFragment safeFragment = (CashManagementSafeTransactionFragment) fragment;
			// Same steps as the drawer branch, applied to the safe fragment's state and adapter.
			safeFragment.safeOrDrawer.getTransactions().addAll(safeFragment.safeOrDrawer.getTransactionsInPage());
			safeFragment.recyclerViewAdapter.notifyDataSetChanged();
			break;
		}
	}

	@Override
	public final void runTask() {
		byte kind = this.kind;
		POSFragmentBase fragment = this.fragment;
		switch (kind) {
		case 0:
			CashManagementDrawerTransactionFragment drawerFragment = (CashManagementDrawerTransactionFragment) fragment;
			// Clears the drawer fragment's flag through its helper before the progress bar is
			// hidden.
			CashManagementDrawerTransactionFragment.clearLoadingFlag(drawerFragment);
			CashManagementDrawerTransactionFragment.getProgressBar(drawerFragment).setVisibility(View.GONE);
			break;
		default:
			CashManagementSafeTransactionFragment safeFragment = (CashManagementSafeTransactionFragment) fragment;
			// The safe fragment uses its own helper, setIsLoading, to update the same kind of
			// flag.
			CashManagementSafeTransactionFragment.setIsLoading(safeFragment);
			CashManagementSafeTransactionFragment.getProgressBar(safeFragment).setVisibility(View.GONE);
			break;
		}
	}
}
