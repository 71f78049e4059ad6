/*
 * Passes a two-argument function straight to the HolderBase constructor.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public final class LambdaContentWrapper extends HolderBase
{
    public LambdaContentWrapper(final Function2 function) {
        super(function);
    }
}
