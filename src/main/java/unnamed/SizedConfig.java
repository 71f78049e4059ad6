/*
 * SizedConfigBase subclass that hands every argument but one to the superclass and keeps the
 * Sentinels value itself.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public final class SizedConfig extends SizedConfigBase {
    public final Sentinels extras;

    public SizedConfig(Size size, int i, String str, Sentinels extras, ConfigLayout layout, ConfigStyle style, ConfigBehavior behavior, ConfigSource source, List list) {
        super(size, i, str, layout, style, behavior, source, list);
        this.extras = extras;
    }
}
