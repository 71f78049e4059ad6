/*
 * Builds a serializable payload describing a customer for enqueueing: a display name, a medical
 * flag, a thumbnail URL and a JSON copy of key customer fields. Everything is derived once in the
 * constructor from a Customer. After that, the getters and setters only read or replace the four
 * stored values. The constructor needs a customer whose name and medical data are non-null, since
 * it calls through both without checks.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;

import unnamed.CommonUtils2;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

public final class QueueingServiceEnqueueCustomer implements Serializable {
   private String CustomerName;
   private String ImageUrl;
   private Boolean IsMedical;
   private String AndroidCustomerDataJson;
   public static final int $stable = 8;

   public final String getCustomerName() {
      return this.CustomerName;
   }

   public final void setCustomerName(String value) {
      this.CustomerName = value;
   }

   public final String getImageUrl() {
      return this.ImageUrl;
   }

   public final void setImageUrl(String value) {
      this.ImageUrl = value;
   }

   public final Boolean getIsMedical() {
      return this.IsMedical;
   }

   public final void setIsMedical(Boolean value) {
      this.IsMedical = value;
   }

   public final String getAndroidCustomerDataJson() {
      return this.AndroidCustomerDataJson;
   }

   public final void setAndroidCustomerDataJson(String value) {
      this.AndroidCustomerDataJson = value;
   }

   /**
    * Copies only the id, unique identifier, primary name and family name, so the JSON carries no
    * medical or image data.
    */
   private final OldCustomer mapToOldCustomer(Customer customer) {
      return new OldCustomer(customer.getId(), customer.getUniqueIdentifier(), customer.getName().getPrimaryName(), customer.getName().getFamilyName());
   }

   public QueueingServiceEnqueueCustomer(Customer customer) {
      this.IsMedical = false;
      this.ImageUrl = "";
      // The display name is the primary name, a space, then the family name, joined through
      // CommonUtils2.concatThree.
      this.CustomerName = CommonUtils2.concatThree(customer.getName().getPrimaryName(), " ", customer.getName().getFamilyName());
      this.IsMedical = customer.getMedicalData().isMedPatient();
      String imageUrl = "";
      // ImageUrl falls back to an empty string when there is no profile photo document or when
      // that document has no thumbnail URI.
      CustomerDocument profilePhoto = CustomerDocumentDataKt.getProfilePhotoDocument(customer.getDocumentData());
      if (profilePhoto != null) {
         String thumbnailUri = profilePhoto.getThumbnailURI();
         if (thumbnailUri != null) {
            imageUrl = thumbnailUri;
         }
      }

      this.ImageUrl = imageUrl;
      GsonBuilder builder = new GsonBuilder();
      // The customer JSON is written with upper camel case names (OldCustomer's Id, PrimaryName), so
      // the queue's reader, configured alike, finds the customer id under "Id".
      builder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE);
      this.AndroidCustomerDataJson = builder.create().toJson(this.mapToOldCustomer(customer));
   }
}
