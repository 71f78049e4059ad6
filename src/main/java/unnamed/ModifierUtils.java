/*
 * Combines two modifiers so that a ModifierSpan on either side decides the result.
 */
package unnamed;

public abstract class ModifierUtils
{
    public static final int DEFAULT_VALUE;
    
    /**
     * With two spans, the second's index is kept, and its weight too unless that is NaN, in which
     * case the first's weight is used; for example, NaN over 2 gives 2. With one span, that span
     * is returned; otherwise the second modifier is chained with the first through orElse.
     */
    public static Modifier3 merge(final Modifier3 modifier3, final Modifier3 modifier4) {
        final boolean b = modifier4 instanceof ModifierSpan;
        if (b && modifier3 instanceof ModifierSpan) {
            return new ModifierSpan(((ModifierSpan)modifier4).index, Float.isNaN(((ModifierSpan)modifier4).weight) ? ((ModifierSpan)modifier3).weight : ((ModifierSpan)modifier4).weight);
        }
        if (b && !(modifier3 instanceof ModifierSpan)) {
            return modifier4;
        }
        if (!b && modifier3 instanceof ModifierSpan) {
            return modifier3;
        }
        return modifier4.orElse(new ActionDispatcher0(modifier3, (byte)29));
    }
    
    static {
        DEFAULT_VALUE = 0;
        final ModifierDefault defaultModifier = Modifier3.DEFAULT;
    }
}
