/*
 * An abstract base with a stateless companion, INSTANCE, and one nested singleton subclass,
 * MarkerObject.INSTANCE2. Each int-taking constructor ignores its argument and forwards to the
 * private no-argument one.
 */
package unnamed;

public abstract class SealedMarker2 {
  public static final MarkerCompanion INSTANCE = new MarkerCompanion(0);

  public SealedMarker2(int i) {
   this();
  }

  private SealedMarker2() {
  }

  public static final class MarkerCompanion {
   public MarkerCompanion(int i) {
    this();
   }

   private MarkerCompanion() {
   }
  }

  public static final class MarkerObject extends SealedMarker2 {
   public static final SealedMarker2.MarkerObject INSTANCE2 = new SealedMarker2.MarkerObject();

   private MarkerObject() {
    super(0);
   }
  }
}
