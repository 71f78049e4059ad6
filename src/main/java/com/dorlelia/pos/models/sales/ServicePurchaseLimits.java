/*
 * Hypermedia wrapper whose payload is a list of ServicePurchaseLimit entries; it adds no members
 * of its own.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class ServicePurchaseLimits extends HypermediaWrapper<List<ServicePurchaseLimit>> implements Serializable {
}
