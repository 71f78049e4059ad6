package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.node.LayoutNode;

import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.dataservices.LoyaltyGatewayClient;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.AudienceResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.DiscountTemplateResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProvider;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.EnabledLoyaltyProviders;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.RedeemResponse;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService.WalletResponse;
import com.dorlelia.pos.utilities.networking.RequestFailure;

import java.time.Instant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.EmptyList;

import kotlinx.datetime.format.Padding;

import net.elrozo.domain.cart.commands.orders.OrderCreation;
import net.elrozo.domain.cart.models.TaxApplication;
import net.elrozo.domain.invoice.commands.orders.OrderStatusCheck;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Single Function1 implementation whose behaviour is chosen by {@link #selector}. */
public final class CaseDispatchFunction implements Function1 {
    /**
     * Chooses the branch of invoke; each value fixes what type p0 must be and what is returned.
     * Values outside 0 to 28 fall to the default branch.
     */
    public final byte selector;

    /**
     * Always selects case 8, the wallet mapping. The client argument is not stored.
     */
    public CaseDispatchFunction(LoyaltyGatewayClient loyaltyGatewayClient) {
        this.selector = 8;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only the branches that build a result from several paths use this. A branch left
        // unassigned returns null.
        Object result = null;
        // A p0 of the wrong type for the selected case fails with ClassCastException.
        switch (this.selector) {
            case 0:
                DateTimeFormatBuilder append = (DateTimeFormatBuilder) p0;
                // Separator written between the date part and the time part.
                FormatBuilderExtensions.appendChar(append, 'T');
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                TimeFormatBuilder append2 = (TimeFormatBuilder) p0;
                FormatBuilderExtensions.appendChar(append2, ':');
                // Zero padding keeps seconds two digits wide, so 5 prints as 05.
                append2.appendSecond(Padding.ZERO);
                // The fractional part is wrapped as optional and built by case 3, so the format
                // can also parse a time with no fraction.
                FormatBuilderExtensions.appendOptional(append2, "", new CaseDispatchFunction((byte) 3));
                return Unit.INSTANCE;
            case 3:
                TimeFormatBuilder append3 = (TimeFormatBuilder) p0;
                FormatBuilderExtensions.appendChar(append3, '.');
                append3.appendSecondFraction();
                return Unit.INSTANCE;
            case 4:
                Callback nodeApplier = (Callback) p0;
                CaseDispatchFunction nodeCallback = androidx.compose.ui.node.h.s;
                // Does nothing unless attached and the node's o flag is clear.
                if (nodeApplier.isAttached() && !nodeApplier.node.o) {
                    Function1 content = nodeApplier.source.getContent();
                    // An override takes precedence and skips the content handling below.
                    if (nodeApplier.source.getOverride() != null) {
                        nodeApplier.node.y0();
                    } else if (content == null) {
                        nodeApplier.node.h_2 = null;
                        nodeApplier.node.i = null;
                        nodeApplier.node.g = null;
                        nodeApplier.node.y0();
                    } else {
                        androidx.compose.ui.node.h target = nodeApplier.node;
                        target.h_2 = null;
                        target.i = null;
                        LayoutDirections.INSTANCE.getClass();
                        long size = LayoutDirections.DEFAULT;
                        OffsetValues.Companion.getClass();
                        // The default size and a zero offset are passed. g is assigned only after
                        // c0 returns.
                        target.c0(nodeApplier, size, 0L);
                        target.g = content;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                Callback nodeApplier2 = (Callback) p0;
                CaseDispatchFunction nodeCallback2 = androidx.compose.ui.node.h.s;
                if (nodeApplier2.isAttached()) {
                    SlotKey delegate = nodeApplier2.key;
                    if (delegate != null) {
                        androidx.compose.ui.node.h node3 = nodeApplier2.node;
                        EntryMap subCompositionsInLookahead = node3.r;
                        // The entry is taken out of the map first, so later lookups by this key
                        // miss it. A null map or an absent key leaves everything untouched.
                        ChainedEntry orNull = subCompositionsInLookahead == null ? null : (ChainedEntry) subCompositionsInLookahead.remove(delegate);
                        if (orNull != null) {
                            KeyTracker keyTracker = node3.q;
                            if (keyTracker != null) {
                                keyTracker.forget(delegate);
                            }
                            node3.w0(orNull);
                            // Release comes last, after the key is forgotten and w0 has seen the
                            // entry.
                            orNull.release();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                LayoutNode update = (LayoutNode) p0;
                update.h = true;
                return Unit.INSTANCE;
            case 7:
                RequestFailure requestFailure = (RequestFailure) p0;
                // Every failure becomes an error except a NetworkTimeout carrying the not-found
                // status. That one becomes Ok(null), so a missing resource reads as an empty
                // success.
                if (requestFailure instanceof DeserializationFailure) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(requestFailure, RequestFailure.NetworkFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (requestFailure instanceof NetworkTimeout) {
                    HttpStatus status = ((NetworkTimeout) requestFailure).status;
                    HttpStatus.Companion.getClass();
                    if (Intrinsics.areEqual(status, HttpStatusCodes.notFound())) {
                        result = new OkResult(null);
                    } else {
                        result = new ErrResult(Unit.INSTANCE);
                    }
                } else if (Intrinsics.areEqual(requestFailure, RequestFailure.TimeoutFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else {
                    // Reached only by a RequestFailure subtype not listed above.
                    Checks.unreachable();
                }
                return result;
            case 8:
                WalletResponse walletResponse = (WalletResponse) p0;
                // A null wallet gives null rather than an empty Wallet.
                if (walletResponse == null) {
                    return null;
                }
                Iterable<AudienceResponse> audiences = walletResponse.getAudiences();
                // The list is presized to the source size when the source is a Collection,
                // otherwise to 10.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(audiences, 10));
                for (AudienceResponse audienceResponse : audiences) {
                    arrayList.add(new LoyaltyAudience(audienceResponse.getName(), audienceResponse.getAvatar()));
                }
                Iterable<DiscountTemplateResponse> discountTemplates = walletResponse.getDiscountTemplates();
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discountTemplates, 10));
                for (DiscountTemplateResponse discountTemplateResponse : discountTemplates) {
                    // Dollar, percentage and points values are all converted from BigDecimal. Only
                    // the dollar value is wrapped in DollarValue.
                    arrayList2.add(new AlpineIqDiscountTemplate(discountTemplateResponse.getId(), discountTemplateResponse.getName(), discountTemplateResponse.getPageTitle(), new DollarValue(BigDecimalConverter.toBigNumDecimal(discountTemplateResponse.getDollarValue())), BigDecimalConverter.toBigNumDecimal(discountTemplateResponse.getPercentageValue()), BigDecimalConverter.toBigNumDecimal(discountTemplateResponse.getPointsDeduction())));
                }
                // Points, audiences and discounts keep the order of the response.
                WalletData walletData = new WalletData(BigDecimalConverter.toBigNumDecimal(walletResponse.getLoyaltyPoints()), arrayList, arrayList2);
                return new Wallet(walletData);
            case 9:
                EnabledLoyaltyProviders enabledLoyaltyProviders = (EnabledLoyaltyProviders) p0;
                Iterable<EnabledLoyaltyProvider> loyaltyProviders = enabledLoyaltyProviders.getLoyaltyProviders();
                Iterator<EnabledLoyaltyProvider> it = loyaltyProviders.iterator();
                EnabledLoyaltyProvider enabledLoyaltyProvider2 = null;
                // The first provider whose name equals the literal wins. Later matches are
                // ignored.
                while (it.hasNext()) {
                    EnabledLoyaltyProvider enabledLoyaltyProvider = it.next();
                    if (Intrinsics.areEqual(enabledLoyaltyProvider.getLoyaltyProvider(), "AlpineIq")) {
                        enabledLoyaltyProvider2 = enabledLoyaltyProvider;
                        break;
                    }
                }
                if (enabledLoyaltyProvider2 != null) {
                    String taxApplication2 = enabledLoyaltyProvider2.getTaxApplication();
                    TaxApplication taxApplication;
                    // Matching is exact and case sensitive. Any other string, or null, yields no
                    // tax mode.
                    if (Intrinsics.areEqual(taxApplication2, "PreTax")) {
                        taxApplication = TaxApplication.PreTax;
                    } else if (Intrinsics.areEqual(taxApplication2, "PostTax")) {
                        taxApplication = TaxApplication.PostTax;
                    } else {
                        taxApplication = null;
                    }
                    // Returns null when no provider matches or its tax mode is not recognised.
                    if (taxApplication != null) {
                        AlpineIqSettings alpineIqSettings = new AlpineIqSettings(taxApplication);
                        return alpineIqSettings;
                    }
                }
                return null;
            case 10:
                BooleanFlags booleanFlags = (BooleanFlags) p0;
                booleanFlags.isVisible = true;
                return Unit.INSTANCE;
            case 11:
                RedeemResponse it2 = (RedeemResponse) p0;
                // The discount kind is chosen in this order: a positive dollar value makes a
                // dollar discount, otherwise a positive percentage makes a percent discount,
                // otherwise None. The raw dollar value is still stored even when it is zero. The
                // timestamp must be an ISO-8601 instant, or Instant.parse throws
                // DateTimeParseException.
                AlpineIqDiscount alpineIqRedemption = new AlpineIqDiscount(it2.getDiscountId(), it2.getDiscountName(), it2.getDollarValue().compareTo(BigDecimal.ZERO) > 0 ? new DollarValue2(new DollarValue(BigDecimalConverter.toBigNumDecimal(it2.getDollarValue()))) : it2.getPercentageValue().compareTo(BigDecimal.ZERO) > 0 ? new Percent(BigDecimalConverter.toBigNumDecimal(it2.getPercentageValue())) : Amount.None.INSTANCE, new DollarValue(BigDecimalConverter.toBigNumDecimal(it2.getDollarValue())), InstantConverter.toKotlinInstant(Instant.parse(it2.getAppliedTimestampUtc())), it2.getRedemptionId(), BigDecimalConverter.toBigNumDecimal(it2.getPointsUsed()));
                return alpineIqRedemption;
            case 12:
                String it3 = (String) p0;
                return MainActivity.submitHidBarcode(it3);
            case 13:
                BooleanFlags booleanFlags2 = (BooleanFlags) p0;
                booleanFlags2.isVisible = true;
                return Unit.INSTANCE;
            case 14:
                RequestFailure requestFailure2 = (RequestFailure) p0;
                // Same mapping as case 7: only the not-found status becomes Ok(null).
                if (requestFailure2 instanceof DeserializationFailure) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (Intrinsics.areEqual(requestFailure2, RequestFailure.NetworkFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else if (requestFailure2 instanceof NetworkTimeout) {
                    HttpStatus status2 = ((NetworkTimeout) requestFailure2).status;
                    HttpStatus.Companion.getClass();
                    if (Intrinsics.areEqual(status2, HttpStatusCodes.notFound())) {
                        result = new OkResult(null);
                    } else {
                        result = new ErrResult(Unit.INSTANCE);
                    }
                } else if (Intrinsics.areEqual(requestFailure2, RequestFailure.TimeoutFailure.INSTANCE)) {
                    result = new ErrResult(Unit.INSTANCE);
                } else {
                    Checks.unreachable();
                }
                return result;
            case 15:
                RequestFailure requestFailure3 = (RequestFailure) p0;
                if (requestFailure3 instanceof DeserializationFailure) {
                    // A response that cannot be deserialized throws IllegalStateException with the
                    // parser message appended. It is never mapped to an order state.
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure3).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure3, RequestFailure.NetworkFailure.INSTANCE)) {
                    // A network failure and every NetworkTimeout, whatever its status, map to
                    // Submitted. Only a timeout maps to Abandoned.
                    return OrderCreation.Submitted.INSTANCE;
                } else {
                    if (requestFailure3 instanceof NetworkTimeout) {
                        return OrderCreation.Submitted.INSTANCE;
                    }
                    if (Intrinsics.areEqual(requestFailure3, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return OrderCreation.Abandoned.INSTANCE;
                    }
                    Checks.unreachable();
                    return null;
                }
            case 16:
                RequestFailure requestFailure4 = (RequestFailure) p0;
                if (requestFailure4 instanceof DeserializationFailure) {
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure4).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure4, RequestFailure.NetworkFailure.INSTANCE)) {
                    return new ErrResult(OrderCreation.Submitted.INSTANCE);
                } else {
                    if (requestFailure4 instanceof NetworkTimeout) {
                        HttpStatus status4 = ((NetworkTimeout) requestFailure4).status;
                        HttpStatus.Companion.getClass();
                        // Status 400 gives Draft, unauthorized gives Rejected, not-found gives
                        // Confirmed, and any other status gives Submitted.
                        if (Intrinsics.areEqual(status4, new HttpStatus(400))) {
                            return new ErrResult(OrderCreation.Draft.INSTANCE);
                        }
                        if (Intrinsics.areEqual(status4, HttpStatusCodes.unauthorized())) {
                            return new ErrResult(OrderCreation.Rejected.INSTANCE);
                        }
                        if (Intrinsics.areEqual(status4, HttpStatusCodes.notFound())) {
                            return new ErrResult(OrderCreation.Confirmed.INSTANCE);
                        }
                        return new ErrResult(OrderCreation.Submitted.INSTANCE);
                    } else if (Intrinsics.areEqual(requestFailure4, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return new ErrResult(OrderCreation.Abandoned.INSTANCE);
                    } else {
                        Checks.unreachable();
                        return null;
                    }
                }
            case 17:
                RequestFailure requestFailure5 = (RequestFailure) p0;
                if (requestFailure5 instanceof DeserializationFailure) {
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure5).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure5, RequestFailure.NetworkFailure.INSTANCE)) {
                    return new ErrResult(OrderCreation.Submitted.INSTANCE);
                } else {
                    // Unlike case 16 there is no 400 check, so a 400 status falls through to
                    // Submitted.
                    if (requestFailure5 instanceof NetworkTimeout) {
                        HttpStatus status5 = ((NetworkTimeout) requestFailure5).status;
                        HttpStatus.Companion.getClass();
                        if (Intrinsics.areEqual(status5, HttpStatusCodes.unauthorized())) {
                            return new ErrResult(OrderCreation.Rejected.INSTANCE);
                        }
                        if (Intrinsics.areEqual(status5, HttpStatusCodes.notFound())) {
                            return new ErrResult(OrderCreation.Confirmed.INSTANCE);
                        }
                        return new ErrResult(OrderCreation.Submitted.INSTANCE);
                    } else if (Intrinsics.areEqual(requestFailure5, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return new ErrResult(OrderCreation.Abandoned.INSTANCE);
                    } else {
                        Checks.unreachable();
                        return null;
                    }
                }
            case 18:
                RequestFailure requestFailure6 = (RequestFailure) p0;
                if (requestFailure6 instanceof DeserializationFailure) {
                    StringsJVM.throwIllegalState(MiscHelpers.concatStrings("failed to deserialize service response: ", ((DeserializationFailure) requestFailure6).message));
                    return null;
                } else if (Intrinsics.areEqual(requestFailure6, RequestFailure.NetworkFailure.INSTANCE)) {
                    return new ErrResult(OrderCreation.Submitted.INSTANCE);
                } else {
                    if (requestFailure6 instanceof NetworkTimeout) {
                        HttpStatus status6 = ((NetworkTimeout) requestFailure6).status;
                        HttpStatus.Companion.getClass();
                        // Only 400 is singled out here. Unauthorized and not-found both give
                        // Submitted.
                        if (Intrinsics.areEqual(status6, new HttpStatus(400))) {
                            return new ErrResult(OrderCreation.Draft.INSTANCE);
                        }
                        return new ErrResult(OrderCreation.Submitted.INSTANCE);
                    } else if (Intrinsics.areEqual(requestFailure6, RequestFailure.TimeoutFailure.INSTANCE)) {
                        return new ErrResult(OrderCreation.Abandoned.INSTANCE);
                    } else {
                        Checks.unreachable();
                        return null;
                    }
                }
            case 19:
                RequestFailure requestFailure7 = (RequestFailure) p0;
                // Deserialization and network failures count as Approved here. Nothing is thrown.
                if (requestFailure7 instanceof DeserializationFailure) {
                    return OrderStatusCheck.Approved.INSTANCE;
                }
                if (Intrinsics.areEqual(requestFailure7, RequestFailure.NetworkFailure.INSTANCE)) {
                    return OrderStatusCheck.Approved.INSTANCE;
                }
                if (requestFailure7 instanceof NetworkTimeout) {
                    HttpStatus status7 = ((NetworkTimeout) requestFailure7).status;
                    HttpStatus.Companion.getClass();
                    // Not-found gives Rejected, unauthorized gives Cancelled, and any other status
                    // stays Approved.
                    if (Intrinsics.areEqual(status7, HttpStatusCodes.notFound())) {
                        return OrderStatusCheck.Rejected.INSTANCE;
                    }
                    if (Intrinsics.areEqual(status7, HttpStatusCodes.unauthorized())) {
                        return OrderStatusCheck.Cancelled.INSTANCE;
                    }
                    return OrderStatusCheck.Approved.INSTANCE;
                } else if (Intrinsics.areEqual(requestFailure7, RequestFailure.TimeoutFailure.INSTANCE)) {
                    // Only a timeout yields Expired.
                    return OrderStatusCheck.Expired.INSTANCE;
                } else {
                    Checks.unreachable();
                    return null;
                }
            case 20:
                DescriptorBuilder partialDateSerialSurrogate = (DescriptorBuilder) p0;
                SurrogateSerializer serializer = SurrogateSerializer.INSTANCE;
                EmptyList annotations = EmptyList.INSTANCE;
                IntFieldDescriptor.Companion.getClass();
                // The descriptor gets one int element named "months" and no annotations.
                partialDateSerialSurrogate.element("months", IntFieldDescriptor.DESCRIPTOR, annotations);
                return Unit.INSTANCE;
            case 21:
                HalfOpenRange range = (HalfOpenRange) p0;
                // The bracket marks the start as included and the parenthesis marks the end as
                // excluded.
                return ObjectUtils2.formatPair(range.start, range.endExclusive, "[", ", ", ")");
            case 22:
                Map.Entry it4 = (Map.Entry) p0;
                Object value = it4.getValue();
                // Byte arrays are joined element by element, because String.valueOf on an array
                // prints only its type and identity.
                String valueText = value instanceof byte[] ? ArrayConverter.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(it4.getValue());
                return StringBuilderUtils.appendAndBuild(new StringBuilder("  "), ((TextValue) it4.getKey()).text, " = ", valueText);
            case 23:
                CreationExtras it5 = (CreationExtras) p0;
                androidx.lifecycle.SavedStateHandle owner = androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle(it5);
                return new SavedStateHolder(owner);
            case 24:
                androidx.lifecycle.SavedStateHandle owner2 = androidx.lifecycle.SavedStateHandleSupport.createSavedStateHandle((CreationExtras) p0);
                return new StateHandleHolder(owner2);
            case 25:
                Context context = (Context) p0;
                // Unwraps one level only. A context that is not a ContextWrapper yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 26:
                EntryStateTracker tracker = (EntryStateTracker) p0;
                TrackedEntry currentEntry = tracker.currentEntry;
                // Returns the current entry only when its state key equals the target's entry key,
                // otherwise null.
                return currentEntry != null && currentEntry.state.stateKey == tracker.target.entryKey ? currentEntry : null;
            case 27:
                EntryStateTracker tracker2 = (EntryStateTracker) p0;
                TrackedEntry currentEntry2 = tracker2.currentEntry;
                return currentEntry2 != null && currentEntry2.state.stateKey == tracker2.target.entryKey ? currentEntry2 : null;
            case 28:
                EntryStateTracker tracker3 = (EntryStateTracker) p0;
                return tracker3.target.entryKey;
            default:
                // Every selector not listed above creates a new NavControllerViewModel on each
                // call.
                return new NavControllerViewModel();
        }
    }

    public CaseDispatchFunction(byte selector) {
        this.selector = selector;
    }
}
