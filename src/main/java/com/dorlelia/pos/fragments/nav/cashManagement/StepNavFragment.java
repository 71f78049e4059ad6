/*
 * Base for cash management steps: after the view is created it finds the left and right buttons
 * and the title, then attaches step listeners. On each resume it registers the step returned by
 * getCurrentView as the flow's current nav. Subclasses override setListeners and call super, then
 * keep or overwrite these listeners.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import com.dorlelia.pos.R;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorlelia.pos.fragments.content.StepByStepFlowFragment;

import unnamed.StepNavClickListener;

public abstract class StepNavFragment extends StepByStepFlowFragment {
    Button navigationLeft;
    Button navigationRight;
    TextView title;

    public abstract StepNavFragment getCurrentView();

    @Override 
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to a step makes it current in the flow again.
        getFlow().setCurrentNav(getCurrentView());
    }

    @Override 
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.navigationLeft = (Button) view.findViewById(R.id.navigationLeft);
        this.navigationRight = (Button) view.findViewById(R.id.navigationRight);
        this.title = (TextView) view.findViewById(R.id.title);
        // Called last so overrides find navigationLeft, navigationRight and title already set, or
        // null if the layout lacks them.
        setListeners();
    }

    public void setListeners() {
        Button button = this.navigationLeft;
        // A missing button is skipped; the left button gets a listener in mode 0 and the right one
        // in mode 1.
        if (button != null) {
            button.setOnClickListener(new StepNavClickListener(this, (byte) 0));
        }
        Button rightButton = this.navigationRight;
        if (rightButton != null) {
            rightButton.setOnClickListener(new StepNavClickListener(this, (byte) 1));
        }
    }
}
