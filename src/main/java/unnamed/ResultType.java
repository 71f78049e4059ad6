/*
 * Closed hierarchy of result kinds. The ResultSuccess branch has an abstract Standard subtype and
 * a Flagged subtype with three singletons: Primary, Secondary and Tertiary. The ResultFailure
 * branch has the singleton Default. At each level, the public constructor that takes an int
 * ignores the value and only chains to the private no-argument one.
 */
package unnamed;

public abstract class ResultType {

    public static abstract class ResultSuccess extends ResultType {

        public static abstract class Standard extends ResultSuccess {
            private Standard() {
                super(0);
            }

            public Standard(int i) {
                this();
            }
        }

        /**
         * Flagged results are the ones that ConditionResolver.resolveAction turns into
         * ActionRequired when its flag is set.
         */
        public static abstract class Flagged extends ResultSuccess {
            private Flagged() {
                super(0);
            }

            public Flagged(int i) {
                this();
            }

            public static final class Primary extends Flagged {

                public static final Primary INSTANCE = new Primary();

                private Primary() {
                    super(0);
                }
            }

            public static final class Secondary extends Flagged {

                public static final Secondary INSTANCE = new Secondary();

                private Secondary() {
                    super(0);
                }
            }

            public static final class Tertiary extends Flagged {

                public static final Tertiary INSTANCE = new Tertiary();

                private Tertiary() {
                    super(0);
                }
            }
        }

        private ResultSuccess() {
            super(0);
        }

        public ResultSuccess(int i) {
            this();
        }
    }

    public static abstract class ResultFailure extends ResultType {

        public static final class Default extends ResultFailure {

            public static final Default INSTANCE = new Default();

            private Default() {
                super(0);
            }
        }

        private ResultFailure() {
            super(0);
        }

        public ResultFailure(int i) {
            this();
        }
    }

    private ResultType() {
    }

    public ResultType(int i) {
        this();
    }
}
