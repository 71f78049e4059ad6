/*
 * Holds a singleton plus a shared default codec and policy, each built once at class load.
 */
package unnamed;

public final class Defaults9 {

    public static final Defaults9 INSTANCE = new Defaults9();
    public static final TaggedCodec DEFAULT_CONFIG = new TaggedCodec((byte) 16);
    public static final Policy DEFAULT_POLICY = new Policy(0);

    private Defaults9() {
    }
}
