/*
 * Collects printer commands as byte arrays and concatenates them on request; subclasses supply
 * paper cutting, flushing, reset, channel selection and the handling of a finished raster.
 * rasterizeBitmap copies a Bitmap's pixels into a padded RasterData grid and hands it to
 * sendRaster. toByteArray then joins the commands list in insertion order into one array.
 */
package unnamed;

import android.graphics.Bitmap;

import com.starmicronics.starioextension.ICommandBuilder;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class RasterCommandBuilder2 {

    public final ArrayList<byte[]> commands;

    public abstract void cutPaper(ICommandBuilder.CutPaperAction action);

    public abstract void flush();

    public abstract void reset();

    public abstract void selectChannel(ICommandBuilder.PeripheralChannel channel);

    public RasterCommandBuilder2() {
        ArrayList<byte[]> arrayList = new ArrayList<>();

        this.commands = arrayList;
    }

    public final void rasterizeBitmap(Bitmap bitmap) {
        // The rotation is fixed to Normal, so the Normal case of each switch determines the
        // result.
        ICommandBuilder.BitmapConverterRotation mode = ICommandBuilder.BitmapConverterRotation.Normal;

        Bitmap resizedBitmap;
        switch (mode) {
            case Left90:
            case Right90:
                int maxRasterWidth = bitmap.getWidth();
                resizedBitmap = Bitmap.createScaledBitmap(bitmap, maxRasterWidth, bitmap.getHeight() * maxRasterWidth / bitmap.getWidth(), false);
                break;
            case Normal:
            case Rotate180:
            default:
                // Scales to the bitmap's own height, keeping the aspect ratio: a 100x40 bitmap
                // gives width 100*40/40 = 100, so the size stays 100x40.
                int maxRasterWidth2 = bitmap.getHeight();
                resizedBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * maxRasterWidth2 / bitmap.getHeight(), maxRasterWidth2, false);
                break;
        }

        // Rotated modes swap the raster's width and height.
        int height;
        int width;
        switch (mode) {
            case Left90:
            case Right90:
                height = resizedBitmap.getHeight();
                width = resizedBitmap.getWidth();
                break;
            default:
                height = resizedBitmap.getWidth();
                width = resizedBitmap.getHeight();
                break;
        }

        // In the Normal case rasterData.width ends up as the bitmap width and rasterData.height as
        // its height. pixels is indexed [row][column] with 7 spare rows and columns that stay 0; a
        // 100x40 bitmap gives 47 rows of 107.
        RasterData rasterData = new RasterData();
        rasterData.width = height;
        rasterData.height = width;
        rasterData.pixels = new int[width + 7][height +  7];


        int[] buffer = new int[width * height];
        // getPixels fills the buffer row by row with the bitmap width as stride, so pixel (x, y)
        // sits at y * width + x.
        resizedBitmap.getPixels(buffer, 0, resizedBitmap.getWidth(), 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight());

        switch (mode) {
            case Normal: {
                // Rows are copied top-down: raster row 0 reads the bitmap's first row.
                for (int rasterX = 0; rasterX < rasterData.width; rasterX++) {
                    for (int rasterY = 0; rasterY < rasterData.height; rasterY++) {
                        ((int[][]) rasterData.pixels)[rasterY][rasterX] = buffer[rasterY * resizedBitmap.getWidth() + rasterX];
                    }
                }
                break;
            }
            // Mirrors each row: column x reads from width - x - 1.
            case Rotate180: {
                for (int rasterX = 0; rasterX < rasterData.width; rasterX++) {
                    for (int rasterY = 0; rasterY < rasterData.height; rasterY++) {
                        ((int[][]) rasterData.pixels)[rasterY][rasterX] = buffer[rasterY * resizedBitmap.getWidth() + resizedBitmap.getWidth() - rasterX - 1];
                    }
                }
                break;
            }
            // Walks the buffer backward from its last pixel, one step per written cell.
            case Left90: {
                int pixelsIndex = 0;
                for (int rasterX = 0; rasterX < rasterData.width; rasterX++) {
                    for (int rasterY = 0; rasterY < rasterData.height; rasterY++) {
                        ((int[][]) rasterData.pixels)[rasterY][rasterX] = buffer[resizedBitmap.getWidth() * resizedBitmap.getHeight() - pixelsIndex - 1];

                        pixelsIndex++;
                    }
                }
                break;
            }
            // Reads the buffer column by column, stepping rasterData.height per column.
            default: {
                for (int rasterX = 0; rasterX < rasterData.width; rasterX++) {
                    for (int rasterY = 0; rasterY < rasterData.height; rasterY++) {
                        ((int[][]) rasterData.pixels)[rasterY][rasterX] = buffer[rasterY + rasterX * rasterData.height];
                    }
                }
                break;
            }
        }

        sendRaster(rasterData);
    }

    public abstract void sendRaster(RasterData rasterData);

    /**
     * Two passes: the first sums the lengths so the result is allocated once, the second copies
     * each command in list order; with no commands the result is an empty array.
     */
    public final byte[] toByteArray() {
        ArrayList<byte[]> arrayList = this.commands;

        Iterator<byte[]> iterator = arrayList.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            i += iterator.next().length;
        }
        int offset = 0;
        byte[] array = new byte[i];

        for (byte[] source : arrayList) {
            System.arraycopy(source, 0, array, offset, source.length);

            offset += source.length;
        }

        return array;
    }
}
