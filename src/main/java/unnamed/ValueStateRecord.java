/*
 * State record holding one mutable value and the time passed to StateRecordBase. copyFrom casts
 * its argument to ValueStateRecord and copies only the value. withTime keeps the value and uses a
 * new time, while newInstance stamps the value with the registry's current time.
 */
package unnamed;

public final class ValueStateRecord extends StateRecordBase {
    public ValueStateRecord(Object value, long nanoTime) {
        super(nanoTime);
        this.value = value;
    }

      @Override
      public final void copyFrom(StateRecordBase other) {
         this.value = ((ValueStateRecord)other).value;
      }

      @Override
      public final StateRecordBase withTime(long nanoTime) {
         return new ValueStateRecord(this.value, nanoTime);
      }

      @Override
      public final StateRecordBase newInstance() {
         long now = SnapshotRegistry.current().nowNanos();
         return new ValueStateRecord(this.value, now);
      }

    public Object value;
}
