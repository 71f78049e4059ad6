/*
 * Builds a table, indexed by FlowLayoutOverflow OverflowType ordinal, that gives each known
 * constant a case number from 1 to 4 for switch statements. Each entry is filled inside its own
 * try, so a constant missing from the enum at run time leaves only that step skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public abstract class FlowOverflowTypeMapping {
   public static final int[] $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType;

   static {
      // Sized from values() so that every ordinal present at run time is a valid index; any slot
      // never filled stays 0.
      int[] mapping = new int[FlowLayoutOverflow$OverflowType.values().length];
      try {
         mapping[FlowLayoutOverflow$OverflowType.Visible.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FlowLayoutOverflow$OverflowType.Clip.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FlowLayoutOverflow$OverflowType.ExpandIndicator.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FlowLayoutOverflow$OverflowType.ExpandOrCollapseIndicator.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$compose$foundation$layout$FlowLayoutOverflow$OverflowType = mapping;
   }
}
