/*
 * Reads android.os.Build$VERSION.SDK_INT by reflection once, when SdkIntHolder is first
 * initialized, so this code also loads where that class does not exist.
 */
package unnamed;

import java.lang.reflect.Field;

public class AndroidBuild extends BaseBuild {

    public static final class SdkIntHolder {

        public static final Integer sdkInt;

        static {
            new AndroidBuild.SdkIntHolder();
            Integer sdkIntFallback = null;
            Object sdkVersionS;

            Integer sdkIntS = null;
            try {
                Class<?> fVersionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = fVersionClass.getField("SDK_INT");
                sdkVersionS = sdkIntField.get(null);

                if (sdkVersionS instanceof Integer) {
                    sdkIntS = (Integer) sdkVersionS;
                }
            } catch (Throwable ignored) {
            }

            // Any failure, a non-Integer value, or a value of 0 or below leaves sdkInt at the null
            // fallback.
            sdkInt = (sdkIntS != null && sdkIntS > 0)
                    ? sdkIntS
                    : sdkIntFallback;
        }

        private SdkIntHolder() {}
    }
}
