/*
 * Lookup tables for window inset kinds, plus a helper that unpacks packed padding into a
 * ScaledDensity. MODIFIER_MAP keys each of eight kinds by one bit from 1 to 128. MODIFIER_ORDER
 * lists nine kinds in a different order and adds WATERFALL, which has no bit in the map.
 */
package unnamed;

public abstract class PaddingUtils {
  public static final PendingLayoutState MODIFIER_MAP;
  public static final TypographyDefaults[] MODIFIER_ORDER;

  static {
    PendingLayoutState pendingLayoutState = new PendingLayoutState(8);
    TypographyDefaults.Defaults.getClass();
    InsetKind statusBars = InsetKinds.STATUS_BARS;
    pendingLayoutState.put(1, statusBars);
    InsetKind navigationBars = InsetKinds.NAVIGATION_BARS;
    pendingLayoutState.put(2, navigationBars);
    InsetKind captionBar = InsetKinds.CAPTION_BAR;
    pendingLayoutState.put(4, captionBar);
    InsetKind ime = InsetKinds.IME;
    pendingLayoutState.put(8, ime);
    InsetKind systemGestures = InsetKinds.SYSTEM_GESTURES;
    pendingLayoutState.put(16, systemGestures);
    InsetKind mandatorySystemGestures = InsetKinds.MANDATORY_SYSTEM_GESTURES;
    pendingLayoutState.put(32, mandatorySystemGestures);
    InsetKind tappableElement = InsetKinds.TAPPABLE_ELEMENT;
    pendingLayoutState.put(64, tappableElement);
    InsetKind displayCutout = InsetKinds.DISPLAY_CUTOUT;
    pendingLayoutState.put(128, displayCutout);
    MODIFIER_MAP = pendingLayoutState;
    // Here tappable element comes fourth and IME seventh, unlike their bit positions 64 and 8.
    MODIFIER_ORDER =
        new TypographyDefaults[] {
          statusBars,
          navigationBars,
          captionBar,
          tappableElement,
          systemGestures,
          mandatorySystemGestures,
          ime,
          InsetKinds.WATERFALL,
          displayCutout
        };
  }

  // The long packs four 16-bit values: left, top, right and bottom
  public static final void applyPadding(
      ScaledDensity scaledDensity, EdgeOffsets edgeOffsets, long j, int width, int height) {
    // When isSameLong matches j with -1, nothing is set.
    if (!OrderPrintUtils.isSameLong(j, -1L)) {
      int left = edgeOffsets.left;
      int leftValue = (int) ((j >>> 48) & 65535);
      scaledDensity.set(left, leftValue);
      int top = edgeOffsets.top;
      int topValue = (int) ((j >>> 32) & 65535);
      scaledDensity.set(top, topValue);
      int right = edgeOffsets.right;
      int rightValue = (int) ((j >>> 16) & 65535);
      // Right and bottom are stored as distances from the far edge: j = 0x000A0014001E0028 with
      // width 100 and height 200 sets 10, 20, 100 - 30 = 70 and 200 - 40 = 160.
      scaledDensity.set(right, width - rightValue);
      int bottom = edgeOffsets.bottom;
      int bottomValue = (int) (j & 65535);
      scaledDensity.set(bottom, height - bottomValue);
    }
  }
}
