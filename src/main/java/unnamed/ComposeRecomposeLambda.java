package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeRecomposeLambda implements Function2 {
    public final InvoiceSearchViewModel stateHolder;
    public final Function0 content;
    public final Function1 modifierHolder;
    public final short changedFlags;

    public ComposeRecomposeLambda(InvoiceSearchViewModel searchViewModel, Function0 content, Function1 modifierFunction, int changedFlagsInt) {
        this.stateHolder = searchViewModel;
        this.content = content;
        this.modifierHolder = modifierFunction;
        this.changedFlags = (short)changedFlagsInt;
    }

    @Override
    public final Object invoke(Object composer, Object object) {
        ((Integer) object).getClass();
        int flag = ComposeUtilsKt.mixBits(this.changedFlags | '\u0001');
        ComposeFunctionUtils.invoiceSearchContent(this.stateHolder, this.content, this.modifierHolder, (Composer)composer, flag);
        return Unit.INSTANCE;
    }
}
