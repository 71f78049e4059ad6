/*
 * Single-method contract for objects that write their state into a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleWriter {
    void writeToBundle(Bundle bundle);
}
