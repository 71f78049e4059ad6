package unnamed;

/**
 * The bitmap that RasterCommandBuilder2 hands to sendRaster: width by height ARGB colours in
 * pixels[y][x] (padded by 7 on each side so reads of a last partial byte stay inside). A pixel is
 * printed when it is mostly opaque and darker than mid grey; the padding (0, transparent) never is.
 */
public final class RasterData {
    public int width;
    public int height;
    public Object pixels;

    public boolean isPixelSet(int x, int y) {
        int color = ((int[][]) pixels)[y][x];
        int alpha = color >>> 24;
        int red = (color >> 16) & 0xff;
        int green = (color >> 8) & 0xff;
        int blue = color & 0xff;
        return alpha >= 128 && (red * 299 + green * 587 + blue * 114) / 1000 < 128;
    }
}
