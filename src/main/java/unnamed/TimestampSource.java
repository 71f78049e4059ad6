/*
 * Reports a start time and an end time, each as a long nanosecond value.
 */
package unnamed;

public interface TimestampSource {
    long getEndNanos();

    long getStartNanos();
}
