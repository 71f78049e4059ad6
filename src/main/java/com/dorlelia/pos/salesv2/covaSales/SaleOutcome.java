/*
 * Two singleton outcomes of a sale, success or failure, with no data; the private base constructor
 * limits the set to these two, and equality is by identity.
 */
package com.dorlelia.pos.salesv2.covaSales;

public abstract class SaleOutcome {

        public static final class SaleSucceeded extends SaleOutcome {
            public static final SaleSucceeded INSTANCE = new SaleSucceeded();

            private SaleSucceeded() {}
        }

        public static final class SaleFailed extends SaleOutcome {
            public static final SaleFailed INSTANCE = new SaleFailed();

            private SaleFailed() {}
        }

        private SaleOutcome() {}
    }
