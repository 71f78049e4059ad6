/*
 * Singleton holding three static, mutable drawing objects that every reader shares.
 */
package unnamed;

public final class DrawHolder {
    public static final DrawHolder INSTANCE = new DrawHolder();

    public static CanvasDrawScopeImpl drawScope;
    public static AndroidCanvasPainter canvasPainter;
    public static DrawHelper helper;

    private DrawHolder() {
    }
}
