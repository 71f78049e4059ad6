/*
 * Singleton composition action whose compose reads its arguments from numbered slots, restores the
 * MovableState at slot 1 from the TaskScope at slot 2, and then reports that movable content state
 * could not be resolved. compose never returns normally: it always ends by throwing
 * KotlinNothingValueException.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class MovableContentHandler extends AbstractAction {

    public static final MovableContentHandler INSTANCE = new MovableContentHandler();

    private MovableContentHandler() {
        super(0, 4, 1);
    }

    @Override
    public final void compose(final Arguments slots, final Context2 rememberManager, final Scope rootTransform, final Binding remapping, final Token2 errorContext) {
        final TaskScope parameter = (TaskScope) slots.getSlot(2);
        final TaskScope initialObject = (TaskScope) slots.getSlot(3);
        final MovableState state = (MovableState) slots.getSlot(1);
        final ComposeSlot to = ((ComposeSlot) slots.getSlot(0));
        state.restoreRecord(parameter);
        ColorDefaults.reportError("Could not resolve state for movable content");
        throw new KotlinNothingValueException();
    }
}
