/*
 * Phone-number version of the single-line expandable edit list. All three constructors call
 * setupPhoneInput once the base constructor returns. It assigns entryType, runs the base setup,
 * then sets the add-phone label, the phone hint and the phone input type. getWatcher hands out the
 * text watcher used for phone formatting.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.dorlelia.pos.R;

public class PlatformExpandableEditPhoneList extends PlatformExpandableEditListSingleLineBase {

    public PlatformExpandableEditPhoneList(Context context) {
        super(context);

        setupPhoneInput();
    }

    public PlatformExpandableEditPhoneList(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupPhoneInput();
    }

    public PlatformExpandableEditPhoneList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setupPhoneInput();
    }

    @Override
    public final void setupPhoneInput() {
        //set before the base setup runs
        entryType = 1;

        // The phone label, hint and input type are applied after the base setup, so they replace
        // any the base applies.
        super.setupPhoneInput();

        //standard controls for default phone number input
        setAddLabelText(getContext().getString(R.string.customers_add_phone_number));
        setTextBoxHint(getContext().getString(R.string.customers_phone));
        setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public TextWatcher getWatcher()
    {
        // Returns a new watcher on each call; it formats using the device's default locale
        // country.
        return new PhoneNumberFormattingTextWatcher();
    }


}
