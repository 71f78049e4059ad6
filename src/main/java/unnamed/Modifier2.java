/*
 * Declares fold with an initial value and two-argument operation, any with a predicate, and then
 * joining another Modifier2; Companion holds ModifierCompanion.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 {
    public Object fold(Object initial, Function2 operation);

    public boolean any(Function1 predicate);

    public Modifier2 then(Modifier2 other);

    public static final ModifierCompanion Companion = ModifierCompanion.INSTANCE;
}
