/*
 * Value wrapper for a LocalDate. Equality and hash come only from the date, so two instances with
 * equal dates match as map keys.
 */
package unnamed;

import kotlinx.datetime.LocalDate;

public final class MedicalExpiryDate {
   public final LocalDate date;

   public MedicalExpiryDate(LocalDate date) {
      this.date = date;
   }

   @Override
   public final boolean equals(Object other) {
      // A null or foreign argument fails instanceof and returns false. date must be non-null,
      // since equals and hashCode call it.
      if (other instanceof MedicalExpiryDate) {
         LocalDate otherDate = ((MedicalExpiryDate) other).date;
         if (this.date.equals(otherDate)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.date.hashCode();
   }

   @Override
   public final String toString() {
      return "MedicalRecommendationExpiryDate(value=" + this.date + ")";
   }
}
