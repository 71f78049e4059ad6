/*
 * ArrayAdapter whose mode byte picks the row content. Mode 0 shows SearchByField descriptions in a
 * checked text view. Mode 1 shows PricingGroup names and reuses views. Mode 2 shows next-step
 * strings. getCount, getItem and getDropDownView also switch on mode, and mode 0 falls back to the
 * ArrayAdapter defaults.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.controls.PlatformTextView;
import com.dorlelia.pos.models.pricing.PricingGroup;
import com.dorlelia.pos.utilities.crm.SearchByField;

import java.util.ArrayList;
import java.util.List;

public final class MultiModeArrayAdapter extends ArrayAdapter {
    public final byte mode;
    public int layoutResId;
    public List items;

    public MultiModeArrayAdapter(Context context, int layoutResId, List items, byte mode) {
        super(context, layoutResId, items);
        this.mode = mode;
        // Both branches store the same values, so mode matters only in the overridden methods.
        switch (mode) {
            case 2:
                this.layoutResId = layoutResId;
                this.items = items;
                break;
            default:
                this.layoutResId = layoutResId;
                this.items = items;
        }
    }

    public MultiModeArrayAdapter(FragmentActivity activity, int layoutResId, List items) {
        // Mode 1 constructor; it gives the superclass the pricingGroupName view id as its text
        // field.
        super(activity, layoutResId, R.id.pricingGroupName, items);
        this.mode = 1;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    public View createNextStepView(ViewGroup parent, int i) {
        // Inflates through the main activity's inflater rather than this adapter's context, and
        // never reuses a passed view.
        View view = POSApplication.getInstance().mainActivity.getLayoutInflater().inflate(layoutResId, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.next_steps_textview);
        // In this mode, items must be an ArrayList of CharSequence, or the casts throw
        // ClassCastException.
        ArrayList next_steps = (ArrayList) items;
        CharSequence message = (CharSequence) next_steps.get(i);
        textView.setText(message);

        return view;
    }

    public View createPricingGroupView(int i, View view, ViewGroup parent) {
        // A recycled view is kept, and only its text is replaced.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        PricingGroup item = (PricingGroup) items.get(i);
        PlatformTextView textView = (PlatformTextView) view.findViewById(R.id.pricingGroupName);
        textView.setText(item.GroupName);

        return view;
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 1:
                return items.size();
            case 2:
                int count = super.getCount();
                // Mode 2 hides the last item: 4 items report a count of 3, and 0 stays 0 instead
                // of going negative.
                if (count > 0) {
                    count--;
                }
                return count;
            default:
                return super.getCount();
        }
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup parent) {
        switch(mode) {
            case 1:
                return createPricingGroupView(i, view, parent);
            case 2:
                return createNextStepView(parent, i);
            default:
                return super.getDropDownView(i, view, parent);
        }
    }

    @Override
    public Object getItem(int i) {
        switch (mode) {
            case 1:
                return (PricingGroup) items.get(i);
            default:
                return super.getItem(i);
        }
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        switch (mode) {
            case 0:
                parent.getClass();
                LayoutInflater from = LayoutInflater.from(getContext());
                int layoutId = layoutResId;
                // With no parent passed, layout params from the XML root are not applied, and the
                // passed view is never reused.
                View layoutView = from.inflate(layoutId, null);

                SearchByField searchByField = (SearchByField) items.get(i);
                View checkedView = layoutView.findViewById(R.id.checked_text_view);
                checkedView.getClass();

                TextView textView = (TextView) checkedView;
                textView.setText(searchByField.getDescription());
                // Returns the checked text view that was found, not the inflated root.
                return textView;
            case 1:
                return createPricingGroupView(i, view, parent);
            default:
                // Any mode other than 0 or 1 gets the next-step view here, while getCount and
                // getDropDownView handle only mode 2 that way.
                return createNextStepView(parent, i);
        }
    }
}
