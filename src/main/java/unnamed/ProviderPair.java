/*
 * ThemeColors that returns the two Function1 values it was given, the first as the light colors
 * and the second as the dark colors.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ProviderPair implements ThemeColors {
    public final Function1 lightColors;
    public final Function1 darkColors;

    public ProviderPair(Function1 function1, Function1 function12) {
        lightColors = function1;
        darkColors = function12;
    }

    @Override
    public final Function1 getLightColors() {
        return lightColors;
    }

    @Override
    public final Function1 getDarkColors() {
        return darkColors;
    }
}
