/*
 * Finds or creates the controller stored as a tag on a fragment container view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.R;

public final class SpecialEffectsControllers {
   public SpecialEffectsControllers(int unused) {
      this();
   }

   private SpecialEffectsControllers() {
   }

   public static androidx.fragment.app.n0 getOrCreateController(ViewGroup container, CrashlyticsDelegate delegate) {
      container.getClass();
      delegate.getClass();
      Object tag = container.getTag(R.id.special_effects_controller_view_tag);
      // A tag already holding an n0 is returned as is, so a container keeps a single controller;
      // otherwise a new g is created and stored under the same tag id.
      if (tag instanceof androidx.fragment.app.n0) {
         return (androidx.fragment.app.n0)tag;
      } else {
         androidx.fragment.app.g controller = new androidx.fragment.app.g(container);
         container.setTag(R.id.special_effects_controller_view_tag, controller);
         return controller;
      }
   }
}
