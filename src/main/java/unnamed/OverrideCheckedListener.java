package unnamed;

import android.widget.CompoundButton;
import java.util.Set;

/** A sale override row's check box: checked, its override is among the selected ones; unchecked, it is not. */
public final class OverrideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final Set selected;
    private final Object saleOverride;

    public OverrideCheckedListener(Set selected, Object saleOverride) {
        this.selected = selected;
        this.saleOverride = saleOverride;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            selected.add(saleOverride);
        } else {
            selected.remove(saleOverride);
        }
    }
}
