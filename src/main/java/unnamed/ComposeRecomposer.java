package unnamed;

public final class ComposeRecomposer implements ComposableFunction {
    public final byte changed;
    public final NoArgFunction content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeState composeState = (ComposeState) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the captured flags before they are passed on. The int argument is
        // only checked for null.
        DecimalConverter.render(this.content, composeState, ComposeUtilsKt.mixBits(this.changed | 1));
        return Unit2.INSTANCE;
    }

    public ComposeRecomposer(int i, NoArgFunction noArgFunction) {
        this.content = noArgFunction;
        // Stored as a byte, so only the low 8 bits of i are kept.
        this.changed = (byte) i;
    }
}
