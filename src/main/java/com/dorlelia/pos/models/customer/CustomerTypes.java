/*
 * Hypermedia envelope that lists CustomerType records under _embedded.self, next to the links held
 * in _links.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.Links;

import java.io.Serializable;
import java.util.List;

public class CustomerTypes implements Serializable {
   public Links _links;
   public CustomerTypes.Embedded _embedded;

   public class Embedded implements Serializable {
      public List<CustomerType> self;
   }
}
