/*
 * Singleton step whose execute only flushes the context and ignores its other arguments.
 */
package unnamed;

public final class FlushStep extends BlockStoreBase {
    public static final FlushStep INSTANCE = new FlushStep();

    @Override
    public final void execute(Arguments arguments, Context2 context, Scope scope, Binding binding, Token2 token2) {
        context.flush();
    }

    private FlushStep() {
        super(0, 0, 3);
    }
}
