/*
 * Writes a clip from a ClipContent to the clipboard manager reached through the held provider, or
 * clears the clipboard when given null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import kotlin.Unit;

public final class ClipboardWriter implements ClipboardSource {
    public final AnalyticEvent clipboardProvider;

    public ClipboardWriter(AnalyticEvent clipboardProvider) {
        this.clipboardProvider = clipboardProvider;
    }

    public final Unit setClipboardContent(ClipContent clipContent) {
        ClipData clipData;
        if (clipContent == null) {
            // clearPrimaryClip exists from API 28. Older versions instead replace the clip with an
            // empty plain-text one.
            if (Build.VERSION.SDK_INT >= 28) {
                ClipboardApi28.clearPrimaryClip(this.clipboardProvider.getClipboardManager());
            } else {
                this.clipboardProvider.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            AnalyticEvent analyticEvent = this.clipboardProvider;
            clipData = clipContent.clipData;
            analyticEvent.getClipboardManager().setPrimaryClip(clipData);
        }
        // Returns Unit so the method fits Kotlin callers that expect a value.
        return Unit.INSTANCE;
    }
}
