/*
 * Function that returns one of five services from a PlatformOwner, picked by kind. The argument is
 * cast to LocalAccessScope but otherwise ignored.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class TextFieldServiceAccessor implements Function1 {
    public final PlatformOwner target;
    public final byte kind;

    public TextFieldServiceAccessor(PlatformOwner target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object argument) {
        LocalAccessScope event = (LocalAccessScope) argument;
        return switch (this.kind) {
            case 0 -> target.getInputModeManager();
            case 1 -> target.getTextInputService();
            case 2 -> target.getSoftwareKeyboardController();
            case 3 -> target.getTextToolbar();
            // Any kind other than 0 to 3 returns the pointer icon service.
            default -> target.getPointerIconService();
        };
    }
}
