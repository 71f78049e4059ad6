/*
 * Writer whose appendString either defers to the superclass or writes the string straight to the
 * target TextOutput; the choice is fixed at construction.
 */
package unnamed;

public final class ToggleableTextSink extends ValueWriter {
    public final boolean delegateToSuper;

    public ToggleableTextSink(TextOutput delegate, boolean delegateToSuper) {
        super(delegate);
        this.delegateToSuper = delegateToSuper;
    }

    @Override
    public void appendString(String value) {
        // Null check: a null value throws NullPointerException before either path is taken.
        value.getClass();
        if (this.delegateToSuper) {
            super.appendString(value);
        } else {
            ((TextOutput) this.target).write(value);
        }
    }
}
