package unnamed;

/**
 * Where a moment stands against one day's sellable hours: inside the window, outside it, or the
 * day has no window set.
 */
public abstract class InsideSellableHours {
    private InsideSellableHours() {
    }

    public static final class Inside extends InsideSellableHours {
        public static final Inside INSTANCE = new Inside();

        private Inside() {
        }

        @Override
        public String toString() {
            return "Inside";
        }
    }

    public static final class Outside extends InsideSellableHours {
        public static final Outside INSTANCE = new Outside();

        private Outside() {
        }

        @Override
        public String toString() {
            return "Outside";
        }
    }

    public static final class NotSet extends InsideSellableHours {
        public static final NotSet INSTANCE = new NotSet();

        private NotSet() {
        }

        @Override
        public String toString() {
            return "NotSet";
        }
    }
}
