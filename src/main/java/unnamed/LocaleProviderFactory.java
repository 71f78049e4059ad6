/*
 * Supplies the current locales as a one-element list holding only the JVM default locale.
 */
package unnamed;

import java.util.Locale;

public final class LocaleProviderFactory implements LocaleProvider {
	@Override
	public final LocaleListHolder getCurrentLocales() {
		LocaleListHolder list = new LocaleListHolder(
				AdapterFactory.listOf(
						new LocaleWrapper(Locale.getDefault()))
		);
		return list;
	}
}
