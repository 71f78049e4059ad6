/*
 * Wraps an ActionBarContextView for action-mode callbacks. show() passes the view to its static
 * helper a and re-arms cleanup. finish(), unless markCancelled() ran since the last show(), sets
 * the view's field f to null and passes the view and myFlag to helper b.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeCallbackImpl implements ActionModeCallback {
    public final ActionBarContextView ListShare;
    public byte myFlag;
    // Set by markCancelled() so that finish() skips its cleanup; cleared again by show()
    public boolean finished;

    public ActionModeCallbackImpl(ActionBarContextView listShare) {
        this.ListShare = listShare;
        finished = false;
    }

    @Override
    public final void show() {
        ActionBarContextView.a(ListShare);
        finished = false;
    }

    @Override
    public final void markCancelled() {
        finished = true;
    }

    @Override
    public final void finish() {
        if (finished) {
            return;
        }

        // The local copy shadows the field, so f is cleared on the same view that b then receives.
        ActionBarContextView ListShare = this.ListShare;
        ListShare.f = null;
        ActionBarContextView.b(ListShare, myFlag);
    }

}
