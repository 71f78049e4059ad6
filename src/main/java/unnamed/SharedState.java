/*
 * Holds one static TextSpanStyle shared by every user of the class.
 */
package unnamed;

public abstract class SharedState
{
    public static TextSpanStyle sharedConfig;
}
