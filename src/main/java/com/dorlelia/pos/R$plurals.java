/*
 * Holds the int identifier of one plurals resource as a static field.
 */
package com.dorlelia.pos;

public final class R$plurals {
  private R$plurals() {
  }

  public static int sales_packages_with_package_promotions = 2131755009;
}
