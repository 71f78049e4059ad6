/*
 * Caches the system default locale list as a LocaleListHolder of LocaleItem wrappers, guarded by a
 * lock, and rebuilds it when the default list changes.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LocaleCache implements LocaleProvider {
   public LocaleList lastLocales;
   public LocaleListHolder cachedLocales;
   public final MonitorLock lock = new MonitorLock();

   // Rebuilds the cached list whenever the default locales change.
   @Override
   public final LocaleListHolder getLocaleList() {
      // Read outside the lock; only the cache check and swap are guarded.
      LocaleList locales = LocaleList.getDefault();
      LocaleListHolder cached;
      synchronized (lock) {
         cached = this.cachedLocales;
         // Compared by reference, so a new LocaleList instance with the same contents still forces
         // a rebuild.
         if (cached == null || locales != this.lastLocales) {
            int size = locales.size();
            ArrayList<LocaleItem> items = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
               items.add(new LocaleItem(locales.get(i)));
            }

            LocaleListHolder holder = new LocaleListHolder(items);
            this.lastLocales = locales;
            this.cachedLocales = holder;
            return holder;
         }
      }

      // Reached only when the cached holder is still current.
      return cached;
   }
}
