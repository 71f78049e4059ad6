/*
 * Value record for a failed customer-document create: the failure type, an error message and the
 * capture request that failed. It provides field-wise equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.dorlelia.pos.gateways.crm.CustomerDocumentCreateFailureType;

public final class CustomerDocumentCreateRequestFailure {
   public final CustomerDocumentCreateFailureType createFailureType;
   public final String error;
   public final CustomerDocumentCaptureRequest request;

   public CustomerDocumentCreateRequestFailure(CustomerDocumentCreateFailureType createFailureType, String error, CustomerDocumentCaptureRequest request) {
      this.createFailureType = createFailureType;
      this.error = error;
      this.request = request;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CustomerDocumentCreateRequestFailure) {
            CustomerDocumentCreateRequestFailure failure = (CustomerDocumentCreateRequestFailure)other;
            // Failure types are compared by reference and the error with String.equals, so a null
            // error on this side throws NullPointerException. The request is compared with
            // null-tolerant Intrinsics.areEqual.
            if (this.createFailureType != failure.createFailureType || !this.error.equals(failure.error) || !Intrinsics.areEqual(this.request, failure.request)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the type's hash with the error through HashUtil.w, then adds the request's hash.
      // A null type or request throws NullPointerException.
      return HashUtil.w(this.createFailureType.hashCode() * 31, 31, this.error) + this.request.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CustomerDocumentCreateRequestFailure(createFailureType=");
      builder.append(this.createFailureType);
      builder.append(", error=");
      builder.append(this.error);
      builder.append(", request=");
      builder.append(this.request);
      builder.append(")");
      return builder.toString();
   }
}
