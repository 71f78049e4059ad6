/*
 * Mutable holder pairing a sequence number and an int id array with a POSActivityBase.
 */
package unnamed;

import com.dorlelia.pos.activities.POSActivityBase;

public final class ActivityHolder {
    public int sequence;
    public int[] ids;
    public POSActivityBase activity;
}
