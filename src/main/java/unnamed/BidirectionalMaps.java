/*
 * Pairs two caller-supplied HashMaps; the constructor stores them as given and does not check that
 * they agree.
 */
package unnamed;

import java.util.HashMap;

public final class BidirectionalMaps {
    public final HashMap forward;
    public final HashMap reverse;

    public BidirectionalMaps(HashMap forward, HashMap reverse) {
        this.forward = forward;
        this.reverse = reverse;
    }
}
