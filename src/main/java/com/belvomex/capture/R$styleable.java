/*
 * Attribute groups for three custom views: each int[] lists attribute IDs from R$attr in ascending
 * order, and each index field gives one attribute's position in its array.
 */
package com.belvomex.capture;

public final class R$styleable {
   public static int socketcam_camera_preview_socketcam_framing_rect_height = 0;
   public static int socketcam_camera_preview_socketcam_framing_rect_width = 1;
   public static int socketcam_camera_preview_socketcam_preview_scaling_strategy = 2;
   public static int socketcam_camera_preview_socketcam_use_texture_view = 3;
   public static int[] socketcam_camera_preview = new int[]{2130904249, 2130904250, 2130904252, 2130904255};
   public static int socketcam_finder_socketcam_possible_result_points = 0;
   public static int socketcam_finder_socketcam_result_view = 1;
   public static int socketcam_finder_socketcam_viewfinder_laser = 2;
   public static int socketcam_finder_socketcam_viewfinder_laser_visibility = 3;
   public static int socketcam_finder_socketcam_viewfinder_mask = 4;
   /**
    * Example: socketcam_finder[socketcam_finder_socketcam_viewfinder_laser] is socketcam_finder[2]
    * = 2130904256, the value of R$attr.socketcam_viewfinder_laser; reordering an array without
    * renumbering its index fields would pair the wrong attributes.
    */
   public static int[] socketcam_finder = new int[]{2130904251, 2130904253, 2130904256, 2130904257, 2130904258};
   public static int socketcam_view_socketcam_scanner_layout = 0;
   public static int[] socketcam_view = new int[]{2130904254};

   private R$styleable() {
   }
}
