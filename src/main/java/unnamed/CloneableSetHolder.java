/*
 * Gives each subclass its own raw HashSet and requires it to implement clone.
 */
package unnamed;

import java.util.HashSet;

public abstract class CloneableSetHolder {
    public final HashSet items;

    @Override
    public abstract CloneableSetHolder clone();

    public CloneableSetHolder() {
        this.items = new HashSet();
    }
}
