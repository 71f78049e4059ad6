/*
 * Subclasses supply i0; j0 forwards delayMillis and task to po2.k.D0.
 */
package unnamed;

public abstract class ThreadedDispatcher extends kg3 {
    public abstract Thread i0();

    public void j0(long delayMillis, ng3 task) {
        po2.k.D0(delayMillis, task);
    }
}
