/*
 * Closes the presenter's message box with the TRUE closed value on each click.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;

public class MessageBoxClickListener implements View.OnClickListener {
    public MessageBoxPresenter presenter;

    @Override
    public final void onClick(View view) {
        MessageBoxPresenter presenter = this.presenter;
        // getClass throws if the presenter or the view is null; its results are unused.
        presenter.getClass();
        view.getClass();
        presenter.close(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE);
    }
}
