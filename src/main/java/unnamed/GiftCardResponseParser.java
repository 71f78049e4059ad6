/*
 * Converts gift-card data for the service, and the byte type chooses which conversion runs. Types
 * 0 and 1 decode an HttpResult body as a GiftCardResponse through the service's codec and wrap it
 * in Success or Failure. Any other type reads an already decoded GiftCardResponse. A blank error
 * message yields a Success with a GiftCardBalance, and any other message yields a Failure with a
 * message and receipt pair. Every branch reads shared state only from service: its codec config
 * for decoding, or its receipt lines for interpreting.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.dorlelia.pos.dataservices.GiftCardDataService;
import com.dorlelia.pos.models.PSG.GiftCardResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.Charset;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class GiftCardResponseParser implements Function1 {
    /**
     * Types 0 and 1 run the same decoding steps, and every other value selects the interpretation
     * branch.
     */
    public final byte type;
    public final GiftCardDataService service;

    @Override
    public final Object invoke(Object obj) {
        NonInstantiableBase result;
        switch (type) {
            case 0: {
                HttpResult networkResponse = (HttpResult) obj;
                byte[] bytes = networkResponse.data.bytes;
                CodecConfig codecConfig = service.config;
                try {
                    Charset charset = Charsets2.DEFAULT;
                    // The body is decoded with Charsets2.DEFAULT, and the same charset is used
                    // again to show the raw text in the failure message.
                    String str = new String(bytes, charset);
                    Serializable t = (Serializable) codecConfig.deserialize(str, new TypeToken3(GiftCardResponse.class));
                    // When the codec returns null, the result is a DeserializationFailure naming
                    // the target class and quoting the body, and no exception is thrown.
                    if (t != null) {
                        result = new Success(t);
                    } else {
                        String failureMessage = "failed to deserialize input string as " + GiftCardResponse.class.getCanonicalName() + ": " + new String(bytes, charset);
                        DeserializationFailure failure = new DeserializationFailure(failureMessage);
                        result = new Failure(failure);
                    }
                } catch (JsonSyntaxException exception) {
                    String message = exception.getMessage();
                    // getMessage may return null, so a fixed fallback text is used so the failure
                    // always carries a message.
                    String str2 = message != null ? message : "Json Syntax Exception";
                    DeserializationFailure failure = new DeserializationFailure(str2);
                    result = new Failure(failure);
                }
                return result;
            }
            // Same decoding as case 0: UTF bytes to a string, codec to GiftCardResponse, then
            // Success or Failure.
            case 1: {
                HttpResult networkResponse = (HttpResult) obj;
                byte[] bytes = networkResponse.data.bytes;
                CodecConfig codecConfig = service.config;
                try {
                    Charset charset = Charsets2.DEFAULT;
                    String str = new String(bytes, charset);
                    Serializable t = (Serializable) codecConfig.deserialize(str, new TypeToken3(GiftCardResponse.class));
                    if (t != null) {
                        result = new Success(t);
                    } else {
                        String failureMessage = "failed to deserialize input string as " + GiftCardResponse.class.getCanonicalName() + ": " + new String(bytes, charset);
                        DeserializationFailure failure = new DeserializationFailure(failureMessage);
                        result = new Failure(failure);
                    }
                } catch (JsonSyntaxException exception) {
                    String message = exception.getMessage();
                    String str2 = message != null ? message : "Json Syntax Exception";
                    DeserializationFailure failure = new DeserializationFailure(str2);
                    result = new Failure(failure);
                }
                return result;
            }
            default: {
                // This branch expects a GiftCardResponse. Any other input type throws
                // ClassCastException here.
                GiftCardResponse giftCardResponse2 = (GiftCardResponse) obj;
                String errorMessage = giftCardResponse2.getErrorMessage();
                if (errorMessage == null) {
                    // Null is treated as empty, so the isBlank check covers both an absent message
                    // and a whitespace-only one.
                    errorMessage = "";
                }
                // A blank error message means the request succeeded
                if (StringsKt.isBlank(errorMessage)) {
                    Object companion = DollarValue.Companion;
                    // The redeemed amount is converted as returned. Only the card balance below
                    // gets a zero default.
                    DollarValue amountRedeemed = new DollarValue(BigDecimalConverter.fromJavaDecimal(giftCardResponse2.getAmountRedeemed()));
                    BigDecimal cardBalance = giftCardResponse2.getCardBalance();
                    if (cardBalance == null) {
                        // A missing balance becomes BigDecimal.ZERO, so the balance fields read 0
                        // and conversion does not fail.
                        cardBalance = BigDecimal.ZERO;
                    }
                    DollarValue remainingBalance = new DollarValue(BigDecimalConverter.fromJavaDecimal(cardBalance));
                    String expiresAt = giftCardResponse2.getCardExpiry();
                    // The expiring balance is built from the same card balance, read again with
                    // the same zero default, so it equals remainingBalance.
                    BigDecimal cardBalance2 = giftCardResponse2.getCardBalance();
                    if (cardBalance2 == null) {
                        cardBalance2 = BigDecimal.ZERO;
                    }
                    DollarValue expiresBalance = new DollarValue(BigDecimalConverter.fromJavaDecimal(cardBalance2));
                    // Receipt lines come from the service in both outcomes, so a failure can still
                    // show them.
                    Receipt receiptLines = service.getReceiptLines(giftCardResponse2);
                    GiftCardBalance value = new GiftCardBalance(amountRedeemed, remainingBalance, expiresAt, expiresBalance, receiptLines);
                    result = new Success(value);
                } else {
                    // In this branch the message is non-blank. It is paired with the receipt lines
                    // as the failure value.
                    String str2 = giftCardResponse2.getErrorMessage();
                    Receipt message = service.getReceiptLines(giftCardResponse2);
                    Pair<String, Receipt> pair = new Pair(str2, message);
                    result = new Failure(pair);
                }
                return result;
            }
        }
    }

    public GiftCardResponseParser(GiftCardDataService service, byte type) {
        this.type = type;
        this.service = service;
    }
}
