// Unbuilt member moved whole and unchanged out of MiscUtils: attachFocusHandlers is called by nothing in the tree
// (`grep -rn attachFocusHandlers src/main/java`); its FocusChangeListener and the DelayedRunnable it posts (a ScheduledTask
// under a shrunk name) exist only as collisions. Out of the build.
package unnamed;

import android.widget.EditText;

final class MiscUtilsUnbuiltCases {
    /**
     * An empty array returns early, so editTexts[0] is never read when nothing was passed. All
     * fields share one listener, and a runnable posted on the first field runs after 100 ms.
     */
    public static void attachFocusHandlers(EditText... editTexts) { if (editTexts.length==0) return; FocusChangeListener listener = new FocusChangeListener(editTexts, (byte) 0); for (EditText et:editTexts) { et.setOnFocusChangeListener(listener); } DelayedRunnable runnable = new DelayedRunnable(editTexts[0], (byte) 1); editTexts[0].postDelayed(runnable, 100L); }
}
