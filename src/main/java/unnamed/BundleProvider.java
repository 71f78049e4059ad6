/*
 * Supplies an extras Bundle together with an integer type code.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
  Bundle getExtras();

  int getType();
}
