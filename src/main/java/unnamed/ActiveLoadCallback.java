/*
 * Abstract load callback whose subclasses must report whether they are active.
 */
package unnamed;

public abstract class ActiveLoadCallback implements LoadCallback{

    public abstract boolean isActive();
}
