/*
 * Singleton with two static factories that each return a new ArrangementSpec, with a null first
 * argument and a label of "spread" or "wrap".
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ArrangementStyles {
    @NotNull
    public static final ArrangementStyles INSTANCE = new ArrangementStyles();

    private ArrangementStyles() {}

    @NotNull
    public static ArrangementSpec spread() {
        return new ArrangementSpec(null, "spread");
    }

    @NotNull
    public static ArrangementSpec wrap() {
        return new ArrangementSpec(null, "wrap");
    }
}
