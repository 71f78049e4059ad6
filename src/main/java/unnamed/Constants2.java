/*
 * Static constants: a shared InstanceHolder, ENABLED fixed at true and VERSION at 2.
 */
package unnamed;

public abstract class Constants2 {

    public static final InstanceHolder INSTANCE_HOLDER = new InstanceHolder(0);
    public static final boolean ENABLED;
    public static final byte VERSION;

    static {
        ENABLED = true;
        VERSION = 2;
    }
}
