/*
 * Value type that holds an autofill type code as a single byte; equality, hashing and the text
 * form all use that byte.
 */
package unnamed;

public final class AndroidAutofillDataType implements AutofillDataType {
    public final byte androidAutofillType;

    /**
     * The int is narrowed to a byte, so 300 is stored as 44 and 200 as -56. That signed byte is
     * also the hash.
     */
    public AndroidAutofillDataType(int i) {
        this.androidAutofillType = (byte) i;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AndroidAutofillDataType) && this.androidAutofillType == ((AndroidAutofillDataType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return this.androidAutofillType;
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatWithInt(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
