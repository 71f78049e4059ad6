/*
 * Singleton step that moves the scope to index 0 in the context and then closes the scope. Only
 * the context and scope arguments are used.
 */
package unnamed;

public final class CloseSessionStep extends BlockStoreBase {
    public static final CloseSessionStep INSTANCE = new CloseSessionStep();

    @Override
    public final void execute(Arguments arguments, Context2 context, Scope scope, Binding binding, Token2 token2) {
        ComposeUtilsKt.moveToIndex(scope, context, 0);
        scope.close();
    }

    private CloseSessionStep() {
        super(0, 0, 3);
    }
}
