package unnamed;

/** ScreenshotObserver's companion object; it holds nothing. */
public final class ScreenshotObserverCompanion {
    public ScreenshotObserverCompanion(int marker) {
    }
}
