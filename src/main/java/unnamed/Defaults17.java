/*
 * Holds one shared ChainedEntry built from 0 and builds new ones from null on each call.
 */
package unnamed;

public abstract class Defaults17 {
   public static final ChainedEntry DEFAULT = new ChainedEntry(0);

   public static final ChainedEntry createDefault() {
      return new ChainedEntry(null);
   }
}
