/*
 * Contract for a surface that exposes a values map, draw, start and stop callbacks, a width and
 * height, and a reset operation.
 */
package unnamed;

import java.util.Map;

public interface RenderSurface {
    Map getValues();

    kotlin.jvm.functions.Function1 getOnDraw();

    kotlin.jvm.functions.Function2 getOnStart();

    kotlin.jvm.functions.Function1 getOnStop();

    int getHeight();

    int getWidth();

    void reset();
}
