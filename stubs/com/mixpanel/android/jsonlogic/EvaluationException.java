package com.mixpanel.android.jsonlogic;

/**
 * Stand-in for the base exception of the analytics SDK's rule evaluator (the version with this
 * package is not served by Maven Central), written from its subclasses in the tree.
 */
public class EvaluationException extends RuntimeException {
    public EvaluationException(String message) {
        super(message);
    }
}
