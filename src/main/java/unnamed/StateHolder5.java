/*
 * Each instance gets a fresh CounterState that stays fixed and a StateBag that can be replaced.
 */
package unnamed;

public final class StateHolder5 {
    public final CounterState primaryState = new CounterState();
    public StateBag secondaryState = new StateBag();
}
