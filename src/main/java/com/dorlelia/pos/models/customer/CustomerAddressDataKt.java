package com.dorlelia.pos.models.customer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.fi5;
import unnamed.kk1;
import unnamed.nw9;

public final class CustomerAddressDataKt {
   /**
    * Returns the first stored address whatever its type, so it can be a shipping address; null
    * when the list is empty.
    */
   public static final Address getAddress(CustomerAddressData data) {
      return data.getAddresses().isEmpty() ? null : data.getAddresses().get(0);
   }

   /**
    * Returns the first address whose id matches, or null when none does; with duplicate ids only
    * the first is ever found.
    */
   public static final Address getAddressById(CustomerAddressData data, UUID id) {
      for (Address address : data.getAddresses()) {
         if (fi5.b(address.getId(), id)) {
            return address;
         }
      }

      return null;
   }

   /**
    * Each stored address appears exactly once, because the two filters split the list on type 3;
    * each group keeps its stored order.
    */
   public static final List<Address> getAllAddresses(CustomerAddressData data) {
      // non-shipping addresses first, then shipping addresses
      nw9 addressList = new nw9();
      addressList.a(getNonShippingAddresses(data).toArray(new Address[0]));
      addressList.a(getShippingAddresses(data).toArray(new Address[0]));
      ArrayList<Object> addresses = addressList.a;
      return kk1.h(addresses.toArray(new Address[addresses.size()]));
   }

   public static final List<Address> getNonShippingAddresses(CustomerAddressData data) {
      List<Address> result = new ArrayList<>();

      for (Address address : data.getAddresses()) {
         // address type 3 is a shipping address
         if (address.getAddressTypeId() != 3) {
            result.add(address);
         }
      }

      return result;
   }

   /**
    * Returns the first type 3 address, or null; getAddress can return a different address.
    */
   public static final Address getShippingAddress(CustomerAddressData data) {
      for (Address address : data.getAddresses()) {
         if (address.getAddressTypeId() == 3) {
            return address;
         }
      }

      return null;
   }

   public static final List<Address> getShippingAddresses(CustomerAddressData data) {
      List<Address> result = new ArrayList<>();

      for (Address address : data.getAddresses()) {
         if (address.getAddressTypeId() == 3) {
            result.add(address);
         }
      }

      return result;
   }
}
