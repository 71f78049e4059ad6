/*
 * Serializable customer attached to a sale invoice.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.customer.Address;

import java.io.Serializable;
import java.util.UUID;

public class PointOfSaleCustomer implements Serializable {
    public UUID Id;
    public String FullName;
    public String Number;
    public UUID CustomerAccountId;
    public MedicalInformation MedicalInformation;

    public UUID BillingAddressId;
    public Address BillingAddress;
    public Address ShippingAddress;

    public String DispensaryCustomerType;


    /**
     * Sets only the id, full name and number; the account, medical details, addresses and customer
     * type stay null until assigned directly.
     */
    public PointOfSaleCustomer(String fullName, UUID id, String number){
        this.Id = id;
        this.FullName = fullName;
        this.Number = number;
    }
}
