package unnamed;

import java.util.ArrayList;

/**
 * The items of a cart that ConditionResolver.resolveSelection looks through for one that still needs a selection.
 * Nothing in the tree says which of a cart's lines, metadata entries or states can still need a selection (no
 * producer of ItemState.SelectionRequired or of such a value exists), so the list is empty and the check passes the
 * cart on unchanged (no check invented, DECISIONS 37).
 */
public final class SelectionItems {
    private SelectionItems() {
    }

    public static ArrayList<ValueHolder4> collectItems(Cart cart) {
        return new ArrayList<>();
    }
}
