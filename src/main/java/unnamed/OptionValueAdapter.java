/*
 * An ArrayAdapter that shows Option values as rows. Each row gets a fresh view, and an option's
 * Enabled flag decides which of two text views shows its value.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.R;
import com.dorlelia.pos.models.productlibrary.Option;

import java.util.List;

public final class OptionValueAdapter extends ArrayAdapter {
    public static final int valueRowLayout = R.layout.inventory_content_refine_valuerow;
    public FragmentActivity activity;

    /**
     * Exactly one of the two text views is visible, and view.setEnabled follows option.Enabled, so
     * a disabled option also stops the row itself from being enabled.
     */
    public static void bindOptionValue(View view, Option option) {
        TextView textView = (TextView) view.findViewById(R.id.valueActiveText);
        TextView textView2 = (TextView) view.findViewById(R.id.valueInactiveText);
        if (option.Enabled) {
            textView2.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            textView.setText(option.optionValue);
            return;
        }
        textView2.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        view.setEnabled(false);
        textView2.setText(option.optionValue);
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Option option = (Option) getItem(i);
        // A new row is inflated on every call and the recycled view is ignored. activity is not
        // set by the constructor and must be assigned before the first getView, or this line
        // throws NullPointerException.
        View inflate = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(valueRowLayout, viewGroup, false);
        bindOptionValue(inflate, option);
        return inflate;
    }

    public OptionValueAdapter(Context context, int i, List list) {
        super(context, i, list);
    }
}
