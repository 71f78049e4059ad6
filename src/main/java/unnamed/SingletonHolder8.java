package unnamed;

public final class SingletonHolder8 {

    /**
     * Single shared instance, created eagerly at class initialisation.
     */
    public static final SingletonHolder8 INSTANCE = new SingletonHolder8();

    // We disallow external construction by making the constructor private.
    private SingletonHolder8() {
    }

}
