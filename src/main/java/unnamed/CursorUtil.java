package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import net.elrozo.domain.covaresult.CovaResult;

/**
 * The helpers that the Room DAO bodies, the line-item update mapper and the payments' toString call under this name.
 * The column lookups hand on to Room's own statement helper.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * The index of the named column in the statement's result; throws IllegalArgumentException
     * when the result has no such column (Room's rule).
     */
    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * The value as a success, or the given error as a failure when there is no value.
     */
    public static CovaResult orError(Object value, Object error) {
        if (value == null) {
            return new CovaResult.Failure(error);
        }
        return new CovaResult.Success(value);
    }

    /**
     * The payment method name as its value class prints itself in the payments' toString
     * (PaymentDetails), like the MappedPaymentMethodId beside it.
     */
    public static String formatName(String paymentMethodName) {
        return "PaymentMethodName(value=" + paymentMethodName + ")";
    }

    /**
     * The same rendering, as PaymentToRefundDetails' toString calls it.
     */
    public static String quote(String paymentMethodName) {
        return formatName(paymentMethodName);
    }
}
