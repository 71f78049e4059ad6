package com.dorlelia.pos.fragments;

import android.view.View;
import android.widget.GridView;

import com.dorlelia.pos.R;

/**
 * Base implementation for popups that present a grid view
 * @param <T> the type of data presented as sub-views
 */
public class SelectGridFragmentBase<T> extends SelectListFragmentBase<T> {
	/**
	 * -1 keeps the grid layout's own value. Only positive values are applied in setupListFinished.
	 */
	protected int numColumns = -1;
	protected int columnWidth = -1;

	@Override
	public View getListView() {
		// matchParentHeight picks the grid layout that fills the parent height.
		if (this.matchParentHeight) {

			return View.inflate(this.getActivity(), R.layout.select_list_match_parent_grid_layout, null);

		} else {

			return View.inflate(this.getActivity(), R.layout.select_list_grid_layout, null);

		}
	}

	@Override
	public void setupListFinished() {
		if (this.numColumns > 0) {
			((GridView)list).setNumColumns(this.numColumns);
		}

		if (this.columnWidth > 0) {
			((GridView)list).setColumnWidth(this.columnWidth);
		}
	}
}
