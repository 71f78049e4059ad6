package unnamed;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

/**
 * Shows one option's form (OptionClickListener's fragment) in the host's option container, in place of the form shown
 * before. ManageCashDialog is the host of the safe's cash options.
 */
public interface ViewOptionHost {
    void showOption(LinearLayout container, Fragment fragment);
}
