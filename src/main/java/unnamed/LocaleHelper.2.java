package unnamed;

import android.os.LocaleList;
import android.widget.TextView;

public class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * langs is a comma-separated list of language tags, for example "en-US,fr".
     */
    public static LocaleList parseLocaleList(String langs) {
        return LocaleList.forLanguageTags(langs);
    }

    /**
     * LocaleList and setTextLocales need API level 24 or higher.
     */
    public static void applyLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
