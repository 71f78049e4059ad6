/*
 * View over one group of a SlotStore, tied to the store's version at the time it was created.
 * iterator checks that version before it walks the group. Equality needs the same store instance,
 * group and version. The hash leaves the version out, which still gives equal spans equal hashes.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedSpan implements GroupView, Iterable, RemovableIterator {
   public final SlotStore store;
   public final int group;
   public final int version;

   public IndexedSpan(SlotStore store, int group, int version) {
      this.store = store;
      this.group = group;
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof IndexedSpan) {
         IndexedSpan span = (IndexedSpan)other;
         if (span.group == this.group && span.version == this.version && span.store == this.store) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.store.hashCode() * 31 + this.group;
   }

   @Override
   public final Iterator iterator() {
      SlotStore store = this.store;
      if (store.version != this.version) {
         SlotStoreHelpers.throwConcurrentModification();
      }

      int group = this.group;
      store.checkGroup(group);
      // The range starts one past the group index and ends at the group index plus groupSize. For
      // group 4 with size 3, that is 5 and 7.
      return new GroupIterator(store, group + 1, SlotStoreHelpers.groupSize(group, store.groups) + group);
   }
}
