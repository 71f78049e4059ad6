/*
 * Abstract base with two final nested variants, FirstChoice and SecondChoice, neither of which
 * carries data.
 */
package unnamed;

public abstract class SealedChoice
{
    /**
     * The int argument is ignored; it only routes to the private constructor.
     */
    public SealedChoice(final int ignored) {
        this();
    }
    
    private SealedChoice() {
    }
    
    public static final class FirstChoice extends SealedChoice
    {
        public FirstChoice() {
            super(0);
        }
    }
    
    public static final class SecondChoice extends SealedChoice
    {
        public SecondChoice() {
            super(0);
        }
    }
}
