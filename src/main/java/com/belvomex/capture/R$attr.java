/*
 * Integer IDs of the custom view attributes (framing size, scaling, texture view, laser, mask and
 * others) that R$styleable groups into arrays for reading from layouts.
 */
package com.belvomex.capture;

/**
 * Every field is public static but not final, so none is a compile-time constant: readers get the
 * value at run time, and no field can be a switch case label.
 */
public final class R$attr {
   public static int socketcam_framing_rect_height = 2130904249;
   public static int socketcam_framing_rect_width = 2130904250;
   public static int socketcam_possible_result_points = 2130904251;
   public static int socketcam_preview_scaling_strategy = 2130904252;
   public static int socketcam_result_view = 2130904253;
   public static int socketcam_scanner_layout = 2130904254;
   public static int socketcam_use_texture_view = 2130904255;
   public static int socketcam_viewfinder_laser = 2130904256;
   public static int socketcam_viewfinder_laser_visibility = 2130904257;
   public static int socketcam_viewfinder_mask = 2130904258;

   private R$attr() {
   }
}
