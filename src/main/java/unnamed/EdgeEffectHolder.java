/*
 * Creates and caches the four edge glow effects used for overscroll, one per side, each built on
 * its first request. Every effect comes from createEdgeEffect, which uses the platform factory on
 * API 31 and above and LegacyEdgeEffect below it, applies the shared color and, once size is
 * nonzero, sizes the effect for its orientation. Top and bottom getters ask for vertical effects,
 * left and right for horizontal ones. The static helpers treat a null effect as neither active nor
 * displaced, so callers can test sides that were never created.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.gestures.Orientation;

public final class EdgeEffectHolder {
    public EdgeEffect bottomEffect;
    public final Context context;
    public final int color;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect scrollBottomEffect;
    public EdgeEffect scrollLeftEffect;
    public EdgeEffect scrollRightEffect;
    public EdgeEffect scrollTopEffect;
    /**
     * Packed width and height, 0 until set; createEdgeEffect reads it only when building an effect
     * and does not touch effects already cached.
     */
    public long size;
    public EdgeEffect topEffect;

    public EdgeEffectHolder(Context context, int color) {
        this.context = context;
        this.color = color;
        PackedIntSize.COMPANION.getClass();
        this.size = 0L;
    }

    /**
     * True only for a non-null effect whose distance, as reported by EdgeEffectSupport, is
     * nonzero.
     */
    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        EdgeEffectSupport.INSTANCE.getClass();
        return !(EdgeEffectSupport.getDistance(edgeEffect) == 0.0f);
    }

    /**
     * A null effect counts as inactive; otherwise active means the effect has not finished.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        EdgeEffectSupport.INSTANCE.getClass();
        if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectApi31.INSTANCE.getClass();
            edgeEffect = EdgeEffectApi31.create(this.context);
        } else {
            edgeEffect = new LegacyEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);
        long j = this.size;
        PackedIntSize.COMPANION.getClass();
        // A zero size means none is known yet, so setSize is skipped rather than called with 0 by
        // 0.
        if (!PackedIntSize.equalsPacked(j, 0L)) {
            long j2 = this.size;
            // The size is packed as (width << 32 | height); horizontal effects get it swapped.
            if (orientation == Orientation.Vertical) {
                // With 1080 in the high half and 1920 in the low half, a vertical effect gets
                // setSize(1080, 1920) and a horizontal one setSize(1920, 1080).
                edgeEffect.setSize((int) (j2 >> 32), (int) (j2 & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j2 & 4294967295L), (int) (j2 >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * Each getter stores the effect it creates, so later calls return the same instance until the
     * field is cleared.
     */
    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffectCreateEdgeEffect = this.bottomEffect;
        if (edgeEffectCreateEdgeEffect == null) {
            edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.bottomEffect = edgeEffectCreateEdgeEffect;
        }
        return edgeEffectCreateEdgeEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffectCreateEdgeEffect = this.leftEffect;
        if (edgeEffectCreateEdgeEffect == null) {
            edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.leftEffect = edgeEffectCreateEdgeEffect;
        }
        return edgeEffectCreateEdgeEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffectCreateEdgeEffect = this.rightEffect;
        if (edgeEffectCreateEdgeEffect == null) {
            edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Horizontal);
            this.rightEffect = edgeEffectCreateEdgeEffect;
        }
        return edgeEffectCreateEdgeEffect;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffectCreateEdgeEffect = this.topEffect;
        if (edgeEffectCreateEdgeEffect == null) {
            edgeEffectCreateEdgeEffect = createEdgeEffect(Orientation.Vertical);
            this.topEffect = edgeEffectCreateEdgeEffect;
        }
        return edgeEffectCreateEdgeEffect;
    }
}
