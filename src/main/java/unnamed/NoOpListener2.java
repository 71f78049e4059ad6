/*
 * Implements PagingHints with an onEvent that ignores every event.
 */
package unnamed;

public final class NoOpListener2 implements PagingHints {
    @Override
    public final void onEvent(HintEvent event) {
    }
}
