/*
 * Draw listener that adds one to the given app start trace's v counter each time the observed view
 * tree draws.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartDrawListener implements ViewTreeObserver.OnDrawListener {
   public final AppStartTrace appStartTrace;

   public AppStartDrawListener(AppStartTrace appStartTrace) {
      this.appStartTrace = appStartTrace;
   }

   @Override
   public final void onDraw() {
      this.appStartTrace.v++;
   }
}
