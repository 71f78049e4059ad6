package unnamed;

import android.os.Bundle;

import com.dorlelia.pos.activities.POSActivityBase;

import java.util.Objects;

public abstract class InjectableActivity extends POSActivityBase implements GeneratedComponentHolder {
   public volatile ActivityComponentCache componentManagerCache;
   public final Object componentLock;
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

   public final ActivityComponentCache componentManager() {
      if (this.componentManagerCache == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new ActivityComponentCache(this);
            }
         }
      }

      return this.componentManagerCache;
   }

   @Override
   public final ViewModelFactory getDefaultViewModelProviderFactory() {
      ViewModelFactory defaultFactory = super.getDefaultViewModelProviderFactory();
      HiltViewModelFactories.InternalFactories factories = ((ActivityComponentImpl) (HiltViewModelFactories.EntryPoint) EntryPointLookup.get(HiltViewModelFactories.EntryPoint.class, this)).internalFactories();
      return new InjectedViewModelFactory(factories.keys, Objects.requireNonNull(defaultFactory), factories.builder);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.componentManager().attach();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      ValueWriter writer = this.componentManager().valueWriter;
      if (writer != null) {
         writer.target = null;
      }
   }
}
