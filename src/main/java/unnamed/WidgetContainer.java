/*
 * A constraint widget that holds a growable array of other widgets and copies them, with their
 * dependents, into a WidgetCluster. When copied through h, it rebuilds its member list from a
 * widget mapping.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    public final void add(ConstraintWidget widget){
        // Self and null are ignored, so a container never holds itself. When the array is full it
        // doubles: a fifth add grows it from 4 to 8.
        if(widget == this) return;
        if(widget == null) return;
        if(widgetCount+1>widgets.length)widgets= Arrays.copyOf(widgets, widgets.length*2);
        widgets[widgetCount] = widget;
        widgetCount++;
    }

    public final void collectWidgets(int orientation, WidgetCluster parent, ArrayList list){
        // All members go into parent once before any dependents are traced in the second loop.
        for(int i = 0; i< widgetCount; i++){
            ConstraintWidget widget = widgets[i];
            if(!parent.widgets.contains(widget)) parent.widgets.add(widget);
        }
        for(int i = 0; i< widgetCount; i++){
            WidgetClustering.addDependents(widgets[i], orientation, list, parent);
        }
    }

    // No-op by default.
    public void reset(){

    }

    @Override
    public void h(ConstraintWidget constraintWidget, HashMap hashMap) {
        super.h(constraintWidget, hashMap);
        WidgetContainer containerConstraintWidget=(WidgetContainer) constraintWidget;
        // Resets, then refills through add using each source member's mapped copy, so unmapped
        // (null) members are dropped. The cast throws ClassCastException for a non-container
        // source.
        widgetCount=0;
        int count = containerConstraintWidget.widgetCount;
        for(int i=0; i<count; i++){
            add((ConstraintWidget) hashMap.get(containerConstraintWidget.widgets[i]));
        }
    }
}
