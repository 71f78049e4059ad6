/*
 * Returns field q of a camera source when b is true and field r otherwise, and null-checks both
 * the source and the chosen value.
 */
package unnamed;

public final class CameraSelectorUtil
{
    public CameraSelectorUtil(final int n) {
        // The int argument is ignored.
        this();
    }

    private CameraSelectorUtil() {
    }
    
    public static wu9 selectCamera(final androidx.camera.core.i source, final boolean b) {
        source.getClass();
        wu9 camera;
        if (b) {
            camera = source.q;
        }
        else {
            camera = source.r;
        }
        camera.getClass();
        return camera;
    }
}
