/*
 * Marker interface that extends zt2 without adding members.
 */
package unnamed;

public interface ScopeMarker extends zt2 {}
