/*
 * Singleton Kotlin function that turns a ProductUuidKey argument into the text "catalogId = ", the
 * key's string form and a trailing space.
 */
package unnamed;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;

public final class CatalogIdFormatter implements Function1 {
	public static final CatalogIdFormatter instance = new CatalogIdFormatter();
	/** The same formatter under the search helper's name. */
	public static final CatalogIdFormatter INSTANCE = instance;

	@Override
	public final Object invoke(Object param) {
		// Any argument that is not a ProductUuidKey fails here with ClassCastException, and the
		// next line rejects a null uuid.
		Uuid catalogId = ((ProductUuidKey)param).uuid;
		catalogId.getClass();
		return CommonUtils2.concatStrings("catalogId = ", new ProductUuidKey(catalogId).toString(), " ");
	}
}
