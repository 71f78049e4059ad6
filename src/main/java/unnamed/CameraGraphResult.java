/*
 * Value holder pairing a graph config with a stream config map, compared and hashed by both
 * fields.
 */
package unnamed;

import java.util.Map;

/**
 * Result of creating a camera graph: its config and the stream config map.
 */
public final class CameraGraphResult {
    public final GraphConfig config;
    public final Map streamConfigMap;

    public CameraGraphResult(GraphConfig config, Map streamConfigMap) {
        this.config = config;
        this.streamConfigMap = streamConfigMap;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields are compared with equals, so a null field in this instance throws
        // NullPointerException.
        return this == other || (other instanceof CameraGraphResult && this.config.equals(((CameraGraphResult) other).config) && this.streamConfigMap.equals(((CameraGraphResult) other).streamConfigMap));
    }

    @Override
    public int hashCode() {
        // The config hash is weighted by 31, e.g. config hash 2 and map hash 5 give 67.
        return 31 * this.config.hashCode() + this.streamConfigMap.hashCode();
    }

    @Override
    public String toString() {
        return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ")";
    }
}
