/*
 * Reads and writes three InputMethodManager fields through reflected Field objects supplied at
 * construction; each method turns an IllegalAccessException into false or null.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class ServedViewReflector extends InputMethodAccessor {
    public final Field clearServedViewField;
    public final Field viewField;
    public final Field servedViewField;

    public ServedViewReflector(Field clearServedViewField, Field viewField, Field servedViewField) {
        super(0);
        this.clearServedViewField = clearServedViewField;
        this.viewField = viewField;
        this.servedViewField = servedViewField;
    }

    @Override
    public final boolean isActiveFor(InputMethodManager imm) {
        try {
            // Writes null into servedViewField rather than reading it, and true only reports that
            // the write succeeded.
            this.servedViewField.set(imm, null);
            return true;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public final Object getInputTarget(InputMethodManager imm) {
        try {
            // Returns the raw value of clearServedViewField, uncast.
            return this.clearServedViewField.get(imm);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public final View getCurrentView(InputMethodManager imm) {
        try {
            // A value that is not a View also yields null, through the caught ClassCastException.
            return (View) this.viewField.get(imm);
        } catch (IllegalAccessException | ClassCastException e) {
            return null;
        }
    }
}
