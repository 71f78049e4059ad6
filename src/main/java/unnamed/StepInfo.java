package unnamed;

/**
 * One step of a StepByStepFlow: the classes of the nav fragment and of the content fragment that
 * are built fresh each time the step is entered.
 */
public final class StepInfo {
    public Class contentClass;
    public Class navClass;

    public StepInfo() {
    }
}
