/*
 * Converts a value, either on its own or with a ReadContext and raw state.
 */
package unnamed;

public interface Transformer {
    public abstract Object transform(Object value);
    public abstract Object transformWith(ReadContext ctxt, Object rawState);
}
