/*
 * Indexed item source: item count, key and content type per index, lookup of an index for an
 * object, and binding an item through a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface LazyItemProvider {
    void bindItem(int i, Object obj, Composer valueChecker, int i2);

    int count();

    int getIndex(Object obj);

    Object getContentType(int i);

    Object getKey(int i);
}
