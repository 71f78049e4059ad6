/*
 * IDs of three dimension resources: framing rectangle height and width, and a fragment height.
 */
package com.belvomex.capture;

public final class R$dimen {
   public static int framing_rect_height = 2131099808;
   public static int framing_rect_width = 2131099809;
   public static int socketcam_fragment_height = 2131100778;

   private R$dimen() {
   }
}
