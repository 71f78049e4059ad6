/*
 * Holds a start and an end index with value equality; the constructor reports a negative start, or
 * an end below start, through ra5.a.
 */
package unnamed;

public final class Interval {
   public final int start;
   public final int end;

   public Interval(int start, int end) {
      this.start = start;
      this.end = end;
      // Fields are assigned before validation, so they keep the given values whatever ra5.a does.
      if (start < 0) {
         ra5.a("negative start index");
      }

      if (end < start) {
         ra5.a("end index greater than start");
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Interval)) {
         return false;
      } else {
         Interval that = (Interval) other;
         return this.start != that.start ? false : this.end == that.end;
      }
   }

   @Override
   public final int hashCode() {
      // Example: Interval(2, 5) hashes to 2 * 31 + 5 = 67.
      return this.start * 31 + this.end;
   }

   @Override
   public final String toString() {
      return ObjectUtils2.l(this.start, this.end, "Interval(start=", ", end=", ")");
   }
}
