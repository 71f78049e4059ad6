package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bridge: the compiled view helpers the Java screens call under this name (a shrunk name). Each hands on
 * to the app's helper; add other callers' members beside these.
 */
public final class ContentHelpers {
    private ContentHelpers() {
    }

    /** The view's click runs the action (one click at a time: SingleClickKt.setOnSingleClickListener). */
    public static void setOnClickAction(View view, Function1 action) {
        SingleClickKt.setOnSingleClickListener(view, (Function1<View, Unit>) clicked -> {
            action.invoke(clicked);
            return Unit.INSTANCE;
        });
    }

    /**
     * A labelled row with an action (title, value, the row's action): the composable CharIndexes.LabeledActionRow
     * (RestartableLambda kind 17 restarts it; LoyaltySignUpKt draws its error row with it).
     */
    public static void renderLabeledSection(String title, String value, kotlin.jvm.functions.Function0 action,
            androidx.compose.runtime.Composer composer, int changed) {
        CharIndexes.LabeledActionRow(title, value, action, composer, changed);
    }
}
