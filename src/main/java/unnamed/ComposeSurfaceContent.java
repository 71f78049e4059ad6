/*
 * Composable lambda that renders through androidx.compose.material3.i.a_4.a using the enabled,
 * checked, shape, colors and elevation captured at construction. When the composer reports nothing
 * to do, it skips its group instead. It returns Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class ComposeSurfaceContent implements r74
{
    public final boolean enabled;
    public final boolean checked;
    public final ShapeHolder shape;
    public final x4b colors;
    public final LayoutState2 elevation;

    public ComposeSurfaceContent(boolean enabled, boolean checked, ShapeHolder shape, x4b colors, LayoutState2 elevation)
    {
        this.enabled = enabled;
        this.checked = checked;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        int dirtyFlags;
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) composer);
        dirtyFlags = ((Number) changed).intValue();
        // When the low two bits of changed are 2, the first argument is false and shouldExecute
        // may choose to skip. Any other bit pattern passes true.
        if (composerImpl.shouldExecute((dirtyFlags & 3) != 2, dirtyFlags & 1))
        {
            boolean colorKey = ComposerKt.isTraceInProgress();
            androidx.compose.material3.i.a_4.a(this.enabled, this.checked, this.shape, null, this.colors, this.elevation, 0.0f, 0.0f, composerImpl, 100663296, 200);
        }
        else
        {
            // Skipping keeps this group's previous output in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
