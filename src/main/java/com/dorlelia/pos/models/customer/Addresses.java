/*
 * Models a response made of links and an embedded list of addresses, found in the self field of
 * _embedded.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.Links;

import java.io.Serializable;
import java.util.List;

public class Addresses implements Serializable {

    public Links _links;

    public Embedded _embedded;

    public class Embedded implements Serializable {
        public List<Address> self;
    }
}
