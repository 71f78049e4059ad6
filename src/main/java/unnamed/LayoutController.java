package unnamed;

/**
 * The sizing rules that a fragment hands to the view it is shown in (see DefaultLayoutController).
 */
public interface LayoutController {
}
