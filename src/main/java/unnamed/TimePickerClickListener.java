/*
 * Click listener for a MaterialTimePicker, with its behaviour chosen by kind. Kind 0 passes the
 * clicked view to every listener in picker.b and then dismisses the picker. Any other kind flips
 * picker.w between 0 and 1 and calls o(r).
 */
package unnamed;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

public final class TimePickerClickListener implements View.OnClickListener {
    public final byte kind;
    public final MaterialTimePicker picker;

    public TimePickerClickListener(MaterialTimePicker timePicker, byte kind) {
        this.kind = kind;
        this.picker = timePicker;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                for (View.OnClickListener listener : picker.b) {
                    listener.onClick(v);
                }
                picker.dismiss();
                break;
            default:
                picker.w = picker.w == 0 ? 1 : 0;
                picker.o(picker.r);
                break;
        }
    }
}
