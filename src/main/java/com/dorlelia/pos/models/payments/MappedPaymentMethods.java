/*
 * Gives the hypermedia-wrapped list of mapped payment methods its own class, so its generic
 * superclass records the list's element type.
 */
package com.dorlelia.pos.models.payments;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class MappedPaymentMethods extends HypermediaWrapper<List<MappedPaymentMethod>> implements Serializable {
}
