/*
 * Specializes the hypermedia wrapper for a list of CRM customers, with no members of its own.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class CRMCustomers extends HypermediaWrapper<List<CRMCustomer>> implements Serializable {
}
