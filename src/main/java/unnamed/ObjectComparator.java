/*
 * Accumulates the outcome of a series of comparisons in one result field, so callers can compare
 * several pairs in turn and read the first difference found. Each call leaves the result alone
 * once it is nonzero, orders null first, uses compareTo for non-arrays, and for arrays compares
 * lengths before elements. Reference arrays are handled by calling compare again on each element
 * pair, so nested arrays and null elements follow the same rules.
 */
package unnamed;

import org.apache.commons.lang3.ObjectUtils;

public class ObjectComparator {
   /**
    * Negative, zero or positive; starts at 0 and, once nonzero, no later compare call changes it.
    */
   public int result = 0;

   public final void compare(Object left, Object right) {
      // Identical references, including two nulls, leave the result unchanged.
      if (this.result == 0 && left != right) {
         // Null sorts before any non-null value.
         if (left == null) {
            this.result = -1;
         } else if (right == null) {
            this.result = 1;
         } else if (!left.getClass().isArray()) {
            ObjectUtils.Null nullMarker = ObjectUtils.NULL;
            // The left value must be Comparable and accept right; the branch is chosen by left
            // alone, so right is never checked for being an array.
            this.result = ((Comparable)left).compareTo(right);
         } else if (left instanceof long[]) {
            long[] leftValues = (long[])left;
            long[] rightValues = (long[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            // Length decides before any element is read: {9} against {1, 2} gives -1 because the
            // shorter array sorts first.
            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            // Equal-length arrays are walked from index 0 and stop at the first differing pair:
            // {1, 5, 0} against {1, 3, 9} sets 1 at index 1 and never reads index 2.
            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               if (this.result == 0) {
                  this.result = Long.compare(leftValues[index], rightValues[index]);
               }

               ++index;
            }
         } else if (left instanceof int[]) {
            int[] leftValues = (int[])left;
            int[] rightValues = (int[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               if (this.result == 0) {
                  this.result = Integer.compare(leftValues[index], rightValues[index]);
               }

               ++index;
            }
         } else if (left instanceof short[]) {
            short[] leftValues = (short[])left;
            short[] rightValues = (short[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               if (this.result == 0) {
                  this.result = Short.compare(leftValues[index], rightValues[index]);
               }

               ++index;
            }
         } else if (left instanceof char[]) {
            char[] leftValues = (char[])left;
            char[] rightValues = (char[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               if (this.result == 0) {
                  this.result = Character.compare(leftValues[index], rightValues[index]);
               }

               ++index;
            }
         } else if (left instanceof byte[]) {
            byte[] leftValues = (byte[])left;
            byte[] rightValues = (byte[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               if (this.result == 0) {
                  this.result = Byte.compare(leftValues[index], rightValues[index]);
               }

               ++index;
            }
         } else if (left instanceof double[]) {
            double[] leftValues = (double[])left;
            double[] rightValues = (double[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               if (this.result == 0) {
                  this.result = Double.compare(leftValues[index], rightValues[index]);
               }

               ++index;
            }
         } else if (left instanceof float[]) {
            float[] leftValues = (float[])left;
            float[] rightValues = (float[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               if (this.result == 0) {
                  this.result = Float.compare(leftValues[index], rightValues[index]);
               }

               ++index;
            }
         } else if (left instanceof boolean[]) {
            boolean[] leftValues = (boolean[])left;
            boolean[] rightValues = (boolean[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               // Only a differing pair sets the result, with true after false: {false, true}
               // against {false, false} gives 1.
               if (this.result == 0 && leftValues[index] != rightValues[index]) {
                  if (leftValues[index]) {
                     this.result = 1;
                  } else {
                     this.result = -1;
                  }
               }

               ++index;
            }
         } else {
            Object[] leftValues = (Object[])left;
            Object[] rightValues = (Object[])right;
            if (this.result != 0 || leftValues == rightValues) {
               return;
            }

            if (leftValues.length != rightValues.length) {
               this.result = leftValues.length >= rightValues.length ? 1 : -1;
               return;
            }

            int index = 0;

            while(true) {
               if (index >= leftValues.length) {
                  return;
               }

               if (this.result != 0) {
                  return;
               }

               // The recursive call writes into the same result field, which the loop checks
               // before moving to the next index.
               this.compare(leftValues[index], rightValues[index]);
               ++index;
            }
         }
      }
   }
}
