/*
 * Closed set of three stateless singleton cases, FirstChoice, SecondChoice and ThirdChoice; with
 * no equals override, cases compare by identity against each INSTANCE.
 */
package unnamed;

public abstract class Choice {
    private Choice() {
    }

    /**
     * The int argument is ignored; every subclass passes 0.
     */
    public Choice(int i) {
        this();
    }

    public static final class FirstChoice extends Choice {
        public static final FirstChoice INSTANCE = new FirstChoice();

        private FirstChoice() {
            super(0);
        }
    }

    public static final class SecondChoice extends Choice {
        public static final SecondChoice INSTANCE = new SecondChoice();

        private SecondChoice() {
            super(0);
        }
    }

    public static final class ThirdChoice extends Choice {
        public static final ThirdChoice INSTANCE = new ThirdChoice();

        private ThirdChoice() {
            super(0);
        }
    }
}
