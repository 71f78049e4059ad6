package unnamed;

import android.util.Rational;
import android.util.Size;

public final class SizeRotationHelper {

    public final Rational aspectRatio;

    public final int sensorRotation;
    public final int lensFacing;
    public final boolean isLandscapeRatio;

    public SizeRotationHelper(
            ew0 cameraInfo,
            Rational aspectRatio) {
        sensorRotation = cameraInfo.c();
        lensFacing = cameraInfo.m();
        this.aspectRatio = aspectRatio;
        // A null ratio counts as landscape, and so does a square one: 1/1 has numerator equal to
        // denominator.
        isLandscapeRatio =
                aspectRatio == null || (aspectRatio.getNumerator() >= aspectRatio.getDenominator());
    }

    /**
     * Returns null when the config has no target resolution. Otherwise width and height swap only
     * for a 90 or 270 degree relative rotation, e.g. 1920x1080 becomes 1080x1920.
     */
    public final Size getRotatedSize(TargetOutputConfig imageOutputConfig) {
        final int targetRotation = imageOutputConfig.getTargetRotation(0);
        Size dstSize = imageOutputConfig.getTargetResolution();
        if (dstSize == null) {
            return dstSize;
        }

        // Get the relative rotation to the camera sensor and flip the resolution to match the
        // rotation.
        int rotationDegrees = RotationHelper.toDegrees(targetRotation);

        // Flip to target coordinates by considering the sensor rotation and lens
        // facing direction.
        rotationDegrees = RotationHelper.relativeRotation(rotationDegrees, sensorRotation,
                1 == lensFacing);

        if (rotationDegrees == 90 || rotationDegrees == 270) {
            dstSize = new Size(dstSize.getHeight(), dstSize.getWidth());
        }
        return dstSize;
    }
}
