/*
 * Forwards a click to the fragment's onSaveClicked, passing the fragment's own btnSave instead of
 * the clicked view, so the handler always receives that button.
 */
package com.dorlelia.pos.fragments;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {
    public final SelectListFragmentBase fragment;

    public SaveClickListener(SelectListFragmentBase selectListFragmentBase) {
        this.fragment = selectListFragmentBase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectListFragmentBase selectListFragmentBase = this.fragment;
        selectListFragmentBase.onSaveClicked(selectListFragmentBase.btnSave);
    }
}
