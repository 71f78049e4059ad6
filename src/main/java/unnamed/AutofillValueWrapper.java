/*
 * Adapts an Android AutofillValue to AutofillValueSource, reporting its content as a toggle or as
 * text, and null when it is the other kind.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper implements AutofillValueSource {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue autofillValue) {
        this.value = autofillValue;
    }

    /**
     * A null result means "not a toggle". It is kept apart from a false toggle, so callers must
     * check for null before unboxing.
     */
    public Boolean toggleValue() {
        if (this.value.isToggle()) {
            return this.value.getToggleValue();
        }
        return null;
    }

    /**
     * Returns null for any value that is not text, such as a toggle.
     */
    public CharSequence textValue() {
        if (this.value.isText()) {
            return this.value.getTextValue();
        }
        return null;
    }

}
