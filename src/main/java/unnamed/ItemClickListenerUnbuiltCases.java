// The default kind moved whole and unchanged out of ItemClickListener: no line in the tree builds an ItemClickListener of
// another kind than 0 (grep -rn 'new ItemClickListener(' src/main/java: AddressSelectorAdapter, kind 0, only), and its body names
// SelectListController, which exists nowhere. The default now throws. This file stays out of the build.
package unnamed;

final class ItemClickListenerUnbuiltCases {
    private ItemClickListenerUnbuiltCases() {
    }

    static void onClick(final Object target, final int position) {
        switch (0) {
            default:
                final SelectListController selectListController = (SelectListController)target;
                // The selected item is delivered before the selection is completed.
                selectListController.selectionHandler.select(selectListController.itemAt(position));
                selectListController.completeSelection();
                return;
        }
    }
}
