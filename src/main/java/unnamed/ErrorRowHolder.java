/*
 * Holds a row view's check box and label. Both fields start null, because the constructor only
 * passes the view to BaseViewHolder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class ErrorRowHolder extends BaseViewHolder {
    public AppCompatCheckBox checkBox;
    public TextView label;

    public ErrorRowHolder(View view) {
        super(view);
    }
}
