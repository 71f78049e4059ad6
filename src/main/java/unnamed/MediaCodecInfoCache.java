/*
 * Looks up the MediaCodecInfo of an encoder for a MIME type and caches it per type. On a miss it
 * creates an encoder only to read its info, then releases it.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;

import androidx.camera.video.internal.encoder.InvalidConfigException;

import java.io.IOException;

public final class MediaCodecInfoCache {
    public static final MediaCodecInfoCache INSTANCE = new MediaCodecInfoCache();
    /**
     * Holds at most 10 MIME types; adding an eleventh evicts the least recently used entry.
     */
    public static final LruCache codecInfoCache = new LruCache(10);

    private MediaCodecInfoCache() {
    }

    public static final MediaCodecInfo getCodecInfo(String mimeType) throws InvalidConfigException {
        MediaCodecInfo codecInfo;
        MediaCodec mediaCodec;
        mimeType.getClass();
        LruCache lruCache = codecInfoCache;
        // Reads and writes lock the cache, but not the codec creation between them. Two threads
        // that miss at once both create encoders, and the later put wins.
        synchronized (lruCache) {
            codecInfo = (MediaCodecInfo) lruCache.get(mimeType);
        }
        if (codecInfo != null) {
            return codecInfo;
        }
        try {
            mediaCodec = MediaCodec.createEncoderByType(mimeType);
            mediaCodec.getClass();
        } catch (IOException e) {
            // An unknown or unsupported MIME type from either failure is rethrown as
            // InvalidConfigException, and nothing is cached.
            throw new InvalidConfigException(e);
        } catch (IllegalArgumentException e2) {
            throw new InvalidConfigException(e2);
        }
        // The encoder is only created to read its info and is released on every path
        try {
            MediaCodecInfo codecInfo2 = mediaCodec.getCodecInfo();
            synchronized (lruCache) {
                lruCache.put(mimeType, codecInfo2);
            }
            return codecInfo2;
        } finally {
            mediaCodec.release();
        }
    }
}
