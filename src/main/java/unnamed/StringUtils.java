package unnamed;

import com.dorlelia.pos.POSApplication;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Locale;

public class StringUtils
{
	/**
	 * Returns true for null, empty or all-space input. trim only strips characters up to U+0020,
	 * so a no-break space counts as content.
	 */
	public static boolean isBlank(String string)
	{
		return trimToEmpty(string).equals("");
	}

	public static String trimToEmpty(String string)
	{
		return (string == null ? "" : string.trim());
	}



    /**
     * Capitalizes the first letter of each word and lowercases the rest, keeping whitespace as is.
     * For example, "hELLO  wORLD" becomes "Hello  World". Null input returns null.
     */
    public static String toTitleCase(String input) {
        if (input == null) 
        {
			return null;
        }
	 
        StringBuilder sb = new StringBuilder(input);
        boolean next = true;
        int len = sb.length();
        for (int i=0; i<len; i++) 
        {
            char c = sb.charAt(i); 
            if (next) 
            {   // new word( after whitespace)
                if (!Character.isWhitespace(c)) // ignoring whitespacesinput
				{
                    sb.setCharAt(i, Character.toTitleCase(c));
                    next = false;
                }
            } 
			else if (Character.isWhitespace( c )) 
			{
                next = true;
            } 
			else 
			{
                sb.setCharAt(i, Character.toLowerCase(c)); 
            }
        }
        return sb.toString();
    }

	
	/**
	 * Neither argument may be null. Lowercasing uses the default locale, so results can differ
	 * between locales.
	 */
	public static boolean startsWithIgnoreCase(String move, String cmdString)
	{
		move = move.toLowerCase();
		cmdString = cmdString.toLowerCase();
		return move.startsWith(cmdString);
	}

    
    /**
     * A null cost returns zeroString unchanged. Otherwise the default locale's currency format is
     * used; in en_US, 1234.5 becomes "$1,234.50".
     */
    public static String formatCurrency(String zeroString, BigDecimal cost)
    {
        if (cost == null)
        {
            return zeroString;
        }
        
        NumberFormat formatter = NumberFormat.getCurrencyInstance();
        return formatter.format(cost);
    }

	
	public static String getString(int stringId)
	{
		return POSApplication.getInstance().getString(stringId);
	}

	
	public static String getStringWithArg(int stringId, int arg)
	{
        return POSApplication.getInstance().getString(stringId, arg);
	}
	
	
	/**
	 * Compacts the characters in place. For example, "12-34-5" becomes "12345". Null, blank or
	 * dash-free input comes back as the same reference.
	 */
	public static String removeDashes(String string)
	{
		// Check to see if we even need to continue
		if (isBlank(string) || string.indexOf('-') == -1)
		{
			return string;
		}
		
		char[] chars = string.toCharArray();
		int index = 0;
		for (int i = 0; i < chars.length; i++)
		{
			if (chars[i] != '-')
			{
				chars[index] = chars[i];
				index++;
			}
		}
		return new String(chars, 0, index);
	}
    
    /**
     * Orders case-insensitively first and breaks ties case-sensitively, so "A" sorts before "a"
     * and only identical strings compare equal. Null elements throw.
     */
    public static final Comparator<Object> comparator = new Comparator<Object>()
    { 
       @Override
       public int compare(Object o1, Object o2)
       {
           String s1 = o1.toString();
           String s2 = o2.toString();
           int result = String.CASE_INSENSITIVE_ORDER.compare(s1, s2);
           if (result == 0)
           {
               // Case sensitive results...
               return o1.toString().compareTo(o2.toString());
           }
           return result;
       }
    };
    
    /**
     * Two nulls count as equal. A null and a non-null value never do.
     */
    public static boolean equalsNullSafe(String string1, String string2)
    {
        // Both must be null
        if (string1 == null && string2 == null)
        {
            return true;
        }
        // Both must not be null and equal
        else if (string1 != null && string2 != null && string1.equals(string2))
        {
            return true;
        }
        return false;
    }

    /**
     * Groups digits per the default locale. For example, 1234567 becomes "1,234,567" in en_US.
     */
    public static String formatLong(long value)
    {
        final NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
        return format.format(value);
    }

    /** True for null or "". */
    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /** True for null or no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for null, empty or all-space input, as isBlank. */
    public static boolean isNullOrWhitespace(String string) {
        return isBlank(string);
    }

    /** The app's string resource, as getString. */
    public static String getResourceString(int stringId) {
        return getString(stringId);
    }

    public static String getString2(int stringId) {
        return getString(stringId);
    }

    /** The app's string resource with its format arguments filled in. */
    public static String getFormattedString(int stringId, Object... args) {
        return POSApplication.getInstance().getString(stringId, args);
    }

    /** The parts one after another; a null part reads "null", as in a string template. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A price in the default locale's currency format, or zeroString for none (formatCurrency). */
    public static String formatPrice(String zeroString, BigDecimal price) {
        return formatCurrency(zeroString, price);
    }

    public static String formatAmount(String zeroString, BigDecimal amount) {
        return formatCurrency(zeroString, amount);
    }

    /** The comparator, under the name its Java callers use. */
    public static final Comparator<Object> defaultComparator = comparator;

    /** True unless the text is an e-mail address of the form the customer contact methods accept. */
    public static boolean isInvalidEmail(String email) {
        return email == null || !email.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$");
    }

    /**
     * The start of a gift card transaction address: the base URL, then prefix, the company id,
     * middle and the location id; the caller appends the rest.
     */
    public static StringBuilder buildTransactionUrl(int companyId, int locationId, String baseUrl, String prefix, String middle) {
        return new StringBuilder().append(baseUrl).append(prefix).append(companyId).append(middle).append(locationId);
    }

    /** The value as shown on screen: its text, or "" for none. */
    public static String toDisplayString(Object value) {
        return value == null ? "" : value.toString();
    }
}
