/*
 * Captures a fixed set of arguments and, when invoked with a Composer and an Integer, replays them
 * into Text.render. Two int parameters are stored as booleans and turned back into 1 or 0 at call
 * time. flagsA and flagsB are passed through ComposeUtilsKt.mixBits before each call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CallbackWithArgs implements Function2 {
   public final String name;
   public final Modifier owner;
   public final long startTime;
   public final long endTime;
   public final FontStyle source;
   public final FontWeight target;
   public final FontFamily filter;
   public final long timeout;
   public final IntBox policy;
   public final long interval;
   public final boolean enabledFlag;
   public final boolean visibleFlag;
   public final int retryCount;
   public final boolean cancelable;
   public final TextStyleHolder options;
   public final int flagsA;
   public final int flagsB;
   public final int mode;

   /**
    * enabledFlag and cancelable arrive as ints, and any nonzero value becomes true, so an input of
    * 5 is later passed on as 1, while 0 stays 0.
    */
   public CallbackWithArgs(String name, Modifier owner, long startTime, long endTime, FontStyle source, FontWeight target, FontFamily filter, long timeout, IntBox policy, long interval, int enabledFlag, boolean visibleFlag, int retryCount, int cancelable, TextStyleHolder options, int flagsA, int flagsB, int mode) {
      this.name = name;
      this.owner = owner;
      this.startTime = startTime;
      this.endTime = endTime;
      this.source = source;
      this.target = target;
      this.filter = filter;
      this.timeout = timeout;
      this.policy = policy;
      this.interval = interval;
      boolean flag;
      if (enabledFlag != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.enabledFlag = flag;
      this.visibleFlag = visibleFlag;
      this.retryCount = retryCount;
      if (cancelable != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.cancelable = flag;
      this.options = options;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
      this.mode = mode;
   }

   @Override
   public Object invoke(final Object composerArg, final Object changedArg) {
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      // The changed argument is only checked for null here, where a null throws
      // NullPointerException; its value is not used after that.
      changed.getClass();
      // The lowest bit of flagsA is set before mixing, so flagsA 4 is mixed as 5 and flagsA 5
      // stays 5.
      int updatedFlagsA = ComposeUtilsKt.mixBits(this.flagsA | 1);
      int updatedFlagsB = ComposeUtilsKt.mixBits(this.flagsB);
      // Every call renders with the same stored arguments plus the composer passed in, and the
      // result is always Unit.
      Text.render(this.name, this.owner, this.startTime, this.endTime, this.source, this.target, this.filter, this.timeout, this.policy, this.interval, this.enabledFlag ? 1 : 0, this.visibleFlag, this.retryCount, this.cancelable ? 1 : 0, this.options, composer, updatedFlagsA, updatedFlagsB, this.mode);
      return Unit.INSTANCE;
   }
}
