/*
 * Wraps a list of ServiceEquivalencyPurchasingLimit in the hypermedia wrapper, adding only
 * Serializable.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class EquivalencyPurchasingLimits extends HypermediaWrapper<List<ServiceEquivalencyPurchasingLimit>>
implements Serializable
{

}
