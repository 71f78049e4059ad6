/*
 * Hands out a CoroutineElement2 through its single get method.
 */
package unnamed;

public interface ValueSource {
    CoroutineElement2 get();
}
