/*
 * Routes every primitive check through acceptsObject, which boxes the value and passes it to
 * DefaultComposer.changed. Subclasses add only the enter and exit hooks.
 */
package unnamed;

public abstract class AbstractTypedHandler implements ValueChecker {
    public abstract void onEnter();

    public abstract void onExit();

    @Override
    public boolean acceptsBoolean(boolean value) {
        return acceptsObject(value);
    }

    @Override
    public boolean acceptsFloat(float value) {
        return acceptsObject(value);
    }

    @Override
    public boolean acceptsInt(int value) {
        return acceptsObject(value);
    }

    @Override
    public boolean acceptsLong(long value) {
        return acceptsObject(value);
    }

    @Override
    public boolean acceptsObject(Object value) {
        // This works only when the instance is a DefaultComposer; for any other subclass the cast
        // throws ClassCastException.
        return ((DefaultComposer) this).changed(value);
    }
}
