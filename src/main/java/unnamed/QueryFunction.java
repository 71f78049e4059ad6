/*
 * Runs one of several single-string operations, chosen by the type byte. Each branch casts the
 * argument to what it needs. Most often that is a SQLite connection: the branch prepares a
 * statement, binds the string as its only parameter, reads the rows and closes the statement in a
 * finally block. Other branches build an add-line-item result, load HTML into a WebView, copy a
 * scanned identification model or test a product id against a query. A type byte without its own
 * case runs the workname query in the default branch, and whatever is thrown leaves invoke
 * unchanged through rethrow.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;

import android.view.View;
import android.webkit.WebView;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;

import com.dorlelia.pos.models.cache.DispensaryLabelData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult;
import net.elrozo.domain.common.barcodes.IdentificationMatchType;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QueryFunction implements Function1 {
    /**
     * Selects the branch in invoke. The codes with their own case are 0, 2, 3, 4, 5, 6, 7, 12, 13,
     * 19, 21, 22, 23, 24 and 27; every other value, such as 1, runs the default query.
     */
    public final byte type;
    /**
     * The one input shared by all branches: a product id, HTML text, identification text, search
     * query or the value bound to the SQL parameter.
     */
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so a checked or unchecked throwable from casting,
        // preparing or stepping reaches the catch at the end.
        try {
            byte b = this.type;
            // The result of case 12 when no row, or only a NULL value, is found.
            Long absent = null;
            // The default result of cases 5 and 6, set to true only when their single count row is
            // nonzero.
            boolean found = false;
            String str = this.value;
            switch (b) {
                case (byte) 0: {
                    EachQuantity eachQuantity = (EachQuantity) obj;
                    // Calling getClass here only forces a NullPointerException for a null
                    // argument; the same idiom follows every cast below.
                    eachQuantity.getClass();
                    CovaResult outcome;
                    // A null value cannot form a product id, so it yields Failure(StockShortage).
                    // Any other value yields Success of the pair (eachQuantity,
                    // CatalogProductId(value)); for example, "p-1" gives Success((eachQuantity,
                    // CatalogProductId("p-1"))).
                    if (str != null) {
                        CatalogProductId productId = new CatalogProductId(str);
                        Pair pair = new Pair<>(eachQuantity, productId);
                        outcome = new Success(pair);
                    } else {
                        AddLineItemResult.StockShortage shortage = AddLineItemResult.StockShortage.INSTANCE;
                        outcome = new Failure(shortage);
                    }
                    return outcome;
                }
                case (byte) 2: {
                    View view = (View) obj;
                    view.getClass();
                    // Views that are not WebViews are left alone, yet the call still returns Unit.
                    if (view instanceof WebView) {
                        String html = this.value;
                        // The HTML's hashCode is kept in the view's tag as the record of what was
                        // last loaded, and a tag that is absent or not an Integer counts as
                        // nothing loaded. For example, the first call finds no tag, loads the HTML
                        // and stores the hash. A second call with identical HTML finds the same
                        // hash and skips loading.
                        int hashCode = html.hashCode();
                        WebView webView = (WebView) view;
                        Object tag = webView.getTag();
                        Integer lastHash;
                        if (tag instanceof Integer) {
                            lastHash = (Integer) tag;
                        } else {
                            lastHash = null;
                        }
                        // Reloads only when the HTML differs from the last loaded one.
                        if (lastHash == null || lastHash.intValue() != hashCode) {
                            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
                            webView.setTag(Integer.valueOf(hashCode));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 3: {
                    IdentificationSource source = (IdentificationSource) obj;
                    source.getClass();
                    // The match type follows the source's runtime class: MedicalIdSource gives
                    // GENERIC_MEDICAL_ID, EmailSource gives EMAIL, and any other source falls back
                    // to GOVERNMENT_ID.
                    IdentificationMatchType matchType = source instanceof MedicalIdSource ? IdentificationMatchType.GENERIC_MEDICAL_ID
                            : source instanceof EmailSource ? IdentificationMatchType.EMAIL
                            : IdentificationMatchType.GOVERNMENT_ID;
                    String text = this.value;
                    // The source first turns the text into a model, and copy then returns that
                    // model carrying the chosen match type and the same text.
                    return ScannedIdentificationModel2.copy(source.toModel(text), null, null, null, null, matchType, text, 262143);
                }
                case (byte) 4: {
                    // This branch and the later SQL branches treat the argument as an open
                    // connection; only the statement prepared on it is closed here, never the
                    // connection itself.
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Collects the work_spec_id of each row whose prerequisite_id equals value. No
                    // match returns an empty list, never null.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    ArrayList arrayList;
                    try {
                        // SQLite parameters are numbered from 1, so index 1 is the lone ?
                        // placeholder; this holds for every bindText call below.
                        cursor.bindText(1, str);
                        arrayList = new ArrayList<>();
                        // Each true step is one matching row, and step returns false once the rows
                        // run out, which ends the loop.
                        while (cursor.step()) {
                            arrayList.add(cursor.getText(0));
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws; every SQL branch follows this pattern.
                        cursor.close();
                    }
                    return arrayList;
                }
                case (byte) 5: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // COUNT(*)>0 always yields exactly one row holding 1 or 0, so one step
                    // suffices. For example, three dependent rows give 3>0, which is 1, and the
                    // result is true; no rows give 0 and false.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        cursor.bindText(1, str);
                        // getLong reads the 0 or 1 result, which is narrowed to int before the
                        // nonzero test.
                        if (cursor.step() && (int) cursor.getLong(0) != 0) {
                            found = true;
                        }
                    } finally {
                        cursor.close();
                    }
                    return found;
                }
                case (byte) 6: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // True when the work spec has no prerequisite whose workspec state is other
                    // than 2, including when it has no prerequisites at all. For example,
                    // prerequisites in states 2 and 2 count 0, so COUNT(*)=0 gives 1 and true. One
                    // prerequisite in another state counts 1, which gives 0 and false.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        cursor.bindText(1, str);
                        if (cursor.step() && (int) cursor.getLong(0) != 0) {
                            found = true;
                        }
                    } finally {
                        cursor.close();
                    }
                    return found;
                }
                case (byte) 7: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Reads at most one dispensarylabeldata row for the package id in value, and
                    // returns null when there is none.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT * FROM dispensarylabeldata WHERE PackageId = ?  LIMIT 1");
                    DispensaryLabelData data;
                    try {
                        cursor.bindText(1, str);
                        // All 42 column positions are looked up by name before the first step, so
                        // the mapping does not depend on the table's column order. A missing
                        // column makes getColumnIndexOrThrow throw, and the finally block still
                        // closes the cursor.
                        int idIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "Id");
                        int packageIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "packageId");
                        int supplierLicenseIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "supplierLicense");
                        int batchIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "batchId");
                        int strainNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "strainName");
                        int potencyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "potency");
                        int terpeneProfileIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "terpeneProfile");
                        int harvestDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "harvestDate");
                        int testingFacilityNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "testingFacilityName");
                        int testBatchNumberIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "testBatchNumber");
                        int supplierNameIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "supplierName");
                        int exactPotencyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "exactPotency");
                        int testDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "testDate");
                        int expiryDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "expiryDate");
                        int packagedDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "packagedDate");
                        int productionDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "productionDate");
                        int urlIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "url");
                        int thcMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thcMilligrams");
                        int thcPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thcPercent");
                        int cbdMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbdMilligrams");
                        int cbdPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbdPercent");
                        int thcaMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thcaMilligrams");
                        int thcaPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thcaPercent");
                        int cbnMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbnMilligrams");
                        int cbnPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbnPercent");
                        int cbdaMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbdaMilligrams");
                        int cbdaPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbdaPercent");
                        int thcvMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thcvMilligrams");
                        int thcvPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "thcvPercent");
                        int cbdvMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbdvMilligrams");
                        int cbdvPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbdvPercent");
                        int d8thcMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "d8thcMilligrams");
                        int d8thcPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "d8thcPercent");
                        int cbgMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbgMilligrams");
                        int cbgPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbgPercent");
                        int cbgaMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbgaMilligrams");
                        int cbgaPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbgaPercent");
                        int cbgvMilligramsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbgvMilligrams");
                        int cbgvPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "cbgvPercent");
                        int totalThcPercentIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "totalThcPercent");
                        int totalThcMgIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "totalThcMg");
                        int useByDateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "useByDate");
                        // step returns false when no row matched, which leads to the null result
                        // below.
                        if (cursor.step()) {
                            String id = cursor.getText(idIndex);
                            String packageId = cursor.getText(packageIdIndex);
                            String supplierLicense = cursor.getText(supplierLicenseIndex);
                            String batchId = cursor.getText(batchIdIndex);
                            String strainName = cursor.getText(strainNameIndex);
                            String potency = cursor.getText(potencyIndex);
                            String terpeneProfile = cursor.getText(terpeneProfileIndex);
                            String harvestDate = cursor.getText(harvestDateIndex);
                            String testingFacilityName = cursor.getText(testingFacilityNameIndex);
                            String testBatchNumber = cursor.getText(testBatchNumberIndex);
                            String supplierName = cursor.getText(supplierNameIndex);
                            String exactPotency = cursor.getText(exactPotencyIndex);
                            String testDate = cursor.getText(testDateIndex);
                            String expiryDate = cursor.getText(expiryDateIndex);
                            String packagedDate = cursor.getText(packagedDateIndex);
                            String productionDate = cursor.getText(productionDateIndex);
                            String url = cursor.getText(urlIndex);
                            String thcMilligrams = cursor.getText(thcMilligramsIndex);
                            String thcPercent = cursor.getText(thcPercentIndex);
                            String cbdMilligrams = cursor.getText(cbdMilligramsIndex);
                            String cbdPercent = cursor.getText(cbdPercentIndex);
                            String thcaMilligrams = cursor.getText(thcaMilligramsIndex);
                            String thcaPercent = cursor.getText(thcaPercentIndex);
                            String cbnMilligrams = cursor.getText(cbnMilligramsIndex);
                            String cbnPercent = cursor.getText(cbnPercentIndex);
                            String cbdaMilligrams = cursor.getText(cbdaMilligramsIndex);
                            String cbdaPercent = cursor.getText(cbdaPercentIndex);
                            String thcvMilligrams = cursor.getText(thcvMilligramsIndex);
                            String thcvPercent = cursor.getText(thcvPercentIndex);
                            String cbdvMilligrams = cursor.getText(cbdvMilligramsIndex);
                            String cbdvPercent = cursor.getText(cbdvPercentIndex);
                            String d8thcMilligrams = cursor.getText(d8thcMilligramsIndex);
                            String d8thcPercent = cursor.getText(d8thcPercentIndex);
                            String cbgMilligrams = cursor.getText(cbgMilligramsIndex);
                            String cbgPercent = cursor.getText(cbgPercentIndex);
                            String cbgaMilligrams = cursor.getText(cbgaMilligramsIndex);
                            String cbgaPercent = cursor.getText(cbgaPercentIndex);
                            String cbgvMilligrams = cursor.getText(cbgvMilligramsIndex);
                            String cbgvPercent = cursor.getText(cbgvPercentIndex);
                            // totalThcPercent is the only column checked for SQL NULL before it is
                            // read; a NULL there becomes a Java null.
                            String totalThcPercent = cursor.isNull(totalThcPercentIndex) ? null : cursor.getText(totalThcPercentIndex);
                            String totalThcMg = cursor.getText(totalThcMgIndex);
                            String useByDate = cursor.getText(useByDateIndex);
                            // The arguments follow the same order as the index lookups above, from
                            // Id through useByDate.
                            data = new DispensaryLabelData(id, packageId, supplierLicense, batchId, strainName, potency,
                                    terpeneProfile, harvestDate, testingFacilityName, testBatchNumber, supplierName,
                                    exactPotency, testDate, expiryDate, packagedDate, productionDate, url, thcMilligrams,
                                    thcPercent, cbdMilligrams, cbdPercent, thcaMilligrams, thcaPercent, cbnMilligrams,
                                    cbnPercent, cbdaMilligrams, cbdaPercent, thcvMilligrams, thcvPercent, cbdvMilligrams,
                                    cbdvPercent, d8thcMilligrams, d8thcPercent, cbgMilligrams, cbgPercent, cbgaMilligrams,
                                    cbgaPercent, cbgvMilligrams, cbgvPercent, totalThcPercent, totalThcMg, useByDate);
                        } else {
                            data = null;
                        }
                    } finally {
                        cursor.close();
                    }
                    return data;
                }
                case (byte) 12: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Looks up the numeric preference stored under the key in value.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        cursor.bindText(1, str);
                        // Returns the boxed long when a row exists and its long_value is not NULL,
                        // and null otherwise; for example, a key with no row gives null. The
                        // finally block still closes the statement after this return expression is
                        // evaluated.
                        return cursor.step() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : absent;
                    } finally {
                        cursor.close();
                    }
                }
                case (byte) 13: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Deletes the event whose id equals value. A single step runs the statement,
                    // and Unit is returned whether or not a row was removed.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("DELETE FROM sale_analytics_events WHERE id = ?");
                    try {
                        cursor.bindText(1, str);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 19: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Deletes the SystemIdInfo rows of the work spec in value; finding no matching
                    // row is not an error.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
                    try {
                        cursor.bindText(1, str);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 21: {
                    Pair pair = (Pair) obj;
                    pair.getClass();
                    // The pair's first component must be a CatalogProductId, and its string is
                    // compared with the query in value.
                    String productId = ((CatalogProductId) pair.component1()).value;
                    // Both sides are lowered with Locale.ROOT so that matching does not depend on
                    // the device's language, after which a case-sensitive contains is enough. For
                    // example, id "ABC-12" and query "c-1" become "abc-12" and "c-1", which gives
                    // true. An empty query matches every id.
                    Locale locale = Locale.ROOT;
                    String lowerId = productId.toLowerCase(locale);
                    lowerId.getClass();
                    String lowerQuery = str.toLowerCase(locale);
                    lowerQuery.getClass();
                    return kotlin.text.StringsKt.contains(lowerId, lowerQuery, false);
                }
                case (byte) 22: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Lists every name attached to the work spec in value, as an empty list when
                    // it has none.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT name FROM workname WHERE work_spec_id=?");
                    ArrayList arrayList;
                    try {
                        cursor.bindText(1, str);
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            arrayList.add(cursor.getText(0));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
                case (byte) 23: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Removes the progress rows of the work spec in value.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("DELETE from WorkProgress where work_spec_id=?");
                    try {
                        cursor.bindText(1, str);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 24: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Deletes the workspec row whose id equals value; Unit is returned even if no
                    // row existed.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("DELETE FROM workspec WHERE id=?");
                    try {
                        cursor.bindText(1, str);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                case (byte) 27: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Adds one to period_count of the matching workspec, so 4 becomes 5; an
                    // unknown id changes nothing.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                    try {
                        cursor.bindText(1, str);
                        cursor.step();
                    } finally {
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                }
                // Reached by every type code without its own case, such as 1 or 8.
                default: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Returns the ids of work specs that carry the name in value and whose state
                    // is not 2, 3 or 5, as a possibly empty list.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList arrayList;
                    try {
                        cursor.bindText(1, str);
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            arrayList.add(cursor.getText(0));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // Declaring rethrow as returning RuntimeException lets this line be written as a
            // throw, so invoke needs no return after it; rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    /**
     * The parameters come string first and type second, the reverse of the field order. Neither is
     * checked, so an unknown type only shows up as the default query.
     */
    public QueryFunction(String str, byte b) {
        this.type = b;
        this.value = str;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no check at run time, and callers infer an
        // unchecked T, so no throws clause is needed.
        throw (T) thrown;
    }
}
