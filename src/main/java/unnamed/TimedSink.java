/*
 * Contract to emit values and to await a result for a given time with a ModifierWrapper.
 */
package unnamed;

public interface TimedSink {
    Object awaitResult(long time, ModifierWrapper modifierWrapper);

    void emit(Object obj);
}
