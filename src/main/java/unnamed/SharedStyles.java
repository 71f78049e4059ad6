/*
 * Holds thirty text styles built once during class initialization. Each is a copy of
 * BaseStyles.DEFAULT whose size, weight, font, tracking and line height come from the matching
 * StyleTokens values. The static block reads the base style into a local, then assigns every field
 * in declaration order, and no assignment reads another style field, so the styles are independent
 * of one another. All state is static and final, and the singleton INSTANCE carries none of it.
 * Callers read the fields directly and get the same objects on every read after initialization.
 */
package unnamed;

public final class SharedStyles {
  /**
   * Static initializers run in text order, so INSTANCE exists before any style is assigned; its
   * constructor reads no style field, so it never sees one that is still null.
   */
  public static final SharedStyles INSTANCE = new SharedStyles();
  /**
   * Every style field is static final, so the compiler requires the static block to assign each
   * one exactly once; dropping or repeating a line below fails to compile rather than leaving a
   * field unset.
   */
  public static final TextStyleHolder styleB;
  public static final TextStyleHolder styleC;
  public static final TextStyleHolder styleD;
  public static final TextStyleHolder styleE;
  public static final TextStyleHolder styleF;
  public static final TextStyleHolder styleG;
  public static final TextStyleHolder styleH;
  public static final TextStyleHolder styleI;
  public static final TextStyleHolder styleJ;
  public static final TextStyleHolder styleK;
  public static final TextStyleHolder styleL;
  public static final TextStyleHolder styleM;
  public static final TextStyleHolder styleN;
  public static final TextStyleHolder styleO;
  public static final TextStyleHolder styleP;
  public static final TextStyleHolder styleQ;
  public static final TextStyleHolder styleR;
  public static final TextStyleHolder styleS;
  public static final TextStyleHolder styleT;
  public static final TextStyleHolder styleU;
  public static final TextStyleHolder styleV;
  public static final TextStyleHolder styleW;
  public static final TextStyleHolder styleX;
  public static final TextStyleHolder styleY;
  public static final TextStyleHolder styleZ;
  public static final TextStyleHolder styleA;
  public static final TextStyleHolder styleB2;
  public static final TextStyleHolder styleC2;
  public static final TextStyleHolder styleD2;
  public static final TextStyleHolder styleE2;

  static {
    // The first reads of BaseStyles and StyleTokens initialize those classes before any style is
    // built. An exception there surfaces as ExceptionInInitializerError, and later uses of
    // SharedStyles then fail with NoClassDefFoundError.
    TextStyleHolder base = BaseStyles.DEFAULT;

    // Each style copies the base style with its own font, size, weight, tracking and line height.
    styleB = TextStyleHolder.copy(base, 0L, StyleTokens.styleBSize, StyleTokens.styleBWeight, StyleTokens.styleBFont, StyleTokens.styleBTracking, null, 0, 0, StyleTokens.styleBLineHeight, null, null, 16645977);
    styleC = TextStyleHolder.copy(base, 0L, StyleTokens.styleCSize, StyleTokens.styleCWeight, StyleTokens.styleCFont, StyleTokens.styleCTracking, null, 0, 0, StyleTokens.styleCLineHeight, null, null, 16645977);
    styleD = TextStyleHolder.copy(base, 0L, StyleTokens.styleDSize, StyleTokens.styleDWeight, StyleTokens.styleDFont, StyleTokens.styleDTracking, null, 0, 0, StyleTokens.styleDLineHeight, null, null, 16645977);
    styleE = TextStyleHolder.copy(base, 0L, StyleTokens.styleESize, StyleTokens.styleEWeight, StyleTokens.styleEFont, StyleTokens.styleETracking, null, 0, 0, StyleTokens.styleELineHeight, null, null, 16645977);
    styleF = TextStyleHolder.copy(base, 0L, StyleTokens.styleFSize, StyleTokens.styleFWeight, StyleTokens.styleFFont, StyleTokens.styleFTracking, null, 0, 0, StyleTokens.styleFLineHeight, null, null, 16645977);
    styleG = TextStyleHolder.copy(base, 0L, StyleTokens.styleGSize, StyleTokens.styleGWeight, StyleTokens.styleGFont, StyleTokens.styleGTracking, null, 0, 0, StyleTokens.styleGLineHeight, null, null, 16645977);
    styleH = TextStyleHolder.copy(base, 0L, StyleTokens.styleHSize, StyleTokens.styleHWeight, StyleTokens.styleHFont, StyleTokens.styleHTracking, null, 0, 0, StyleTokens.styleHLineHeight, null, null, 16645977);
    styleI = TextStyleHolder.copy(base, 0L, StyleTokens.styleISize, StyleTokens.styleIWeight, StyleTokens.styleIFont, StyleTokens.styleITracking, null, 0, 0, StyleTokens.styleILineHeight, null, null, 16645977);
    styleJ = TextStyleHolder.copy(base, 0L, StyleTokens.styleJSize, StyleTokens.styleJWeight, StyleTokens.styleJFont, StyleTokens.styleJTracking, null, 0, 0, StyleTokens.styleJLineHeight, null, null, 16645977);
    styleK = TextStyleHolder.copy(base, 0L, StyleTokens.styleKSize, StyleTokens.styleKWeight, StyleTokens.styleKFont, StyleTokens.styleKTracking, null, 0, 0, StyleTokens.styleKLineHeight, null, null, 16645977);
    styleL = TextStyleHolder.copy(base, 0L, StyleTokens.styleLSize, StyleTokens.styleLWeight, StyleTokens.styleLFont, StyleTokens.styleLTracking, null, 0, 0, StyleTokens.styleLLineHeight, null, null, 16645977);
    styleM = TextStyleHolder.copy(base, 0L, StyleTokens.styleMSize, StyleTokens.styleMWeight, StyleTokens.styleMFont, StyleTokens.styleMTracking, null, 0, 0, StyleTokens.styleMLineHeight, null, null, 16645977);
    styleN = TextStyleHolder.copy(base, 0L, StyleTokens.styleNSize, StyleTokens.styleNWeight, StyleTokens.styleNFont, StyleTokens.styleNTracking, null, 0, 0, StyleTokens.styleNLineHeight, null, null, 16645977);
    styleO = TextStyleHolder.copy(base, 0L, StyleTokens.styleOSize, StyleTokens.styleOWeight, StyleTokens.styleOFont, StyleTokens.styleOTracking, null, 0, 0, StyleTokens.styleOLineHeight, null, null, 16645977);
    styleP = TextStyleHolder.copy(base, 0L, StyleTokens.stylePSize, StyleTokens.stylePWeight, StyleTokens.stylePFont, StyleTokens.stylePTracking, null, 0, 0, StyleTokens.stylePLineHeight, null, null, 16645977);
    styleQ = TextStyleHolder.copy(base, 0L, StyleTokens.styleQSize, StyleTokens.styleQWeight, StyleTokens.styleQFont, StyleTokens.styleQTracking, null, 0, 0, StyleTokens.styleQLineHeight, null, null, 16645977);
    styleR = TextStyleHolder.copy(base, 0L, StyleTokens.styleRSize, StyleTokens.styleRWeight, StyleTokens.styleRFont, StyleTokens.styleRTracking, null, 0, 0, StyleTokens.styleRLineHeight, null, null, 16645977);
    styleS = TextStyleHolder.copy(base, 0L, StyleTokens.styleSSize, StyleTokens.styleSWeight, StyleTokens.styleSFont, StyleTokens.styleSTracking, null, 0, 0, StyleTokens.styleSLineHeight, null, null, 16645977);
    styleT = TextStyleHolder.copy(base, 0L, StyleTokens.styleTSize, StyleTokens.styleTWeight, StyleTokens.styleTFont, StyleTokens.styleTTracking, null, 0, 0, StyleTokens.styleTLineHeight, null, null, 16645977);
    styleU = TextStyleHolder.copy(base, 0L, StyleTokens.styleUSize, StyleTokens.styleUWeight, StyleTokens.styleUFont, StyleTokens.styleUTracking, null, 0, 0, StyleTokens.styleULineHeight, null, null, 16645977);
    styleV = TextStyleHolder.copy(base, 0L, StyleTokens.styleVSize, StyleTokens.styleVWeight, StyleTokens.styleVFont, StyleTokens.styleVTracking, null, 0, 0, StyleTokens.styleVLineHeight, null, null, 16645977);
    styleW = TextStyleHolder.copy(base, 0L, StyleTokens.styleWSize, StyleTokens.styleWWeight, StyleTokens.styleWFont, StyleTokens.styleWTracking, null, 0, 0, StyleTokens.styleWLineHeight, null, null, 16645977);
    styleX = TextStyleHolder.copy(base, 0L, StyleTokens.styleXSize, StyleTokens.styleXWeight, StyleTokens.styleXFont, StyleTokens.styleXTracking, null, 0, 0, StyleTokens.styleXLineHeight, null, null, 16645977);
    styleY = TextStyleHolder.copy(base, 0L, StyleTokens.styleYSize, StyleTokens.styleYWeight, StyleTokens.styleYFont, StyleTokens.styleYTracking, null, 0, 0, StyleTokens.styleYLineHeight, null, null, 16645977);
    styleZ = TextStyleHolder.copy(base, 0L, StyleTokens.styleZSize, StyleTokens.styleZWeight, StyleTokens.styleZFont, StyleTokens.styleZTracking, null, 0, 0, StyleTokens.styleZLineHeight, null, null, 16645977);
    // styleA is built after styleZ and before the four styles ending in 2, matching the
    // declarations. No line reads another style, so moving lines only changes the order in which
    // StyleTokens values are read.
    styleA = TextStyleHolder.copy(base, 0L, StyleTokens.styleASize, StyleTokens.styleAWeight, StyleTokens.styleAFont, StyleTokens.styleATracking, null, 0, 0, StyleTokens.styleALineHeight, null, null, 16645977);
    styleB2 = TextStyleHolder.copy(base, 0L, StyleTokens.styleB2Size, StyleTokens.styleB2Weight, StyleTokens.styleB2Font, StyleTokens.styleB2Tracking, null, 0, 0, StyleTokens.styleB2LineHeight, null, null, 16645977);
    styleC2 = TextStyleHolder.copy(base, 0L, StyleTokens.styleC2Size, StyleTokens.styleC2Weight, StyleTokens.styleC2Font, StyleTokens.styleC2Tracking, null, 0, 0, StyleTokens.styleC2LineHeight, null, null, 16645977);
    styleD2 = TextStyleHolder.copy(base, 0L, StyleTokens.styleD2Size, StyleTokens.styleD2Weight, StyleTokens.styleD2Font, StyleTokens.styleD2Tracking, null, 0, 0, StyleTokens.styleD2LineHeight, null, null, 16645977);
    // The JVM guards class initialization, so a thread reading any of these fields from outside
    // waits until this block has finished and then sees all thirty assigned.
    styleE2 = TextStyleHolder.copy(base, 0L, StyleTokens.styleE2Size, StyleTokens.styleE2Weight, StyleTokens.styleE2Font, StyleTokens.styleE2Tracking, null, 0, 0, StyleTokens.styleE2LineHeight, null, null, 16645977);
  }

  /**
   * The constructor is private, so INSTANCE is the only object of this class; it sets nothing
   * because every style lives in static fields.
   */
  private SharedStyles() {
  }
}
