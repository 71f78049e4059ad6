/*
 * Adds a free-text notes box to the cash-count step: a layout with a notes field replaces the
 * parent's, and the notes are saved to the cash-out after the count.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.cashmanagement.ICashOutModel;

public class CashCountFragmentWithNotes extends CashCountFragment {

	protected EditText notesEditText;

	@Override
	public void moveDataToModel() {
		// The parent writes the count first, then the notes text, which may be empty, is set on
		// the same cash-out.
		super.moveDataToModel();
		
		ICashOutModel model = (ICashOutModel) getModel();
    	model.getCashOut().setNotes(notesEditText.getText().toString());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This layout must still hold the views the parent binds in onViewCreated, such as
		// entityName, entityType and cashCalculatorView.
		return inflater.inflate(R.layout.cash_count_content_with_notes, container, false);
		
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		notesEditText = (EditText) view.findViewById(R.id.notes_edittext);
	}

}
