/*
 * Turns failed scanner command results into error messages that are sent by local broadcast, and
 * also holds static helpers that build a message and throw. onUpdate reads the result code from
 * the holder's primary state, returns for non-negative codes and otherwise builds a message from
 * the code and an action text chosen by kind. That message goes as an extra on a notify-error
 * intent sent through LocalBroadcastManager, using the scanner utility's activity as context.
 * Every companion helper except valuesOf ends by throwing, so none of those returns normally.
 */
package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcast
import com.google.firebase.components.DependencyException
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility
import java.util.Hashtable

/**
 * One object serves several callbacks. The kind value picks the branch taken in onUpdate: the
 * scanner's ScanAPI command results (kinds 23 to 26, see BelvoMexBarcodeScannerUtility).
 */
class Errors2(val kind: Byte) : Listener4 {

    /**
     * Delegates with kind alone, so an instance built with an owner behaves the same as one built
     * without.
     */
    constructor(owner: Any?, kind: Byte) : this(kind)

    override fun onUpdate(holder: StateHolder5) {
        // Only 23, 24 and 25 have their own branches; every other kind value, 26 included, takes
        // the else branch.
        when (this.kind) {
            23.toByte() -> {
                val code: Long = holder.primaryState.result
                // A non-negative code counts as success here and sends nothing; only negative
                // codes are reported.
                if (ResultCodes.isNonNegative(code)) return
                val msg: String = CommonUtils3.concatLong(code, "Error ", " setting Device profile Configuration")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
                // The broadcast depends on BelvoMexBarcodeScannerUtility.activity having been set
                // before a result arrives.
                LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(itn)
            }
            24.toByte() -> {
                val code: Long = holder.primaryState.result
                if (ResultCodes.isNonNegative(code)) return
                val msg: String = CommonUtils3.concatLong(code, "Error ", " disconnecting the device")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
                LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(itn)
            }
            25.toByte() -> {
                val code: Long = holder.primaryState.result
                if (ResultCodes.isNonNegative(code)) return
                val msg: String = CommonUtils3.concatLong(code, "Error ", " setting the device timers")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
                LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(itn)
            }
            else -> {
                val code: Long = holder.primaryState.result
                if (ResultCodes.isNonNegative(code)) return
                // Same steps as the branches above, with the ScanAPI configuration action text.
                val msg: String = CommonUtils3.concatLong(code, "Error ", " setting ScanAPI configuration")
                val itn: Intent = Intent(ScanApiIntents.notifyErrorMessageAction)
                itn.putExtra(ScanApiIntents.errorMessageExtra, msg)
                LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(itn)
            }
        }
    }

    // Shared helpers that build a message and throw.
    companion object {
        @JvmStatic
        fun valuesOf(hashtable: Hashtable<*, *>): Collection<*> {
            // Returns the Hashtable's values view, which is backed by the table, so later changes
            // to the table show through it.
            return hashtable.values
        }

        @JvmStatic
        fun throwIllegalArgument() {
            throw IllegalArgumentException()
        }

        @JvmStatic
        fun throwIllegalStateSized(capacity: Int, number: Int, value: Any?) {
            // capacity only presizes the builder; the message is value followed by number, so
            // value "size=" and number 4 give "size=4".
            val message: String = StringBuilder(capacity).append(value).append(number).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateWithNumber(number: Int, prefix: String) {
            // A prefix "count " with number 2 gives the message "count 2".
            val message: String = StringBuilder(prefix).append(number).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIndexOutOfBounds(index: Int, builder: StringBuilder) {
            // The caller's builder is changed in place before the throw, so it keeps the appended
            // index afterwards.
            builder.append(index)
            val message: String = builder.toString()
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentOf(first: Any?, second: Any?) {
            // Concatenating onto "" turns a null argument into the text "null" instead of failing.
            val message: String = "" + first + second
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalStateWithCause(first: Any?, second: Any?, third: Any?, cause: Throwable?) {
            val message: String = "" + first + second + third
            // The cause is attached, so its stack trace travels with the new exception.
            throw IllegalStateException(message, cause)
        }

        @JvmStatic
        fun throwStringIndexOutOfBounds(message: String?) {
            throw StringIndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun throwIllegalStateWithParts(prefix: String, number: Int, first: Any?, second: Any?) {
            // Parts are appended in the order prefix, number, first, second, with no separators
            // between them.
            val message: String = StringBuilder(prefix).append(number).append(first).append(second).toString()
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentWithTwo(prefix: String, first: Any?, second: Any?) {
            throw IllegalArgumentException(StringBuilder(prefix).append(first).append(second).toString())
        }

        @JvmStatic
        fun throwIllegalArgumentWithThree(prefix: String, first: Any?, second: Any?, third: Any?) {
            // Arguments are appended in order with no separators, so prefix "bad " with 1, 2, 3
            // gives "bad 123".
            val message: String = StringBuilder(prefix).append(first).append(second).append(third).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalArgumentWithFour(prefix: String, first: Any?, second: Any?, third: Any?, fourth: Any?) {
            val message: String = StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString()
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwRuntimeWithValue(prefix: String, value: Any?, cause: Throwable?) {
            // The value follows the prefix directly, and the cause, which may be null, is kept.
            val message: String = StringBuilder(prefix).append(value).toString()
            throw RuntimeException(message, cause)
        }

        @JvmStatic
        fun throwRuntime(message: String?, cause: Throwable?) {
            throw RuntimeException(message, cause)
        }

        @JvmStatic
        fun throwDependency(prefix: String, first: Any?, second: Any?) {
            // Throws Firebase's DependencyException with the prefix and both values joined in
            // order.
            throw DependencyException(StringBuilder(prefix).append(first).append(second).toString())
        }
    }
}
