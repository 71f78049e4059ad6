/*
 * Hypermedia wrapper around a list of ServiceDiscount that adds only Serializable.
 */
package com.dorlelia.pos.models.sales.discounts;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class ServiceDiscounts extends HypermediaWrapper<List<ServiceDiscount>> implements Serializable { }
