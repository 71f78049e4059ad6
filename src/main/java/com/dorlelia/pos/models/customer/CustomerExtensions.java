/*
 * Hypermedia envelope for CustomerExtension values, with links in _links and the list itself in
 * _embedded.self.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.Links;

import java.io.Serializable;
import java.util.List;

public class CustomerExtensions implements Serializable {
   public Links _links;
   public CustomerExtensions.Embedded _embedded;

   public class Embedded implements Serializable {
      public List<CustomerExtension> self;
   }
}
