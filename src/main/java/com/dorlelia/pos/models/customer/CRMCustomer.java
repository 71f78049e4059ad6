/*
 * Holds a customer record: names, customer type and pricing group ids, addresses, contact methods,
 * documents, merged customers and extension entries.
 */
package com.dorlelia.pos.models.customer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CRMCustomer implements Serializable {
    public UUID Id;
    public int PricingGroupId;
    public int CustomerTypeId;
    public String CustomerType;
    public String Title;
    public String PrimaryName;
    public String AlternateName;
    public String FamilyName;
    public String Notes;
    public boolean IsAnonymous;
    public String MiddleName;
    public List<Address> Addresses;
    public List<ContactMethod> ContactMethods;
    public List<MergedCustomer> MergedCustomers;
    public List<CRMDocument> Documents;
    public boolean DoNotContact;
    public String DateOfBirth;
    public String UniqueIdentifier;
    public List<CustomerExtension> CustomerExtensions;

    public List<ContactMethod> getContactMethods() {
        return ContactMethods;
    }


    /**
     * On the first call with a null field, this creates an empty list and stores it, so items a
     * caller adds to the result stay on the customer. getContactMethods does no such thing and can
     * return null.
     */
    public List<CustomerExtension> getCustomerExtensions() {
        if(CustomerExtensions==null)
        {
            CustomerExtensions = new ArrayList<>();
        }
        return CustomerExtensions;
    }
}
