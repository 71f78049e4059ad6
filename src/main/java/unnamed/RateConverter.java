/*
 * Contract for converting int values to and from a rate, with DEFAULT_CONVERTER bound to
 * DefaultCharset.INSTANCE.
 */
package unnamed;

public interface RateConverter {
   DefaultCharset DEFAULT_CONVERTER = DefaultCharset.INSTANCE;

   int convertFromRate(int value);

   int convertToRate(int value);
}
