/*
 * Implements the JsonLogic "all" operation through one shared instance. The first argument is
 * evaluated against the current data to get an array. The second argument is then evaluated once
 * per element, with that element as the data. The result is true only when every result is truthy.
 * A null first value gives false, and so does an empty array.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.util.List;

public class AllOperator implements JsonLogicOperator2 {
    public static final AllOperator INSTANCE = new AllOperator();

    private AllOperator() { }

    @Override
    public final Object evaluate(EvaluationContext ctx, ArgumentList args,
            Object data, String path) throws JsonLogicEvaluationException {
        if (args.elements.size() == 2) {
            // The path gets "[0]" added so that errors point at the array argument.
            Object first = ctx.evaluateArgument(args.get(0), data, path.concat("[0]"));

            if (first == null) {
                return false;
            } else if (!(IterableWrapper.isIterable(first))) {
                throw new JsonLogicEvaluationException("first argument to all must be a valid array", path);
            } else {
                List items = new IterableWrapper(first).items;

                if (items.size() < 1) {
                    return false;
                }

                for (Object item : items) {
                    // Every element is evaluated under the same path with "[1]" added, for example
                    // "root[1]". The first falsy result stops the loop.
                    Object result = ctx.evaluateArgument(args.get(1), item, String.format("%s[%d]", path, 1));

                    if (!(Truthiness.isTruthy(result))) {
                        // Return false if any condition is false
                        return false;
                    }
                }
            }
        } else {
            // Any argument count other than two fails before anything is evaluated.
            throw new JsonLogicEvaluationException("all expects exactly 2 arguments", path);
        }

        // All conditions passed
        return true;
    }

    @Override
    public final String getName() {
        return "all";
    }
}
