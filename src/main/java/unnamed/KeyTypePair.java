/*
 * Interface exposing two g74 values, one through getKey and one through getType.
 */
package unnamed;

public interface KeyTypePair {
    g74 getKey();

    g74 getType();
}
