/*
 * Moves one group, with its nested groups and slot values, from fromScope into toScope's gap. It
 * copies the 5-int group records and the matching slice of values. It then rebases the copied
 * records' parent links and data anchors and transfers the GroupLocation entries lying inside the
 * group, along with their anchor records. It can also remove the group from the source.
 * updateFromAnchors picks how the source removal is done, updateToLink advances the target gaps
 * past the insert, and removeFromSource turns removal on. It returns the moved GroupLocation list,
 * or an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.EmptyList;

public final class GroupMover {
    public GroupMover(int i) {
        this();
    }

    private GroupMover() { }

    public static List<GroupLocation> moveGroup(
            Scope fromScope,
            int group,
            Scope toScope,
            boolean updateFromAnchors,
            boolean updateToLink,
            boolean removeFromSource
    ) {
        // Each group uses 5 ints of data. Offset 1 holds flag and count bits, offset 2 the parent
        // anchor and offset 4 the data anchor.
        int[] fromGroups = fromScope.data;
        // sizeOf counts the group itself and all nested groups. The sum below is the first group
        // index past the moved range, so group 10 of size 3 gives 13.
        int oldGroupLength = fromScope.sizeOf(group);
        int indexInDataArray = fromScope.groupIndex(group);
        int numberSlotsInOldGroup = group + oldGroupLength;
        int oldSlotsIndexInDataArray = fromScope.groupIndex(numberSlotsInOldGroup);
        int firstSlotInOldGroup = fromScope.startOf(indexInDataArray, fromGroups);
        int firstSlotAfterOldGroup = fromScope.startOf(oldSlotsIndexInDataArray, fromGroups);
        // This is the number of slot values owned by the moved groups, taken from the slot starts
        // of the first group and the first group after the range.
        int oldGroupValuesLength = firstSlotAfterOldGroup - firstSlotInOldGroup;
        // Flag bits of the moved group decide whether the target has to recalculate afterwards
        boolean shouldRecalculateFromGroups = group >= 0
                && (fromGroups[indexInDataArray * 5 + 1] & 0xc000000) != 0;
        // The target first makes room for the group records and then for the slot values at its
        // gaps, so both copies land in free space.
        toScope.prepareGroup(oldGroupLength);
        toScope.insertSlots(oldGroupValuesLength, toScope.gapStart);

        // The source gaps are moved past the group when they lie inside it, so its records and
        // values are contiguous before copying.
        if (fromScope.groupGapStart < numberSlotsInOldGroup)
            fromScope.expandGaps(numberSlotsInOldGroup);
        if (fromScope.slotsGapStart < firstSlotAfterOldGroup)
            fromScope.expandValueGaps(firstSlotAfterOldGroup, numberSlotsInOldGroup);

        int[] toGroups = toScope.data;
        int insertIndex = toScope.gapStart;
        int insertIndexInDataArray = insertIndex * 5;
        // Copies the records of groups group through numberSlotsInOldGroup-1 to the target's gap,
        // 5 ints per group.
        RangeCopy.copyRange(
                insertIndexInDataArray,
                group * 5,
                numberSlotsInOldGroup * 5,
                fromScope.data,
                toGroups
        );

        Object[] toScopeValues = toScope.values;
        int insertValuesIndex = toScope.valueGapStart;
        System.arraycopy(fromScope.values, firstSlotInOldGroup, toScopeValues, insertValuesIndex, oldGroupValuesLength);
        // The moved root now points at the target's current anchor as its parent.
        toGroups[insertIndexInDataArray + 2] = toScope.anchor;

        int parentAnchor = toScope.anchor;
        // delta turns source group indices into target indices. For example, group 10 inserted at
        // 4 gives delta -6.
        int delta = insertIndex - group;
        int dataIndex = insertIndex;
        int removeEnd = insertIndex + oldGroupLength;
        // slotsAdded is the shift from where the target's records place the values to where they
        // were actually copied.
        int slotsAdded = insertValuesIndex - toScope.startOf(dataIndex, toGroups);
        int firstAnchorIsLast = toScope.anchorCursor;
        int lastAnchor = toScope.lastAnchor;

        // Rebase parent links and data anchors of the copied groups
        while (dataIndex < removeEnd) {
            int index = dataIndex * 5;
            // The root's parent was set above, so only nested records need their parent shifted by
            // delta.
            if (dataIndex > insertIndex) {
                toGroups[index + 2] += delta;
            }
            int idx = dataIndex * 5;
            // Each data anchor is recomputed from the group's slot start plus slotsAdded. The gap
            // start is passed only while dataIndex has not passed the anchor cursor.
            toGroups[idx + 4] = Scope.anchorValue(
                    toScope.startOf(dataIndex, toGroups) + slotsAdded,
                    firstAnchorIsLast < dataIndex
                    ? 0
                    : toScope.slotsGapStart,
                    lastAnchor, toScopeValues.length);
            // The cursor moves forward only while it keeps pace with dataIndex. Its final value is
            // stored back into toScope below.
            if (dataIndex == firstAnchorIsLast)
                firstAnchorIsLast++;
            dataIndex++;
        }
        toScope.anchorCursor = firstAnchorIsLast;

        int fromScopeArrayFirstMovedNodeI = fromScope.rootPosition();
        // Children whose locations lie in [group, numberSlotsInOldGroup) sit at indices
        // [removeAtIndex, endIndex) of the source list.
        int removeAtIndex = ChildIndex.indexOf(fromScope.children, group, fromScopeArrayFirstMovedNodeI);
        int endIndex = ChildIndex.indexOf(fromScope.children, numberSlotsInOldGroup, fromScope.rootPosition());
        List<GroupLocation> movedChildren;
        if (removeAtIndex < endIndex) { //signifies child nodes exists that need to be moved
            ArrayList<GroupLocation> fromChildren = fromScope.children;
            // Move each of the children of the source to the target
            ArrayList<GroupLocation> theseMovedChildren = new ArrayList<GroupLocation>(endIndex - removeAtIndex);
            for (int j = removeAtIndex; j < endIndex; j++) {
                GroupLocation movingChild = fromChildren.get(j);
                // The same GroupLocation objects are moved, with each location shifted into target
                // coordinates.
                movingChild.location += delta;
                theseMovedChildren.add(movingChild);
            }
            int insertChildAtIndex = ChildIndex.indexOf(toScope.children, toScope.gapStart, toScope.rootPosition());
            // The children are inserted at the position matching the target's gap, which keeps the
            // target list ordered by location.
            toScope.children.addAll(insertChildAtIndex, theseMovedChildren);
            fromChildren.subList(removeAtIndex, endIndex).clear();
            movedChildren = theseMovedChildren;
        } else {
            movedChildren = EmptyList.INSTANCE;
        }

        if (!(movedChildren.isEmpty())) {
            HashMap<GroupLocation, AnchorRecord> anchors = fromScope.anchors;
            HashMap<GroupLocation, AnchorRecord> toAnchors = toScope.anchors;
            if (!(anchors == null) && !(toAnchors == null)) {
                int index = 0;
                int count = movedChildren.size();
                while(index < count) {
                    // An anchor record follows its child only when both maps exist. Children that
                    // have no record are skipped.
                    AnchorRecord sourceAnchor = anchors.remove(movedChildren.get(index));
                    if (sourceAnchor != null) {
                        toAnchors.put(movedChildren.get(index), sourceAnchor);
                    }
                    index++;
                }
            }
        }

        int oldToScopeAnchor = toScope.anchor;
        // Sets the target anchor to the parent anchor captured before the loop.
        toScope.setAnchor(parentAnchor);
        int fromAnchorIndex = fromScope.findAnchorIndex(group, fromScope.data);

        boolean hasRemovedAnchors = false;
        if (removeFromSource) {
            // This path navigates to the group, opening the anchor node around it when one is
            // found, and calls removeAnchor. It then closes whatever it opened, in reverse order.
            if (updateFromAnchors) {
                boolean containsAnchors = fromAnchorIndex >= 0;
                if (containsAnchors) {
                    fromScope.startNode();
                    fromScope.skipTo(fromAnchorIndex - fromScope.gapStart);
                    fromScope.startNode();
                }
                fromScope.skipTo(group - fromScope.gapStart);
                hasRemovedAnchors = fromScope.removeAnchor();
                if (containsAnchors) {
                    fromScope.endNode();
                    fromScope.closeNode();
                    fromScope.endNode();
                    fromScope.closeNode();
                }
            } else {
                // Without anchor handling, the group's records are removed directly, and the slot
                // range is updated against the parent index group-1.
                hasRemovedAnchors = fromScope.removeRange(group, oldGroupLength);
                fromScope.updateRange(firstSlotInOldGroup, oldGroupValuesLength, group - 1);
            }
        }

        // Removing the group is not expected to drop anchors, so any such removal is reported as
        // an error.
        if (hasRemovedAnchors)
            ColorDefaults.reportError("Unexpectedly removed anchors");
        int groupInfo = toGroups[insertIndexInDataArray + 1];
        // If the node bit 0x40000000 is set, the target's node total grows by 1. Otherwise it
        // grows by the low 26 bits, so groupInfo 5 adds 5.
        toScope.nodeTotal += (0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff;

        if (updateToLink) {
            // The gaps are advanced past the inserted data. For example, insertIndex 4 with 3
            // groups sets gapStart to 7.
            toScope.gapStart = insertIndex + oldGroupLength;
            toScope.valueGapStart = insertValuesIndex + oldGroupValuesLength;
        }

        if (shouldRecalculateFromGroups) {
            // Recalculation runs only when the moved root had one of the 0xc000000 flag bits set
            // in the source.
            toScope.recalculate(parentAnchor);
        }

        return movedChildren;
    }
}
