/*
 * A result record of kind 3 that writes its inherited string value and its result code into a new
 * Settings2.
 */
package unnamed;

/**
 * A result record that carries a string value and a result code.
 */
public final class ResultRecord2 extends ResultRecordBase {
    public Integer resultCode;

    public ResultRecord2(
            final RendererSource renderer,
            final ResultContext context
    ) {
        super(renderer, context);
    }

    @Override
    public final int getKind() {
        return 3;
    }

    @Override
    public final long writeResult(final Settings2[] r0Result) {
        // Replaces whatever is in slot 0 of the caller's array, which needs at least one element;
        // the result is always 0.
        r0Result[0] = new Settings2();
        r0Result[0].label = this.stringValue;
        SktLogger.logErrorIfFailed(0L, "result[0].WriteResult(_string)");
        // A null resultCode is copied as null into retryCount.
        r0Result[0].retryCount = this.resultCode;
        return 0L;
    }
}
