/*
 * Mutable holder for a layout owner's animation spec, offset and velocity. The offset starts from
 * ConstraintsFactory.create with zero sizes.
 */
package unnamed;

public final class PositionState {
    public MotionSpec animationSpec;
    public final LayoutOwner owner;
    public long offset;
    public float velocity;

    public PositionState(LayoutOwner layoutModifierNode) {
        this.owner = layoutModifierNode;
        this.offset = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
