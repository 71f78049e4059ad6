/*
 * Plain mutable holder for a node's content, its measure and layout collaborators and three status
 * flags, with public fields only.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class ContentHolder {
    public Object content;

    public Function2 measurePolicy;

    public ModifierStateHolder modifierState;

    public LayoutStateHolder layoutState;

    public LayoutPolicy layoutPolicy;

    public boolean isDirty;
    public boolean isAttached;
    public boolean isMeasured;
}
