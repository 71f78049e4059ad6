/*
 * Base POS activity wired for Hilt injection. An ActivityInjector listener is registered at
 * construction, and the component manager is created lazily on first use. On create, the
 * saved-state holder is fetched only when the application is a GeneratedComponentManager. It is
 * cleared on destroy.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dorlelia.pos.activities.POSActivityBase;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

public abstract class InjectableActivity extends POSActivityBase implements GeneratedComponentManagerHolder {
   /**
    * Volatile so a thread that sees the cache as non-null also sees the fully built manager.
    */
   public volatile ActivityComponentManager componentManagerCache;
   private SavedStateHandleHolder savedStateHandleHolder;
   public final Object componentLock;
   /**
    * Starts false and is left to the injector listener.
    */
   public boolean injected;

   public InjectableActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new ActivityInjector(this, (byte) 2));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final ActivityComponentManager componentManager() {
      // The unlocked check skips the lock once the manager exists. The second check inside the
      // lock stops two threads from each building one.
      if (this.componentManagerCache == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManagerCache;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
      // Hilt wraps the default factory; requireNonNull throws if the superclass returns null.
      return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultFactory));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
         // An invalid holder gets the default creation extras before any view model reads it.
         if (this.savedStateHandleHolder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Null when the application was not a GeneratedComponentManager during onCreate.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
   }
}
