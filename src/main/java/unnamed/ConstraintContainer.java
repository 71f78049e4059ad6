/*
 * Widget that owns a list of child widgets and passes tree-wide operations down to them. E clears
 * the children before running the widget's own E. H runs on the container first, then on each
 * child in list order. layoutChildren recurses only into nested containers. addChild keeps each
 * widget's W parent link and the parents' child lists in step.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ConstraintContainer extends ConstraintWidget {
    public ArrayList children;

    @Override
    public void E() {
        this.children.clear();
        super.E();
    }

    @Override
    public final void H(SolverCache measurer) {
        super.H(measurer);
        int count = this.children.size();

        for(int index = 0; index < count; ++index) {
            ConstraintWidget widget = (ConstraintWidget)this.children.get(index);
            widget.H(measurer);
        }

    }

    public final void addChild(ConstraintWidget widget) {
        this.children.add(widget);
        // A previous parent is cast to ConstraintContainer and drops the widget. The widget's E
        // then runs, which for a nested container also empties that container's own children.
        ConstraintWidget oldParent = widget.W;
        if (oldParent != null) {
            ConstraintContainer oldContainer = (ConstraintContainer)oldParent;
            oldContainer.children.remove(widget);
            widget.E();
        }

        widget.W = this;
    }

    public void layoutChildren() {
        // Both constructors create the list, but the public field can still be set to null.
        if (this.children != null) {
            int count = this.children.size();

            for(int index = 0; index < count; ++index) {
                ConstraintWidget widget = (ConstraintWidget)this.children.get(index);
                if (widget instanceof ConstraintContainer) {
                    ((ConstraintContainer)widget).layoutChildren();
                }
            }
        }

    }

    public ConstraintContainer() {
        this.children = new ArrayList<>();
    }

    public ConstraintContainer(int width, int height) {
        super(width, height);
        this.children = new ArrayList<>();
    }
}
