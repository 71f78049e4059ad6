/*
 * Value class with no fields. Every instance equals every other instance, hashCode returns one
 * fixed constant, and toString always reports width 960 and height 720.
 */
package unnamed;

public final class CapturePictureProperties {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapturePictureProperties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 30480;
    }

    @Override
    public final String toString() {
        return "CapturePictureProperties(width=960, height=720)";
    }
}
