/*
 * Step made of an ordered array of steps; index and mark start at -1.
 */
package unnamed;

public final class Sequence extends StepBase {
    public final Step[] steps;
    public int count = 0;
    public int index = -1;
    public int mark = -1;

    public Sequence(Step... steps) {
        this.steps = steps;
    }
}
