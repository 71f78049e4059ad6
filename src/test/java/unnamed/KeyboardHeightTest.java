/*
 * A freshly set-up activity shows no soft keyboard, so KeyboardHeight reports a height of 0 for
 * its window.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightTest {
    @Test
    public void aHiddenKeyboardHasNoHeight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(0, KeyboardHeight.INSTANCE.keyboardHeight(activity.getWindow()));
    }
}
