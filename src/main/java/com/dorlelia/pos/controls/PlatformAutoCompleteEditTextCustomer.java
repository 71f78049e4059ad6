/*
 * A customer variant of the auto-complete field. Each suggestion row shows a customer's primary
 * name with the typed text highlighted and keeps the customer id in the row's entityID view. The
 * last row is always turned into a centered "create" entry. A selection listener on each row's
 * name block receives the row's text views. setItem stores a copy of the chosen related customer
 * and writes its name into the field without the text watcher seeing the change.
 */
package com.dorlelia.pos.controls;

import android.view.Gravity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.RelatedCustomer;

import java.util.List;

import unnamed.AutoCompleteFocusListener;
import unnamed.AutoCompleteSelectionListener;
import unnamed.PosViewUtils;

public class PlatformAutoCompleteEditTextCustomer extends PlatformAutoCompleteEditText {
    /**
     * Holds the copy built by setItem; it stays null until setItem is called.
     */
    public RelatedCustomer selectedItem;

    public PlatformAutoCompleteEditTextCustomer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Focus changes go to a listener built with this control and mode 0; the identifiable
        // variant uses mode 1.
        editText.setOnFocusChangeListener(new AutoCompleteFocusListener(this, (byte) 0));
        editText.setHint(R.string.all_company);
        // Binds the layout's emptyField view to this edit text through a shared helper.
        PosViewUtils.bindSearchField(rootView, editText, R.id.emptyField);
    }

    public RelatedCustomer getSelectedItem() {
        return selectedItem;
    }

    public void setEditTextValue(String str) {
        // Removing the watcher around setText keeps a value set in code from reaching the watcher.
        editText.removeTextChangedListener(textWatcher);
        editText.setText(str);
        editText.addTextChangedListener(textWatcher);
    }

    public void setItem(RelatedCustomer relatedCustomer) {
        // Stores a new RelatedCustomer built from the parent id and primary name instead of
        // keeping the object passed in.
        selectedItem = new RelatedCustomer(relatedCustomer.ParentCustomerId, relatedCustomer.PrimaryName);
        setEditTextValue(relatedCustomer.PrimaryName);
    }

    public void setItemValues(List<Customer> items) {
        itemsLayout.removeAllViews();
        int i = 0;
        while (i < items.size()) {
            Customer customer = items.get(i);
            boolean z = false;
            // Marks the last row, so with 3 items only i == 2 gets the create treatment.
            if (i == items.size() - 1) {
                z = true;
            }
            String customerName = customer.getName().getPrimaryName();
            // The create row's prefix is the localized label, then a space and an opening quote.
            String createNewCustomerString = context.getString(R.string.customers_create) + " \"";
            LayoutInflater from = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View inflate = from.inflate(R.layout.platform_auto_complete_edit_text_row, null, false);
            TextView textView = (TextView) inflate.findViewById(R.id.entityID);
            // The customer id is kept as text in this view, which is also handed to the row's
            // selection listener.
            textView.setText(customer.getId().toString());
            PlatformTextView pt = inflate.findViewById(R.id.suggestionValue);
            pt.setTextColor(-3355444);
            pt.setTag(customerName);
            String target = customerName.replace(editText.getText().toString(), "<font color=\"#000000\">" + editText.getText().toString() + "</font>");
            // The last row is shown as the "create" entry
            if (z) {
                pt.setGravity(Gravity.CENTER);
                // The last row becomes label + " \"" + highlighted name + "\"", with the text
                // centered.
                target = new StringBuilder(createNewCustomerString).append(target).append("\"").toString();
            }
            pt.setText(Html.fromHtml(target));
            ((LinearLayout) inflate.findViewById(R.id.nameBlock)).setOnClickListener(new AutoCompleteSelectionListener(this, pt, textView, (byte) 0));
            itemsLayout.addView(inflate);
            itemsLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            i++;
        }
    }

    public PlatformAutoCompleteEditTextCustomer(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    public PlatformAutoCompleteEditTextCustomer(Context context) {
        super(context);
    }

}
