/*
 * Holds one shared instance; the private constructor stops other code creating more.
 */
package unnamed;

public final class SingletonHolder4 {

    public static final SingletonHolder4 INSTANCE = new SingletonHolder4();

    private SingletonHolder4() {
    }
}
