/*
 * Returns a DateAdapter only for a raw type identical to java.util.Date, and null for any other
 * type, including subclasses of Date.
 */
package unnamed;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements AdapterFactory {
   @Override
   public final ValueAdapter create(CoroutineDispatchers gson, TypeToken3 type) {
      if (type.rawType == Date.class) {
         return new DateAdapter(DateTypes.DATE_FACTORY, 2, 2);
      }
      return null;
   }

   @Override
   public final String toString() {
      return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
   }
}
