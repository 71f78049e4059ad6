/*
 * Zero-argument callback that sends one fixed keypad label to a listener and returns Unit, with
 * the label chosen by a position code.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class KeypadDigitAction implements Function0 {

    /**
     * Position code, not the digit itself: code 0 sends "7".
     */
    public final byte digit;
    public final Function1 digitListener;

    public KeypadDigitAction(Function1 digitListener, byte digit) {
        this.digit = digit;
        this.digitListener = digitListener;
    }

    @Override
    public final Object invoke() {
        // Codes run in rows of three from the top: 0 to 2 send 7, 8, 9; 3 to 5 send 4, 5, 6; 6 to
        // 8 send 1, 2, 3; 9 sends 0; any other code, negatives included, sends "00".
        switch (this.digit) {
            case 0:
                this.digitListener.invoke("7");
                return Unit.INSTANCE;
            case 1:
                this.digitListener.invoke("8");
                return Unit.INSTANCE;
            case 2:
                this.digitListener.invoke("9");
                return Unit.INSTANCE;
            case 3:
                this.digitListener.invoke("4");
                return Unit.INSTANCE;
            case 4:
                this.digitListener.invoke("5");
                return Unit.INSTANCE;
            case 5:
                this.digitListener.invoke("6");
                return Unit.INSTANCE;
            case 6:
                this.digitListener.invoke("1");
                return Unit.INSTANCE;
            case 7:
                this.digitListener.invoke("2");
                return Unit.INSTANCE;
            case 8:
                this.digitListener.invoke("3");
                return Unit.INSTANCE;
            case 9:
                this.digitListener.invoke("0");
                return Unit.INSTANCE;
            default:
                this.digitListener.invoke("00");
                return Unit.INSTANCE;
        }
    }
}
