/*
 * Wraps an int id, with equality and hashing by that value alone.
 */
package unnamed;

public final class CompanyId {
   public final int value;

   public CompanyId(int value) {
      this.value = value;
   }

   /**
    * Static so the text can be built from a raw int without an instance, for example format(5)
    * gives CompanyId(value=5).
    */
   public static String format(int value) {
      return "CompanyId(value=" + value + ')';
   }

   @Override
   public String toString() {
      return format(this.value);
   }

   @Override
   public int hashCode() {
      // The value itself is the hash, so equal ids always hash alike.
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (other instanceof CompanyId) {
         if (this.value == ((CompanyId) other).value) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }
}
