package unnamed;

import com.google.common.math.Stats;
import com.google.common.primitives.Doubles;

public final class RunningStats {
  public long count = 0;
  public double mean = 0.0;
  public double sumOfSquaresOfDeltas = 0.0;
  public double min = Double.NaN;
  public double max = Double.NaN;

  public RunningStats() {}

  public static double combineValues(double value1, double value2) {
    if (Doubles.isFinite(value1)) {
      return value2;
    } else if (Doubles.isFinite(value2)) {
      return value1;
    } else if (value1 != value2) {
      return Double.NaN;
    } else {
      return value1;
    }
  }

  /** Adds the value to the data set. */
  public final void add(double value) {
    if (count == 0) {
      count = 1;
      mean = value;
      min = value;
      max = value;
      // a non-finite value leaves the sum of squares undefined
      if (!Doubles.isFinite(value)) {
        sumOfSquaresOfDeltas = Double.NaN;
      }
    } else {
      count++;
      if (!Doubles.isFinite(value) || !Doubles.isFinite(mean)) {
        // a non-finite value leaves the sum of squares undefined, so only the mean is combined
        mean = combineValues(mean, value);
        sumOfSquaresOfDeltas = Double.NaN;
      } else {
        double delta = value - mean;
        mean += delta / count;
        sumOfSquaresOfDeltas += delta * (value - mean);
      }
      min = Math.min(min, value);
      max = Math.max(max, value);
    }
  }

  /**
   * Returns an {@code Stats} view of this {@link RunningStats} with all and only its current values.
   */
  public final Stats snapshot() {
    return new Stats(count, mean, sumOfSquaresOfDeltas, min, max);
  }
}
