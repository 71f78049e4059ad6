/*
 * Converts the source's int-keyed hash table into an IntKeyedModel. For each occupied slot it adds
 * the key to a list and stores, under that key, an entry made from the entry's action button and
 * its state mapped through the colors' light-colors function. Keys 0 and the overflow key are
 * added if the table lacks them. The list is then sorted and returned in the model with the
 * overflow key and the default local. buildAsModel only delegates to convert.
 */
package unnamed;

import java.util.Arrays;

public final class IntKeyMapBuilder implements ModelConverter {
   public final EntrySource source;

   public IntKeyMapBuilder(EntrySource source) {
      this.source = source;
   }

   @Override
   public final IntKeyedModel convert(ThemeColors colors) {
      BaseEntrySource base = this.source;
      IntObjectTable table = base.table;
      // Two spare slots leave room for key 0 and the overflow key, which may be added below
      // without regrowing the list.
      int capacity = table.size + 2;
      GrowableIntList keyList = new GrowableIntList(capacity);
      int size = table.size;
      PendingLayoutState entries = new PendingLayoutState(size);
      int[] vKeys = table.keys;
      Object[] vValues = table.values;
      long[] metadata = table.metadata;
      // Words 0 through length-2 are scanned; with fewer than two words no slot is read.
      int msbs = metadata.length - 2;
      if (msbs >= 0) {
         int group = 0;
         // walk the occupied slots of the hash table, eight per metadata word
         while (true) {
            long slots = metadata[group];
            // Skips a word whose eight bytes all have the high bit set and the low bit clear,
            // since -9187201950435737472L is 0x8080808080808080L.
            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
               // Gives 8 for every word before the last scanned one and 7 for that last one: group
               // equal to msbs makes ~0 >>> 31 equal 1, and a smaller group makes it 0.
               int slotCount = 8 - (~(group - msbs) >>> 31);
               for (int slot = 0; slot < slotCount; slot++) {
                  // The low byte is tested and then shifted away; a byte below 128 marks an
                  // occupied slot.
                  if ((0xffL & slots) < 128L) {
                     // Eight slots per word, so word 2, slot 3 is index 19.
                     int index = (group << 3) + slot;
                     int key = vKeys[index];
                     KeyedEntry entry = (KeyedEntry) vValues[index];
                     keyList.add(key);
                     StateCallback callback = (StateCallback) colors.getLightColors().invoke(entry.state);
                     ActionButton actionButton = entry.actionButton;
                     entries.set(key, new KeyedModelEntry(callback, actionButton));
                  }
                  slots >>= 8;
               }
               // Only the last scanned word has fewer than 8 slots, so this ends the walk after
               // it; the check below ends it when that word was skipped.
               if (slotCount != 8) {
                  break;
               }
            }
            if (group == msbs) {
               break;
            }
            group++;
         }
      }

      // Key 0 is put in front by moving the contents right by one, so [5, 9] becomes [0, 5, 9];
      // the sort below fixes its final place anyway.
      if (!table.containsKey(0)) {
         int listSize = keyList.size;
         if (listSize < 0) {
            IndexErrors.throwIndexOutOfBounds("Index must be between 0 and size");
            return null;
         }
         keyList.ensureCapacity(listSize + 1);
         int[] content = keyList.content;
         int currentSize = keyList.size;
         if (currentSize != 0) {
            ArrayHelpers.copyInto(1, 0, currentSize, content, content);
         }
         content[0] = 0;
         keyList.size++;
      }

      if (!table.containsKey(base.overflowKey)) {
         keyList.add(base.overflowKey);
      }

      int finalSize = keyList.size;
      if (finalSize != 0) {
         int[] content = keyList.content;
         // Sorts only the used part of the array, ascending, and leaves the spare capacity
         // untouched.
         Arrays.sort(content, 0, finalSize);
      }
      short overflowKey = base.overflowKey;
      LocalKey local = LocalDefaults.defaultLocal;
      return new IntKeyedModel(keyList, entries, overflowKey, local);
   }

   @Override
   public final KeyedModel buildAsModel(ThemeColors colors) {
      return this.convert(colors);
   }
}
