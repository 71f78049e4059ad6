/*
 * Decides whether a SelectionRule's pointer input comes from a mouse or a touchpad, and exposes a
 * static default value set at class load.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class TouchSourceFilter {
   public static final Errors2 defaultValue;

   static {
      ValueFactory2.DEFAULT.getClass();
      defaultValue = TextRuns.FALLBACK;
   }

   /**
    * Exempt pointers are skipped; the first other pointer decides, returning true only if the
    * rule's event is from either source. An empty or all-exempt pointer list returns true.
    */
   public static final boolean hasPointerSource(SelectionRule rule) {
      List pointers = rule.pointers;
      int size = pointers.size();
      int index = 0;

      while (index < size) {
         int type = ((PointerChange)pointers.get(index)).type;
         PointerType.UNSPECIFIED.getClass();
         if (type == PointerType.EXEMPT_TYPE) {
            index++;
            continue;
         }

         // 8194 is InputDevice.SOURCE_MOUSE, 1048584 is InputDevice.SOURCE_TOUCHPAD
         InputEvent event = rule.getEvent();
         if (event == null || !event.isFromSource(8194)) {
            InputEvent secondEvent = rule.getEvent();
            if (secondEvent == null || !secondEvent.isFromSource(1048584)) {
               return false;
            }
         }

         break;
      }

      return true;
   }
}
