package unnamed;

/**
 * Run on the UI thread once a screenshot is loaded: opens the user feedback dialog with it. The
 * kind is the screenshot observer's tag for this task.
 */
public final class ScreenshotLoadTask implements Runnable {
    public final ScreenshotInfo screenshotInfo;
    public final byte kind;

    public ScreenshotLoadTask(ScreenshotInfo screenshotInfo, byte kind) {
        this.screenshotInfo = screenshotInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        FragmentUtils.showUserFeedback(this.screenshotInfo);
    }
}
