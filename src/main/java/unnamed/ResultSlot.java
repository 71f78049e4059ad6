/*
 * Serves as a criterion that accepts only the holder androidx.compose.animation.k.a and, when
 * evaluated, returns the owner's current value. owner must be set before either call, since both
 * dereference it.
 */
package unnamed;

public final class ResultSlot extends Criterion {
   public SlotOwner owner;

   public ResultSlot(int instr) {
      super(instr);
   }

   @Override
   public final boolean accepts(ValueHolder2 holder) {
      this.owner.getClass();
      return holder == androidx.compose.animation.k.a;
   }

   @Override
   public final Object evaluate(ValueHolder2 holder) {
      this.owner.getClass();
      if (holder != androidx.compose.animation.k.a) {
         Logger4.fail("Check failed.");
      }

      return this.owner.currentValue.getValue();
   }
}
