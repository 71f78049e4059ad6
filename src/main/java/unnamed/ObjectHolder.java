/*
 * Holds one public, mutable, raw HashMap that is created with each instance.
 */
package unnamed;

import java.util.HashMap;

public class ObjectHolder {
    public final HashMap mDataMap = new HashMap<>();
}
