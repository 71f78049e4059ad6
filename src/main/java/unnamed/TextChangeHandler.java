package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change handler: hands the new text on (the receipt e-mail address, kind 17). */
public final class TextChangeHandler implements Function1 {
    public final Function1 onChange;
    public final byte kind;

    public TextChangeHandler(Function1 onChange, byte kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        onChange.invoke((String) text);
        return Unit.INSTANCE;
    }
}
