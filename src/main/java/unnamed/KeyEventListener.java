/*
 * Extends KeyHandler with boolean callbacks for Android key-down and key-up events.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventListener extends KeyHandler {
    boolean onKeyDown(KeyEvent event);

    boolean onKeyUp(KeyEvent event);
}
