/*
 * Declares a single callback that receives changed data as a plain Object.
 */
package unnamed;

public interface ChangeObserver {
  void onChanged(Object data);
}
