/*
 * ViewModel that owns a map from string keys to NavViewModelStore instances. When the ViewModel is
 * cleared, every store is cleared and then the map is emptied. toString prints the identity hash
 * in hexadecimal followed by the keys in insertion order, for example
 * "NavControllerViewModel{1a2b} ViewModelStores (a, b)".
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends ViewModel implements NavStoreProvider
{
    /**
     * Keys are cast to String in toString, and LinkedHashMap keeps them in the order they were
     * added.
     */
    public final LinkedHashMap viewModelStores = new LinkedHashMap<>();
    public static final Companion COMPANION = new Companion(0);

    @Override
    public final void onCleared() {
        final LinkedHashMap viewModelStores = this.viewModelStores;
        // Each store is cleared before the map is emptied, so no store is dropped from the map
        // while still holding its entries.
        for (final NavViewModelStore store : (Collection<NavViewModelStore>)viewModelStores.values()) {
            store.clear();
        }
        viewModelStores.clear();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("NavControllerViewModel{");
        final int identityHashCode = System.identityHashCode(this);
        final UnsignedIntsCompanion unsignedCompanion = UnsignedInts.Companion;
        kotlin.text.CharsKt.checkRadix(16);
        // Masking to an unsigned long prints a negative identity hash as hex digits; for example,
        // -1 becomes "ffffffff" rather than "-1".
        sb.append(NumberFormatting.toRadixString(16, identityHashCode & 0xFFFFFFFFL));
        sb.append("} ViewModelStores (");
        final Iterator iterator = this.viewModelStores.keySet().iterator();
        while (iterator.hasNext()) {
            sb.append((String)iterator.next());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {
        }
    }
}
