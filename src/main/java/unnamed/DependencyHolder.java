package unnamed;

/**
 * Plain mutable holder with no constructor logic. Each field stays null until it is assigned.
 */
public class DependencyHolder {
    public CaptureClient timer;
    public JsonHttpExporter primaryStore;
    public JsonRpcCodec secondaryStore;
}
