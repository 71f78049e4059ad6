/*
 * Final Capability implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultCapability implements Capability {
}
