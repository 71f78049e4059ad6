// Unbuilt helpers moved whole and unchanged out of CommonUtilsKt: no line of the tree calls them
// (grep formatWeight/formatTaxLine/updateInvoiceCart) and they call classes that exist nowhere: formatWeight (InvoiceProduct),
// formatTaxLine (LineItem4.discountType/compoundLevel/name, DiscountType, DiscountPercentage, DiscountAmount, StringExtensions,
// DecimalConverter.toDisplayString), updateInvoiceCart (InvoiceNumbers). This file stays out of the build.
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.content.res.Resources;
import android.view.inputmethod.ExtractedText;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.uuid.Uuid;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.MissingFieldException;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The moved methods, as they stood in CommonUtilsKt. */
final class CommonUtilsKtUnbuiltCases {
// from CommonUtilsKt (line 179)
    public static final String formatWeight(InvoiceProduct $this$formatWeight) {
        // When isWeighted is true the quantity is rounded to 0 places after the point; otherwise
        // it is rounded to 2. Both use half-to-even rounding, so a quantity of 1.235 gives 1.24
        // and 2.5 gives 2.
        String weightValue = DecimalConverter.toPlainString($this$formatWeight.quantity.roundToDigitPositionAfterDecimalPoint(CheckoutSupportUtils.isWeighted($this$formatWeight) ? 0L : 2L, RoundingMode.ROUND_HALF_TO_EVEN)).toString();
        // Only quantities that are not weighted get the "g" suffix. With the example above, 1.235
        // becomes "1.24g", while a weighted 2.5 stays "2" with no unit.
        if (!CheckoutSupportUtils.isWeighted($this$formatWeight)) {
            weightValue = weightValue + "g";
        }
        return weightValue;
    }

// from CommonUtilsKt (line 264)
    public static final String formatTaxLine(LineItem4 lineItem4) {
        String str;
        String str2 = "";
        // A null item yields an empty string rather than null, so callers can print the result
        // directly.
        if (lineItem4 == null) {
            return "";
        }
        DiscountType discountType = lineItem4.discountType;
        // Both percentage kinds store a fraction. It is multiplied by 100 and rounded half away
        // from zero to 3 places, so 0.08125 becomes 8.125 and is shown with a "%" suffix.
        if (discountType instanceof SoldAtPricePercentage) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal scaled = ((SoldAtPricePercentage) discountType).percentage.multiply(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100"));
            RoundingMode roundingMode = RoundingMode.ROUND_HALF_AWAY_FROM_ZERO;
            str = DecimalConverter.toDisplayString(scaled.roundToDigitPositionAfterDecimalPoint(3L, roundingMode)) + "%";
        } else if (discountType instanceof DiscountPercentage) {
            str = DecimalConverter.toDisplayString(((DiscountPercentage) discountType).percentage.multiply(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.parseString("100")).roundToDigitPositionAfterDecimalPoint(3L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO)) + "%";
        } else if (discountType instanceof DiscountAmount) {
            // A fixed amount is prefixed with "$" and shown without any extra rounding.
            str = "$" + DecimalConverter.toDisplayString(((DiscountAmount) discountType).amount.value);
        } else {
            // Any other discount kind falls to Unreachable.fail(). The null return only satisfies
            // the compiler if that call returns.
            Unreachable.fail();
            return null;
        }
        // A compound level above zero appends the localized "compound" word in parentheses. Level
        // 0 leaves str2 empty.
        if (lineItem4.compoundLevel > 0) {
            str2 = CommonUtils2.concatStrings("(", POSApplication.getInstance().getString(R.string.sales_compound), ")");
        }
        // Trimming removes the trailing space left when str2 is empty. For example, name "GST" at
        // 5% becomes "GST 5%" rather than "GST 5% ".
        return StringExtensions.trim(lineItem4.name + " " + str + " " + str2).toString();
    }

// from CommonUtilsKt (line 300)
    /**
     * The receipt number comes from the cart's InvoiceInfo, else its InvoiceTiming reference,
     * else InvoiceNumbers for i. The returned copy carries ClosedForEditStatus tagged with
     * baseUuid and that number.
     */
    public static final Cart updateInvoiceCart(ReceiptNumberGenerator receiptNumberGenerator, int i, Uuid baseUuid, Cart cart) {
        List lineItems = cart.metaData;
        InvoiceInfo invoiceInfo = CartTaxKt.findInvoiceInfo(lineItems);
        String receiptNumber;
        // An InvoiceInfo entry in the cart metadata takes priority. Its receiptNumber is used as
        // it is, even if it is null.
        if (invoiceInfo != null) {
            receiptNumber = invoiceInfo.receiptNumber;
        } else {
            InvoiceTiming invoiceTiming = CartTaxKt.findInvoiceTiming(lineItems);
            receiptNumber = invoiceTiming != null ? invoiceTiming.reference : null;
            // This covers both a missing InvoiceTiming and one whose reference is null. In either
            // case the number is derived from i.
            if (receiptNumber == null) {
                receiptNumber = InvoiceNumbers.Companion.numberFor(i);
            }
        }
        // The tag pairs the caller's baseUuid with whichever receipt number was chosen above.
        ItemTag itemTag = new ItemTag(baseUuid, receiptNumber);
        // Only the status argument is given a value. The cart passed in is not modified, and the
        // caller gets a new Cart back.
        return Cart.copy(cart, null, false, null, null, null, null, new ClosedForEditStatus(itemTag), null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 67108607);
    }

}
