package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.nav.cashManagement.StepNavFragment;

/**
 * A step screen's navigation buttons (StepNavFragment): kind 0, the left button, moves the flow
 * back a step; kind 1, the right button, moves the step's data into the flow's model and moves
 * the flow forward (the flow checks that both current fragments allow the move).
 */
public final class StepNavClickListener implements View.OnClickListener {
    public final StepNavFragment fragment;
    public final byte kind;

    public StepNavClickListener(StepNavFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.getFlow().moveBackwards();
        } else {
            // What the step shows goes into the flow's model first, so the later steps (the
            // cash-out summary) and the save read it.
            fragment.getFlow().callMoveDataToModel();
            fragment.getFlow().moveForward();
        }
    }
}
