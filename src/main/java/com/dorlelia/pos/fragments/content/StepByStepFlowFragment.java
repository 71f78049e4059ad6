/*
 * Base fragment for one step of a StepByStepFlow. The flow holds the model, and setModel and
 * getModel read and write it through the flow. Subclasses report whether the user may move
 * backwards or forwards and copy data between their views and the model.
 */
package com.dorlelia.pos.fragments.content;

import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.StepByStepFlow;

public abstract class StepByStepFlowFragment<T> extends POSFragmentBase {
    /**
     * Must be set through setFlow before getModel or setModel runs, since both dereference it
     * without a null check.
     */
    public StepByStepFlow<T> flow;

    
    public void setFlow(StepByStepFlow<T> flow) {
        this.flow = flow;
    }

    public StepByStepFlow<T> getFlow() {
        return flow;
    }

    public abstract boolean canMoveBackwards();

    public abstract boolean canMoveForward();

    public void setModel(T model) {
        getFlow(). setModel(model);
    }

    public abstract void moveDataToModel();

    public abstract void moveDataToView();

    public T getModel() {
        return getFlow().getModel();
    }

}
