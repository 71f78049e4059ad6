/*
 * Dialog that lets the user choose a customer document classification and reports the choice
 * through dialogResultListener. onCreateView inflates the layout. onViewCreated then binds the two
 * buttons and the spinner, fills the spinner with the selectable classifications sorted by their
 * toString text, and wires both buttons. The caller must assign the listener before a button is
 * pressed to receive the result. If the listener is null, the dialog still dismisses but reports
 * nothing.
 */
package com.dorlelia.pos.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.CustomerDocumentClassification;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import unnamed.PrefixedSpinnerAdapter;

public final class CustomerAttachmentsTypePickerFragment extends androidx.fragment.app.DialogFragment {
    public static final Companion Companion = new Companion(0);
    /**
     * Receiver of the result; while null, button presses close the dialog without reporting
     * anything.
     */
    public MessageBoxCallback dialogResultListener;

    public Button cancelButton;

    public Button attachButton;

    public Spinner classificationSpinner;

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() acts as a null check here: a null inflater throws NullPointerException before
        // anything is inflated.
        inflater.getClass();
        return inflater.inflate(R.layout.customer_attachments_type_picker_layout, container, false);
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        this.attachButton = (Button) view.findViewById(R.id.attach_button);
        this.cancelButton = (Button) view.findViewById(R.id.cancel_button);
        this.classificationSpinner = (Spinner) view.findViewById(R.id.customer_document_classification_spinner);
        // Only classifications the user may pick are offered, in sorted order.
        ArrayList classifications = new ArrayList<>();
        for (CustomerDocumentClassification classification : CustomerDocumentClassification.values()) {
            if (classification.isSelectable()) {
                classifications.add(classification);
            }
        }
        // Sorting by toString makes the order follow the display text, not the enum's declaration
        // order; for example, a constant declared last can appear first.
        Collections.sort(classifications, Comparator.comparing(Object::toString));
        ArrayAdapter classificationAdapter = new ArrayAdapter(requireActivity(), R.layout.spinner_options_classification_dropdown, classifications);
        classificationAdapter.setDropDownViewResource(R.layout.spinner_customer_documenet_classification_dropdown);
        Spinner spinner = this.classificationSpinner;
        spinner.getClass();
        // PrefixedSpinnerAdapter wraps the classification adapter and is given a separate
        // no-selection row layout, so the spinner can show a prompt row instead of a
        // classification; -1 is passed through unchanged.
        spinner.setAdapter(new PrefixedSpinnerAdapter(classificationAdapter, R.layout.spinner_row_nothing_selected_select_with_arrow, -1, getActivity()));
        Button button = this.attachButton;
        button.getClass();
        button.setOnClickListener(v -> {
            // Attach needs a picked type; the listener gets TRUE with the classification.
            Object selected = this.classificationSpinner.getSelectedItem();
            // If the selected item is not a classification, such as null when nothing is selected,
            // the press does nothing and the dialog stays open.
            if (selected instanceof CustomerDocumentClassification) {
                if (this.dialogResultListener != null) {
                    this.dialogResultListener.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, selected);
                }
                dismiss();
            }
        });
        Button button2 = this.cancelButton;
        button2.getClass();
        button2.setOnClickListener(v -> {
            // Cancel tells the listener no type was picked.
            if (this.dialogResultListener != null) {
                this.dialogResultListener.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL, null);
            }
            dismiss();
        });
    }

    /**
     * Has no state; the int argument of the public constructor is ignored.
     */
    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }
}
