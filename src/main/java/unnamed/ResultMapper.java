/*
 * Function whose result depends on the kind byte fixed at construction; one invoke switches on it
 * to map a request failure, receipt line, Resource, string or character to a String, Boolean or
 * Integer. The Resource kinds look at the gift card result of the response it holds. The Integer
 * kinds return either 0 or 4.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.util.Log;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.models.PSG.GiftCardResponse;
import com.dorlelia.pos.models.PSG.GiftCardResult;
import com.dorlelia.pos.models.PSG.ReceiptLine;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import com.dorlelia.pos.utilities.networking.DeserializationFailure;
import com.dorlelia.pos.utilities.networking.NetworkTimeout;

import java.util.Collections;
import java.util.Objects;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemError;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function1 {
    public final byte kind;

    public ResultMapper(byte b) {
        this.kind = b;
    }

    /**
     * The extra argument is accepted but not stored.
     */
    public ResultMapper(Object obj, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Defaults shared by the cases: the Boolean result starts true and the Integer result
        // starts at 4; cases only move them away from these.
        boolean z2 = true;
        int i = 4;
        Object result = null;
        int i2 = 0;
        switch (this.kind) {
            case 9:
                // Maps each failure type to text: a deserialization failure's own message, fixed
                // strings for the no-network and timeout singletons, and a network timeout's
                // message, or an empty string when that is null.
                RequestFailure requestFailure = (RequestFailure) obj;
                requestFailure.getClass();
                if (requestFailure instanceof DeserializationFailure) {
                    result = ((DeserializationFailure) requestFailure).message;
                } else if (requestFailure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
                    result = "No Network Connection";
                } else if (requestFailure instanceof NetworkTimeout) {
                    result = ((NetworkTimeout) requestFailure).message;
                    if (result == null) {
                        result = "";
                    }
                } else if (requestFailure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
                    result = "Timeout";
                } else {
                    Unreachable.noWhenBranchMatched();
                }
                return result;
            case 12:
                ReceiptLine receiptLine = (ReceiptLine) obj;
                receiptLine.getClass();
                return receiptLine.getMessage();
            case 13:
                // True only when the response's result is Successful and it is not the default
                // gift card response; a null response gives false.
                Resource resource = (Resource) obj;
                resource.getClass();
                GiftCardResponse giftCardResponse = (GiftCardResponse) resource.getValue();
                if ((giftCardResponse != null ? giftCardResponse.getGiftCardResult() : null) != GiftCardResult.Successful || ((GiftCardResponse) resource.getValue()).isDefaultGiftCardResponse()) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 14:
                // True for a non-null string with at least one character.
                String str6 = (String) obj;
                if (str6 == null || str6.length() <= 0) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 15:
                // Returns 0 while the Resource is Loading and 4 otherwise; kind 16 returns the
                // opposite.
                return Integer.valueOf(((Resource) obj).getStatus() == ResourceStatus.Loading ? 0 : i);
            case 16:
                return Integer.valueOf(((Resource) obj).getStatus() != ResourceStatus.Loading ? 0 : i);
            case 17:
                // Returns 0 when the Resource failed or its response reports Error, and 4 in every
                // other case, including a null response.
                Resource resource2 = (Resource) obj;
                if (resource2.getStatus() != ResourceStatus.Fail) {
                    GiftCardResponse giftCardResponse2 = (GiftCardResponse) resource2.getValue();
                    if ((giftCardResponse2 != null ? giftCardResponse2.getGiftCardResult() : null) == GiftCardResult.Error) {
                        i = 0;
                    }
                } else {
                    i = 0;
                }
                return Integer.valueOf(i);
            case 18:
                // Gives the response's error message only when its result is Error; any other
                // result or a null message gives an empty string.
                GiftCardResponse giftCardResponse3 = (GiftCardResponse) ((Resource) obj).getValue();
                String errorText = "";
                if ((giftCardResponse3 != null ? giftCardResponse3.getGiftCardResult() : null) == GiftCardResult.Error && giftCardResponse3 != null) {
                    String errorMessage = giftCardResponse3.getErrorMessage();
                    if (errorMessage != null) {
                        errorText = errorMessage;
                    }
                }
                return errorText;
            case 19:
                Resource resource5 = (Resource) obj;
                // Uses the same test as kind 13, returning 0 when it passes and 4 otherwise.
                GiftCardResponse giftCardResponse4 = (GiftCardResponse) resource5.getValue();
                if ((giftCardResponse4 != null ? giftCardResponse4.getGiftCardResult() : null) != GiftCardResult.Successful || ((GiftCardResponse) resource5.getValue()).isDefaultGiftCardResponse()) {
                    i2 = 4;
                }
                return Integer.valueOf(i2);
            case 20:
                // Checks the Resource, its value and the result for null step by step, so a
                // missing piece returns an empty string rather than throwing.
                Resource resource6 = (Resource) obj;
                GiftCardResult giftCardResult = null;
                if (resource6 != null) {
                    GiftCardResponse giftCardResponse5 = (GiftCardResponse) resource6.getValue();
                    if (giftCardResponse5 != null) {
                        giftCardResult = giftCardResponse5.getGiftCardResult();
                    }
                }
                if (giftCardResult != GiftCardResult.Successful) {
                    return "";
                }
                NoOpSingleton noOpSingleton = NoOpSingleton.INSTANCE;
                String string = POSApplication.getInstance().getString(R.string.gift_card_balance);
                string.getClass();
                // Fills the balance string resource with the card balance formatted by
                // formatCurrency, which is given "-" as its first argument.
                return String.format(string, Arrays.copyOf(new Object[]{StringUtils.formatCurrency("-", ((GiftCardResponse) resource6.getValue()).getCardBalance())}, 1));
            case 27:
                // Kinds 27 and 28 both test whether the character is a hyphen.
                if (((Character) obj).charValue() != '-') {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            case 28:
                if (((Character) obj).charValue() != '-') {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            default:
                // Any kind not listed above lands here and tests for an upper- or lower-case T.
                char charValue = ((Character) obj).charValue();
                if (charValue != 'T' && charValue != 't') {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
        }
    }
}
