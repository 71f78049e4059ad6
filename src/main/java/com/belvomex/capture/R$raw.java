/*
 * IDs of two raw resources whose names mark them as beep sounds.
 */
package com.belvomex.capture;

public final class R$raw {
   public static int hsm_beep = 2131820546;
   public static int socketcam_beep = 2131820547;

   private R$raw() {
   }
}
