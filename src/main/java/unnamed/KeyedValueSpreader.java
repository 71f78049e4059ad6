/*
 * Singleton block operation that reads two cursor slots and passes slot 0 and slot 1 to
 * request.applyBlock.
 */
package unnamed;

public final class KeyedValueSpreader extends BlockStoreBase {
   public static final KeyedValueSpreader INSTANCE = new KeyedValueSpreader();

   private KeyedValueSpreader() {
      super(0, 2, 1);
   }

   @Override
   public final void execute(InputCursor cursor, NullableRequest request, GapBuffer buffer, EventSink sink, ProductListProvider provider) {
      // Throws ClassCastException if slot 1 does not hold an r74.
      request.applyBlock(cursor.getObject(0), (r74)cursor.getObject(1));
   }
}
