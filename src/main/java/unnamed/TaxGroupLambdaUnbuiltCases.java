/*
 * Composes one lazy-list row for the item at the given index. From the caller's change bits and
 * the composer, it first works out whether the item scope or the index has changed. It then either
 * builds the row inside a replace group or skips to the group's end. The row receives the item
 * paired with the value the source map holds for its key, along with the callback and three state
 * maps.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Out of the build: the tax group row variant of TaxGroupLambda.invoke (any variant other than 0). Nothing
// constructs TaxGroupLambda with another variant (DispatchingFunction kind 4 builds variant 0, the refund
// item row) and TaxGroupItem, TaxGroupState and TaxGroupRowKt.TaxGroupRow exist nowhere in the tree. The
// lines stand here as the first commit wrote them.
final class TaxGroupLambdaUnbuiltCases {
    static Object invoke(byte variant, List items, Object source, Function1 callback, Object action, Object state, Object extraState,
            Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            default:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 1 and 2 unset mean the caller did not know the scope's state, so the
                    // composer is asked: 4 if it changed, 2 if not. Bits 4 and 5 work the same way
                    // for the index, with 32 or 16.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // For example, changed 0 with nothing changed gives dirty 18; 18 & 0x93 is 18,
                    // not 146, so the row is composed. Changed 128 gives 146, which allows a skip.
                    boolean mustCompose = (dirty & 0x93) != 146;
                    int forceBit = dirty & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(mustCompose, forceBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        TaxGroupItem item = (TaxGroupItem) items.get(index);
                        composerImpl.startReplaceGroup(-1116613325);
                        Object value = ((Map) source).get(item.key());
                        // A key with no value in the source map throws NullPointerException before
                        // the row is built.
                        value.getClass();
                        Pair pair = new Pair<>(item, value);
                        TaxGroupState groupState = (TaxGroupState) action;
                        Map stateMap = (Map) state;
                        Map extraMap = (Map) extraState;
                        TaxGroupRowKt.TaxGroupRow(pair, callback, groupState, stateMap, extraMap, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
