/*
 * Compose item lambda that draws one category tile. It takes a scope, an index, the composer and
 * change flags, looks up the category at that index, and draws it through
 * CategoryRowKt.categoryItem with the captured selection list, tab and click handler. When the
 * composer reports nothing to recompose, it skips the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class CategoryRowContent implements Function4 {
    public final List $categories;
    public final DecimalValue $scope;
    public final List $selectedState;
    public final long $tab;
    public final ComposeLambda4 $onCategoryItemClick;

    public CategoryRowContent(List list, DecimalValue decimalValue, List list2, long j, ComposeLambda4 composeLambda4) {
        this.$categories = list;
        this.$scope = decimalValue;
        this.$selectedState = list2;
        this.$tab = j;
        this.$onCategoryItemClick = composeLambda4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ComposeScope2 composeScope2 = (ComposeScope2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composeState = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i;
        // When the incoming flags have bits 2 and 4 clear, the composer is asked whether the scope
        // changed, and 4 is set if it did or 2 if it did not.
        if ((intValue2 & 6) == 0) {
            i = (((ComposerImpl) composeState).changed(composeScope2) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        // The same check runs for the index, setting 32 if it changed or 16 if not.
        if ((intValue2 & 48) == 0) {
            i |= composeState.changed(intValue) ? 32 : 16;
        }
        ComposerImpl composer = (ComposerImpl) composeState;
        // shouldRecompose receives bit 1 and whether (i & 147) differs from 146. For example, i =
        // 146 passes 0 and false.
        if (composer.shouldRecompose(i & 1, (i & 147) != 146)) {
            boolean color = ComposerKt.isTraceInProgress();
            // The index must be inside $categories, or get throws.
            CategoryItem category = (CategoryItem) this.$categories.get(intValue);
            // The replace group opened here is closed by end(false) below, and the two calls must
            // stay paired.
            composer.startReplaceGroup(-1452854598);
            CategoryRowKt.categoryItem(this.$scope, this.$selectedState, category, this.$tab, this.$onCategoryItemClick, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
