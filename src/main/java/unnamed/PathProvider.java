/*
 * Abstract factory for an android Path made from left, top, right and bottom floats.
 */
package unnamed;

import android.graphics.Path;

abstract public class PathProvider
{
    abstract public Path createPath(float left, float top, float right, float bottom);
}
