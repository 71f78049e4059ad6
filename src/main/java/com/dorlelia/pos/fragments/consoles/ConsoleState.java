/*
 * Models the states the console body can show. Loading and Empty are shared singletons that
 * compare equal to any instance of their own class, hash to a fixed value and print their names.
 */
package com.dorlelia.pos.fragments.consoles;

public abstract class ConsoleState {
    private ConsoleState() {
    }

    /**
     * The int argument is ignored; the nested singletons call this constructor, which delegates to
     * the private one.
     */
    public ConsoleState(int i) {
        this();
    }

    public static final class Loading extends ConsoleState {
        /**
         * The shared instance that renderState compares against with equals.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Loading;
        }

        @Override
        public final int hashCode() {
            // A fixed hash agrees with equals, because every Loading equals every other.
            return 338331969;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }

    public static final class Empty extends ConsoleState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(0);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Empty;
        }

        @Override
        public final int hashCode() {
            return 230714002;
        }

        @Override
        public final String toString() {
            return "Empty";
        }
    }
}
