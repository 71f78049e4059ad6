package com.dorlelia.pos.models.hypermedia;

import java.io.Serializable;

/**
 * Serializable, so any object stored in self must be serializable too.
 */
public class Embedded<T> implements Serializable {
  /** The beans we've received. */
  public T self;
}
