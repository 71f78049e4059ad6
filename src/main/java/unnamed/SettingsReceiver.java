/*
 * Stores typed values sent by numeric code: setInt and setFloat first offer the code to
 * applyFloat, which writes codes 303 to 316 except 307 into the k7c config, and otherwise handle
 * codes 600 to 612 against the nested Settings. Each setter returns true when it accepts the code,
 * even for codes it accepts without storing anything, and false otherwise; setBoolean accepts
 * none.
 */
package unnamed;

public class SettingsReceiver implements TypedValueCallback {
   /**
    * Created by the initializer and then replaced when the one-argument constructor supplies a
    * config.
    */
   public k7c config = new k7c();
   public final Settings settings = new Settings();
   public final Options defaults = new Options();

   public SettingsReceiver(k7c config) {
      this.config = config;
   }

   public SettingsReceiver() {
   }

   @Override
   public final boolean setInt(int type, int value) {
      // The int widens to float here; values above 2^24 can round, e.g. 16777217 becomes
      // 16777216.0.
      if (this.applyFloat(type, value)) {
         return true;
      } else {
         Settings current = this.settings;
         switch (type) {
            case 606:
               // Codes 606 and 608 to 612 are accepted but only run getClass on settings, so
               // nothing is stored.
               current.getClass();
               break;
            case 607:
               // Example: setInt(607, 3) misses every applyFloat case, so index becomes 3 and true
               // is returned.
               current.index = value;
               break;
            case 608:
               current.getClass();
               break;
            case 609:
               current.getClass();
               break;
            case 610:
               current.getClass();
               break;
            case 611:
               current.getClass();
               break;
            case 612:
               current.getClass();
               break;
            default:
               return false;
         }

         return true;
      }
   }

   @Override
   public final boolean setFloat(int type, float value) {
      if (this.applyFloat(type, value)) {
         return true;
      } else {
         Settings current = this.settings;
         switch (type) {
            case 600:
               current.getClass();
               break;
            case 601:
               current.ratio = value;
               break;
            case 602:
               current.getClass();
               break;
            default:
               return false;
         }

         return true;
      }
   }

   @Override
   public final boolean setString(int type, String value) {
      Settings current = this.settings;
      if (type == 605) {
         current.name = value;
         return true;
      } else {
         if (type == 603) {
            current.label = value;
         } else {
            if (type != 604) {
               return false;
            }

            current.getClass();
         }

         return true;
      }
   }

   @Override
   public final boolean setBoolean(int type, boolean value) {
      return false;
   }

   public final boolean applyFloat(int type, float value) {
      switch (type) {
         case 303:
            this.config.p = value;
            break;
         case 304:
            this.config.k = value;
            break;
         case 305:
            this.config.l = value;
            break;
         case 306:
            this.config.m = value;
            break;
         case 307:
         // Code 307 falls into default, so it is rejected here and, having no Settings case, by
         // setInt and setFloat too.
         default:
            return false;
         case 308:
            this.config.h = value;
            break;
         case 309:
            this.config.i = value;
            break;
         case 310:
            this.config.j = value;
            break;
         case 311:
            this.config.n = value;
            break;
         case 312:
            this.config.o = value;
            break;
         case 313:
            this.config.f = value;
            break;
         case 314:
            this.config.g = value;
            break;
         case 315:
         // 315 and 316 are accepted without writing to config.
         case 316:
            break;
      }

      return true;
   }

   @Override
   public final String toString() {
      // Prints config fields b to e, which this class never writes.
      return this.config.b + ", " + this.config.c + ", " + this.config.d + ", " + this.config.e;
   }

   public static class Options {
      public byte value = 4;
   }

   public static class Settings {
      public String name = null;
      public String label = null;
      public int index;
      public float ratio;

      public Settings() {
         // -1 and NaN remain until codes 607 and 601 arrive; test ratio with Float.isNaN, since
         // NaN compares unequal to itself.
         this.index = -1;
         this.ratio = Float.NaN;
      }
   }
}
