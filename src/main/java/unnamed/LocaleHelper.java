/*
 * Sets text locales from locale data: applyTextLocales turns the holder's items into a LocaleList
 * in list order, and the other two helpers wrap the platform calls for language-tag strings and
 * TextView.
 */
package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocaleHelper {
   public static final LocaleHelper INSTANCE;

   private LocaleHelper() {
   }

   /**
    * Sets the locales of the given holder as the text locales of the target.
    */
   public static void applyTextLocales(TextLocaleTarget target, LocaleListHolder localeListHolder) {
      // The result of lk1.n serves only as the list's starting capacity.
      ArrayList locales = new ArrayList<>(lk1.n(localeListHolder, 10));
      for (LocaleItem item : (List<LocaleItem>) localeListHolder.localeItems) {
         locales.add(item.javaLocale);
      }
      Locale[] localeArray = (Locale[]) locales.toArray(new Locale[0]);
      // The platform LocaleList rejects null or repeated locales.
      target.setTextLocales(new LocaleList(localeArray));
   }

   static {
      LocaleHelper helper = new LocaleHelper();
      INSTANCE = helper;
   }

    public static LocaleList parseLocaleList(String langs) {
        return LocaleList.forLanguageTags(langs);
    }

    public static void applyLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
