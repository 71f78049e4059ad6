/*
 * A compound input: an edit text above a vertical container of suggestion rows, inflated from one
 * layout and added as this FrameLayout's child. initViews looks up the views and attaches a text
 * watcher to the edit text. setItemValues rebuilds the suggestion rows and highlights the typed
 * text in each, and getItemValues reads back their displayed text. Every constructor stores the
 * context before calling initViews, and setItemValues needs that context to get an inflater.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorlelia.pos.R;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.AutoCompleteTextWatcher;
import unnamed.MessageHandler;
import unnamed.OnItemSelectedHandler;
import unnamed.OnTextChangedHandler;

public class PlatformAutoCompleteEditText extends FrameLayout {

    /**
     * Holds the suggestion rows; setItemValues clears and refills it.
     */
    public LinearLayout itemsLayout;
    public final Context context;
    public PlatformEditText editText;
    public PlatformAutoCompleteEditText self;
    public AutoCompleteTextWatcher textWatcher;
    public View rootView;

    /**
     * The subclasses shown override this and call super first, because this method creates
     * editText, itemsLayout and rootView, which they use.
     */
    public void initViews() {
        textWatcher = new AutoCompleteTextWatcher(this, (byte) 4);
        rootView = inflate(getContext(), R.layout.platform_auto_complete_edit_text, null);
        itemsLayout = rootView.findViewById(R.id.itemsList);
        editText = rootView.findViewById(R.id.editText);
        self = this;
        // Subclasses remove and re-add this same watcher instance when they set text in code, so
        // it must be the one attached here.
        editText.addTextChangedListener(textWatcher);
        addView(rootView);
    }

    public ArrayList<String> getItemValues() {
        ArrayList<String> values = new ArrayList<>();
        // Reads each row's suggestionValue view, so the values come back as displayed text with
        // the highlight markup already parsed away.
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View current = itemsLayout.getChildAt(i);
            PlatformTextView txt = current.findViewById(R.id.suggestionValue);
            values.add(txt.getText().toString());
        }
        return values;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setItemValues(Collection<String> itemValues) {
        // Old rows are removed first, so each call replaces the suggestions instead of appending
        // to them.
        itemsLayout.removeAllViews();
        for (String val : itemValues) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View newView = inflater.inflate(R.layout.platform_auto_complete_edit_text_row, null, false);
            PlatformTextView txt = newView.findViewById(R.id.suggestionValue);
            txt.setTextColor(-3355444);
            // The raw value goes into the tag, because the displayed text is built from markup.
            txt.setTag(val);

            String replaceWith = "<font color=\"#000000\">" + editText.getText().toString() + "</font>";
            String target = editText.getText().toString();
            // Wraps each occurrence of the typed text in a font tag, so typing "ap" with the value
            // "apple" gives "<font color=...>ap</font>ple".
            String highlighted = val.replace(target, replaceWith);
            txt.setText(Html.fromHtml(highlighted));
            // Each row gets a click handler constructed with this control.
            txt.setOnClickListener(new MessageHandler(this, (byte) 4));
            itemsLayout.addView(newView);
            // Dividers are drawn only between rows, not before the first or after the last.
            itemsLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }

    public void setOnItemSelectedHandler(OnItemSelectedHandler handler) {
    }

    public void setOnTextChangedHandler(OnTextChangedHandler handler) {
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setTextBoxHint(String hint) {
        // The hint is also stored as the edit text's tag, alongside being shown as its hint.
        editText.setTag(hint);
        editText.setHint(hint);
    }

    public PlatformAutoCompleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public PlatformAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public PlatformAutoCompleteEditText(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

}
