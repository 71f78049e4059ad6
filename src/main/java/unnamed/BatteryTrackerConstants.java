/*
 * Holds one log tag, built by passing a fixed name to Logger3.makeLogTag.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
    public static final String TAG = Logger3.makeLogTag("BatteryChrgTracker");
}
