/*
 * Closed set of payment outcomes, NotFullyPaid and OverPaid, each a stateless singleton reached
 * through its INSTANCE field. Equality depends only on the subclass, so equals and == agree, and
 * each hashCode is a fixed constant consistent with that.
 */
package unnamed;

public abstract class PaymentState
{
    // The argument is not used.
    public PaymentState(int i)
    {
        this();
    }

    private PaymentState()
    {
    }

    public static final class NotFullyPaid extends PaymentState
    {
        public static final NotFullyPaid INSTANCE = new NotFullyPaid();

        /**
         * Private, so INSTANCE is the only object of this type.
         */
        private NotFullyPaid()
        {
            super();
        }

        public final boolean equals(final Object o)
        {
            if (this == o)
            {
                return true;
            }
            else if (!(o instanceof NotFullyPaid))
            {
                return false;
            }
            return true;
        }

        public final int hashCode()
        {
            // A constant keeps hashCode consistent with type-only equality.
            return 1696896853;
        }

        public final String toString()
        {
            return "NotFullyPaid";
        }
    }

    public static final class OverPaid extends PaymentState
    {
        public static final OverPaid INSTANCE = new OverPaid();

        private OverPaid()
        {
            super();
        }

        public final boolean equals(final Object o)
        {
            if (this == o)
            {
                return true;
            }
            else if (!(o instanceof OverPaid))
            {
                return false;
            }
            return true;
        }

        public final int hashCode()
        {
            return -819427854;
        }

        public final String toString()
        {
            return "OverPaid";
        }
    }
}
