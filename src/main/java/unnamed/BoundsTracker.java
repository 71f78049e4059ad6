/*
 * Tracks insets animations whose type mask intersects 519 against the owner's buckets. onPrepare
 * raises every bucket's refCount and onEnd lowers it, so the counts stay balanced only when each
 * matching prepare is followed by one end. onStart records in pendingFlags which edges change
 * between the lower and upper bounds, onProgress reads those flags to build a rectangle of edge
 * fractions, and onEnd drops the entry again. A bucket that still holds entries, either when its
 * count reaches zero or during progress, raises the exception built by Failures.unexpectedElement.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BoundsTracker extends InsetsAnimationCallback {
    public final InsetsHolder owner;
    /**
     * Keyed by animation, each value is an edge bitmask (1 left, 2 top, 4 right, 8 bottom) put by
     * onStart and removed by onEnd, so only animations between those two calls have flags here.
     */
    public final HashMap pendingFlags = new HashMap<>();

    public BoundsTracker(InsetsHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override 
    public final void onEnd(InsetsAnimation node) {
        ArrayList arrayList = owner.buckets;
        if ((node.impl.getTypeMask() & 519) != 0) {
            pendingFlags.remove(node);
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                Bucket bucket = (Bucket) arrayList.get(size);
                // Captured before the decrement so that only a bucket going from positive to zero
                // counts as released; a bucket already at zero goes negative and skips the entry
                // check.
                boolean wasActive = bucket.refCount > 0;
                int i = bucket.refCount - 1;
                bucket.refCount = i;
                if (wasActive && i == 0) {
                    ArrayList entries = bucket.entries;
                    int last = entries.size() - 1;
                    if (last >= 0) {
                        throw Failures.unexpectedElement(last, entries);
                    }
                }
            }
        }
    }

    @Override 
    public final void onPrepare(InsetsAnimation node) {
        ArrayList arrayList = owner.buckets;
        if ((node.impl.getTypeMask() & 519) != 0) {
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                Bucket bucket = (Bucket) arrayList.get(size);
                bucket.refCount++;
            }
        }
    }

    @Override 
    public final InsetsState onProgress(InsetsState insets, List list) {
        ArrayList arrayList = owner.buckets;
        // Every edge starts at 1.0 and keeps that value unless some listed animation has a flag
        // for it.
        RectF rectF = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
        // Walks the list from last to first, so when two animations flag the same edge, the one
        // earlier in the list writes last and wins.
        for (int size = list.size() - 1; size >= 0; size--) {
            InsetsAnimation animation = (InsetsAnimation) list.get(size);
            Integer num = (Integer) pendingFlags.get(animation);
            if (num != null) {
                int intValue = num;
                float fraction = animation.impl.getInterpolatedFraction();
                // With flags 5 (1 | 4) and fraction 0.3, left and right become 0.3 while top and
                // bottom stay 1.0.
                if ((intValue & 1) != 0) {
                    rectF.left = fraction;
                }
                if ((intValue & 2) != 0) {
                    rectF.top = fraction;
                }
                if ((intValue & 4) != 0) {
                    rectF.right = fraction;
                }
                if ((intValue & 8) != 0) {
                    rectF.bottom = fraction;
                }
            }
        }
        InsetsValue.min(insets.impl.getInsets(519), insets.impl.getInsets(64));
        for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
            ArrayList entries = ((Bucket) arrayList.get(size2)).entries;
            int last = entries.size() - 1;
            if (last >= 0) {
                throw Failures.unexpectedElement(last, entries);
            }
        }
        return insets;
    }

    @Override 
    public final BoundsPair onStart(InsetsAnimation node, BoundsPair bounds) {
        int i;
        if ((node.impl.getTypeMask() & 519) != 0) {
            // Each edge that differs between the bounds adds its bit; if only left and bottom
            // differ, i ends as 1 | 8 = 9.
            if (((InsetsValue) bounds.lowerBound).left != ((InsetsValue) bounds.upperBound).left) {
                i = 1;
            } else {
                i = 0;
            }
            if (((InsetsValue) bounds.lowerBound).top != ((InsetsValue) bounds.upperBound).top) {
                i |= 2;
            }
            if (((InsetsValue) bounds.lowerBound).right != ((InsetsValue) bounds.upperBound).right) {
                i |= 4;
            }
            if (((InsetsValue) bounds.lowerBound).bottom != ((InsetsValue) bounds.upperBound).bottom) {
                i |= 8;
            }
            pendingFlags.put(node, i);
        }
        // The bounds are passed back unchanged whether or not flags were recorded.
        return bounds;
    }
}
