package com.dorlelia.pos.models.hypermedia;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Linked or embedded data is wrapped
 * in a HypermediaWrapper object.
 *
 * The data bean from the target resource will be in the _embedded.self field,
 * while any links will be in the _links field.
 */
public class HypermediaWrapper<PayloadType> implements Serializable {

  /** Embedded object, will hold the payload */
  public Embedded<PayloadType> _embedded;

  /** Links to the payload */
  public Hashtable<String, HypermediaLink> _links;

  /**
   * @return links provided by this payload's hypermedia wrapper
   */
  public Hashtable<String, HypermediaLink> getLinks() {
    // Null when the response carried no links, since nothing initialises the field.
    return _links;
  }

  /**
   * Extract the payload, if it finds one.
   */
  public PayloadType getPayload() {
    // Null either when nothing was embedded or when self is unset, so callers must handle a
    // missing payload.
    return _embedded != null ? _embedded.self : null;
  }

  private HashMap<String, String> linkTable;
}
