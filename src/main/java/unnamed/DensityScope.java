/*
 * Read-only access to layout constraints, screen density and layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface DensityScope {
   long getConstraints();

   ScreenDensity getDensity();

   LayoutDirection getLayoutDirection();
}
