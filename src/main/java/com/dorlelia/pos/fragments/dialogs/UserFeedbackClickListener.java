/*
 * Handles a click by launching a main-dispatcher coroutine in the view lifecycle scope of
 * fragment, and that coroutine calls dismissWithThanks on feedbackFragment. fragment must have a
 * view at click time, since getViewLifecycleOwner is read then.
 */
package com.dorlelia.pos.fragments.dialogs;

import android.view.View;

import unnamed.FeedbackDialogFragment;
import unnamed.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

public final class UserFeedbackClickListener implements View.OnClickListener {
    public final FeedbackDialogFragment fragment;
    public final FeedbackDialogFragment feedbackFragment;

    public UserFeedbackClickListener(final FeedbackDialogFragment fragment, final FeedbackDialogFragment feedbackFragment) {
        this.fragment = fragment;
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onClick(View it) {
        FeedbackDialogFragment.Companion companion = FeedbackDialogFragment.Companion;
        // Tying the coroutine to the view lifecycle cancels it if that view is destroyed before it
        // runs.
        CoroutineBuilders.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), Dispatchers.getMain(), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> { UserFeedbackFragmentOnViewCreated2Kt.dismissWithThanks(feedbackFragment); return kotlin.Unit.INSTANCE; }, 2);
    }
}
