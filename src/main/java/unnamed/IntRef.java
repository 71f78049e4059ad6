package unnamed;

public final class IntRef {
    public int value = 0;

    // The argument is not stored; the value always starts at 0.
    public IntRef(int i) {}

    @Override
    public final String toString() {
        int value = this.value;
        int hashCode = this.hashCode();
        kotlin.text.CharsKt.checkRadix(16);
        // The identity hash is written in base 16 and joined with the value and the literal
        // pieces.
        String s = Integer.toString(hashCode, 16);
        s.getClass();
        return TextConcat.withInt(value, "IntRef(element = ", ")@", s);
    }

    public IntRef() {
        // Delegates to the int constructor, which ignores its argument.
        this(0);
    }
}
