/*
 * Shared constants: a tag made by cf6.g from "UnfinishedWorkListener", and a timeout of 3,600,000
 * ms, which is one hour.
 */
package unnamed;

public abstract class UnfinishedWorkConfig
{
    public static final String TAG;
    public static final int TIMEOUT_MS;

    static {
        TAG = cf6.g("UnfinishedWorkListener");
        TIMEOUT_MS = 3600000;
    }
}
