/*
 * Maps anchor keys to float positions and answers nearest-anchor queries by a linear scan of the
 * entries. closestAnchor uses absolute distance, while closestAnchorInDirection only counts
 * anchors at or ahead of the position in the chosen direction. Both return the winning key, or
 * null for an empty map. positionOf gives a key's position, or NaN when the key is absent.
 * Equality, hash and text delegate to the wrapped map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapDraggableAnchors implements AnchorSource {

    /**
     * Values must be Numbers for the distance scans, and positionOf further casts them to Float.
     */
    public final Map anchors;

    public MapDraggableAnchors(Map map) {
        this.anchors = map;
    }

    /**
     * Ties keep the entry met first in iteration order, because a later entry replaces the current
     * best only when it is strictly closer. Example: anchors A=0 and B=100 with position 40 give
     * distances 40 and 60, so A is returned. With position 50 both distances are 50, and A still
     * wins.
     */
    public final Object closestAnchor(float position) {
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        Object closest;
        if (!it.hasNext()) {
            closest = null;
        } else {
            // A lone entry is returned without computing its distance.
            closest = it.next();
            if (it.hasNext()) {
                float closestDistance = Math.abs(position - ((Number) ((Map.Entry) closest).getValue()).floatValue());
                do {
                    Object next = it.next();
                    float distance = Math.abs(position - ((Number) ((Map.Entry) next).getValue()).floatValue());
                    // Float.compare(...) > 0 holds only when the stored distance is strictly
                    // larger than the new one.
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = next;
                        closestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    // Anchors lying behind the position in the given direction count as infinitely far.
    public final Object closestAnchorInDirection(float position, boolean forward) {
        // Example with forward=true and position 40: A=0 gives -40, which becomes infinity, and
        // B=100 gives 60, so B wins. An anchor exactly at the position has distance 0 and counts
        // as reachable. If every anchor lies behind, all distances are infinite, none replaces the
        // first entry, and the first key is returned rather than null.
        Iterator it = ((Iterable) this.anchors.entrySet()).iterator();
        Object closest;
        if (!it.hasNext()) {
            closest = null;
        } else {
            closest = it.next();
            if (it.hasNext()) {
                float anchorValue = ((Number) ((Map.Entry) closest).getValue()).floatValue();
                // Forward measures anchor minus position and backward measures position minus
                // anchor, so a non-negative result always means the anchor lies in the requested
                // direction.
                float closestDistance = forward ? anchorValue - position : position - anchorValue;
                if (closestDistance < 0.0f) {
                    closestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object next = it.next();
                    float nextValue = ((Number) ((Map.Entry) next).getValue()).floatValue();
                    float distance = forward ? nextValue - position : position - nextValue;
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = next;
                        closestDistance = distance;
                    }
                } while (it.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }

    public final float positionOf(Object obj) {
        Float f = (Float) this.anchors.get(obj);
        // An absent key, or a key mapped to null, yields NaN rather than null. NaN never equals
        // itself, so test the result with Float.isNaN.
        return f != null ? f.floatValue() : Float.NaN;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapDraggableAnchors)) {
            return false;
        }
        Map map = this.anchors;
        Map map2 = ((MapDraggableAnchors) obj).anchors;
        // Intrinsics.areEqual ends in Map.equals, so two wrappers holding the same key-to-position
        // pairs are equal whatever the map implementation or iteration order.
        return Intrinsics.areEqual(map, map2);
    }

    @Override
    public final int hashCode() {
        // Scaling the map's hash by 31 still gives equal maps equal hashes, which keeps hashCode
        // consistent with equals.
        return this.anchors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MapDraggableAnchors(" + this.anchors + ')';
    }
}
