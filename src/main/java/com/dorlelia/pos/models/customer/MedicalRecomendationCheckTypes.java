/*
 * Gives HypermediaWrapper a concrete class for a list of MedicalRecomendationCheckType.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.util.List;

public class MedicalRecomendationCheckTypes extends HypermediaWrapper<List<MedicalRecomendationCheckType>> {
}
