/*
 * One shared instance that, when executed, binds the first three arguments together through the
 * context's bind call.
 */
package unnamed;

public final class ThreeArgBinder extends AbstractAction {

    public static final ThreeArgBinder INSTANCE = new ThreeArgBinder();

    private ThreeArgBinder() {
        super(3, 0, 2);
    }

    @Override
    public final void execute(Arguments args, Context2 context, Scope scope, Binding binding, Token2 tree) {
        context.bind(args.get(0), args.get(1), args.get(2));
    }
}
