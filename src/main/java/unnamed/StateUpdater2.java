/*
 * Mirrors start and stop into two places: onStart sets visibleState to true and gives holder a new
 * ActiveState(true), while onStop sets holder's state to BigDecimalConverter.IDLE and leaves
 * visibleState unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateUpdater2 extends BaseStateCallback {
    public final MutableState visibleState;
    public final StateHolder holder;

    public StateUpdater2(MutableState state, StateHolder holder) {
        this.visibleState = state;
        this.holder = holder;
    }

    @Override
    public final void onStop() {
        this.holder.state = BigDecimalConverter.IDLE;
    }

    @Override
    public final void onStart() {
        this.visibleState.setValue(Boolean.TRUE);
        this.holder.state = new ActiveState(true);
    }
}
