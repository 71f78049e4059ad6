/*
 * Closed set of device OS kinds: a private constructor that the nested subclasses reach through
 * the int constructor. Android is a singleton reached through INSTANCE. Both kinds compare equal
 * by type and return fixed toString and hashCode values.
 */
package unnamed;

public abstract class DeviceOs {
   private DeviceOs() {
   }

   /**
    * The int argument is ignored; it only chains to the private constructor.
    */
   public DeviceOs(int constructorMarker) {
      this();
   }

   public static final class Android extends DeviceOs {
      public static final Android INSTANCE;

      @Override
      public String toString() {
         return "Android";
      }

      @Override
      public int hashCode() {
         return -1030711979;
      }

      @Override
      public boolean equals(Object other) {
         // Any two Android objects are equal, which agrees with the constant hashCode.
         return this == other || other instanceof Android;
      }

      private Android() {
         super(0);
      }

      static {
         Android instance = new Android();
         INSTANCE = instance;
      }
   }

   public static final class Other extends DeviceOs {

      @Override
      public String toString() {
         return "Other";
      }

      @Override
      public int hashCode() {
         return 141647734;
      }

      @Override
      public boolean equals(Object other) {
         // Equality is by type alone, in line with the fixed hashCode.
         return this == other || other instanceof Other;
      }

      private Other() {
         super(0);
      }

      static {
         new Other();
      }
   }
}
