/*
 * Mutable single-value holder that returns its value from fetch and builds an overwrite message
 * that includes the value. release does nothing.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class WriteOnceHolder implements Releasable2, MessageSource, ValueSource {
   public Object value;

   public WriteOnceHolder(Object value) {
      this.value = value;
   }

   /**
    * Wraps an accessibility collection item created from the given row and column indices, spans
    * and flags, with each argument passed straight to obtain.
    */
   public static WriteOnceHolder obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
      return new WriteOnceHolder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
   }

   @Override
   public String getMessage() {
      return "attempted to overwrite the existing value '" + this.value + "'";
   }

   @Override
   public void release() {
   }

   @Override
   public Object fetch() {
      return this.value;
   }

   public WriteOnceHolder() {
   }
}
