package com.dorlelia.pos.models.customer;

import java.util.UUID;

import unnamed.ContextFlags;
import unnamed.CustomerMapper;

public final class CustomerSummaryKt {
   /**
    * Builds a Customer from summary fields only: id, the two names, birth date, medical and
    * address data. The name's two middle parts are empty strings, and every other field keeps its
    * default.
    */
   public static final Customer toCustomerObject(CustomerSummary summary) {
      new ContextFlags();
      new CustomerMapper();
      UUID id = summary.getId();
      String primaryName = summary.getPrimaryName();
      String familyName = summary.getFamilyName();
      CustomerName name = new CustomerName(null, primaryName, "", "", familyName, 1, null);
      CustomerMedicalData medicalData = summary.getMedicalData();
      String dateOfBirth = summary.getDateOfBirth();
      CustomerAddressData addressData = summary.getAddressData();
      // the mask marks the arguments left at their default values
      return new Customer(id, null, false, dateOfBirth, false, null, false, null, null, name, null, null, medicalData, addressData, null, null, null, null, null, null, null, null, 0, null, null, false, null, 134204918, null);
   }
}
