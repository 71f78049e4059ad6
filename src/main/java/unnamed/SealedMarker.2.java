package unnamed;

/**
 * There are exactly four singleton subtypes. The private constructor means only nested classes can
 * extend this type.
 */
public abstract class SealedMarker {
   private SealedMarker() {
   }

   /**
    * The int argument is never read. It only forwards to the private constructor.
    */
   public SealedMarker(final int $constructor_marker) {
      this();
   }

   public static final class Primary extends SealedMarker {
      public static final Primary INSTANCE = new Primary();

      private Primary() {
         super(0);
      }
   }

   public static final class Secondary extends SealedMarker {
      public static final Secondary INSTANCE = new Secondary();

      private Secondary() {
         super(0);
      }
   }

   public static final class Tertiary extends SealedMarker {
      public static final Tertiary INSTANCE = new Tertiary();

      private Tertiary() {
         super(0);
      }
   }

   public static final class Quaternary extends SealedMarker {
      public static final Quaternary INSTANCE = new Quaternary();

      private Quaternary() {
         super(0);
      }
   }
}
