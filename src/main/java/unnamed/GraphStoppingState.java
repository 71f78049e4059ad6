/*
 * A single shared CameraException instance with the message GRAPH_STOPPING.
 */
package unnamed;

public final class GraphStoppingState extends CameraException {
   public static final GraphStoppingState INSTANCE = new GraphStoppingState();

   private GraphStoppingState() {
      super("GRAPH_STOPPING");
   }
}
