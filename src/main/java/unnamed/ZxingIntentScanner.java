package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app-wide scan through an installed ZXing barcode scanner app: the requester sets the
 * callback and starts the scanner's SCAN intent for result (request code 11), and
 * POSFragmentBase.onActivityResult hands the result to the callback.
 */
public final class ZxingIntentScanner {
    /**
     * The scanner apps that answer the com.google.zxing.client.android.SCAN intent, in order of
     * preference.
     */
    public static final List<String> TARGET_APPLICATIONS = Collections.unmodifiableList(Arrays.asList(
            "com.google.zxing.client.android",
            "com.srowen.bs.android",
            "com.srowen.bs.android.simple"));

    public ScanCallback callback = null;

    public ZxingIntentScanner() {
    }
}
