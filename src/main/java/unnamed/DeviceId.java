/*
 * Wraps the device's int id as a value type whose equality and hash follow that int alone.
 */
package unnamed;

/** The POS device's id, wrapped like CompanyId and LocationId. */
public final class DeviceId {
   public final int value;

   public DeviceId(int value) {
      this.value = value;
   }

   /**
    * For example, format(7) gives "DeviceId(value=7)". It works on a raw int without needing a
    * DeviceId.
    */
   public static String format(int value) {
      return "DeviceId(value=" + value + ')';
   }

   @Override
   public String toString() {
      return format(this.value);
   }

   @Override
   public int hashCode() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DeviceId && this.value == ((DeviceId) other).value;
   }
}
