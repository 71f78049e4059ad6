package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.lang.reflect.Field;

/**
 * The date picker dialog the POS shows (PosViewUtils.createDatePicker), with the reflection helper
 * that lets the API 24 fix reach the framework's private picker fields.
 */
public final class DatePickerDialogCompat extends DatePickerDialog {

    public DatePickerDialogCompat(Context context, int themeResId, DatePickerDialog.OnDateSetListener listener,
                                  int year, int monthOfYear, int dayOfMonth) {
        super(context, themeResId, listener, year, monthOfYear, dayOfMonth);
    }

    /**
     * The field of owner with the given name, made accessible; when no field has that name, the
     * first declared field of the given type. Null when owner has neither.
     */
    public static Field findField(Class<?> owner, Class<?> type, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            for (Field field : owner.getDeclaredFields()) {
                if (type.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    return field;
                }
            }
            return null;
        }
    }
}
