/*
 * Single shared MapHolder2 object; the private constructor keeps INSTANCE as the only instance.
 */
package unnamed;

public final class SharedInstance implements MapHolder2 {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
