/*
 * Static int resource ids for two XML resources. The class is never instantiated.
 */
package com.dorlelia.pos;

public final class R$xml {
  public static int network_security_config = 2132082694;
  public static int provider_paths = 2132082695;

  private R$xml() {}
}
