/*
 * Gives the hypermedia wrapper around a list of availability entries a concrete, serializable type
 * name.
 */
package com.dorlelia.pos.models.availability;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class CatalogProductAvailabilities extends HypermediaWrapper<List<CatalogProductAvailability>> implements Serializable {
}
