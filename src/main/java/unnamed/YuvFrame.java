/*
 * Wraps another image as a three-plane frame built from the given buffers in order, each plane
 * given the same width. It reports the width and height passed in, not those of the wrapped image.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class YuvFrame extends ForwardingImage {
    public final ImagePlane[] planes;
    public final int width;
    public final int height;

    public YuvFrame(ImageSource image, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height) {
        super(image);

        planes = new ImagePlane[]{
                new ByteBufferHolder(width, yBuffer),
                new ByteBufferHolder(uBuffer, width),
                new ByteBufferHolder(vBuffer, width)
        };
        this.width = width;
        this.height = height;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final ImagePlane[] getPlanes() {
        // Returns the internal array itself, so writing into it changes this frame's planes.
        return planes;
    }

}
