/*
 * Marker interface that adds nothing to AsyncCallbackRunner and only tags its implementers.
 */
package unnamed;

public interface ByteStreamMarker extends AsyncCallbackRunner {}
