/*
 * Watches the media store for image changes, finds the newest image, and, when it is a new and
 * finished screenshot, decodes it and hands it to the main activity's UI thread. onChange passes
 * on only notifications under the external images URI and calls loadLatestScreenshot. That method
 * first ensures storage permissions, then queries the newest row, checks its path under LOCK
 * against the last accepted path, and finally loads the bitmap. The last accepted path is static,
 * so every observer instance shares it.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Build;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlelia.pos.POSApplication;

import java.io.IOException;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.apache.log4j.Logger;

public final class ScreenshotObserver extends ContentObserver {
    // Guards lastScreenshotPath
    public static final String LOCK;
    /**
     * Columns read from the newest row; each one is looked up by name below.
     */
    public final String[] projection = new String[]{"_display_name", "_data", "date_added", "_id"};
    public Uri lastUri;
    public final ContentResolver resolver;
    public static String lastScreenshotPath;
    public final Logger log = Logger.getLogger(ScreenshotObserver.class);

    static {
        new ScreenshotObserverCompanion(0);
        LOCK = "";
    }

    public ScreenshotObserver(Handler handler, ContentResolver resolver, Object dispatcher) {
        super(handler);
        this.resolver = resolver;
    }

    public final void loadLatestScreenshot(Uri uri) throws IOException {
        String[] permissions = StoragePermissions.REQUIRED_PERMISSIONS;
        // Without permissions, a request is sent with code 4 and nothing is loaded; a later change
        // notification runs this check again.
        if (!StoragePermissions.areGranted(permissions)) {
            AppCompatActivity main = POSApplication.getInstance().mainActivity;
            int requestCode = 4;

            main.requestPermissions(permissions, requestCode);

            return;
        }

        Cursor cursor = null;
        ScreenshotInfo screenshotInfo = null;

        try {
            // Sorting by date_added in descending order makes the first row the newest image.
            cursor = resolver.query(uri, projection, null, null, "date_added DESC");
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // A missing column gives an index of -1, which is clamped to 0, so the first
                    // column is read instead of throwing.
                    long screenshotId = cursor.getLong(Math.max(cursor.getColumnIndex("_id"), 0));
                    String screenshotFileName = cursor.getString(Math.max(cursor.getColumnIndex("_display_name"), 0));
                    String screenshotFilePath = cursor.getString(Math.max(cursor.getColumnIndex("_data"), 0));
                    long screenshotDateAdded = cursor.getLong(Math.max(cursor.getColumnIndex("date_added"), 0));
                    // date_added is in seconds and Date expects milliseconds, hence the
                    // multiplication by 1000; for example, 5 becomes 5000.
                    screenshotInfo = new ScreenshotInfo(screenshotId, Objects.requireNonNull(screenshotFileName), Objects.requireNonNull(screenshotFilePath), new Date(screenshotDateAdded * 1000L));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        synchronized (LOCK) {
            // A null result, or the same path as last time, is ignored, so repeated notifications
            // for one image lead to a single load.
            if (screenshotInfo == null || (lastScreenshotPath != null && lastScreenshotPath.equals(screenshotInfo.path))) {
                log.info("Screenshot taken fail 1, no result or same one: [" + screenshotInfo + "] [" + lastScreenshotPath + "]");

                return;
            }

            String lowerCaseLocale = screenshotInfo.path.toLowerCase(Locale.getDefault());
            String screenshotsPath = "screenshots/";

            // The path is lowered with the default locale, so the check is case-insensitive; only
            // paths inside a screenshots folder are accepted.
            if (!StringsKt.contains(lowerCaseLocale, screenshotsPath, false)) {
                log.info("Screenshot taken fail 2: [" + screenshotInfo.path + "]");

                return;
            }

            // Paths containing /.pending- are skipped until a later notification reports the
            // finished file.
            if (StringsKt.contains(screenshotInfo.path.toLowerCase(Locale.getDefault()), "/.pending-", false)) {
                log.info("Screenshot taken fail 3: The image is not completed yet. [" + screenshotInfo.path + "]");

                return;
            }

            // The path is recorded before decoding, so a later notification for the same image is
            // ignored even if the decoding below throws.
            lastScreenshotPath = screenshotInfo.path;
            log.info("Screenshot taken: [" + lastScreenshotPath + "] ( " + screenshotInfo.date + " / " + System.currentTimeMillis() + " )");
        }

        // The bitmap is loaded through a content URI built from the row id, not from the file
        // path.
        Uri uriFinal = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + screenshotInfo.id);
        Bitmap bitmap;

        // On API 28 and later, decoding goes through ImageDecoder after a 100 ms pause; older
        // versions use MediaStore.Images.Media.getBitmap.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bitmap = MediaStore.Images.Media.getBitmap(this.resolver, uriFinal);
            Objects.requireNonNull(bitmap);
        } else {
            AppUtils.sleep(100);

            ImageDecoder.Source source = ImageDecoder.createSource(this.resolver, uriFinal);

            bitmap = ImageDecoder.decodeBitmap(source);
            Objects.requireNonNull(bitmap);
        }

        screenshotInfo.bitmap = bitmap;

        ScreenshotLoadTask task = new ScreenshotLoadTask(screenshotInfo, (byte) 16);
        POSApplication application = POSApplication.getInstance();
        AppCompatActivity mainActivity = application.mainActivity;

        // The loaded screenshot reaches the UI thread through the main activity.
        mainActivity.runOnUiThread(task);
    }

    @Override
    public final synchronized void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);

        String uriString = String.valueOf(uri);

        String mediaUriString = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();

        // Only URIs starting with the external images URI trigger a load; exceptions from loading
        // are logged, not rethrown, and the method is synchronized, so calls on one instance run
        // one at a time.
        if (StringsKt.startsWith(uriString, mediaUriString, false)) {
            try {
                lastUri = uri;
                loadLatestScreenshot(uri);
            } catch (Exception e) {
                log.error("Screenshot error: [" + uri + "] [" + e + "]");
            }
        }
    }
}
