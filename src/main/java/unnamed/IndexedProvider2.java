package unnamed;

import com.dorlelia.pos.fragments.consoles.WhatsNewConsoleFragment;



import kotlin.jvm.functions.Function0;

/** Returns one of several values, chosen by index. */
public final class IndexedProvider2 implements Function0 {
   /**
    * Chooses which branch invoke runs. It is fixed at construction, so an instance always yields
    * the same kind of value.
    */
   public final byte index;

   /**
    * Cases that call new build a fresh object on every call, so a caller that needs one shared
    * value must keep the result.
    */
   @Override
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 28:
            result = WhatsNewConsoleFragment.postEvent();
            break;
         // Any index outside 0 to 28 fails (nothing builds another kind).
         default:
            throw new IllegalStateException("IndexedProvider2 kind " + this.index);
      }

      return result;
   }

   public IndexedProvider2(byte index) {
      this.index = index;
   }
}
