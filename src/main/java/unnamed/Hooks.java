/*
 * Adds no members of its own to those it takes from HookBase.
 */
package unnamed;

public interface Hooks extends HookBase {
}
