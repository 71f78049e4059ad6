package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The add-product dialog's spinner rows (CartEditAddProductDetailsDialogBase; PrefixedSpinnerAdapter
 * puts its "nothing selected" row before them). Kind 1: the discount reason codes (DiscountReasonCode,
 * shown by name); kind 3: the product's packages (DiscountLine: package id, amount on hand and the
 * THC/CBD ranges). The dialog passes -1 as the row layout, so each row is built here.
 */
public final class ItemArrayAdapter extends ArrayAdapter<Object> {
    public final byte kind;

    public ItemArrayAdapter(Context context, int resource, List items, byte kind) {
        super(context, resource, items);
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View row(int position, View convertView, ViewGroup parent, int layout) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(getContext()).inflate(layout, parent, false);
        view.setText(label(getItem(position)));
        return view;
    }

    /** The row's text for its item. */
    public String label(Object item) {
        if (kind == 1 && item instanceof DiscountReasonCode) {
            return ((DiscountReasonCode) item).name;
        }
        if (kind == 3 && item instanceof DiscountLine) {
            DiscountLine line = (DiscountLine) item;
            String text = line.catalogId + " (" + line.amount.stripTrailingZeros().toPlainString() + ")";
            return line.description.isEmpty() ? text : text + "\n" + line.description;
        }
        return String.valueOf(item);
    }
}
