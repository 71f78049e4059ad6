/*
 * Every public member throws and none returns normally. The no-argument members throw either
 * Kotlin's NoWhenBranchMatchedException (through noWhen) or NoSuchElementException. The members
 * taking text throw IllegalArgumentException, except error, reportError and illegalState, which
 * throw IllegalStateException. The members taking a Throwable wrap it in a RuntimeException,
 * except rethrow, which throws an unchecked cause as it is. Because each member is declared void,
 * the compiler does not know that it throws, so a caller still needs its own return or throw after
 * the call.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Bridge for the shrunk build's outlined throws: each member throws what the call site threw
 * (Kotlin's NoWhenBranchMatchedException for an unmatched when, require/requireNotNull's
 * IllegalArgumentException, error/check's IllegalStateException, a wrapped checked exception).
 * A message given in parts is joined in order; a value with its prefix reads prefix, then value.
 */
public final class Unreachable {

    private Unreachable() {
    }

    /**
     * The one place that throws for the no-argument when members, so all of them throw the same
     * exception type.
     */
    private static void noWhen() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * StringBuilder.append(Object) writes a null part as "null", and an empty array gives "". For
     * example, the parts "id ", 5, " missing" join to "id 5 missing".
     */
    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void fail() {
        noWhen();
    }

    public static void noWhenBranchMatched() {
        noWhen();
    }

    public static void unreachable() {
        noWhen();
    }

    public static void reportUnreachable() {
        noWhen();
    }

    public static void raise() {
        noWhen();
    }

    public static void noBranchMatched() {
        noWhen();
    }

    public static void throwUnreachable() {
        noWhen();
    }

    public static void o() {
        noWhen();
    }

    public static void noBranch() {
        noWhen();
    }

    public static void noWhenBranch() {
        noWhen();
    }

    public static void throwUnexpected() {
        noWhen();
    }

    public static void failUnreachable() {
        noWhen();
    }

    public static void throwNoWhenBranchMatched() {
        noWhen();
    }

    public static void throwNoBranch() {
        noWhen();
    }

    public static void noMatchingBranch() {
        noWhen();
    }

    /**
     * These four members throw a bare NoSuchElementException with no message.
     */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void r() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The value comes first in the parameters but second in the message. For example, value 7 and
     * prefix "bad: " give "bad: 7".
     */
    public static void fail(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    /**
     * Java tries the fixed-arity overloads first. One String argument therefore picks fail(String)
     * and an (Object, String) pair picks the prefix form, so only other argument counts or types
     * reach this varargs form.
     */
    public static void fail(Object... parts) {
        throw new IllegalArgumentException(join(parts));
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(Object... parts) {
        throw new IllegalStateException(join(parts));
    }

    /**
     * Any cause is wrapped here, including one that is already a RuntimeException.
     */
    public static void report(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void handle(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void n(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void failWithCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /**
     * An unchecked exception is thrown as is, which keeps its type and stack trace. A checked
     * exception or an Error is not a RuntimeException, so it is wrapped.
     */
    public static void rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        throw new RuntimeException(cause);
    }
}
