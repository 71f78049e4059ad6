package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable over one list (kind 3: ProductGridComposablesKt.PromotionCountLabel):
 * the same list, the caller's flags with bit 0 set.
 */
public final class ListRestartLambda implements Function2<Composer, Integer, Unit> {
    private final ArrayList<String> list;
    private final int changed;
    private final byte kind;

    public ListRestartLambda(ArrayList<String> list, int changed, byte kind) {
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        ProductGridComposablesKt.PromotionCountLabel(list, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
