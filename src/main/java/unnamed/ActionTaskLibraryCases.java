package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Out of the build: ActionTask's popup form (kind 2), Compose's PopupLayout update of its dismiss callback,
 * properties, test tag and layout direction under shrunk names (a library internal). Nothing in the tree
 * builds it; moved here whole from ActionTask.
 */
final class ActionTaskLibraryCases {
    public final byte kind;
    public final Object receiver;
    public final Object argument;
    public final Object secondary;
    public final String label;
    public final java.io.Serializable payload;

    /**
     * The popup form always has kind 2, so invoke takes the default branch.
     */
    ActionTaskLibraryCases(PopupLayout host, Function0 onDismissRequest, PopupSettings properties, String testTag, LayoutDirection layoutDirection) {
        kind = 2;
        receiver = host;
        argument = onDismissRequest;
        secondary = properties;
        label = testTag;
        payload = layoutDirection;
    }

    public final Object invoke() {
        Object message = receiver; Object credential = argument; Object securityLevel = secondary; String id = label;
        switch (kind) {
            // Any kind other than 0 or 1 lands here, and the fields are cast to the popup types.
            default:
                ((PopupLayout) message).n((Function0) credential, (PopupSettings) securityLevel, id, (LayoutDirection) payload);
                return Unit.INSTANCE;
        }
    }
}
