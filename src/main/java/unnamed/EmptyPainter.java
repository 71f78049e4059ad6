/*
 * Shared Painter that returns Duration3.UNSPECIFIED from h; i only null-checks its scope and draws
 * nothing.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainter extends Painter {

    public static final EmptyPainter INSTANCE = new EmptyPainter();

    private EmptyPainter() {
    }

    @Override
    public final long h() {
        Duration3.Companion.getClass();
        return Duration3.UNSPECIFIED;
    }

    @Override
    public final void i(DrawScope3 scope) {
        scope.getClass();
    }
}
