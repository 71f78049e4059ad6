/*
 * Binds HypermediaWrapper to a list of Customer, giving that generic type a concrete, serializable
 * class.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class Customers extends HypermediaWrapper<List<Customer>> implements Serializable {
}
