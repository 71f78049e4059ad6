// Unbuilt kind moved whole and unchanged out of ContentLambda: kind 0, the loyalty reward rows, and its constructor.
// No line of the tree constructs it (grep "ContentLambda(": the (List, Uuid, DollarValue, List, Function2) constructor is called
// nowhere); its body calls LoyaltyDialogs.RewardRow, and unnamed/LoyaltyDialogs.java is the left-out second copy of the AlpineIQ
// discounts dialog (README). This file stays out of the build.
package unnamed;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import java.util.List;
import java.util.ListIterator;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import net.elrozo.refunds.RefundScreenComponents;

// from ContentLambda.java (kind 0, line 36)
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When the caller's bits 6 or 48 are zero, the composer is asked about itemScope
                // or index, and the answer is stored as 4 or 2 (32 or 16).
                if ((changed & 6) == 0) {
                    dirty = changed | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128. Example: dirty 146 gives false, while 147 or
                // 130 gives true.
                boolean shouldCompose = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldCompose, dirty & 1)) {
                    boolean composerMarker = ComposerKt.isTraceInProgress();
                    // List.get throws IndexOutOfBoundsException for an index outside items.
                    LoyaltyReward discount = (LoyaltyReward) ((List) this.items).get(index);
                    composerImpl.startReplaceGroup(-1052517143);
                    LoyaltyDialogs.RewardRow((Uuid) this.callback, (DollarValue) this.state, (List) this.selection, discount, (Function2) this.onSelect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// from ContentLambda.java (constructor, line 122)
    /**
     * Kind 0 takes state before selection, unlike kind 1, so match arguments by type.
     */
    public ContentLambda(List items, Uuid callback, DollarValue state, List selection, Function2 onSelect) {
        this.kind = (byte) 0;
        this.items = items;
        this.callback = callback;
        this.state = state;
        this.selection = selection;
        this.onSelect = onSelect;
    }
