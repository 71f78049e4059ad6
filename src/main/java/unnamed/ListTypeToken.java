/*
 * Gson type token capturing List<? extends CacheItemRow> through its generic superclass.
 */
package unnamed;

import java.util.List;

public final class ListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends CacheItemRow>> {
}
