/*
 * A ViewModel that holds loader slots in a SparseMap. When cleared, it detaches each slot's
 * observer, unregisters the slot from its loader and then empties the map. The shared FACTORY
 * builds a fresh instance for both Class overloads.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.auth.api.signin.internal.zbc;
import kotlin.reflect.KClass;

public class ListenerViewModel extends ViewModel {

   public static final ViewModelFactory FACTORY = new ViewModelFactory() {
      @Override
      public final ViewModel create(Class modelClass) {
         return new ListenerViewModel();
      }

      @Override
      public final ViewModel create(Class modelClass, CreationExtras extras) {
         // The extras are ignored; this delegates to the one-argument overload.
         return this.create(modelClass);
      }

      @Override
      public final ViewModel create(KClass modelClass, CreationExtras extras) {
         return ObjectUtils2.resolveViewModel(this, modelClass, extras);
      }
   };
   public boolean cleared = false;
   public final SparseMap listeners = new SparseMap();


   @Override
   public final void onCleared() {
      SparseMap map = this.listeners;
      int count = map.size();

      for(int i = 0; i < count; ++i) {
         LoaderSlot slot = (LoaderSlot)map.valueAt(i);
         zbc loader = slot.loader;
         loader.b();
         loader.c = true;
         SlotObserver observer = slot.observer;
         if(observer != null) {
            slot.removeObserver(observer);
         }

         // The slot must be the one stored in loader.a. A different or missing value ends the
         // method through the calls below, before the map is emptied.
         LoaderSlot registered = loader.a;
         if(registered != null) {
            if(registered == slot) {
               loader.a = null;
               if(observer != null) {
                  boolean delivered = observer.hasDelivered;
               }

               loader.d = true;
               loader.b_4 = false;
               loader.c = false;
               loader.e = false;
            } else {
               Unreachable.fail("Attempting to unregister the wrong listener");
               return;
            }
         } else {
            ThrowHelpers.throwIllegalState("No listener register");
            return;
         }
      }

      // Reads the map's size and values array directly and nulls every stored value so the slots
      // can be collected, then sets size to 0 and gcEnabled to false.
      int size = map.size;
      Object[] values = map.values;

      for(int j = 0; j < size; ++j) {
         values[j] = null;
      }

      map.size = 0;
      map.gcEnabled = false;
   }
}
