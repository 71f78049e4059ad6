/*
 * Carries the address a sale is delivered to; the field is public and mutable.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.customer.Address;

import java.io.Serializable;

public class DeliveryInformation implements Serializable {
    public DeliveryInformation(Address address) {
        deliveryAddress = address;
    }

    public Address deliveryAddress;
}
