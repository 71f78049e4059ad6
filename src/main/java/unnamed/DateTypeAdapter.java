/*
 * Base for adapters tied to one Date class; adjustDate returns its input as is unless a subclass
 * overrides it, and DATE_FACTORY serves plain java.util.Date.
 */
package unnamed;

import java.util.Date;

public abstract class DateTypeAdapter {
    public final Class dateType;
    public static final DateAdapterFactory DATE_FACTORY = new DateAdapterFactory(Date.class);

    public DateTypeAdapter(Class dateType) {
        this.dateType = dateType;
    }

    public Date adjustDate(Date date) {
        return date;
    }
}
