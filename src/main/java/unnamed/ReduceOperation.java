/*
 * Implements a "reduce" operator for a JSON logic evaluator. It evaluates a collection and a
 * starting value, then folds the collection by re-evaluating a body expression once per item with
 * the running result in scope. The private constructor makes the shared INSTANCE the only object.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

import java.util.HashMap;

public class ReduceOperation implements JsonLogicOperator2 {
    public static final ReduceOperation INSTANCE = new ReduceOperation();

    private ReduceOperation() {
    }

    @Override
    public final Object evaluate(EvaluationContext context, ArgumentList arguments, Object obj, String str) throws JsonLogicEvaluationException {
        // Argument 0 is the collection, 1 the per-item body and 2 the initial value; any other
        // count throws.
        if (arguments.items.size() == 3) {
            Object collection = context.evaluate(arguments.get(0), obj, str.concat("[0]"));
            Object initial = context.evaluate(arguments.get(2), obj, str.concat("[2]"));
            // A non-iterable collection skips the fold and returns the initial value; an empty
            // iterable returns it too, since the loop never runs.
            if (!IterableWrapper.isIterable(collection)) {
                return initial;
            }
            // The body is evaluated against this map instead of the outer data, so it sees only
            // "current" and "accumulator", and one map is reused across steps. For example,
            // collection [1,2,3], initial 0 and a body adding both keys give 1, 3, then 6.
            HashMap hashMap = new HashMap();
            hashMap.put("accumulator", initial);
            for (Object obj2 : new IterableWrapper(collection).items) {
                hashMap.put("current", obj2);
                hashMap.put("accumulator", context.evaluate(arguments.get(1), hashMap, str.concat("[1]")));
            }
            return hashMap.get("accumulator");
        }
        throw new JsonLogicEvaluationException("reduce expects exactly 3 arguments", str);
    }

    @Override
    public final String getName() {
        return "reduce";
    }
}
