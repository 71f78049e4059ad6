/*
 * Contract for a named JSON Logic operator. getName gives the operator's name, and evaluate
 * computes its value from a context, arguments, data and a path, possibly throwing
 * JsonLogicEvaluationException.
 */
package unnamed;

import io.github.jamsesso.jsonlogic.evaluator.JsonLogicEvaluationException;

public interface JsonLogicOperator2 {
    String getName();

    Object evaluate(EvaluationContext evaluationContext, ArgumentList argumentList, Object data, String path) throws JsonLogicEvaluationException;
}
