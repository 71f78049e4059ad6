package unnamed;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import org.apache.commons.lang3.exception.DefaultExceptionContext;
import org.apache.commons.lang3.tuple.Pair;

/**
 * Kind picks which DefaultExceptionContext check runs on the text and pair: 0 uses a, 1 uses c,
 * and any other kind uses b. The and, negate and or methods ignore kind and all delegate to the
 * Predicate$_CC defaults.
 */
public final class ExceptionPredicate implements Predicate {
    public final String text;
    public final byte kind;

    public ExceptionPredicate(String str, byte i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Predicate and(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, other);
            case 1:
                return Predicate$_CC.$default$and(this, other);
            default:
                return Predicate$_CC.$default$and(this, other);
        }
    }

    @Override
    public final boolean test(Object obj) {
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
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate other) {
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, other);
            case 1:
                return Predicate$_CC.$default$or(this, other);
            default:
                return Predicate$_CC.$default$or(this, other);
        }
    }
}
