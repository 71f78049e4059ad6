/*
 * Tries a list of Glide data fetchers in order, acting as each one's callback: non-null data goes
 * to the caller, while an error or null data moves to the next fetcher until the last one fails
 * and a GlideException is reported. f must run first to store the priority, the callback and a
 * pooled exceptions list; d gives that list back to pool and clears every fetcher.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.ArrayList;
import java.util.List;

public final class MultiDataFetcher implements lj2, kj2 {
   public final CartModuleResult pool;
   public final ArrayList fetchers;
   public int index;
   public List exceptions;
   public Priority priority;
   public boolean cancelled;
   public kj2 callback;

   public MultiDataFetcher(ArrayList fetchers, CartModuleResult pool) {
      this.pool = pool;
      if (fetchers.isEmpty()) {
         Assertions.h("Must not be empty.");
         // If Assertions.h returns, throw null raises a NullPointerException, so no instance is
         // built around an empty list.
         throw null;
      } else {
         this.fetchers = fetchers;
         this.index = 0;
      }
   }

   @Override
   public final Class a() {
      return ((lj2) this.fetchers.get(0)).a();
   }

   @Override
   public final void b(Exception error) {
      List exceptions = this.exceptions;
      Checks2.c(exceptions, "Argument must not be null");
      exceptions.add(error);
      this.startNextOrFail();
   }

   @Override
   public final void c(Object data) {
      if (data != null) {
         this.callback.c(data);
      } else {
         this.startNextOrFail();
      }
   }

   @Override
   public final void cancel() {
      this.cancelled = true;
      for (lj2 fetcher : (ArrayList<lj2>) this.fetchers) {
         fetcher.cancel();
      }
   }

   @Override
   public final void d() {
      List exceptions = this.exceptions;
      if (exceptions != null) {
         this.pool.e(exceptions);
      }

      this.exceptions = null;
      for (lj2 fetcher : (ArrayList<lj2>) this.fetchers) {
         fetcher.d();
      }
   }

   @Override
   public final DataSource e() {
      return ((lj2) this.fetchers.get(0)).e();
   }

   @Override
   public final void f(Priority priority, kj2 callback) {
      this.priority = priority;
      this.callback = callback;
      // Each call, including those made by startNextOrFail, replaces exceptions with a list from
      // pool.
      this.exceptions = (List) this.pool.k();
      ((lj2) this.fetchers.get(this.index)).f(priority, this);
      if (this.cancelled) {
         this.cancel();
      }
   }

   // Moves on to the next fetcher, or reports all collected failures once none is left.
   public final void startNextOrFail() {
      // Once cancelled, nothing further is started or reported.
      if (!this.cancelled) {
         // With three fetchers, failures at index 0 and 1 each advance; a failure at index 2,
         // equal to size - 1, reports the GlideException.
         if (this.index < this.fetchers.size() - 1) {
            ++this.index;
            this.f(this.priority, this.callback);
         } else {
            Checks2.b(this.exceptions);
            GlideException failure = new GlideException("Fetch failed", new ArrayList(this.exceptions));
            this.callback.b(failure);
         }
      }
   }
}
