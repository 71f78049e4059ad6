/*
 * Holds attribute arrays and index fields for three styleables. The static block fills only the
 * arrays, so every index int keeps its default of zero.
 */
package com.dorlelia.pos;

public final class R$styleable {
  public static int[] PlatformHint;
  public static int PlatformHint_customHint;
  public static int[] ShowClearButton;
  public static int ShowClearButton_ShowClearButton;
  public static int[] error;
  public static int error_state_error;

  static {
    PlatformHint = new int[] {2130903465};
    ShowClearButton = new int[] {2130903056};
    error = new int[] {2130904298};
  }

  /**
   * The private constructor blocks instances.
   */
  private R$styleable() {}
}
