/*
 * Composable callback whose kind selects what to draw: kind 0 draws PaidStatusRow with the label,
 * and any other kind throws NoWhenBranchMatchedException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class RenderCallback implements ComposableFunction {
    public final int changedFlags;
    public final String label;
    public final byte kind;

    public RenderCallback(String label, int changedFlags, byte flag) {
        this.kind = flag;
        this.label = label;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.kind;
        Composer red = (Composer) p1;
        ((Integer) p2).intValue();

        switch (b) {
            case 0:
                // Sets bit 0 of the stored changedFlags before mixBits, so 4 becomes 5, and passes
                // the result to PaidStatusRow together with the composer.
                int flags = ComposeUtilsKt.mixBits(this.changedFlags | 1);
                String text = this.label;
                OrderDisplayUtils.PaidStatusRow(text, red, flags);
                return Unit.INSTANCE;
            default:
                // The default kind (StatusRowHelper.StatusRow) is in RenderCallbackUnbuiltCases.java.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
