/*
 * A single shared CameraException instance, built with the string GRAPH_STARTED.
 */
package unnamed;

public final class GraphStartedState extends CameraException {
    public static final GraphStartedState INSTANCE = new GraphStartedState();

    private GraphStartedState() {
        super("GRAPH_STARTED");
    }
}
