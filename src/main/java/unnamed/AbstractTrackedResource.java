/*
 * Closeable abstract base whose static initializer builds one Key, chained to the base key.
 */
package unnamed;

import java.io.Closeable;

public abstract class AbstractTrackedResource extends TrackedResourceBase implements Closeable {
    static {
        new Key(0);
    }

    public static final class Key extends BaseKey {

        private Key() {
            super(TrackedResourceBase.BASE_KEY, new SharedLambda((byte) 27));
        }

        /**
         * The int is ignored; both constructors build the same key.
         */
        public Key(int i) {
            this();
        }
    }
}
