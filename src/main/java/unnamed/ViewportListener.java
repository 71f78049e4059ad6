/*
 * Extends KeyHandler and declares no members of its own.
 */
package unnamed;

public interface ViewportListener extends KeyHandler {
}
