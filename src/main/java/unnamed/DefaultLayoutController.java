package unnamed;

/**
 * The sizing rules of a fragment's view, applied by POSFragmentBase.onViewCreated: a minimum
 * height, maxima and exact sizes in pixels for a MaxSizeable root view (-1 leaves a value unset),
 * and a width as a proportion of the screen width (0 leaves it unset).
 */
public class DefaultLayoutController implements LayoutController {
    public int minHeight = 0;
    public int maxHeight = -1;
    public int maxWidth = -1;
    public int exactWidth = -1;
    public int exactHeight = -1;
    public double widthWeight = 0.0;

    public DefaultLayoutController() {
    }
}
