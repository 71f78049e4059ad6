/*
 * Evaluation error for a type mismatch; null arguments are not checked and appear as "null".
 */
package com.mixpanel.android.jsonlogic;

public final class TypeMismatchException extends EvaluationException {

    public TypeMismatchException(String str, String str2) {
        super("Type mismatch in '" + str + "': " + str2 + ". Try updating to a newer SDK version for possible type support.");
    }
}
