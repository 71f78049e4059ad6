package com.dorlelia.pos.controls;

import android.content.Context;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.RowRemoveClickListener;

/**
 * An expandable edit list whose rows are single-line text boxes, each with a remove button. A tap
 * on the add label adds a row with the list's hint, input type and text watcher. Written from its
 * caller, PlatformExpandableEditPhoneList: the entry type it sets before the setup, the setup
 * (setupPhoneInput), the add label, hint and input type setters and the watcher it overrides.
 */
public class PlatformExpandableEditListSingleLineBase extends PlatformExpandableEditListBase {
    public int entryType;
    private String textBoxHint;
    private int inputType = InputType.TYPE_CLASS_TEXT;

    public PlatformExpandableEditListSingleLineBase(Context context) {
        super(context);
    }

    public PlatformExpandableEditListSingleLineBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformExpandableEditListSingleLineBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The setup the subclasses run from their constructors: the add label adds a row.
     */
    public void setupPhoneInput() {
        addRowView.setOnClickListener(view -> addRow());
    }

    private View addRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        EditText textBox = new EditText(getContext());
        textBox.setSingleLine(true);
        textBox.setHint(textBoxHint);
        textBox.setInputType(inputType);
        TextWatcher watcher = getWatcher();
        if (watcher != null) {
            textBox.addTextChangedListener(watcher);
        }
        row.addView(textBox, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button remove = new Button(getContext());
        remove.setText(com.dorlelia.pos.R.string.all_delete);
        remove.setOnClickListener(new RowRemoveClickListener(this, row, (byte) 0));
        row.addView(remove);
        rowContainer.addView(row);
        if (isFull()) {
            addRowView.setVisibility(View.GONE);
        }
        return row;
    }

    public final void setAddLabelText(String text) {
        addRowView.setText(text);
    }

    public final void setTextBoxHint(String hint) {
        textBoxHint = hint;
    }

    public final void setInputType(int type) {
        inputType = type;
    }

    /**
     * The watcher each new row's text box gets; none here.
     */
    public TextWatcher getWatcher() {
        return null;
    }
}
