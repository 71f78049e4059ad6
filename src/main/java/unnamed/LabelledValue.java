/*
 * Pairs a label with an optional count on an IndexedItem; hasCount tells an explicit count of 0
 * apart from the two-argument form.
 */
package unnamed;

public final class LabelledValue extends IndexedItem {
   public final String label;
   public final boolean hasCount;
   public final int count;

   public LabelledValue(int index, String label) {
      super(index);
      this.label = label;
      this.hasCount = false;
      this.count = 0;
   }

   public LabelledValue(int index, String label, int count) {
      super(index);
      this.hasCount = true;
      this.count = count;
      this.label = label;
   }
}
