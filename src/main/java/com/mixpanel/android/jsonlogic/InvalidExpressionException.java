/*
 * Evaluation error for an unsupported expression; a null expression or reason throws
 * NullPointerException before the message is built.
 */
package com.mixpanel.android.jsonlogic;

import java.util.Objects;

public final class InvalidExpressionException extends EvaluationException {
    public InvalidExpressionException(String str, String str2) {
        super("Invalid expression '" + Objects.requireNonNull(str) + "': " + Objects.requireNonNull(str2) + ". Try updating to a newer SDK version for possible expression support.");
    }
}
