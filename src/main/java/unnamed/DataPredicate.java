/*
 * A no-argument function that answers a yes/no question about a LazyPagingItems' load state, with
 * the question chosen by kind. Kinds 0 and 2 ask whether the first state is an ErrorState. Kind 1
 * and every other value ask whether any of the first, second or third states is a LoadingState.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import kotlin.jvm.functions.Function0;

public final class DataPredicate implements Function0 {
    public final byte kind;
    public final LazyPagingItems source;

    public DataPredicate(LazyPagingItems source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 and 2 falls to default. For example, kind 7 behaves exactly
        // like kind 1.
        switch (this.kind) {
            case 0:
                return this.source.getLoadState().first instanceof ErrorState;
            case 1:
                // Returns false only when none of the three states is loading. A single
                // LoadingState in any position gives true.
                if (!(this.source.getLoadState().first instanceof LoadingState) && !(this.source.getLoadState().second instanceof LoadingState) && !(this.source.getLoadState().third instanceof LoadingState)) {
                    return Boolean.FALSE;
                }
                return true;
            case 2:
                return this.source.getLoadState().first instanceof ErrorState;
            default:
                if (!(this.source.getLoadState().first instanceof LoadingState) && !(this.source.getLoadState().second instanceof LoadingState) && !(this.source.getLoadState().third instanceof LoadingState)) {
                    return Boolean.FALSE;
                }
                return true;
        }
    }
}
