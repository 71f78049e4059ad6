/*
 * Strategy that computes an int offset from an anchor, a packed long size, the available space and
 * the layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator
{
    int calculateOffset(fe5 anchor, long size, int space, LayoutDirection layoutDirection);
}
