/*
 * Compose content lambda that renders one of two required-field messages for a card form, chosen
 * by the mode byte fixed at construction. Mode 0 shows the last-four-digits message, and any other
 * mode shows the card-type message. In each case the boolean passed to ColorKey.render is true
 * when the matching CardState flag (hasLastFourDigits or hasCardType) is false. The StateSource is
 * collected as state on each run, so the output follows its changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CardValidationMessage implements Function2 {
    public final byte mode;
    public final StateSource state;

    public CardValidationMessage(StateSource cardUiState, byte b) {
        this.mode = b;
        this.state = cardUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        StateSource state = this.state;
        CheckerApi checkerApi = (CheckerApi) obj;
        int intValue = (Integer) obj2;
        switch (mode) {
            case 0:
                {
                    // Bits 0–1 of the second argument carry change flags, and the value 2 marks
                    // the inputs as unchanged; bit 0 is handed on as the skip flag.
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    Composer valueChecker = (Composer) checkerApi;
                    if (valueChecker.shouldRun(skipFlag, changed)) {
                        LocalKey localKey = ComposeLocals.current;
                        ColorKey.render(R.string.cova_pay_last_4_digits_required,
                                !((CardState) androidx.compose.runtime.SnapshotStateKt.collectAsState(state, null, valueChecker, 0, 1).getValue()).hasLastFourDigits, valueChecker, 0);
                    } else {
                        // When the work is skipped, the group emitted previously stays in place
                        // unchanged.
                        valueChecker.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean changed = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    Composer valueChecker = (Composer) checkerApi;
                    if (valueChecker.shouldRun(skipFlag, changed)) {
                        LocalKey localKey = ComposeLocals.current;
                        ColorKey.render(R.string.cova_pay_card_type_required,
                                !((CardState) androidx.compose.runtime.SnapshotStateKt.collectAsState(state, null, valueChecker, 0, 1).getValue()).hasCardType, valueChecker, 0);
                    } else {
                        valueChecker.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
