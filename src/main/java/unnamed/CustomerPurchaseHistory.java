package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs two results, either of which may be null; hashCode treats a null field as 0.
 */
public final class CustomerPurchaseHistory {
   public final HistoryResult loopingResult;
   public final HistoryResult traceabilityResult;

   public CustomerPurchaseHistory(HistoryResult loopingResult, HistoryResult traceabilityResult) {
      this.loopingResult = loopingResult;
      this.traceabilityResult = traceabilityResult;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CustomerPurchaseHistory) {
            CustomerPurchaseHistory history = (CustomerPurchaseHistory)other;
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
      HistoryResult looping = this.loopingResult;
      int loopingHash;
      if (looping == null) {
         loopingHash = 0;
      } else {
         loopingHash = looping.hashCode();
      }

      HistoryResult traceability = this.traceabilityResult;
      if (traceability != null) {
         traceabilityHash = traceability.hashCode();
      }

      // Null fields count as 0 and the looping hash is weighted by 31. For example, hashes 2 and 5
      // give 2*31+5 = 67. Keep this in step with equals.
      return loopingHash * 31 + traceabilityHash;
   }

   @Override
   public final String toString() {
      return "CustomerPurchaseHistory(loopingResult=" + this.loopingResult + ", traceabilityResult=" + this.traceabilityResult + ")";
   }
}
