/*
 * Callback that receives a TextEditor when a result is delivered.
 */
package unnamed;

public interface ResultListener3 {
    void onResult(TextEditor old);
}
