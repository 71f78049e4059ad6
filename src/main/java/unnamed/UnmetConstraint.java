/*
 * Value object for an int reason code, equal to another instance exactly when the codes match,
 * with the code itself as its hash.
 */
package unnamed;

public final class UnmetConstraint extends h02 {
   public final int reason;

   public UnmetConstraint(int reason) {
      super(0);
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnmetConstraint)) {
         return false;
      } else {
         UnmetConstraint that = (UnmetConstraint) other;
         return this.reason == that.reason;
      }
   }

   @Override
   public final int hashCode() {
      return this.reason;
   }

   @Override
   public final String toString() {
      // The text form is labelled ConstraintsNotMet and shows the reason code.
      return ObjectUtils2.p(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
   }
}
