package unnamed;

public abstract class DefaultValues2 {
   /**
    * This is fixed at 0 in the static block, and the first read runs that block.
    */
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      // Constructed only for its side effects; the instance is discarded.
      new ValueSlot(0);
   }
}
