/*
 * Scroll listener that loads more safe transactions. On each downward scroll it stores child
 * count, item count and first visible position on the fragment. Once the end of the list is in
 * view and the fragment's getLoading check passes, it requests the page at the next-page URL.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import androidx.recyclerview.widget.RecyclerView;

public final class SafeTransactionScrollListener extends RecyclerView.OnScrollListener {

	public final CashManagementSafeTransactionFragment drawerFragment;

	public SafeTransactionScrollListener(CashManagementSafeTransactionFragment fragment) {
		super();
		this.drawerFragment = fragment;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// Only positive dy, meaning scrolling toward later items, is considered.
		if (dy > 0) {
			CashManagementSafeTransactionFragment fragment = this.drawerFragment;
			fragment.visibleItemCount = fragment.layoutManager.getChildCount();
			fragment.totalItemCount = fragment.layoutManager.getItemCount();
			fragment.pastVisiblesItems = fragment.layoutManager.findFirstVisibleItemPosition();

			// Example: 5 visible children from position 25 with 30 items gives 30 >= 30, so a
			// request is made. With 40 items it is not.
			if (CashManagementSafeTransactionFragment.getLoading(fragment)
					&& fragment.visibleItemCount + fragment.pastVisiblesItems >= fragment.totalItemCount) {
				CashManagementSafeTransactionFragment.setLoading(fragment);
				CashManagementSafeTransactionFragment.refreshTransactionsWith(fragment,
						fragment.safeOrDrawer.getNextPageURL());
			}
		}
	}
}
