/*
 * Holds one NullSignal instance, built when the class loads and shared by every reader.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class Defaults10 {
    @NotNull
    public static final NullSignal DEFAULT = new NullSignal();
}
