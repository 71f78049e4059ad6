/*
 * Accepts any Drawable source and wraps it in an nb4 with kind 1. The size and options arguments
 * are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableResourceDecoder implements SourceDecoder {
    @Override
    public final boolean canHandle(Object obj, OptionsHolder optionsHolder) {
        Drawable drawable = (Drawable)obj;
        return true;
    }

    @Override
    public final ResourceHolder2 decode(Object obj, int i, int i2, OptionsHolder optionsHolder) {
        Drawable drawable = (Drawable)obj;
        ResourceHolder2 resource = null;
        // A null drawable yields a null resource instead of a wrapper.
        if(drawable != null) {
            resource = new nb4(drawable, (byte)1);
        }

        return resource;
    }
}
