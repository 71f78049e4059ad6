/*
 * Result of looking up a sale: either the SaleLoading singleton or a SaleNotFound holding the
 * POSException that caused it, or null when no cause was given.
 */
package com.dorlelia.pos.salesv2.covaSales;

import com.dorlelia.pos.exceptions.POSException;

import kotlin.jvm.internal.Intrinsics;

public abstract class SaleLookupResult {

        public static final class SaleLoading extends SaleLookupResult {
            public static final SaleLoading INSTANCE = new SaleLoading();

            private SaleLoading() {}
        }

        public static final class SaleNotFound extends SaleLookupResult {
            public final Exception exception;

            /**
             * Accepts only a POSException but stores it as a plain Exception.
             */
            public SaleNotFound(POSException exception) {
                this.exception = exception;
            }

            /**
             * Not-found result with no cause; the stored exception is null.
             */
            public SaleNotFound() {
                this(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof SaleNotFound other)) return false;

                // Null-safe comparison, so two results without a cause are equal.
                if (!Intrinsics.areEqual(exception, other.exception)) return false;

                return true;
            }

            @Override
            public int hashCode() {
                // Zero for a null cause, keeping the hash consistent with equals.
                return exception == null ? 0 : exception.hashCode();
            }

            @Override
            public String toString() {
                // Labels the cause as e in the text.
                return "SaleNotFound(e=" + exception + ")";
            }
        }

        private SaleLookupResult() {}
    }
