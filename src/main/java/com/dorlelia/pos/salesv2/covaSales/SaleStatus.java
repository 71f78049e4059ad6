package com.dorlelia.pos.salesv2.covaSales;

/**
 * Only the nested ActiveSale and ClosedSale can extend this, because the constructor is private.
 */
public abstract class SaleStatus {

        public static final class ActiveSale extends SaleStatus {
            public static final ActiveSale INSTANCE;

            static {
                INSTANCE = new ActiveSale();
            }

            private ActiveSale() {}
        }

        public static final class ClosedSale extends SaleStatus {
            public static final ClosedSale INSTANCE = new ClosedSale();

            private ClosedSale() {}
        }

        /** The failure raised while the sale was built or sent (the service was not reached as expected). */
        public static final class SaleError extends SaleStatus {
            public final Throwable error;

            public SaleError(Throwable error) {
                this.error = error;
            }
        }

        private SaleStatus() {}
    }
