/*
 * One page of transactions in hypermedia form, with items under _embedded.self and paging links
 * under _links.
 */
package com.dorlelia.pos.models.cashmanagement;

import com.dorlelia.pos.models.hypermedia.Links;

import java.io.Serializable;
import java.util.List;

public class Transactions implements Serializable {
    public Embedded _embedded;
    public Links _links;

    public class Embedded implements Serializable {
        public List<Transaction> self;
    }
}
