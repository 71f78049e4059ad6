/*
 * A stateless singleton reached through INSTANCE; the private constructor prevents other
 * instances.
 */
package unnamed;

import android.view.View;

public final class ViewDispatcher {
 public static final ViewDispatcher INSTANCE = new ViewDispatcher();

 private ViewDispatcher() {
 }

 public final boolean isSupported(View view, DispatchHost host, DispatchHandler handler) {
  throw null;
 }
}
