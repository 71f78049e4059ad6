/*
 * Compose state for a swipe: a visibility flag that starts true, and x and y offsets that start at
 * 0.
 */
package unnamed;

public final class SwipeState {
    public final MutableValueState isVisible = androidx.compose.runtime.k.g(Boolean.TRUE);
    public final MutableFloatValue offsetX = androidx.compose.runtime.k.c(0.0f);
    public final MutableFloatValue offsetY = androidx.compose.runtime.k.c(0.0f);
}
