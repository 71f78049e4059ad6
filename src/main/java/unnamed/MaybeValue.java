/*
 * Optional-style box. empty() holds null, ofNullable chooses between that and a filled instance,
 * and the public constructor accepts only a non-null value. get goes to the no-such-element helper
 * when empty.
 */
package unnamed;

public final class MaybeValue {

    public final Object value;

    private MaybeValue() {
        this.value = null;
    }

    public static MaybeValue empty() {
        return new MaybeValue();
    }

    public static MaybeValue ofNullable(Object value) {
        return value == null ? empty() : new MaybeValue(value);
    }

    public final Object get() {
        Object obj = this.value;
        if (obj == null) {
            TypeTagHandler.throwNoSuchElement("No value present");
            return null;
        }
        return obj;
    }

    public final boolean isPresent() {
        return this.value != null;
    }

    public MaybeValue(Object value) {
        if (value != null) {
            this.value = value;
            return;
        }
        // The throw null ends this branch in an exception either way, so the final field is never
        // left unassigned.
        ThrowHelpers.throwNullPointer("value for optional is empty.");
        throw null;
    }
}
