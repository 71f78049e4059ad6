/*
 * Lists customer contact methods on top of PlatformExpandableListBase. Each addContactMethodRow
 * call inflates one row, fills in its value text and its type-name text, and appends it to
 * itemsLayout. Rows therefore build up until clearItems is called.
 */
package com.dorlelia.pos.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.customer.ContactMethod;
import com.dorlelia.pos.models.customer.ContactMethodType;
import com.dorlelia.pos.models.customer.CustomerCacheUtility;

public class PlatformExpandableList extends PlatformExpandableListBase {

    public PlatformExpandableList(Context context) {
        super(context);
    }

    public PlatformExpandableList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformExpandableList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void addContactMethodRow(ContactMethod item, int contactMethodTypeGroup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated without a parent, so it gets itemsLayout's default LinearLayout
        // params when added, not the params of the template's root.
        View view = inflater.inflate(R.layout.customer_row_template_contact_method, null, false);

        TextView addressTV = (TextView) view.findViewById(R.id.contactMethodTV);
        addressTV.setText(item.getValue());

        // The first type in the group whose Id matches the item's type id sets the type label and
        // ends the search. If nothing matches, the label keeps the template's text.
        for (ContactMethodType contactMethodType : CustomerCacheUtility.getContactMethodTypes(contactMethodTypeGroup)) {
            if (contactMethodType.Id == item.getContactMethodTypeId()) {
                TextView addressTypeTV = (TextView) view.findViewById(R.id.contactMethodTypeTV);
                addressTypeTV.setText(contactMethodType.Name);
                break;
            }
        }

        itemsLayout.addView(view);
    }

}
