/*
 * Observer with one callback per lifecycle event, from create through destroy, each receiving the
 * affected LifecycleOwner.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleEventObserver extends LifecycleObserver {
   void onCreate(LifecycleOwner owner);

   void onDestroy(LifecycleOwner owner);

   void onPause(LifecycleOwner owner);

   void onResume(LifecycleOwner owner);

   void onStart(LifecycleOwner owner);

   void onStop(LifecycleOwner owner);
}
