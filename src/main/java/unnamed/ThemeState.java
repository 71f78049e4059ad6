/*
 * Keeps a packed color value and an enabled flag in w37 holders made by
 * androidx.compose.runtime.k.g, starting at 0 and false. Their current values are read back
 * through the ThemeStateSource methods.
 */
package unnamed;

public final class ThemeState implements ThemeStateSource {
    public static final Companion Companion = new Companion(0);
    public static final w37 DEFAULT_COLOR = androidx.compose.runtime.k.g(new InitialValue(0));
    public final w37 colorState;
    public final w37 enabledState;

    public static final class Companion {
        private Companion() {
        }

        public Companion(int marker) {
            this();
        }
    }

    public ThemeState() {
        PackedValue.Companion.getClass();
        this.colorState = androidx.compose.runtime.k.g(new PackedValue(0L));
        SizeUtils.Companion.getClass();
        androidx.compose.runtime.k.g(new SizeUtils(0L));
        this.enabledState = androidx.compose.runtime.k.g(Boolean.FALSE);
    }

    @Override
    public final long currentValue() {
        // Unwraps the long held inside the PackedValue in colorState.
        return ((PackedValue) this.colorState.getValue()).value;
    }

    @Override
    public final boolean isEnabled() {
        // Unboxing relies on the holder holding a Boolean, as the constructor sets it up.
        return (Boolean) this.enabledState.getValue();
    }
}
