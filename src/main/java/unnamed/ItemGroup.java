/*
 * Abstract shape for a titled group that exposes an untyped item list.
 */
package unnamed;

import java.util.List;

public abstract class ItemGroup {
    public abstract List getItems();

    public abstract String getTitle();
}
