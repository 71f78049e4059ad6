/*
 * Passes each dispatched scope to the handler, then calls a on it as a ky5; clearState does
 * nothing.
 */
package unnamed;

public final class ActionHandler2 extends BaseFunction implements Measurable2 {
    public g74 handler;

    @Override
    public final void clearState() {
    }

    @Override
    public final void dispatch(c12 scope) {
        this.handler.invoke(scope);
        ((ky5) scope).a();
    }
}
