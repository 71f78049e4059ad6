/*
 * Holds int resource identifiers for the two launcher icons, one static field each.
 */
package com.dorlelia.pos;

public final class R$mipmap {
  private R$mipmap() {
  }

  public static int ic_launcher = 2131623936;

  public static int ic_launcher_round = 2131623937;
}
