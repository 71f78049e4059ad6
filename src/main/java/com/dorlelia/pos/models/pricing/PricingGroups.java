/*
 * Carries a list of pricing groups inside the shared hypermedia wrapper type.
 */
package com.dorlelia.pos.models.pricing;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class PricingGroups extends HypermediaWrapper<List<PricingGroup>> implements Serializable {

}
