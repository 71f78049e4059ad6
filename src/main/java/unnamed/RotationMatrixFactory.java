/*
 * Builds a matrix that rotates a width-by-height image about its centre and re-anchors it at the
 * origin.
 */
package unnamed;

import android.graphics.Matrix;

import com.google.android.gms.common.internal.GmsLogger;

public class RotationMatrixFactory {
    public static final RotationMatrixFactory INSTANCE;

    private RotationMatrixFactory() {
    }

    public static Matrix createRotationMatrix(int width, int height, int rotationDegrees) {
        // The third argument counts quarter turns, since it is multiplied by 90. Zero needs no
        // transform and returns null.
        if (rotationDegrees == 0) return null;

        Matrix matrix = new Matrix();
        float offsetX = -width / 2.0F;
        float offsetY = -height / 2.0F;
        matrix.postTranslate(offsetX, offsetY);

        int rotationFactor = rotationDegrees;
        float angle = rotationFactor * 90;
        matrix.postRotate(angle);

        int shift = rotationFactor % 2;
        // Odd turns swap the dimensions: 640x480 with one turn shifts by (-320,-240), rotates 90
        // degrees, then shifts by (240,320).
        int effectiveWidth = shift == 0 ? width : height;
        float deltaX = effectiveWidth / 2.0F;

        int effectiveHeight = rotationFactor % 2 == 0 ? height : width;
        float deltaY = effectiveHeight / 2.0F;
        matrix.postTranslate(deltaX, deltaY);
        return matrix;
    }

    static {
        new GmsLogger("MLKitImageUtils", "");
        INSTANCE = new RotationMatrixFactory();
    }
}
