/*
 * Holds a $stable constant set to 0. The static block also reads DimensionValue.Companion, which
 * forces that class to initialize.
 */
package unnamed;

public abstract class StableDefaults {

    public static final int $stable;

    static {
        $stable = 0;
        DimensionCompanion companion = DimensionValue.Companion;
    }

}
