/*
 * Builds AnalyticEvent records for cart and override activity and tracks them through
 * Analytics.getInstance; most of them are also logged to the AnalyticEvent log4j logger. Override
 * lists are rendered as comma-separated fixed names: ItemState lists through describeOverrides,
 * and SaleOverride lists inside logOverrideGranted. The methods are independent static calls. The
 * only outside state they read is the analytics singleton and, for granted overrides, the current
 * session user.
 */
package unnamed;

import android.os.Bundle;

import com.dorlelia.pos.utilities.analytics.AnalyticEventName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public abstract class OverrideAnalytics {
    /**
     * A null list sends the cancelled event with no details. Any other list, even an empty one,
     * sends the overridden event with its names under "Overrides", which is empty text for an
     * empty list.
     */
    public static final void logOverrides(List list) {
        if (list == null) {
            Analytics analytics = Analytics.getInstance();
            AnalyticEvent event = new AnalyticEvent(AnalyticEventName.AddedOrEditedProductButOverrideCancelled);
            analytics.track(event);
        } else {
            Analytics analytics = Analytics.getInstance();
            AnalyticEvent event = new AnalyticEvent(AnalyticEventName.AddedOrEditedProductOverridden);
            event.put("Overrides", describeOverrides(list));
            analytics.track(event);
        }
    }

    public static final String describeOverrides(List list) {
        String str = "";
        // Items are tested in order against the four singleton states with equals and then by
        // type, so [FloorPricing, PurchaseLimit] gives "FloorPricingValidationOverride,
        // PurchaseLimitValidationOverride".
        for (ItemState override : (List<ItemState>) list) {
            String name;
            if (override.equals(ItemState.PurchaseLimit.INSTANCE)) {
                name = "PurchaseLimitValidationOverride";
            } else if (override.equals(ItemState.FloorPricing.INSTANCE)) {
                name = "FloorPricingValidationOverride";
            } else if (override.equals(ItemState.InvoiceDiscountThresholds.INSTANCE)) {
                name = "InvoiceDiscountThresholdsValidationOverride";
            } else if (override.equals(ItemState.CustomerNotVerifiedWithTraceability.INSTANCE)) {
                name = "CustomerNotVerifiedWithTraceabilityValidationOverride";
            } else if (override instanceof DateRangeItemState) {
                name = "MinRequiredAgeOverride";
            } else {
                // An item of no known kind calls Unreachable.fail and then makes the whole result
                // null.
                if (!(override instanceof CustomerPrescriptionValidationOverride)) {
                    Unreachable.fail();
                    return null;
                }
                name = "CustomerPrescriptionValidationOverride";
            }
            // The first name starts the text; later names are appended after ", ".
            str = str.length() == 0 ? name : CommonUtils2.concatStrings(str, ", ", name);
        }
        return str;
    }

    public static final void logCustomerAddedToCart(String operation) {
        // An empty operation sends nothing.
        if (operation.length() != 0) {
            Logger.getLogger("AnalyticEvent").info("Post Mixpanel CustomerAddedToCart [" + operation + ']');
            Analytics analytics = Analytics.getInstance();
            AnalyticEvent event = new AnalyticEvent(AnalyticEventName.CustomerAddedToCart);
            event.put("Operation", operation);
            analytics.track(event);
        }
    }

    public static final void logOverrideCancelled(String operation, Bundle bundle) {
        // Runs when the bundle marks the dialog as cancelled or holds no list under
        // ResultKeys.OVERRIDE_LIST_KEY; otherwise nothing is sent.
        if (bundle.getBoolean("SaleOverridesAuthorizationDialog:WasCancelled", false) || (List) bundle.getSerializable(ResultKeys.OVERRIDE_LIST_KEY) == null) {
            Serializable serializable = bundle.getSerializable("overrideList");
            // The names come from the separate "overrideList" entry and are empty text when that
            // entry is absent.
            String overrides = serializable == null ? "" : describeOverrides((List) serializable);
            Logger.getLogger("AnalyticEvent").info("Post Mixpanel OverrideCancelled [" + operation + "] [" + overrides + ']');
            Analytics analytics = Analytics.getInstance();
            AnalyticEvent event = new AnalyticEvent(AnalyticEventName.OverrideCancelled);
            event.put("Overrides", overrides);
            event.put("Operation", operation);
            analytics.track(event);
        }
    }

    public static final void logOverrideGranted(String operation, List list) {
        // whether any of the overrides was granted by the current user
        boolean hasPermission = false;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // The scan stops at the first override whose grantor id equals the current user's
                // ID.
                int grantorId = ((SaleOverride) iterator.next()).getGrantedBy().id;
                AppContext.getInstance();
                if (grantorId == AppContext.session.getCurrentUser().ID) {
                    hasPermission = true;
                    break;
                }
            }
        }
        // discount overrides granted by the current user are not reported
        List reported = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            SaleOverride saleOverride = (SaleOverride) item;
            // Only discount overrides are checked against the current user; every other kind is
            // always reported.
            if (saleOverride instanceof DiscountSaleOverride) {
                int grantorId = ((DiscountSaleOverride) saleOverride).grantedBy.id;
                AppContext.getInstance();
                if (grantorId == AppContext.session.getCurrentUser().ID) {
                    continue;
                }
            }
            reported.add(item);
        }
        // When every override was filtered out, or the list was empty, no event or log line is
        // produced.
        if (!reported.isEmpty()) {
            String overrides = "";
            for (SaleOverride saleOverride : (List<SaleOverride>) reported) {
                String name;
                // Names are chosen by type in this order, so an object matching several checks
                // gets the first name.
                if (saleOverride instanceof CustomerNotVerifiedSaleOverride) {
                    name = "CustomerNotVerifiedWithTraceabilityValidationOverride";
                } else if (saleOverride instanceof CustomerPrescriptionOverride) {
                    name = "CustomerPrescriptionValidationOverride";
                } else if (saleOverride instanceof DiscountSaleOverride) {
                    name = "InvoiceDiscountThresholdsValidationOverride";
                } else if (saleOverride instanceof FloorPricingSaleOverride) {
                    name = "FloorPricingValidationOverride";
                } else if (saleOverride instanceof MinRequiredAgeSaleOverride) {
                    name = "MinRequiredAgeOverride";
                } else {
                    // An unknown override type calls Unreachable.fail and then returns without
                    // sending anything.
                    if (!(saleOverride instanceof PurchaseLimitSaleOverride)) {
                        Unreachable.fail();
                        return;
                    }
                    name = "PurchaseLimitValidationOverride";
                }
                overrides = overrides.length() == 0 ? name : CommonUtils2.concatStrings(overrides, ", ", name);
            }
            // HasPermission is also sent as a boolean property, not as text.
            Logger.getLogger("AnalyticEvent").info("Post Mixpanel OverrideGrantedEvent [" + operation + "] [" + overrides + "] [" + hasPermission + ']');
            Analytics analytics = Analytics.getInstance();
            AnalyticEvent event = new AnalyticEvent(AnalyticEventName.OverrideGranted);
            event.put("Overrides", overrides);
            event.put("Operation", operation);
            event.putBoolean("HasPermission", hasPermission);
            analytics.track(event);
        }
    }
}
