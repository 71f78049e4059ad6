/*
 * Stores a modifier, two long times, a scale and three narrowed integer codes, and when invoked
 * hands them, with the Composer from its first argument, to Divider.drawDivider.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ArgBoundFunction implements r74 {
   public final Modifier target;
   public final long startTime;
   public final float scale;
   public final long endTime;
   public final byte mode;
   public final short flags;
   public final byte kind;

   public ArgBoundFunction(float scale, int mode, int flags, int kind, long startTime, long endTime, Modifier target) {
      this.target = target;
      this.startTime = startTime;
      this.scale = scale;
      this.endTime = endTime;
      // The casts keep only the low bits: mode 300 is stored as 44, and flags 40000 is stored as
      // -25536.
      this.mode = (byte)mode;
      this.flags = (short)flags;
      this.kind = (byte)kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // second must be a non-null Integer; its value is never read.
      Composer checker = (Composer)first;
      ((Integer)second).getClass();
      int updatedFlags = ComposeUtilsKt.mixBits(flags | 1);
      Divider.drawDivider(this.scale, mode, updatedFlags, kind, startTime, endTime, checker, target);
      return ypb.a;
   }
}
