/*
 * Holds one mutable static CrashlyticsDelegate shared process-wide; it starts as null.
 */
package unnamed;

public class GlobalHolder
{
    public static CrashlyticsDelegate sharedInstance;
}
