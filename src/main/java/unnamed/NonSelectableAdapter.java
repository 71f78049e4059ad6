package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter that wraps an ArrayAdapter through PrefixedSpinnerAdapter and reports every
 * position as enabled.
 */
public final class NonSelectableAdapter extends PrefixedSpinnerAdapter {
    @Override
    public final boolean isEnabled(int i) {
        return true;
    }

    public NonSelectableAdapter(ArrayAdapter arrayAdapter, int i, int i2, Context context) {
        super(arrayAdapter, i, i2, context);
    }
}
