/*
 * Binds a TempListener's id as the only parameter of an insert-or-replace statement on the
 * TempListener table, so an existing row with that Id is replaced.
 */
package unnamed;

public final class TempListenerInsertAdapter extends we3 {
   @Override
   public final void a(Cursor2 statement, Object entity) {
      TempListener value = (TempListener) entity;
      statement.getClass();
      value.getClass();
      statement.bindLong(1, value.id.intValue());
   }

   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `TempListener` (`Id`) VALUES (?)";
   }
}
