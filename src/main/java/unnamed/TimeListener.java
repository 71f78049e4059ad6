/*
 * Extends KeyHandler with one callback that receives a time value in milliseconds.
 */
package unnamed;

public interface TimeListener extends KeyHandler {
  void onTimeChanged(long timeMillis);
}
