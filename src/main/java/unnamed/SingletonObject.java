/*
 * One shared instance that implements Marker and ExtraTaxStage, adding no members.
 */
package unnamed;

public final class SingletonObject implements Marker, ExtraTaxStage {
   public static final SingletonObject INSTANCE = new SingletonObject();
}
