/*
 * Holds int identifiers for four navigation graph resources, one static field each, in a class
 * that cannot be instantiated.
 */
package com.dorlelia.pos;

public final class R$navigation {
  private R$navigation() {
  }

  public static int nav_graph_sales_left = 2131689472;

  public static int nav_graph_sales_right = 2131689473;

  public static int nav_graph_save_order_wizard_dialog = 2131689474;

  public static int nav_graph_settings = 2131689475;
}
