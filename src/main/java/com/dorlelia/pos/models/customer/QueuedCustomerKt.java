/*
 * Rebuilds a minimal Customer from a QueuedCustomer. Only its id, its name and its medical flag
 * carry over; the remaining Customer arguments are mostly null, false or zero.
 */
package com.dorlelia.pos.models.customer;

import java.util.UUID;

import unnamed.ContextFlags;
import unnamed.CustomerMapper;

public final class QueuedCustomerKt {
   public static final Customer toCustomer(QueuedCustomer customer) {
      new ContextFlags();
      new CustomerMapper();
      UUID customerId = customer.getCustomerId();
      // The queued name goes in as the second CustomerName argument, and the other four arguments
      // are empty strings.
      CustomerName name = new CustomerName("", customer.getCustomerName(), "", "", "");
      CustomerAddressData addressData = new CustomerAddressData(null, 1, null);
      // Only the medical flag comes from the queued customer; apart from the mask, the rest of the
      // medical data is null, false or zero.
      CustomerMedicalData medicalData = new CustomerMedicalData(customer.isMedical(), null, null, null, null, null, null, null, 0, null, false, null, 4094, null);
      // the mask marks the arguments left at their default values
      return new Customer(customerId, null, false, null, false, null, false, null, null, name, null, null, medicalData, addressData, null, null, null, null, null, null, null, null, 0, null, null, false, null, 134204926, null);
   }
}
