/*
 * Immutable holder for a source, a target, an options handler and an enabled flag.
 */
package unnamed;

public final class SessionConfig2 {
    public final ConfigSource source;
    public final SizeOption target;
    public final ActionHandler options;
    public final boolean enabled;

    public SessionConfig2(ConfigSource source, SizeOption target, ActionHandler options, int enabled) {
        this.source = source;
        this.target = target;
        this.options = options;
        // Any nonzero int counts as enabled: 2 gives true, 0 gives false.
        this.enabled = enabled != 0;
    }
}
