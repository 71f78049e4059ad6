/*
 * Abstract factory that turns a raw ArrayList of items into a Data value.
 */
package unnamed;

import java.util.ArrayList;

public abstract class LayoutFactory {

    public abstract Data create(ArrayList items);
}
