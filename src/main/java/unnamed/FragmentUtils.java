/*
 * Finds the fragment currently on screen and shows the user feedback dialog inside it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.POSFragmentBase;

public abstract class FragmentUtils {
    public static final POSFragmentBase getCurrentFragment() {
        // An active popup fragment is used only while it is added; otherwise the console from the
        // app graph's ConsoleNavController is returned.
        if (PopupFragmentManager.peekActiveFragment() != null && PopupFragmentManager.peekActiveFragment().isAdded()) {
            return PopupFragmentManager.peekActiveFragment();
        }
        return ((ConsoleNavController) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).getCartRecordGateway()).currentConsole;
    }

    public static final void showUserFeedback(ScreenshotInfo feedbackData) {
        FeedbackDialogFragment.Companion.getClass();
        FeedbackDialogFragment dialog = new FeedbackDialogFragment();
        dialog.feedbackData = feedbackData;
        // hideScreenshot is set on the class, so it is shared by every such dialog; it becomes
        // true when the data has a bitmap.
        FeedbackDialogFragment.hideScreenshot = (feedbackData.bitmap != null);
        Fragment fragment = getCurrentFragment();
        // With no current fragment, the dialog is built but never shown.
        if (fragment != null) {
            dialog.showNow(fragment.getChildFragmentManager(), "UserFeedback");
        }
    }
}
