/*
 * Supplies an encoder's media format, timebase and MIME type.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.camera.core.impl.Timebase;

public interface EncoderSettings {
    MediaFormat getMediaFormat();

    Timebase getTimebase();

    String getMimeType();
}
