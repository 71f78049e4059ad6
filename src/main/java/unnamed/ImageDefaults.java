/*
 * Shared defaults: a 320 by 240 Size and one AreaComparator instance.
 */
package unnamed;

import android.util.Size;

public abstract class ImageDefaults {
   public static final Size DEFAULT_SIZE = new Size(320, 240);
   public static final AreaComparator DEFAULT_CONFIG = new AreaComparator();
}
