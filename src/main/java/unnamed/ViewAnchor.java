/*
 * Groups a view, its click listener and an integer position into one value whose final fields are
 * set in the constructor.
 */
package unnamed;

public final class ViewAnchor {
   public final androidx.appcompat.widget.b view;
   public final ClickListener listener;
   public final int position;

   public ViewAnchor(androidx.appcompat.widget.b view, ClickListener listener, int position) {
      this.view = view;
      this.listener = listener;
      this.position = position;
   }
}
