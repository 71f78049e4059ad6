/*
 * Frame listener tied to a StateHolder through a token. It keeps a start time and a pending
 * accumulated delta. Before changing state, onAction and onUpdate check the supplied measurement
 * and StateUtils.isCurrent(stateHolder, token). onBegin and onEnd do nothing.
 */
package unnamed;

public final class FrameTimer implements FrameListener {
    public final MeasurementSupplier sourceProvider;
    public final StateHolder stateHolder;
    public final long token;
    public long startTime;
    public long accumulatedTime;

    /**
     * Both startTime and accumulatedTime begin at zero; the token is compared against stateHolder
     * on every later call.
     */
    public FrameTimer(long j, MeasurementSupplier measurementSupplier, StateHolder stateHolder) {
        this.sourceProvider = measurementSupplier;
        this.stateHolder = stateHolder;
        this.token = j;
        OffsetMath.Companion.getClass();
        this.startTime = 0L;
        this.accumulatedTime = 0L;
        ValueFactory2.Companion.getClass();
        TextRuns runs = TextRuns.INSTANCE;
    }

    @Override
    public final void release() {
        StateUtils.isCurrent(this.stateHolder, this.token);
    }

    @Override
    public final void onAction(long j, ValueFactory2 valueFactory2) {
        // If the supplier returns null, startTime is left unchanged, but the accumulated delta can
        // still be reset below.
        Measurement2 sx = (Measurement2) this.sourceProvider.invoke();
        if (sx != null) {
            // A disabled measurement returns early, so neither startTime nor the accumulated delta
            // changes.
            if (!sx.isEnabled()) {
                return;
            }
            this.startTime = j;
        }
        if (StateUtils.isCurrent(this.stateHolder, this.token)) {
            OffsetMath.Companion.getClass();
            this.accumulatedTime = 0L;
        }
    }

    @Override
    public final void onBegin() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onUpdate(long j) {
        Measurement2 sx = (Measurement2) this.sourceProvider.invoke();
        // All three conditions must hold. Otherwise j is dropped, not saved in accumulatedTime for
        // a later frame.
        if (sx != null && sx.isEnabled() && StateUtils.isCurrent(this.stateHolder, this.token)) {
            // Fold the pending delta into the start position, then reset it.
            long total = this.accumulatedTime = OffsetMath.plus(this.accumulatedTime, j);
            this.startTime = OffsetMath.plus(this.startTime, total);
            OffsetMath.Companion.getClass();
            this.accumulatedTime = 0L;
        }
    }

    @Override
    public final void onCancel() {
        StateUtils.isCurrent(this.stateHolder, this.token);
    }
}
