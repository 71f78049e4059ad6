/*
 * Holds a camera graph config and a graph that is assigned later; getCameraGraph returns the graph
 * once it is set and throws otherwise.
 */
package unnamed;

public final class CameraGraphHolder {
    public ov0 cameraGraph;
    public final hy0 config;

    public CameraGraphHolder(hy0 cameraGraphConfig) {
        this.config = cameraGraphConfig;
    }

    public final ov0 getCameraGraph() {
        ov0 graph = this.cameraGraph;
        if (graph != null) {
            return graph;
        }
        fi5.h("cameraGraph");
        throw null;
    }
}
