/*
 * Immutable pair of ints ordered lexicographically: first decides and second breaks ties, so (1,
 * 9) sorts before (2, 0) and (2, 0) before (2, 3). Equality and hashing use both fields, so
 * compareTo returns 0 exactly when equals is true.
 */
package unnamed;

import java.util.Objects;

public final class IntPair implements Comparable {
   public final int first;
   public final int second;

   public IntPair(int first, int second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int compareTo(Object other) {
      // The cast means comparing against a non-IntPair throws ClassCastException.
      IntPair pair = (IntPair)other;
      int compare = Integer.compare(this.first, pair.first);
      if (compare != 0) {
         return compare;
      }
      return Integer.compare(this.second, pair.second);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IntPair) {
            if (this.first == ((IntPair)other).first && this.second == ((IntPair)other).second) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.first, this.second);
   }
}
