package unnamed;

/**
 * The shot statistics.
 */
public interface ShotStats {

  /** Gets the start time (in millis). */
  long getStartTimeMillis();

  /** Gets the end time (in millis). */
  long getEndTimeMillis();

  /** Gets the average firing rate for this shot. */
  float getAverageRate();

  /** Gets the elapsed time for this shot. */
  long getElapsedMillis();

  /** Gets the peak firing rate for this shot. */
  float getPeakRate();

  /** Gets the minimum firing rate for this shot. */
  float getMinRate();

  /** Gets the maximum firing rate for this shot. */
  float getMaxRate();
}
