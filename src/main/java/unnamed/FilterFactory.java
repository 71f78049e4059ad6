/*
 * Wraps an id in a ContinueResult with -1 and false as its other arguments.
 */
package unnamed;

public class FilterFactory {

    public static ContinueResult create(int id){
        return new ContinueResult(id, -1, false);
    }
}
