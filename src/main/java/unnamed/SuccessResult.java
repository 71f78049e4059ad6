/*
 * Holds a result that finished successfully, which get() returns directly. EMPTY is a shared
 * instance with a null result. toString appends the status and the result to the parent's text,
 * closing with two brackets.
 */
package unnamed;

public final class SuccessResult extends ImmediateResult {

    public final Object result;
    public static final SuccessResult EMPTY = new SuccessResult(null);

    public SuccessResult(Object obj) {
        this.result = obj;
    }

    @Override
    public final Object get() {
        return this.result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("[status=SUCCESS, result=[");
        return StringUtils2.appendWithSuffix(builder, this.result, "]]");
    }
}
