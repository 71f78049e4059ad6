/*
 * Sets a RenderNode's render effect from a RenderEffectWrapper, creating the wrapper's
 * RenderEffect on first use and caching it on the wrapper so later calls reuse it.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderEffectApplier {
    public static final RenderEffectApplier INSTANCE = new RenderEffectApplier();

    private RenderEffectApplier() {
    }

    public static void applyRenderEffect(RenderNode node, RenderEffectWrapper wrapper) {

        RenderEffect effect;
        // A null wrapper fails instanceof, so the node receives null and its render effect is
        // cleared.
        if (wrapper instanceof RenderEffectWrapper) {
            effect = wrapper.effect;
            if (effect == null) {
                // Create the effect lazily and cache it on the wrapper
                effect = wrapper.createEffect$runtime_release();
                wrapper.effect = effect;
            }
        } else {
            effect = null;
        }

        node.setRenderEffect(effect);
    }

}
