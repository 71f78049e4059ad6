/*
 * Click handler shared by a date picker's buttons, where actionType picks the behavior: 0 runs the
 * picker's positive-button listeners and dismisses it, 1 forwards the click to the picker's other
 * click listeners and dismisses it, and any other value updates the picker's own state in place.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Iterator;

public final class DatePickerClickListener implements View.OnClickListener {
    public final MaterialDatePicker picker;
    public final byte actionType;

    public DatePickerClickListener(MaterialDatePicker picker, byte actionType) {
        this.actionType = actionType;
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                Iterator iterator = picker.a.iterator();
                MaterialPickerOnPositiveButtonClickListener materialPickeronPositiveButtonClickListener;
                // The loop's update clause runs after each body, so every listener's a() is called
                // only after getSelection() has been read for that listener.
                for (; iterator.hasNext(); materialPickeronPositiveButtonClickListener.a()) {
                    materialPickeronPositiveButtonClickListener = (MaterialPickerOnPositiveButtonClickListener) iterator.next();
                    picker.o().getSelection();
                }

                picker.dismiss();
                break;
            }
            case 1: {
                Iterator iterator = picker.b.iterator();
                while (iterator.hasNext()) {
                    ((View.OnClickListener) iterator.next()).onClick(view);
                }

                picker.dismiss();
                break;
            }
            default:
                picker.C.setEnabled(picker.o().isSelectionComplete());
                picker.A.toggle();
                // Flips n between 1 and 0; any value other than 1 becomes 1.
                picker.n = picker.n == 1 ? 0 : 1;
                picker.s(picker.A);
                picker.t(picker.A);
                picker.r();
                break;
        }
    }
}
