/*
 * Holds a DEFAULT_VALUE constant of 0 and builds a StaticInitializer with 0 at class load.
 */
package unnamed;

public abstract class DefaultsHolder {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      new StaticInitializer(0);
   }
}
