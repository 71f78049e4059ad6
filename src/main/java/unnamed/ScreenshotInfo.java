package unnamed;

import android.graphics.Bitmap;

import java.util.Date;

/**
 * A screenshot the user just took (found by ScreenshotObserver in the media store): its media id,
 * file name, path and time, and its image once it has been read. It is what the feedback dialog
 * offers to attach to a feedback e-mail.
 */
public final class ScreenshotInfo {
    public final long id;
    public final String name;
    public final String path;
    public final Date date;
    public Bitmap bitmap;

    public ScreenshotInfo(long id, String name, String path, Date date) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.date = date;
    }
}
