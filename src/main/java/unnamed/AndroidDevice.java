/*
 * Value type naming an Android device: the name goes both to the base class and to its own field,
 * and equals, hashCode and toString all use only that name, so two instances with the same name
 * compare and hash alike.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidDevice extends DeviceInfoBase {
   public final String deviceName;

   public AndroidDevice(String deviceName) {
      super(deviceName);

      this.deviceName = deviceName;
   }

   public final String toString() {
      return CommonUtils2.concatStrings("Android(deviceName=", this.deviceName, ")");
   }

   public final int hashCode() {
      return this.deviceName.hashCode();
   }

   public final boolean equals(Object object) {
      if (this != object) {
         if (!(object instanceof AndroidDevice)) {
            return false;
         }

         AndroidDevice androidDevice = (AndroidDevice)object;
         if (!Intrinsics.areEqual(this.deviceName, androidDevice.deviceName)) {
            return false;
         }
      }

      return true;
   }
}
