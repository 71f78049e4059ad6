/*
 * Integer IDs of the color resources for the viewfinder, laser, mask, result view, status text and
 * transparency; the four custom_ entries are separate IDs beside their plain namesakes.
 */
package com.belvomex.capture;

public final class R$color {
   public static int socketcam_custom_possible_result_points = 2131035173;
   public static int socketcam_custom_result_view = 2131035174;
   public static int socketcam_custom_viewfinder_laser = 2131035175;
   public static int socketcam_custom_viewfinder_mask = 2131035176;
   public static int socketcam_possible_result_points = 2131035177;
   public static int socketcam_result_view = 2131035178;
   public static int socketcam_status_text = 2131035179;
   public static int socketcam_transparent = 2131035180;
   public static int socketcam_viewfinder_laser = 2131035181;
   public static int socketcam_viewfinder_mask = 2131035182;
   public static int socketcam_viewfinder_trans = 2131035183;

   /**
    * The private constructor keeps this holder from being instantiated.
    */
   private R$color() {
   }
}
