/*
 * Disables the whole list when an item is clicked and enables it again in onPostItemClicked, which
 * notifyChange calls after notifying the adapter.
 */
package com.dorlelia.pos.fragments;

public abstract class SelectListFragmentBaseDisableWhenClick<T> extends SelectListFragmentBase<T>
{
	@Override
	public void onItemClicked(T item, int position) {
		list.setEnabled(false);
	}

	public void onPostItemClicked() {
		list.setEnabled(true);
	}
	@Override
	public void notifyChange() {
		super.notifyChange();
		this.onPostItemClicked();
	}
}
