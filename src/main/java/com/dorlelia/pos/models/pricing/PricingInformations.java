/*
 * Maps a hypermedia response that holds pricing records in its embedded "self" list, alongside its
 * links.
 */
package com.dorlelia.pos.models.pricing;

import com.dorlelia.pos.models.hypermedia.Links;

import java.io.Serializable;
import java.util.List;

public class PricingInformations implements Serializable {
	public Links _links;
	public Embedded _embedded;

	public class Embedded implements Serializable {
		public List<PricingInformation> self;
	}
}
