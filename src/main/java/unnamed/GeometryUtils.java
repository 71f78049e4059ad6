/*
 * Static math helpers: Euclidean distance for float or int points, rounding half away from zero,
 * and the sum of an int array.
 */
package unnamed;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        // Works in double for the square root, then narrows the result to float.
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    public static float distance(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    public static int round(float f) {
        // Adds or subtracts 0.5, then truncates toward zero. For example, 2.5 becomes 3, -2.5
        // becomes -3 and -2.4 becomes -2.
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    public static int sum(int[] values) {
        // An empty array returns 0.
        int i = 0;
        int total = 0;
        while (i < values.length) {
            total += values[i];
            i++;
        }
        return total;
    }
}
