/*
 * A generic auto-complete for any ObjectWithIdName. Each row shows an item's name with the typed
 * text highlighted, stores the item's id in entityID, and routes clicks on its name block to a
 * selection listener that receives the item itself. When canCreateItem is set, one extra row
 * offering to create an item named after the typed text is appended after the items. setSelected
 * records the chosen item and writes its name without notifying the text watcher. A non-empty
 * customHint layout attribute replaces the edit text's hint.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.ObjectWithIdName;

import java.util.List;

import unnamed.AutoCompleteFocusListener;
import unnamed.AutoCompleteSelectionListener;

public class PlatformAutoCompleteIdentifiableEditText<T extends ObjectWithIdName> extends PlatformAutoCompleteEditText {
    /**
     * setItemValues reads this on every call, so a change takes effect at the next rebuild.
     */
    public boolean canCreateItem = false;
    public String hint = "";
    /**
     * Set by setSelected, possibly to null, and cast back to T by getSelectedItem.
     */
    public ObjectWithIdName selected;

    /**
     * A static entry point that lets other code reach the private setEditTextValue.
     */
    public static void updateEditTextValue(PlatformAutoCompleteIdentifiableEditText text, String value) {
        text.setEditTextValue(value);
    }

    /**
     * Inflates a fresh row with no parent; both the item rows and the create row use it.
     */
    private View getNewRowView() {
        return ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.platform_auto_complete_edit_text_row, null, false);
    }

    private void setEditTextValue(String customer) {
        // Removing the watcher around setText keeps a value set in code from reaching the watcher.
        editText.removeTextChangedListener(textWatcher);
        editText.setText(customer);
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // When the superclass constructor calls this, field initializers have not run yet, so hint
        // is still null and this branch is skipped.
        if ((!(hint == null)) && hint.length() > 0) {
            editText.setHint(hint);
        }
        this.editText.setOnFocusChangeListener(new AutoCompleteFocusListener(this, (byte) 1));
    }

    public boolean getCanCreateItem() {
        return canCreateItem;
    }

    public T getSelectedItem() {
        // This is an unchecked cast of whatever setSelected last stored.
        return (T) selected;
    }

    public void setCanCreateItem(boolean canCreateItem) {
        this.canCreateItem = canCreateItem;
    }

    public void setItemValues(List<T> items) {
        int i = 0;
        // Existing rows are cleared first, so each call replaces the list.
        itemsLayout.removeAllViews();
        while (i < items.size()) {
            ObjectWithIdName customer = items.get(i);
            items.size();
            String customerName = customer.getName();

            View inflate = getNewRowView();
            TextView textView = (TextView) inflate.findViewById(R.id.entityID);
            // Writes the item id as text into the row's entityID view.
            textView.setText(String.valueOf(customer.getId()));
            PlatformTextView pt = inflate.findViewById(R.id.suggestionValue);
            pt.setTextColor(-3355444);
            pt.setTag(customerName);
            String target = customerName.replace(editText.getText().toString(), "<font color=\"#000000\">" + editText.getText().toString() + "</font>");
            pt.setText(Html.fromHtml(target));
            ((LinearLayout) inflate.findViewById(R.id.nameBlock)).setOnClickListener(new AutoCompleteSelectionListener(this, pt, customer, (byte) 1));
            itemsLayout.addView(inflate);
            itemsLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            i++;
        }
        // With canCreateItem true and 2 items, the list ends up with 3 rows, and the last shows
        // the create label followed by the typed text in quotes.
        if (getCanCreateItem()) {
            String createNewCustomerString = context.getString(R.string.customers_create) + " \"";
            View inflate = getNewRowView();
            PlatformTextView pt = inflate.findViewById(R.id.suggestionValue);
            pt.setTextColor(-3355444);
            // This row gets an empty tag, while item rows carry their name.
            pt.setTag("");
            pt.setText(Html.fromHtml(new StringBuilder(createNewCustomerString).append("<font color=\"#000000\">").append(editText.getText().toString()).append("</font>\"").toString()));
            itemsLayout.addView(inflate);
            itemsLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
    }

    public void setLocked(boolean locked) {
        // Locking only disables the edit text.
        editText.setEnabled(!locked);
    }

    public void setSelected(T customer) {
        selected = customer;
        // A null item clears the selection but leaves the current text in the field.
        if (!(customer == null)) {
            setEditTextValue(customer.getName());
        }
    }

    public PlatformAutoCompleteIdentifiableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hint = "";
        // Read after super has already run initViews, so this hint is set on the field here.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlatformHint);
        hint = ta.getString(R.styleable.PlatformHint_customHint);
        ta.recycle();
        // A null value from a missing attribute, or an empty string, leaves the hint from the
        // layout in place.
        if ((!(hint == null)) && hint.length() > 0) {
            editText.setHint(hint);
        }
    }

    public PlatformAutoCompleteIdentifiableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        hint = "";
        // Reads the same attribute as the three-argument constructor.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PlatformHint);
        hint = ta.getString(R.styleable.PlatformHint_customHint);
        ta.recycle();
        if ((!(hint == null)) && hint.length() > 0) {
            editText.setHint(hint);
        }
    }

    public PlatformAutoCompleteIdentifiableEditText(Context context) {
        super(context);
        // There are no attributes here, so hint stays empty and no custom hint is applied.
        hint = "";
    }
}
