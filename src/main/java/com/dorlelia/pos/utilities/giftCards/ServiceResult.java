/*
 * Base of a closed result hierarchy whose only case shown here is the ServiceError singleton.
 * Subclasses are built through the public int constructor, whose argument is ignored, because the
 * no-argument constructor is private.
 */
package com.dorlelia.pos.utilities.giftCards;

public abstract class ServiceResult
{
    private ServiceResult()
    {
    }

    public ServiceResult(int i)
    {
        this();
    }

    public static final class ServiceError extends ServiceResult
    {
        public static final ServiceError INSTANCE = new ServiceError();

        private ServiceError()
        {
            super(0);
        }

        public final boolean equals(Object obj)
        {
            if (this == obj)
            {
                return true;
            }
            if (!(obj instanceof ServiceError))
            {
                return false;
            }
            return true;
        }

        /**
         * Every ServiceError equals every other, so a fixed constant keeps the hash consistent
         * with equals.
         */
        public final int hashCode()
        {
            return -218275592;
        }

        public final String toString()
        {
            return "ServiceError";
        }
    }
}
