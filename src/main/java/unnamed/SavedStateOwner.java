/*
 * Wraps a key-value store, passes every store call through to it, and also serves as a lifecycle
 * owner and saved-state owner. The constructor looks up a Bundle saved under the
 * androidx.savedstate.SavedStateRegistry key, restores a writer from it when one is present, and
 * then registers a provider under the same key. The lifecycle and the writer are otherwise created
 * on first request.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class SavedStateOwner implements KeyValueStore, LifecycleOwnerHolder {
   public androidx.lifecycle.z lifecycle;
   public final KeyValueStoreBase registry;
   public BundleWriter writer;

   public SavedStateOwner(KeyValueStoreBase registry) {
      this.registry = registry;
      Object saved = registry.lookup("androidx.savedstate.SavedStateRegistry");
      Bundle bundle;
      if (saved instanceof Bundle) {
         bundle = (Bundle) saved;
      } else {
         bundle = null;
      }

      // The writer field is always null at this point in the constructor, so only the presence of
      // a saved bundle decides whether a writer is restored.
      if (bundle != null && this.writer == null) {
         (this.writer = BundleWriterFactory.create(this)).restoreState(bundle);
      }

      registry.create("androidx.savedstate.SavedStateRegistry", new ActionDispatcher0(this, (byte) 11));
   }

   @Override
   public final KeyValueEntry create(String key, Function0 provider) {
      return this.registry.create(key, provider);
   }

   @Override
   public final boolean isValid(Object value) {
      return this.registry.isValid(value);
   }

   @Override
   public final Map entries() {
      return this.registry.entries();
   }

   @Override
   public final Object lookup(String key) {
      return this.registry.lookup(key);
   }

   @Override
   public final Lifecycle getLifecycle() {
      androidx.lifecycle.z lifecycle = this.lifecycle;
      if (lifecycle == null) {
         // Created on the first call and cached for later calls.
         lifecycle = new androidx.lifecycle.z(this, false);
         this.lifecycle = lifecycle;
      }

      return lifecycle;
   }

   @Override
   public final StateRegistry getSavedStateRegistry() {
      BundleWriter writer = this.writer;
      if (writer == null) {
         writer = BundleWriterFactory.create(this);
         this.writer = writer;
         // A writer made here has no saved bundle, so it is restored with null.
         writer.restoreState(null);
      }

      return writer.stateRegistry;
   }
}
