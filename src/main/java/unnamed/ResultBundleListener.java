/*
 * Callback interface that takes a String and a Bundle and returns nothing.
 */
package unnamed;

import android.os.Bundle;

public interface ResultBundleListener {
    void invoke(String str, Bundle bundle);
}
