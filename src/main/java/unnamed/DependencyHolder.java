package unnamed;

/**
 * Plain mutable holder with no constructor logic. Each field stays null until it is assigned.
 */
public class DependencyHolder {
    public CaptureClient timer;
    public RpcTransport primaryStore;
    public JsonRpcCodec secondaryStore;
    /** The client's RPC transport and codec (CaptureClient fills them on first use and hands them to its ProtocolClient). */
    public RpcTransport transport;
    public JsonRpcCodec codec;
}
