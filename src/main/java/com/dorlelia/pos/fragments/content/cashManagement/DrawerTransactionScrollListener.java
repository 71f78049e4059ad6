/*
 * Scroll listener that loads more drawer transactions. On each downward scroll it stores the
 * layout manager's child count, item count and first visible position on the fragment. When the
 * end of the list is in view and the fragment's isLoading check passes, it asks for the page at
 * the state's next-page URL.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import androidx.recyclerview.widget.RecyclerView;

public final class DrawerTransactionScrollListener extends RecyclerView.OnScrollListener {

	public final CashManagementDrawerTransactionFragment drawerFragment;

	public DrawerTransactionScrollListener(CashManagementDrawerTransactionFragment drawerFragment) {
		super();
		this.drawerFragment = drawerFragment;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// dy is positive only when scrolling toward later items, so upward scrolls never trigger a
		// page request.
		if (dy > 0) {
			CashManagementDrawerTransactionFragment fragment = this.drawerFragment;
			fragment.visibleItemCount = fragment.layoutManager.getChildCount();
			fragment.totalItemCount = fragment.layoutManager.getItemCount();
			fragment.pastVisiblesItems = fragment.layoutManager.findFirstVisibleItemPosition();

			// Example: 10 visible children starting at position 40 out of 50 items gives 50 >= 50,
			// so a page is requested. With 60 items nothing happens.
			if (CashManagementDrawerTransactionFragment.isLoading(fragment)
					&& fragment.visibleItemCount + fragment.pastVisiblesItems >= fragment.totalItemCount) {
				CashManagementDrawerTransactionFragment.finishInitialLoad(fragment);
				CashManagementDrawerTransactionFragment.requestRefreshTransactions(fragment,
						fragment.safeOrDrawer.getNextPageURL());
			}
		}
	}
}
