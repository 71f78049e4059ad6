/*
 * Holds a byte frame with its full width and height and serves a top-left crop of it, either as
 * one packed array or one row at a time. The superclass keeps the crop size as width and height,
 * and every read uses dataWidth as the row stride of the source.
 */
package unnamed;

/**
 * Image data cropped to the top-left region of a larger frame.
 */
public final class CroppedYuvImage extends
        BlockStoreBase {

    public final byte[] yuvData;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedYuvImage(byte[] yuvData, int dataWidth, int dataHeight, int cropWidth,
                           int cropHeight) {

        // The crop size is passed up before the check because the superclass call must come first;
        // width and height below are these crop values.
        super(cropWidth, cropHeight, (byte)0);

        // A crop larger than the data in either direction is rejected.
        if (cropWidth > dataWidth || cropHeight > dataHeight) {
            Unreachable.fail("Crop rectangle does not fit within image data.");
            throw null;
        }

        this.yuvData = yuvData;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] getCroppedData() {

        byte[] data = yuvData;

        // An uncropped frame returns the stored array itself, not a copy.
        if (width == dataWidth && height == dataHeight) {
            data = yuvData;
        } else {
            data = new byte[width * height];
            // When the row widths match, the crop rows sit back to back in the source, so one copy
            // of width*height bytes is enough.
            if (width == dataWidth) {
                System.arraycopy(yuvData, 0, data, 0, width * height);
            } else {
                int index = 0;
                int offset = 0;
                // Otherwise each crop row is copied from a stride of dataWidth; for example, a 2x2
                // crop of a 4-wide frame copies bytes 0-1 and then bytes 4-5.
                while(index < height) {
                    System.arraycopy(yuvData, offset, data, index * width, width);
                    offset += dataWidth;
                    ++index;
                }
            }
        }

        return data;
    }

    @Override
    public final byte[] getRow(int index, byte[] data) {

        byte[] row = null;

        if (index < 0 || index >= height) {
            Unreachable.fail(HashUtil.concat(index, "Requested row is outside the image: "));
            return null;
        } else if (data == null || data.length < width) {
            row = new byte[width];
        } else {
            row = data;
        }

        // The row index times the stride gives the row start; for example, row 3 of a 640-wide
        // frame begins at byte 1920.
        System.arraycopy(yuvData, index * dataWidth, row, 0, width);

        return row;
    }
}
