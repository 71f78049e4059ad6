/*
 * Declares one no-argument method, apply, returning com.google.common.util.concurrent.h.
 */
package unnamed;

public interface FutureSupplier {
    com.google.common.util.concurrent.h apply();
}
