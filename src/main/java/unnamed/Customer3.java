/*
 * Customer record whose constructor derives one display string from the shipping address and
 * stores it beside the given fields. Equality, hashing and toString then treat that derived string
 * like any other field. Most fields may be null, but customerId may not, because equals and
 * hashCode call methods on it directly.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

public final class Customer3 {
   public final Uuid customerId;
   public final String fullName;
   public final String mobileNumber;
   public final String email;
   public final Address2 billingAddress;
   public final Address2 shippingAddress;
   public final MedicalInformation2 medicalInformation;
   public final String fullBillingAddress;
   public final String customerDob;

   public Customer3(Uuid customerId, String fullName, String mobileNumber, String email, Address2 billingAddress, Address2 shippingAddress, MedicalInformation2 medicalInformation, String customerDob) {
      String fullAddress;
      // A null shipping address leaves fullBillingAddress null. Otherwise streetAddress1 and
      // locality must be non-null, since their lengths are read, while streetAddress2 may be null.
      if(shippingAddress != null) {
         String cityLine = shippingAddress.locality;
         String unitLine = shippingAddress.streetAddress2;
         fullAddress = shippingAddress.streetAddress1;
         if(fullAddress.length() <= 0) {
            fullAddress = "";
         }

         // For example, street "12 Main St", unit "Apt 4" and locality "Springfield" give "12 Main
         // St, Apt 4" here and then "12 Main St, Apt 4\nSpringfield". An empty or null unit skips
         // this step, and an empty locality skips the next one.
         if(unitLine != null && unitLine.length() > 0) {
            fullAddress = StringConcat.concat(fullAddress, ", ", unitLine);
         }

         if(cityLine.length() > 0) {
            fullAddress = StringConcat.concat(fullAddress, "\n", cityLine);
         }
      } else {
         fullAddress = null;
      }

      this.customerId = customerId;
      this.fullName = fullName;
      this.mobileNumber = mobileNumber;
      this.email = email;
      this.billingAddress = billingAddress;
      this.shippingAddress = shippingAddress;
      this.medicalInformation = medicalInformation;
      this.fullBillingAddress = fullAddress;
      this.customerDob = customerDob;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this == other) {
         result = true;
      } else if(!(other instanceof Customer3)) {
         result = false;
      } else {
         Customer3 customer = (Customer3)other;
         // All nine fields take part, including the derived address, so two customers built from
         // the same inputs compare equal.
         if(this.customerId.equals(customer.customerId) && Intrinsics.areEqual(this.fullName, customer.fullName) && Intrinsics.areEqual(this.mobileNumber, customer.mobileNumber) && Intrinsics.areEqual(this.email, customer.email) && Intrinsics.areEqual(this.billingAddress, customer.billingAddress) && Intrinsics.areEqual(this.shippingAddress, customer.shippingAddress) && Intrinsics.areEqual(this.medicalInformation, customer.medicalInformation) && Intrinsics.areEqual(this.fullBillingAddress, customer.fullBillingAddress) && Intrinsics.areEqual(this.customerDob, customer.customerDob)) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each field after the name is added and then multiplied by 31, with a null field adding 0.
      // The last field is added without a final multiply.
      int hash = HashUtil.hashString(this.customerId.hashCode() * 31, 31, this.fullName);
      String mobileNumber = this.mobileNumber;
      hash = (hash + (mobileNumber == null ? 0 : mobileNumber.hashCode())) * 31;
      String email = this.email;
      hash = (hash + (email == null ? 0 : email.hashCode())) * 31;
      Address2 billingAddress = this.billingAddress;
      hash = (hash + (billingAddress == null ? 0 : billingAddress.hashCode())) * 31;
      Address2 shippingAddress = this.shippingAddress;
      hash = (hash + (shippingAddress == null ? 0 : shippingAddress.hashCode())) * 31;
      MedicalInformation2 medicalInformation = this.medicalInformation;
      hash = (hash + (medicalInformation == null ? 0 : medicalInformation.hashCode())) * 31;
      String fullBillingAddress = this.fullBillingAddress;
      hash = (hash + (fullBillingAddress == null ? 0 : fullBillingAddress.hashCode())) * 31;
      String customerDob = this.customerDob;
      return hash + (customerDob != null ? customerDob.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The id is labelled "id" and wrapped as "CustomerId(value=...)", and the remaining fields
      // follow in declaration order.
      StringBuilder builder = MessageFormatter.startBuilder("Customer(id=", "CustomerId(value=" + this.customerId + ")", ", fullName=", this.fullName, ", mobileNumber=");
      StringConcat.append(builder, this.mobileNumber, ", email=", this.email, ", billingAddress=");
      return HashUtil.appendClosing(builder.append(this.billingAddress).append(", shippingAddress=").append(this.shippingAddress).append(", medicalInformation=").append(this.medicalInformation).append(", fullBillingAddress=").append(this.fullBillingAddress).append(", customerDob="), this.customerDob, ")");
   }
}
