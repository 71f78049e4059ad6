/*
 * Synchronized registry of ClassBinding lists grouped by string key, with keys kept in first-use
 * order. registrationsFor returns the stored list for a key and creates it on first request, and
 * callers add bindings to that list. findImplementations walks the keys in that order and collects
 * each binding's secondary class when sourceClass is assignable to its primary class and the
 * secondary class is assignable to targetClass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TypeRegistry {
   public final ArrayList keys = new ArrayList();
   public final HashMap registrations = new HashMap();

   /**
    * The stored list itself is returned, so callers change it directly, outside this object's
    * lock.
    */
   public final synchronized List registrationsFor(String key) {
      // contains scans the list, so registering a key costs time proportional to the number of
      // keys.
      if(!this.keys.contains(key)) {
         this.keys.add(key);
      }

      List entries = (List)this.registrations.get(key);
      List result = entries;
      if(entries == null) {
         result = new ArrayList();
         this.registrations.put(key, result);
      }

      return result;
   }

   public final synchronized ArrayList findImplementations(Class sourceClass, Class targetClass) {
      ArrayList result = new ArrayList();
      Iterator keyIterator = this.keys.iterator();

      while(keyIterator.hasNext()) {
         List entries = (List)this.registrations.get((String)keyIterator.next());
         // A key with no list is skipped. Through registrationsFor, every key gets one.
         if(entries != null) {
            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
               ClassBinding binding = (ClassBinding)entryIterator.next();
               boolean matches;
               // Example: a binding from Object to String matches sourceClass Integer with
               // targetClass CharSequence, because Object accepts Integer and CharSequence accepts
               // String.
               if(binding.primaryClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(binding.secondaryClass)) {
                  matches = true;
               } else {
                  matches = false;
               }

               // Duplicates are skipped, so each secondary class appears once, in the order it
               // first matched.
               if(matches && !result.contains(binding.secondaryClass)) {
                  result.add(binding.secondaryClass);
               }
            }
         }
      }

      return result;
   }
}
