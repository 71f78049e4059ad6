/*
 * Mutable holder for two ResultEntry values, first and second, which start as null.
 */
package unnamed;

public final class ResultPair {
 public ResultEntry first;
 public ResultEntry second;
}
