/*
 * Click handler that swaps two views and resets a title: hiddenView goes GONE, titleView shows the
 * symbology title string and shownView becomes VISIBLE. A repeat click leaves the same state.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.belvomex.capture.R;

public final class ResetTitleClickListener implements View.OnClickListener {
    public final byte mode;
    public final View hiddenView;
    public final TextView titleView;
    public final View shownView;

    /**
     * mode comes last in the argument list, and the views come in hidden, title, shown order, so
     * callers must not swap the two View arguments.
     */
    public ResetTitleClickListener(View hiddenView, TextView titleView, View shownView, byte mode) {
        this.mode = mode;
        this.hiddenView = hiddenView;
        this.titleView = titleView;
        this.shownView = shownView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.hiddenView.setVisibility(View.GONE);
                this.titleView.setText(R.string.symbology_title);
                this.shownView.setVisibility(View.VISIBLE);
                break;
            default:
                this.hiddenView.setVisibility(View.GONE);
                this.titleView.setText(R.string.symbology_title);
                this.shownView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
