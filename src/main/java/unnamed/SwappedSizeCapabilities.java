/*
 * Wraps another VideoSizeCapabilities and forwards most queries to the delegate's counterpart with
 * width and height exchanged.
 */
package unnamed;

import android.util.Range;

/**
 * The class transform a {@link VideoSizeCapabilities} to a width/height swapped version.
 */
public final class SwappedSizeCapabilities implements VideoSizeCapabilities {
    public final VideoSizeCapabilities delegate;

    public SwappedSizeCapabilities(VideoSizeCapabilities delegate) {
        this.delegate = delegate;
        // Rejects a delegate whose no-argument isSizeSupported is false; if Failures.fail returns,
        // throw null raises a NullPointerException.
        if (!delegate.isSizeSupported()) {
            Failures.fail("Failed requirement.");
            throw null;
        }

    }


    @Override
    public boolean isSizeSupported() {
        return delegate.isSizeSupported();
    }

    @Override
    public int getWidthAlignment() {
        return delegate.getHeightAlignment();
    }

    @Override
    public int getHeightAlignment() {
        return delegate.getWidthAlignment();
    }

    @Override
    public Range<Integer> getSupportedWidths() {
        return delegate.getSupportedHeights();
    }

    /**
     * Forwards to the delegate's getSupportedHeightsAll, while getSupportedHeightsAll below
     * forwards to the delegate's getSupportedHeights.
     */
    @Override
    public Range<Integer> getSupportedHeights() {
        return delegate.getSupportedHeightsAll();
    }

    @Override
    public Range<Integer> getSupportedWidthsFor(int height) {
        return delegate.getSupportedHeightsFor(height);
    }

    @Override
    public Range<Integer> getSupportedHeightsFor(int width) {
        return delegate.getSupportedWidthsFor(width);
    }

    /**
     * Arguments go in reverse order, e.g. asking about 1080 by 1920 here asks the delegate about
     * 1920 by 1080.
     */
    @Override
    public boolean isSizeSupported(int width, int height) {
        return delegate.isSizeSupported(height, width);
    }

    @Override
    public boolean supportsSwapped(int width, int height) {
        return delegate.supportsSwapped(height, width);
    }

    @Override
    public Range<Integer> getSupportedHeightsAll() {
        return delegate.getSupportedHeights();
    }

}
