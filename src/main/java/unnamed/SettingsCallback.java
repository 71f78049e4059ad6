/*
 * One g74 implementation whose kind byte, fixed at construction, picks one of about thirty
 * unrelated behaviours. Most cases store a location-level setting taken from a Boolean or String
 * in SettingsStore. Some of them first copy the value onto a field of AppContext.locationSettings,
 * and two parse a minimum age. Other cases run a function or block, build a position message, turn
 * a FlowResult into a list or message, or close an attached popup. Side-effect branches return
 * ypb.a.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.window.PopupLayout;

import com.dorlelia.pos.cache.cacheitems.POSSettingsCacheItem;
import com.dorlelia.pos.utilities.settings.SettingType;
import com.dorlelia.pos.utilities.settings.location.Setting;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class SettingsCallback implements g74 {
    /**
     * Values 0 to 28 each have their own case. Any other value falls to default, which reads o as
     * a FlowResult and returns its message.
     */
    public final byte kind;

    public SettingsCallback(final byte b) {
        this.kind = b;
    }

    /**
     * obj is ignored; only the kind byte is kept.
     */
    public SettingsCallback(Object obj, final byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        // Scratch value shared by cases 9 and 11 for the parsed age. It keeps its 0 start for
        // "No".
        int minAgeRequiredRec = 0;
        // only read so that the settings cache class is touched; the value is unused
        int cacheMarker;
        g74 function1 = null;
        Object snapshot = null;
        switch (kind) {
            case 25:
                // Case 25 always throws, building the exception from o.
                throw MiscHelpers.newClassCastException(o);
            case 24:
                // Case 24 ignores o.
                return ypb.a;
            case 23:
                final IndexedStateHolder indexedStateHolder = (IndexedStateHolder)o;
                indexedStateHolder.getClass();
                // Case 23 appends the holder's index and opening text to the builder. It then
                // passes the builder, the string returned by the payload function and a
                // single-quote char to appendStringAndChar. The payload must return a String, or
                // the cast fails.
                return CommonUtils3.appendStringAndChar(new StringBuilder("position ").append(indexedStateHolder.index).append(": '"), (String)indexedStateHolder.payload.invoke(), '\'');
            case 22:
                final Function0 noArgFunction = (Function0)o;
                noArgFunction.getClass();
                // The function's result is discarded, and ypb.a is returned instead.
                noArgFunction.invoke();
                return ypb.a;
            case 21:
                final IndexedBlock indexedBlock = (IndexedBlock)o;
                zda.e.getClass();
                // Case 21 reads the current scope and, when there is one, takes its e() result
                // before entering a new scope.
                final zda current = SnapshotScopes.current();
                if (current != null) {
                    function1 = current.e();
                    snapshot = function1;
                }
                final zda enter = SnapshotScopes.enter(current);
                try {
                    // The block runs with 0 inside the entered scope.
                    indexedBlock.run(0);
                    final ypb instance = ypb.a;
                    return instance;
                }
                finally {
                    // Runs even when the block throws, so the earlier scope is restored with the
                    // same three values in every path.
                    SnapshotScopes.exit(current, enter, function1);
                }
            case 20:
                // Cases 20 to 12, 7, 2 and 0 write a Boolean to SettingsStore only and set no
                // LocationSettings field. The getClass call just null-checks locationSettings.
                // Unboxing a null o throws before anything is stored.
                final boolean booleanValue = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.BYPASS_PURCHASE_LIMITS, booleanValue);
                return ypb.a;
            case 19:
                final boolean booleanValue2 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.BYPASS_TRACEABILITY, booleanValue2);
                return ypb.a;
            case 18:
                final boolean booleanValue3 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.REMOVE_PROMOTION_DISCOUNTS_ON_ONLINE_ORDERS, booleanValue3);
                return ypb.a;
            case 17:
                final boolean booleanValue4 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.PRINT_EMPLOYEE_IDS_ON_SALE_RECEIPTS, booleanValue4);
                return ypb.a;
            case 16:
                final boolean booleanValue5 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.PRINT_COVA_LOYALTY_ON_SALE_RECEIPTS, booleanValue5);
                return ypb.a;
            case 15:
                final boolean booleanValue6 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.ALLOW_GENERIC_MED_ID_SCANNING, booleanValue6);
                return ypb.a;
            case 14:
                final boolean booleanValue7 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.PRINT_BATCH_NUMBER_ON_SALE_RECEIPTS, booleanValue7);
                return ypb.a;
            case 13:
                final boolean booleanValue8 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.PRINT_CUSTOMER_MED_NUMBER_ON_SALE_RECEIPTS, booleanValue8);
                return ypb.a;
            case 12:
                final boolean booleanValue9 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.MUST_CONFIRM_ORDERS, booleanValue9);
                return ypb.a;
            case 11:
                final String s2 = (String)o;
                cacheMarker = POSSettingsCacheItem.initMarker;
                s2.getClass();
                final LocationSettings locationSettings2 = AppContext.locationSettings;
                // "No" stores 0, and any other text is parsed, so "21" stores 21. Text that is not
                // a number throws NumberFormatException before either the field or the preferences
                // change.
                if ("No".equals(s2)) {
                    minAgeRequiredRec = 0;
                }
                else {
                    minAgeRequiredRec = Integer.parseInt(s2);
                }
                // Case 11 sets the medical minimum age, while case 9 uses the same steps for the
                // recreational field and key.
                locationSettings2.minAgeRequiredMed = minAgeRequiredRec;
                final SettingType location2 = SettingType.LOCATION;
                final Setting minAgeRequiredMed = Setting.MinAgeRequiredMed;
                // The int is written through the editor directly, with the key built by
                // SettingsStore.getKey for the location setting type.
                final SharedPreferences.Editor edit2 = SettingsStore.getPreferences(location2).edit();
                edit2.putInt(SettingsStore.getKey(location2, minAgeRequiredMed), minAgeRequiredRec);
                // commit writes synchronously before the callback returns.
                edit2.commit();
                return ypb.a;
            case 10:
                final String s3 = (String)o;
                cacheMarker = POSSettingsCacheItem.initMarker;
                s3.getClass();
                final LocationSettings locationSettings3 = AppContext.locationSettings;
                // Exactly "cannabis-only" gives false, and every other string, including "", gives
                // true. The in-memory field and the stored value get the same result.
                final boolean b = "cannabis-only".equals(s3) ^ true;
                locationSettings3.allowTaxExemptionsOnNonCannabis = b;
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.ALLOW_TAX_EXEMPTIONS_ON_NON_CANNABIS, b);
                return ypb.a;
            case 9:
                final String s4 = (String)o;
                cacheMarker = POSSettingsCacheItem.initMarker;
                s4.getClass();
                final LocationSettings locationSettings4 = AppContext.locationSettings;
                if ("No".equals(s4)) {
                    minAgeRequiredRec = 0;
                }
                else {
                    minAgeRequiredRec = Integer.parseInt(s4);
                }
                locationSettings4.minAgeRequiredRec = minAgeRequiredRec;
                final SettingType location3 = SettingType.LOCATION;
                final Setting minAgeRequiredRec3 = Setting.MinAgeRequiredRec;
                final SharedPreferences.Editor edit3 = SettingsStore.getPreferences(location3).edit();
                edit3.putInt(SettingsStore.getKey(location3, minAgeRequiredRec3), minAgeRequiredRec);
                edit3.commit();
                return ypb.a;
            case 8:
                final String s5 = (String)o;
                cacheMarker = POSSettingsCacheItem.initMarker;
                s5.getClass();
                final LocationSettings locationSettings5 = AppContext.locationSettings;
                // The annotation string is stored as given, including an empty one, in the field
                // and under the Annotation key.
                locationSettings5.annotation = s5;
                SettingsStore.setString(SettingType.LOCATION, Setting.Annotation, s5);
                return ypb.a;
            case 7:
                final boolean booleanValue10 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.CustomerPrescription, booleanValue10);
                return ypb.a;
            case 6:
                final Boolean value = (Boolean)o;
                // Cases 6, 5, 4, 3 and 1 unbox first, so a null o throws before anything changes.
                // They then set the boxed value on locationSettings and persist it, keeping the
                // in-memory and stored values matched.
                final boolean booleanValue11 = value;
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.preventSalesWithoutTraceabilityResponse = value;
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.PreventSalesWithoutTraceabilityResponse, booleanValue11);
                return ypb.a;
            case 5:
                final Boolean value2 = (Boolean)o;
                final boolean booleanValue12 = value2;
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.preventSalesWithInvalidGovernmentId = value2;
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.PreventSalesWithInvalidGovernmentId, booleanValue12);
                return ypb.a;
            case 4:
                final Boolean value3 = (Boolean)o;
                final boolean booleanValue13 = value3;
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.preventSalesWithExpiredMedicalId = value3;
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.PreventSalesWithExpiredMedicalId, booleanValue13);
                return ypb.a;
            case 3:
                final Boolean value4 = (Boolean)o;
                final boolean booleanValue14 = value4;
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.inventoryHoldToggle = value4;
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.InventoryHoldToggle, booleanValue14);
                return ypb.a;
            case 2:
                final boolean booleanValue15 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.StrictGS1Matching, booleanValue15);
                return ypb.a;
            case 1:
                final Boolean value5 = (Boolean)o;
                final boolean booleanValue16 = value5;
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.requireCustomerOnInvoice = value5;
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.RequireCustomerOnInvoice, booleanValue16);
                return ypb.a;
            case 0:
                final boolean booleanValue17 = ((Boolean)o).booleanValue();
                cacheMarker = POSSettingsCacheItem.initMarker;
                AppContext.locationSettings.getClass();
                SettingsStore.setBoolean(SettingType.LOCATION, Setting.TREAT_PURCHASE_LIMIT_WARNINGS_AS_ERRORS, booleanValue17);
                return ypb.a;
            case 27:
                ((Context)o).getClass();
                // Case 27 only null-checks the Context and returns an empty list.
                return EmptyList.INSTANCE;
            case 28:
                final FlowResult result = (FlowResult)o;
                result.getClass();
                // Case 28 returns an empty list on success and the failure value's data otherwise.
                // The failure value must be a PrintFlowResult.
                if (result instanceof FlowSuccess) {
                    return EmptyList.INSTANCE;
                }
                if (result instanceof FlowFailure) {
                    return ((PrintFlowResult)((FlowFailure)result).value).data;
                }
                // Reached for a FlowResult that is neither success nor failure.
                Unreachable.unreachable();
                return null;
            // Mirrors case 28 but yields text: "" on success and the PrintFlowResult message on
            // failure. Its position in the switch does not stop case 26 below from matching.
            default:
                final FlowResult result2 = (FlowResult)o;
                result2.getClass();
                if (result2 instanceof FlowSuccess) {
                    return "";
                }
                if (result2 instanceof FlowFailure) {
                    return ((PrintFlowResult)((FlowFailure)result2).value).message;
                }
                Unreachable.unreachable();
                return null;
            case 26:
                final PopupLayout popupLayout = (PopupLayout)o;
                // Case 26 calls q only on a popup attached to a window; a detached popup is left
                // alone.
                if (popupLayout.isAttachedToWindow()) {
                    popupLayout.q();
                }
                return ypb.a;
        }
    }
}
