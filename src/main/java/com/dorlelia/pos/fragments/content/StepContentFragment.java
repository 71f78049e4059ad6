package com.dorlelia.pos.fragments.content;

public abstract class StepContentFragment extends StepByStepFlowFragment {
    @Override
    public void onResume() {
        super.onResume();
        // Each time this step resumes it tells the flow which content is current, so the flow must
        // already be set.
        getFlow().setCurrentContent(getCurrentView());
    }
    // Returns a reference to the view that corresponds to the "current content"
    public abstract StepContentFragment getCurrentView();
}
