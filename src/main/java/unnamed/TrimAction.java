/*
 * Removes the last count elements of the group at data.gapStart, where count is read as the
 * reader's first int. Before removing them, it releases each element: an ElementHandle goes to
 * parentRequest.forget, and a Disposable is disposed. It then checks that count is positive and
 * that the removed range starts inside the group, shrinks the data, and moves cursorPos back by
 * count when the cursor lies at or after the group start.
 */
package unnamed;

public final class TrimAction extends BlockStoreBase {
  public static final TrimAction INSTANCE = new TrimAction();

  private TrimAction() {
    super(1, 0, 2);
  }

  @Override
  public final void apply(InputCursor reader, NullableRequest guards, GapBuffer data, EventSink parentRequest, ProductListProvider missedChanges) {
    int count = reader.readInt(0);
    int parent = data.gapStart;
    int[] startOffsets = data.offsets;
    int start = data.lowerBound(data.groupIndex(parent), startOffsets);
    int[] endOffsets = data.offsets;
    int end = data.upperBound(data.groupIndex(parent + 1), endOffsets);
    // Release the trailing elements that are about to be removed
    for (int index = Math.max(start, end - count); index < end; index++) {
      Object element = data.elements[data.physicalIndex(index)];
      if (element instanceof ElementHandle) {
        parentRequest.forget((ElementHandle) element);
      } else if (element instanceof Disposable) {
        ((Disposable) element).dispose();
      }
    }

    // This check runs after the release loop, which visits nothing when count is zero or negative.
    if (count <= 0) {
      RuntimeChecks.fail("Check failed");
    }
    int currentParent = data.gapStart;
    int[] groupStartOffsets = data.offsets;
    int groupStart = data.lowerBound(data.groupIndex(currentParent), groupStartOffsets);
    int[] groupEndOffsets = data.offsets;
    // The group bounds are read again from the current gapStart; for example, a group end of 10
    // with count 4 gives removeStart 6.
    int removeStart = data.upperBound(data.groupIndex(currentParent + 1), groupEndOffsets) - count;
    if (removeStart < groupStart) {
      RuntimeChecks.fail("Check failed");
    }
    data.shrinkGap(removeStart, count, currentParent);
    int cursor = data.cursorPos;
    // A cursor before the group start is left unchanged; one at 12 with count 4 moves to 8.
    if (cursor >= groupStart) {
      data.cursorPos = cursor - count;
    }
  }
}
