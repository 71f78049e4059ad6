/*
 * Stateless static helpers, each a short fixed sequence of calls. They cover string building,
 * seeded hashing, linear rescaling, Compose state creation, fragment transactions and dialogs,
 * SQLite null binding and UUID conversion. Several helpers call getClass on one argument only to
 * force a null check and then do the work with a second argument of the same type.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.sqlite.SQLiteStatement;

import com.dorlelia.pos.constants.enums.CustomerExtensionNames;
import com.dorlelia.pos.models.customer.CRMCustomer;
import com.dorlelia.pos.models.customer.Customer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlin.uuid.Uuid;


public abstract class MiscUtils {

    /**
     * Reads the customer's extension list and passes it with the CRM customer, extension name and
     * number to mapper.setExtension.
     */
    public static void sendCustomerExtensions(Customer customer, CustomerMapper mapper, CRMCustomer crmCustomer, CustomerExtensionNames extensionName, String taxExemptionNumber) { mapper.setExtension(crmCustomer, extensionName, taxExemptionNumber, customer.getCustomerExtensions().getCustomerExtensions()); }
    /**
     * Appends in order fee, label, fee, label: 1.50, "x", 2, "y" yields "1.50x2y" on the caller's
     * builder.
     */
    public static void appendDecimalPair(StringBuilder sb, BigDecimal serviceFee1, String label1, BigDecimal serviceFee2, String label) { sb.append(serviceFee1); sb.append(label1); sb.append(serviceFee2); sb.append(label); }
    /**
     * Linear remap: value 5, offset 1, scale 2, base 10 gives 10 + (5 - 1) * 2 = 18.
     */
    public static float scaleOffset(float value, float offset, float scale, float base) { return base + (value - offset) * scale; }
    /**
     * Int arithmetic wraps silently on overflow; an empty list hashes to 1, so seed 2 and
     * multiplier 31 give (1 + 2) * 31 = 93.
     */
    public static int hashListWith(ArrayList list, int seed, int multiplier) { return (list.hashCode() + seed) * multiplier; }
    public static int hashUuidWith(UUID uuid, int seed, int multiplier) { return (uuid.hashCode() + seed) * multiplier; }
    /**
     * The first policy is only null-checked; the state uses policy2 and is stored as the
     * composer's remembered value before being returned.
     */
    public static MutableState rememberDerived(SnapshotMutationPolicy policy, Object value, SnapshotMutationPolicy policy2, Composer composer) { policy.getClass(); MutableState state = SnapshotStateKt.mutableStateOf(value, policy2); composer.updateRememberedValue(state); return state; }
    /**
     * The first manager is only null-checked; the transaction comes from manager2.
     */
    public static androidx.fragment.app.FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager manager2) { manager.getClass(); return manager2.beginTransaction(); }
    /**
     * 7, "a", "-", "b" yields "a7-b".
     */
    public static String concatWithSeparators(int number, String prefix, String separator, String suffix) { return new StringBuilder(prefix).append(number).append(separator).append(suffix).toString(); }
    /**
     * Appends to the caller's builder, so the result includes anything it already held.
     */
    public static String appendStringInt(int number, String text, StringBuilder sb) { sb.append(text); sb.append(number); return sb.toString(); }
    public static String concatLong(long number, String prefix) { return new StringBuilder(prefix).append(number).toString(); }
    /**
     * A null value appends the text "null".
     */
    public static String concatObject(Object value, String prefix) { return new StringBuilder(prefix).append(value).toString().toString(); }
    /**
     * Throws if element is a failed Kotlin Result; otherwise element is discarded and a new empty
     * list returned.
     */
    public static ArrayList newEmptyList(Object element) { kotlin.ResultKt.throwOnFailure(element); return new ArrayList(); }
    /**
     * The high 64 bits come from hash and the low 64 from the UUID, so the UUID's own most
     * significant bits are dropped.
     */
    public static Uuid createUuid(UUID uuid, Uuid.Companion factory, long hash) { long lsb = uuid.getLeastSignificantBits(); factory.getClass(); return factory.fromLongs(hash, lsb); }
    /**
     * The four ints are parameter indexes, each bound to SQL NULL; no values are written.
     */
    public static void writeFourInts(SQLiteStatement pe, int value1, int value2, int value3, int value4) { pe.bindNull(value1); pe.bindNull(value2); pe.bindNull(value3); pe.bindNull(value4); }
    /**
     * The dialog is shown on manager2 with the class's simple name as its tag; the first manager
     * is only null-checked.
     */
    public static void showDialogFragment(FragmentManager manager, Class<?> fragmentClass, SingleErrorDialog dialog, FragmentManager manager2) { manager.getClass(); dialog.show(manager2, fragmentClass.getSimpleName()); }


    /** The amount as currency; zeroString when there is no amount (StringUtils.formatCurrency). */
    public static String formatCurrency(String zeroString, BigDecimal cost) { return StringUtils.formatCurrency(zeroString, cost); }

    /** The string resource's text (StringUtils.getString). */
    public static String getString(int stringId) { return StringUtils.getString(stringId); }
    /** Whether the text is null, empty or only whitespace (Kotlin's isNullOrBlank), as the image loaders test a URL. */
    public static boolean isBlank(String text) { return text == null || kotlin.text.StringsKt.isBlank(text); }
}
