/*
 * IDs of drawable resources for borders, badges, camera flip, flashlight on and off, close, logo
 * and symbology navigation icons.
 */
package com.belvomex.capture;

public final class R$drawable {
   public static int bg_boarder = 2131165312;
   public static int bg_circular = 2131165313;
   public static int bg_pro_badge = 2131165314;
   public static int flip_camera = 2131165424;
   public static int go_pro = 2131165426;
   public static int ic_close = 2131165445;
   public static int ic_flashlight_off = 2131165448;
   public static int ic_flashlight_on = 2131165449;
   public static int ic_socket_logo = 2131165468;
   public static int ic_symbology_back = 2131165470;
   public static int ic_symbology_chevron = 2131165471;

   /**
    * Only static fields are used, and the private constructor forbids instances.
    */
   private R$drawable() {
   }
}
