/*
 * Turns a DatePickerDialog selection into a java.util.Date and passes it to the onDateSelected
 * function.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 onDateSelected;

    public DatePickerListener(Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

        PosViewUtils utils = PosViewUtils.INSTANCE;

        Calendar calendar = Calendar.getInstance();
        // Fields 1, 5 and 2 are Calendar.YEAR, DAY_OF_MONTH and MONTH. The month stays zero-based,
        // as the dialog reports it, and the time of day is kept from the current time.
        calendar.set(1, year);
        calendar.set(5, dayOfMonth);
        calendar.set(2, month);
        Date date = calendar.getTime();
        this.onDateSelected.invoke(date);
    }
}
