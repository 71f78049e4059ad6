package unnamed;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.starmicronics.starioextension.ICommandBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RasterCommandBuilderTest {
    @Test
    public void blackLineIsOneRasterRowBetweenResetAndCut() {
        Bitmap bitmap = Bitmap.createBitmap(8, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        RasterCommandBuilder builder = new RasterCommandBuilder();

        builder.reset();
        builder.rasterizeBitmap(bitmap);
        builder.cutPaper(ICommandBuilder.CutPaperAction.PartialCut);

        assertArrayEquals(new byte[]{27, 64, 27, 29, 83, 1, 1, 0, 1, 0, 0, -1, 27, 100, 1}, builder.toByteArray());
    }

    /** A full-width line, a blank line, a full-width line: each band carries only its printed line, the blank one is a feed. */
    @Test
    public void aBandEndingOnABlankLineCarriesOnlyItsPrintedLines() {
        Bitmap bitmap = Bitmap.createBitmap(8, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        for (int x = 0; x < 8; x++) {
            bitmap.setPixel(x, 1, Color.WHITE);
        }
        RasterCommandBuilder builder = new RasterCommandBuilder();

        builder.rasterizeBitmap(bitmap);

        assertArrayEquals(new byte[]{27, 29, 83, 1, 1, 0, 1, 0, 0, -1, 27, 73, 1, 27, 29, 83, 1, 1, 0, 1, 0, 0, -1}, builder.toByteArray());
    }

    /** A black line over a white one prints as drawn: the black line first, then a feed for the white one. */
    @Test
    public void theBitmapsTopRowIsPrintedFirst() {
        Bitmap bitmap = Bitmap.createBitmap(8, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int x = 0; x < 8; x++) {
            bitmap.setPixel(x, 0, Color.BLACK);
        }
        RasterCommandBuilder builder = new RasterCommandBuilder();

        builder.rasterizeBitmap(bitmap);

        assertArrayEquals(new byte[]{27, 29, 83, 1, 1, 0, 1, 0, 0, -1, 27, 73, 1}, builder.toByteArray());
    }
}
