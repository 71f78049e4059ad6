package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

/**
 * Interface for extracting metadata and track information
 */
public interface MediaDataExtractor {

    /**
     * Extracts metadata information using MediaMetadataRetriever
     */
    void extractMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object outputVideoSpecs);

    /**
     * Extracts track information using MediaExtractor
     */
    void extractTracks(MediaExtractor mediaExtractor, Object outputVideoSpecs) throws IOException;
}
