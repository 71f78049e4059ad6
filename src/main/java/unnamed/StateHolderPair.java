/*
 * Each holder gets two independent StateMap instances from StateMaps.create.
 */
package unnamed;

public final class StateHolderPair {

    public final StateMap first = StateMaps.create();

    public final StateMap second = StateMaps.create();
}
