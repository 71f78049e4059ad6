/*
 * Lists the operations a layout node provides: aligning, laying out and merging rule sets, along
 * with its placer, its index and whether it is a lookahead pass.
 */
package unnamed;

public interface LayoutNodeOps {
    RuleSet alignTo(RuleSet measurable, SnapshotNode intrinsicsContainer);

    RuleSet layoutNode(RuleSet target, ChildKey prev, SnapshotNode nearestChild, ComposeScope m, ChildInfo grandChildren, ParentHolder parent);

    CloseCallback getPlacer();

    boolean isLookahead();

    IndexHolder getIndex();

    RuleSet mergeWith(RuleSet other, RuleSet target, ParentHolder parentNode);
}
