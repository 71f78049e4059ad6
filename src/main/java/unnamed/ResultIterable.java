/*
 * Single-method interface that exposes results through a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface ResultIterable {
    
    Iterator iterator();
}
