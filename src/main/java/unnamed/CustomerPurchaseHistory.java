/*
 * Holds two results for a customer's purchase history, one for a list of LoopingResponse items and
 * one for a traceability lookup, each of which may carry an error instead of a value. Equality,
 * hash and string form are all built from these two fields.
 */
package unnamed;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import net.elrozo.domain.covaresult.CovaResult;

public final class CustomerPurchaseHistory {
   public final CovaResult<List<LoopingResponse>, UnitError> loopingResult;
   public final CovaResult<TraceabilityResult, TraceabilityError> traceabilityResult;

   public CustomerPurchaseHistory(CovaResult<List<LoopingResponse>, UnitError> loopingResult, CovaResult<TraceabilityResult, TraceabilityError> traceabilityResult) {
      this.loopingResult = loopingResult;
      this.traceabilityResult = traceabilityResult;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CustomerPurchaseHistory) {
            CustomerPurchaseHistory history = (CustomerPurchaseHistory)other;
            // Intrinsics.areEqual accepts nulls, so two histories whose fields are both null
            // compare equal.
            if (Intrinsics.areEqual(this.loopingResult, history.loopingResult) && Intrinsics.areEqual(this.traceabilityResult, history.traceabilityResult)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int traceabilityHash = 0;
      CovaResult<List<LoopingResponse>, UnitError> looping = this.loopingResult;
      int loopingHash;
      if (looping == null) {
         loopingHash = 0;
      } else {
         loopingHash = looping.hashCode();
      }

      CovaResult<TraceabilityResult, TraceabilityError> traceability = this.traceabilityResult;
      if (traceability != null) {
         traceabilityHash = traceability.hashCode();
      }

      // A null field counts as 0; for example a looping hash of 5 and a traceability hash of 7
      // give 5 * 31 + 7 = 162.
      return loopingHash * 31 + traceabilityHash;
   }

   @Override
   public final String toString() {
      return "CustomerPurchaseHistory(loopingResult=" + this.loopingResult + ", traceabilityResult=" + this.traceabilityResult + ")";
   }
}
