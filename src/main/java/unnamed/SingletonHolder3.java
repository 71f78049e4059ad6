/*
 * One shared MapHolder2 instance; the private constructor prevents any other.
 */
package unnamed;

public final class SingletonHolder3 implements MapHolder2 {

    public static final SingletonHolder3 INSTANCE = new SingletonHolder3();

    private SingletonHolder3() {
    }
}
