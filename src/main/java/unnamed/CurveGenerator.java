/*
 * Collects timed points of three values each, sorts them by time and passes one point per distinct
 * time to WaveCurve.create, storing the result in wc. Separately, evaluate computes a periodic
 * waveform picked by the largest shape code seen. Callers add points with addPoint and then call
 * buildCurve before reading wc; toString lists the stored points.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * Class for generating a curve
 */
public abstract class CurveGenerator {
   public String name;
   public int pointCount;
   public WaveCurve wc;
   /**
    * Fixed capacity of ten points: an eleventh addPoint throws ArrayIndexOutOfBoundsException.
    */
   public final int[] pointTimes = new int[10];
   public final float[][] pointValues = new float[10][3];
   public float[] scratch = new float[3];
   public long phase;
   public boolean ready = false;
   public float lastValue = Float.NaN;

   /**
    * Holds the largest shape passed to addPoint and selects the branch in evaluate.
    */
   public int waveform = 0;

   /**
    * Maps a phase v to a wave value; 6.2831855 is 2π, so one unit of v is one full period.
    * Example: waveform 0 with v = 0.25 gives sin(π/2) = 1. Code 0 and any unlisted code fall to
    * the sine.
    */
   public final float evaluate(float v) {
      switch (this.waveform) {
         default:
            return (float) Math.sin(v * 6.2831855F);
         case 1:
            return Math.signum(v * 6.2831855F);
         case 2:
            return 1.0F - Math.abs(v);
         case 3:
            return -1.0F + (2.0F * v + 1.0F) % 2.0F;
         case 4:
            return 1.0F - (2.0F * v + 1.0F) % 2.0F;
         case 5:
            return (float) Math.cos(v * 6.2831855F);
         case 6:
            // Example: v = 0.25 gives bounce 0 and result 1; v = 0.5 gives bounce 1 and result 0.
            float bounce = 1.0F - Math.abs(4.0F * v % 4.0F - 2.0F);
            return 1.0F - bounce * bounce;
      }
   }

   public void addPoint(float value0, float value1, float value2, int time, int shape) {
      this.pointTimes[this.pointCount] = time;
      this.pointValues[this.pointCount][0] = value0;
      this.pointValues[this.pointCount][1] = value1;
      this.pointValues[this.pointCount][2] = value2;
      this.waveform = Math.max(this.waveform, shape);
      ++this.pointCount;
   }

   /**
    * With no points it prints an error to stderr and leaves wc unchanged.
    */
   public void buildCurve(int curveType) {
      int count = this.pointCount;
      if (count == 0) {
         System.err.println("Error no points added to " + this.name);
         return;
      }
      int[] times = this.pointTimes;
      // iterative quicksort of the points by time; the stack holds (high, low) pairs
      int[] stack = new int[times.length + 10];
      stack[0] = count - 1;
      stack[1] = 0;
      int top = 2;
      float[][] values;
      while (true) {
         values = this.pointValues;
         if (top <= 0) {
            break;
         }
         int lowSlot = top - 1;
         int low = stack[lowSlot];
         int highSlot = top - 2;
         int high = stack[highSlot];
         if (low < high) {
            // Lomuto partition on the last element's time; every time swap is mirrored on the
            // value rows so each time stays with its values.
            int pivot = times[high];
            int store = low;
            for (int index = low; index < high; index++) {
               int time = times[index];
               if (time <= pivot) {
                  int swapTime = times[store];
                  times[store] = time;
                  times[index] = swapTime;
                  float[] swapRow = values[store];
                  values[store] = values[index];
                  values[index] = swapRow;
                  store++;
               }
            }
            int swapTime = times[store];
            times[store] = times[high];
            times[high] = swapTime;
            float[] swapRow = values[store];
            values[store] = values[high];
            values[high] = swapRow;
            // Replaces the popped range with its left part and pushes the right part, so each
            // partition adds one pair to the stack.
            stack[highSlot] = store - 1;
            stack[lowSlot] = low;
            int nextSlot = top + 1;
            stack[top] = high;
            top += 2;
            store++;
            stack[nextSlot] = store;
            continue;
         }
         top = highSlot;
      }

      // Counts distinct times in the sorted array; for example, times 10, 10, 30 give 2.
      int distinct = 1;
      for (int index = 1; index < count; index++) {
         if (times[index] != times[index - 1]) {
            distinct++;
         }
      }
      if (distinct == 0) {
         distinct = 1;
      }

      double[] positions = new double[distinct];
      double[][] points = new double[distinct][3];
      int next = 0;
      for (int index = 0; index < this.pointCount; index++) {
         // Keeps the first point of each run of equal times in sorted order, which need not be
         // insertion order. Times are scaled by 0.01, so time 150 becomes position 1.5.
         if (index <= 0 || times[index] != times[index - 1]) {
            positions[next] = times[index] * 0.01;
            double[] point = points[next];
            float[] row = values[index];
            point[0] = row[0];
            point[1] = row[1];
            point[2] = row[2];
            next++;
         }
      }

      this.wc = WaveCurve.create(curveType, positions, points);
   }

   @Override
   public final String toString() {
      // Appends each point as [time , v0 , v1 , v2], with values formatted to at most two
      // decimals.
      String text = this.name;
      DecimalFormat format = new DecimalFormat("##.##");

      for(int index = 0; index < this.pointCount; ++index) {
         StringBuilder builder = CommonUtils2.newBuilderPair(text, "[");
         builder.append(this.pointTimes[index]);
         builder.append(" , ");
         builder.append(format.format(this.pointValues[index][0]));
         builder.append(" , ");
         builder.append(format.format(this.pointValues[index][1]));
         builder.append(" , ");
         builder.append(format.format(this.pointValues[index][2]));
         builder.append("] ");
         text = builder.toString();
      }

      return text;
   }
}
