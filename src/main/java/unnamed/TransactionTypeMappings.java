/*
 * Fills, once during class initialization, an array indexed by SQLiteTransactionType ordinal with
 * DEFERRED 1, IMMEDIATE 2 and EXCLUSIVE 3; slots left unset stay 0.
 */
package unnamed;

import androidx.room.Transactor;

// Ordinal lookup table used by switch statements over Room transaction types.
public abstract class TransactionTypeMappings {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        int[] mapping = new int[Transactor.SQLiteTransactionType.values().length];
        // Each write has its own try, so a constant missing at run time leaves only its own slot
        // at 0 instead of failing initialization.
        try {
            mapping[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = mapping;
    }
}
