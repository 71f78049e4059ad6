/*
 * Maps one input to one result through a single Function1 whose branch is picked by the byte
 * selector given at construction. Some branches convert loyalty-gateway responses into wallet,
 * settings or discount models, using BigDecimalConverter for amounts. Others flip a visibility
 * flag, submit a barcode or unwrap a Context. Each call casts its argument to the type its branch
 * expects, so a mismatched argument fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.node.LayoutNode;

import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.dataservices.AudienceResponse;
import com.dorlelia.pos.dataservices.DiscountTemplateResponse;
import com.dorlelia.pos.dataservices.EnabledLoyaltyProvider;
import com.dorlelia.pos.dataservices.EnabledLoyaltyProviders;
import com.dorlelia.pos.dataservices.RedeemResponse;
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
    public final byte selector;


    @Override
    public final Object invoke(Object p0) {
        Object result = null;
        switch (this.selector) {
            case 1:
                // Ignores the argument and only returns Unit.
                return Unit.INSTANCE;
            case 8:
                WalletResponse walletResponse = (WalletResponse) p0;
                // A missing wallet yields null rather than an empty Wallet.
                if (walletResponse == null) {
                    return null;
                }
                Iterable<AudienceResponse> audiences = walletResponse.getAudiences();
                // collectionSizeOrDefault sizes the list from the source when it is a Collection,
                // else starts at capacity 10.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(audiences, 10));
                for (AudienceResponse audienceResponse : audiences) {
                    arrayList.add(new LoyaltyAudience(audienceResponse.getName(), audienceResponse.getAvatar()));
                }
                Iterable<DiscountTemplateResponse> discountTemplates = walletResponse.getDiscountTemplates();
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(discountTemplates, 10));
                for (DiscountTemplateResponse discountTemplateResponse : discountTemplates) {
                    // Dollar value, percentage and points deduction are each converted separately,
                    // and the dollar amount is also wrapped in DollarValue.
                    arrayList2.add(new AlpineIqDiscountTemplate(discountTemplateResponse.getId(), discountTemplateResponse.getName(), discountTemplateResponse.getPageTitle(), new DollarValue(BigDecimalConverter.toBigNumDecimal(discountTemplateResponse.getDollarValue())), BigDecimalConverter.toBigNumDecimal(discountTemplateResponse.getPercentageValue()), BigDecimalConverter.toBigNumDecimal(discountTemplateResponse.getPointsDeduction())));
                }
                // The wallet combines the converted point balance with both mapped lists, kept in
                // the response order.
                WalletData walletData = new WalletData(BigDecimalConverter.toBigNumDecimal(walletResponse.getLoyaltyPoints()), arrayList, arrayList2);
                return new Wallet(walletData);
            case 9:
                EnabledLoyaltyProviders enabledLoyaltyProviders = (EnabledLoyaltyProviders) p0;
                Iterable<EnabledLoyaltyProvider> loyaltyProviders = enabledLoyaltyProviders.getLoyaltyProviders();
                // Takes the first provider whose name equals "AlpineIq" exactly; later matches are
                // ignored.
                Iterator<EnabledLoyaltyProvider> it = loyaltyProviders.iterator();
                EnabledLoyaltyProvider enabledLoyaltyProvider2 = null;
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
                    // Only the exact strings "PreTax" and "PostTax" map to a TaxApplication; any
                    // other value, including null, leaves it null.
                    if (Intrinsics.areEqual(taxApplication2, "PreTax")) {
                        taxApplication = TaxApplication.PreTax;
                    } else if (Intrinsics.areEqual(taxApplication2, "PostTax")) {
                        taxApplication = TaxApplication.PostTax;
                    } else {
                        taxApplication = null;
                    }
                    if (taxApplication != null) {
                        AlpineIqSettings alpineIqSettings = new AlpineIqSettings(taxApplication);
                        return alpineIqSettings;
                    }
                }
                // Reached when no AlpineIq provider exists or its tax application is unrecognised.
                return null;
            case 10:
                BooleanFlags booleanFlags = (BooleanFlags) p0;
                // Mutates the passed flags in place; case 13 does the same.
                booleanFlags.isVisible = true;
                return Unit.INSTANCE;
            case 11:
                RedeemResponse it2 = (RedeemResponse) p0;
                // The amount kind prefers dollars, then percentage: dollar 0 and percentage 10
                // gives Percent(10), while both at 0 gives Amount.None. The fourth argument always
                // carries the dollar value, even when it is zero. Instant.parse throws
                // DateTimeParseException if the timestamp is not ISO-8601.
                AlpineIqDiscount alpineIqRedemption = new AlpineIqDiscount(it2.getDiscountId(), it2.getDiscountName(), it2.getDollarValue().compareTo(BigDecimal.ZERO) > 0 ? new DollarValue2(new DollarValue(BigDecimalConverter.toBigNumDecimal(it2.getDollarValue()))) : it2.getPercentageValue().compareTo(BigDecimal.ZERO) > 0 ? new Percent(BigDecimalConverter.toBigNumDecimal(it2.getPercentageValue())) : Amount.None.INSTANCE, new DollarValue(BigDecimalConverter.toBigNumDecimal(it2.getDollarValue())), InstantConverter.toKotlinInstant(Instant.parse(it2.getAppliedTimestampUtc())), it2.getRedemptionId(), BigDecimalConverter.toBigNumDecimal(it2.getPointsUsed()));
                return alpineIqRedemption;
            case 12:
                String it3 = (String) p0;
                // Hands the scanned text straight to MainActivity and returns whatever it returns.
                return MainActivity.submitHidBarcode(it3);
            case 13:
                BooleanFlags booleanFlags2 = (BooleanFlags) p0;
                booleanFlags2.isVisible = true;
                return Unit.INSTANCE;
            case 25:
                Context context = (Context) p0;
                // Unwraps exactly one layer, and returns null for a Context that is not a
                // ContextWrapper.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            // Every selector not listed above, including 0, throws with the selector in the
            // message.
            default:
                // The other kinds stand in CaseDispatchFunctionUnbuiltCases and CaseDispatchFunctionLibraryCases.
                throw new IllegalArgumentException("CaseDispatchFunction kind " + this.selector);
        }
    }

    public CaseDispatchFunction(byte selector) {
        this.selector = selector;
    }
}
