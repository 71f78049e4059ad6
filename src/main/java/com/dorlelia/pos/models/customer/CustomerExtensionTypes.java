/*
 * Wraps a list of CustomerExtensionType in a hypermedia envelope, with links in _links and the
 * list under _embedded.self.
 */
package com.dorlelia.pos.models.customer;

import com.dorlelia.pos.models.hypermedia.Links;

import java.io.Serializable;
import java.util.List;

public class CustomerExtensionTypes implements Serializable {
   public Links _links;
   public CustomerExtensionTypes.Embedded _embedded;

   public class Embedded implements Serializable {
      public List<CustomerExtensionType> self;
   }
}
