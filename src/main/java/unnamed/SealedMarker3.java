/*
 * Defines four stateless subclasses, each a singleton reached through its INSTANCE field, so
 * instances can be compared by identity.
 */
package unnamed;

public abstract class SealedMarker3 {
   private SealedMarker3() {
   }

   /**
    * The int argument is ignored; it only gives the nested singletons, and any other subclass, a
    * public way to reach the private constructor.
    */
   public SealedMarker3(final int $constructor_marker) {
      this();
   }

   public static final class Primary extends SealedMarker3 {
      public static final Primary INSTANCE = new Primary();

      private Primary() {
         super(0);
      }
   }

   public static final class Secondary extends SealedMarker3 {
      public static final Secondary INSTANCE = new Secondary();

      private Secondary() {
         super(0);
      }
   }

   public static final class Tertiary extends SealedMarker3 {
      public static final Tertiary INSTANCE = new Tertiary();

      private Tertiary() {
         super(0);
      }
   }

   public static final class Quaternary extends SealedMarker3 {
      public static final Quaternary INSTANCE = new Quaternary();

      private Quaternary() {
         super(0);
      }
   }
}
