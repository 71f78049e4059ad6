/*
 * Singleton block operation that reads an Object array from cursor slot 0 and hands each element,
 * in array order, to request.visit.
 */
package unnamed;

public final class ArrayElementsSpreader extends BlockStoreBase {
   public static final ArrayElementsSpreader INSTANCE = new ArrayElementsSpreader();

   private ArrayElementsSpreader() {
      super(0, 1, 1);
   }

   @Override
   public final void execute(InputCursor cursor, NullableRequest request, GapBuffer buffer, EventSink sink, ProductListProvider provider) {
      // An empty array visits nothing, and a slot 0 holding anything but an Object array throws
      // ClassCastException.
      for(Object element : (Object[])cursor.getObject(0)) {
         request.visit(element);
      }

   }
}
