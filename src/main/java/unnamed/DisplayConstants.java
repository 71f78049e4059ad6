/*
 * DEFAULT_SIZE is fixed at 10f. The static block also reads DisplayUnits.Companion, so
 * DisplayUnits initializes first.
 */
package unnamed;

public abstract class DisplayConstants {
    public static final float DEFAULT_SIZE;

    static {
        DisplayUnitsCompanion companion = DisplayUnits.Companion;
        DEFAULT_SIZE = ((float) 10);
    }

}
