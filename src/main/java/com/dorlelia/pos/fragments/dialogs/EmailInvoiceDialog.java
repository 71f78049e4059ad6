/*
 * Input dialog that asks for an email address to send an invoice to, reusing the base dialog's
 * layout, prefill and callback handling. It sets its own title, hint and button text and switches
 * the field to an email keyboard. Before submitting, it checks the trimmed text against an address
 * pattern; invalid input shows an error dialog and keeps this dialog open.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.text.InputType;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.R;
import com.dorlelia.pos.controls.PlatformEditText;

import kotlin.text.Regex;

import androidx.fragment.app.DialogFragment;
import unnamed.SingleErrorDialog;
import unnamed.StringUtils;

public final class EmailInvoiceDialog extends InputDialogBase {
    public static final Companion Companion;

    public EmailInvoiceDialog() {
        this.titleResId = R.string.all_email_invoice;
        this.hintResId = R.string.all_email;
        this.saveTextResId = R.string.all_send;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        PlatformEditText inputField = this.getInputText();
        // email address input type
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public final void validateAndSubmit() {
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
        String text = String.valueOf(this.getInputText().getText());
        int startIndex = 0;
        // Every char up to and including space counts as whitespace. For example, "  ab " trims to
        // "ab", and all-blank text trims to the empty string, which the blank check then rejects.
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
        if (!StringUtils.isBlank(trimmed) && (new Regex(emailPattern)).matches(trimmed)) {
            // On success the base method trims the text again and reports the address through its
            // callback.
            super.validateAndSubmit();
        } else {
            SingleErrorDialog.SingleErrorDialogFactory factory = SingleErrorDialog.Companion;
            String title = this.getString(R.string.all_validation_error);
            title.getClass();
            String message = this.getString(R.string.customers_invalid_email_address);
            DialogFragment errorDialog = SingleErrorDialog.SingleErrorDialogFactory.newInstance$default(factory, title, message, null, null, 12);
            // The error dialog is shown in the child fragment manager, so it belongs to this
            // dialog.
            FragmentManager fragmentManager = this.getChildFragmentManager();
            fragmentManager.getClass();
            errorDialog.show(fragmentManager, SingleErrorDialog.class.toString());
        }

    }

    static {
        Companion = new Companion(0);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int i) {
            this();
        }
    }
}
