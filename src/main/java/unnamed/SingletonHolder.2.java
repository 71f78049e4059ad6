/*
 * Holds one Singleton created eagerly at class load; the int constructor argument is ignored.
 */
package unnamed;

public final class SingletonHolder {
    public static final Singleton instance = new Singleton(0);

    public static final class Singleton {
        public Singleton(int i) {
            this();
        }

        private Singleton() {
        }
    }
}
