/*
 * Represents a failed initialization result that carries its InitializationError. Two instances
 * are equal when their errors are equal, and the text form shows the error.
 */
package unnamed;

import net.elrozo.domain.invoice.commands.payments.ach.InitializationError;
import net.elrozo.domain.invoice.commands.payments.ach.InitializationResult;
import kotlin.jvm.internal.Intrinsics;

public final class InitializationFailed extends InitializationResult {

   public final InitializationError initializationError;

   public InitializationFailed(InitializationError initializationError) {
      super(0);
      // A null error throws NullPointerException at construction, so hashCode and toString can
      // rely on a non-null field.
      initializationError.getClass();
      this.initializationError = initializationError;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitializationFailed)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.initializationError, ((InitializationFailed)other).initializationError)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      return this.initializationError.hashCode();
   }

   @Override
   public String toString() {
      // The text starts with Failed rather than the full class name, e.g.
      // Failed(initializationError=X).
      return "Failed(initializationError=" + this.initializationError + ")";
   }
}
