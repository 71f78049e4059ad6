/*
 * Specializes the hypermedia wrapper for a list of address types, adding no members of its own.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.HypermediaWrapper;

import java.io.Serializable;
import java.util.List;

public class AddressTypes extends HypermediaWrapper<List<AddressType>> implements Serializable{
}
