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

    /** Kind 5: the adapter of a list whose items were just replaced, redrawn once the current message is done. */
    public androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    public ScreenshotLoadTask(androidx.recyclerview.widget.RecyclerView.Adapter adapter, byte kind) {
        this.screenshotInfo = null;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 5) {
            this.adapter.notifyDataSetChanged();
            return;
        }
        FragmentUtils.showUserFeedback(this.screenshotInfo);
    }
}
