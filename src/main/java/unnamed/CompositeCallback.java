/*
 * Single interface joining StateCallback and TwoArgumentCallback, declaring nothing of its own.
 */
package unnamed;

public interface CompositeCallback extends StateCallback, TwoArgumentCallback {
}
