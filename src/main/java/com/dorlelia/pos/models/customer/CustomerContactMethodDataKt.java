package com.dorlelia.pos.models.customer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.a;

public final class CustomerContactMethodDataKt {
   /**
    * Keeps the stored order and returns an empty list, never null, when no method has that
    * category.
    */
   public static final List<ContactMethod> getContactMethods(CustomerContactMethodData data, int categoryId) {
      List<ContactMethod> result = new ArrayList<>();

      for (ContactMethod method : data.getContactMethods()) {
         if (method.getContactMethodCategoryId() == categoryId) {
            result.add(method);
         }
      }

      return result;
   }

   /**
    * Returns the first e-mail whatever its default flag, or null when there is none.
    */
   public static final ContactMethod getEmail(CustomerContactMethodData data) {
      // category 2 is e-mail
      for (ContactMethod method : data.getContactMethods()) {
         if (method.getContactMethodCategoryId() == 2) {
            return method;
         }
      }

      return null;
   }

   public static final List<ContactMethod> getEmails(CustomerContactMethodData data) {
      return getContactMethods(data, 2);
   }

   public static final List<ContactMethod> getPhones(CustomerContactMethodData data) {
      // category 1 is phone
      return getContactMethods(data, 1);
   }

   /**
    * Prefers the first phone marked default. A default phone with a null value falls through to
    * the first phone. Never returns null: an empty string means no usable phone.
    */
   public static final String getPrimaryPhone(CustomerContactMethodData data) {
      ContactMethod defaultPhone = null;

      for (ContactMethod phone : getPhones(data)) {
         if (phone.getDefault()) {
            defaultPhone = phone;
            break;
         }
      }

      if (defaultPhone != null) {
         String value = defaultPhone.getValue();
         if (value != null) {
            return value;
         }
      }

      // fall back to the first phone when none is marked as default
      ContactMethod firstPhone = (ContactMethod)a.J(getPhones(data));
      if (firstPhone != null) {
         String value = firstPhone.getValue();
         if (value != null) {
            return value;
         }
      }

      return "";
   }
}
