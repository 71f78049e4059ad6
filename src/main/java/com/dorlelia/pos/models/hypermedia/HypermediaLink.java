/*
 * Holds one hypermedia link: its target href and templated value, as strings.
 */
package com.dorlelia.pos.models.hypermedia;

import java.io.Serializable;

public class HypermediaLink implements Serializable {
  public String href;
  public String templated;
}
