/*
 * Predicate over an Apache Commons Pair: test passes the stored text and the pair to one of three
 * DefaultExceptionContext checks picked by kind. The and, negate and or overrides call the
 * interface defaults in every branch, so composing behaves as for any Predicate.
 */
package unnamed;


import java.util.function.Predicate;

import org.apache.commons.lang3.exception.DefaultExceptionContext;
import org.apache.commons.lang3.tuple.Pair;

public final class ExceptionPredicate implements Predicate {
    public final String text;
    public final byte kind;

    public ExceptionPredicate(String str, byte i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Predicate and(Predicate other) {
        // Every branch makes the same default call, so kind has no effect on composition.
        switch (this.kind) {
            case 0:
                return Predicate.super.and(other);
            case 1:
                return Predicate.super.and(other);
            default:
                return Predicate.super.and(other);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // kind 0 uses a, kind 1 uses c, and every other byte value, negatives included, uses b.
        // The argument must be a Pair or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return DefaultExceptionContext.a(this.text, (Pair) obj);
            case 1:
                return DefaultExceptionContext.c(this.text, (Pair) obj);
            default:
                return DefaultExceptionContext.b(this.text, (Pair) obj);
        }
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate.super.or(other);
            case 1:
                return Predicate.super.or(other);
            default:
                return Predicate.super.or(other);
        }
    }
}
