/*
 * Base type with a single nested subtype, Empty, which has one shared instance.
 */
package unnamed;

public class Marker4 {
    public static final class Empty extends Marker4 {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }
}
