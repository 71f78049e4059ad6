/*
 * Immutable pair of an owner reference and an arbitrary value, exposed as a ValueRecord.
 */
package unnamed;

public final class KeyedValue implements ValueRecord {
   public final RecordOwner owner;
   public final Object value;

   public KeyedValue(RecordOwner owner, Object value) {
      this.value = value;
      this.owner = owner;
   }
}
