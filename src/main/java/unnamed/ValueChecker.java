package unnamed;

/**
 * Accept checks for boolean, object, float, int and long values, with DEFAULT set to
 * Placeholders.INSTANCE.
 */
public interface ValueChecker {
    final Placeholders DEFAULT = Placeholders.INSTANCE;

    boolean acceptsBoolean(boolean z);
    boolean acceptsObject(Object obj);
    boolean acceptsFloat(float f);
    boolean acceptsInt(int i);
    boolean acceptsLong(long j);
}
