/*
 * Maps LoadType ordinals to 1 for PREPEND, 2 for APPEND and 0 otherwise, for switch dispatch.
 */
package unnamed;

import androidx.paging.LoadType;

/**
 * Switch table for {@link LoadType} constants.
 */
public abstract class LoadTypeOrdinalMap {
   public static final int[] $SwitchMap$androidx$paging$LoadType;

   static {
      int[] ordinals = new int[LoadType.values().length];
      // NoSuchFieldError is swallowed so the class still loads if a constant is absent at runtime.
      try {
         ordinals[LoadType.PREPEND.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[LoadType.APPEND.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$androidx$paging$LoadType = ordinals;
   }
}
