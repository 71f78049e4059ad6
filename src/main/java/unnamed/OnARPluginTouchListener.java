package unnamed;

/**
 * The scanner SDK's listener for touches on a stock-scan overlay. The plugin takes it and does not
 * call it, so it declares nothing.
 */
public interface OnARPluginTouchListener {
}
