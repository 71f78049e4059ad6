/*
 * Declares one method that maps a total size, a child size and a layout direction to an int
 * position.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalAlignment {
    int align(int totalSize, int childSize, LayoutDirection layoutDirection);
}
