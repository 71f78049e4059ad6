package unnamed;

/**
 * A control that is handed its dialog controller when FragmentDialogController registers it.
 */
public interface ParentAware {
    void setParent(ParentComponent parent);
}
