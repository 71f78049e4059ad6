/*
 * Base dialog with a title, one text field and cancel and save buttons, which reports its outcome
 * through a callback. The initial text comes from the "email" key of the saved state or the
 * arguments. Subclasses set the title, hint, button text and validation. Save trims the input and
 * reports TRUE with the text, while dismiss and cancel report CANCEL with null data.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;
import unnamed.InputDialogClickListener;
import unnamed.InputDialogKeyListener;

public class InputDialogBase extends DialogFragment {
    /**
     * Resource ids at or below this value are treated as unset.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Restored in onCreate and copied into the field in onViewCreated, with the caret placed after
     * it.
     */
    public String email;
    public PlatformEditText inputText;
    public int hintResId;
    public final int layoutResId;
    public int titleResId;
    public int saveTextResId;

    public ViewSaleInvoiceLambda callback;
    public TextView titleView;
    public Button cancelButton;
    public Button saveButton;

    public InputDialogBase() {
        // A value of -1 leaves the save button's layout text in place unless a subclass sets a
        // positive id.
        this.saveTextResId = -1;
        this.layoutResId = R.layout.input_dialog_base;
    }

    @Override
    public final void dismiss() {
        // Any dismissal through this method reports CANCEL first. validateAndSubmit calls the
        // parent dismiss directly, so a successful save is not followed by a CANCEL.
        ViewSaleInvoiceLambda cb = this.callback;
        if (cb != null) {
            cb.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL, null);
        }
        super.dismiss();
    }

    public final PlatformEditText getInputText() {
        PlatformEditText field = this.inputText;
        // Reading the field before onViewCreated throws Kotlin's
        // UninitializedPropertyAccessException.
        if (field == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inputText");
            throw null;
        } else {
            return field;
        }
    }

    @Override
    public final void onCancel(DialogInterface bi) {
        bi.getClass();
        ViewSaleInvoiceLambda cb = this.callback;
        if (cb != null) {
            cb.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL, null);
        }

        super.onCancel(bi);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle state;
        // Saved state takes precedence over the arguments, so a recreated dialog keeps the value
        // it saved rather than the original argument.
        if (savedInstanceState == null) {
            state = this.getArguments();
        } else {
            state = savedInstanceState;
        }

        if (state != null) {
            this.email = state.getString("email");
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        return inflater.inflate(this.layoutResId, container, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        outState.putString("email", this.email);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // Each view lookup is followed by a null check that throws NullPointerException, so the
        // layout must contain all four ids.
        View child = view.findViewById(R.id.btnCancelDialog);
        child.getClass();
        this.cancelButton = (Button) child;
        child = view.findViewById(R.id.btnSaveDialog);
        child.getClass();
        this.saveButton = (Button) child;
        child = view.findViewById(R.id.Title);
        child.getClass();
        this.titleView = (TextView) child;
        child = view.findViewById(R.id.inputText);
        child.getClass();
        this.inputText = (PlatformEditText) child;

        String savedEmail = this.email;
        if (savedEmail != null) {
            this.getInputText().setText(savedEmail);
            // The caret goes after the prefilled text, ready for editing at the end.
            this.getInputText().setSelection(savedEmail.length());
        }

        if (this.hintResId > DEFAULT_VALUE) {
            this.getInputText().setHint(this.hintResId);
        }

        TextView tv = this.titleView;
        if (tv != null) {
            tv.setText(this.titleResId);
        }

        tv = this.saveButton;
        if (this.saveTextResId > DEFAULT_VALUE && tv != null) {
            tv.setText(this.getString(this.saveTextResId));
        }

        // Key and click events go to shared listener classes, with a different byte code for the
        // key listener and for each button.
        this.getInputText().setOnKeyListener(new InputDialogKeyListener(this, (byte)2));
        Button button = this.cancelButton;
        if (button != null) {
            button.setOnClickListener(new InputDialogClickListener(this, (byte)0));
        }

        button = this.saveButton;
        if (button != null) {
            button.setOnClickListener(new InputDialogClickListener(this, (byte)1));
        }
    }

    /**
     * Trims the text the same way EmailInvoiceDialog does, so "  42 " becomes "42", then reports
     * TRUE with the trimmed text. Empty input is reported as an empty string, not rejected.
     */
    public void validateAndSubmit() {
        String text = String.valueOf(this.getInputText().getText());
        int startIndex = 0;
        int endIndex = text.length() - 1;
        boolean startFound = false;

        // trim leading and trailing whitespace
        while (startIndex <= endIndex) {
            char current = text.charAt(startFound ? endIndex : startIndex);
            boolean isWhitespace = current <= ' ';
            if (startFound) {
                if (!isWhitespace) {
                    break;
                }

                --endIndex;
            } else if (isWhitespace) {
                ++startIndex;
            } else {
                startFound = true;
            }
        }

        String trimmed = text.subSequence(startIndex, endIndex + 1).toString();
        MessageBoxFragmentBase.MessageBoxClosedValue result = MessageBoxFragmentBase.MessageBoxClosedValue.TRUE;
        ViewSaleInvoiceLambda cb = this.callback;
        if (cb != null) {
            cb.invoke(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, trimmed);
        }
        super.dismiss();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int i) {
            this();
        }
    }

    static {
        new Companion(0);
    }
}
