/*
 * Abstract accessors for a TimeRange payload plus start and end times as long values.
 */
package unnamed;

public abstract class TimedPayload {
    public abstract TimeRange getPayload();

    public abstract long getStartTime();

    public abstract long getEndTime();
}
