/*
 * Immutable pair of a Class and an a89 handler, both fixed by the constructor.
 */
package unnamed;

public final class ClassAndHandler {
    public final Class type;
    public final a89 handler;

    public ClassAndHandler(Class cls, a89 handler) {
        this.type = cls;
        this.handler = handler;
    }
}
