/*
 * One wrapper serves scanner callbacks and barcode parsing, casting the shared target to whatever
 * type each method needs. The scanner methods treat it as a BelvoMexBarcodeScannerUtility and
 * report state by local broadcasts from that utility's activity, and the barcode methods treat it
 * as a SkuMapper. An instance therefore works only through the methods matching its target, and
 * any other call throws ClassCastException. The scanning flag links the scanner callbacks:
 * broadcastScanResult clears it, and onUpdate reapplies serial ports only while it is false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;

import androidx.core.splashscreen.R;
import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.datastore.core.CorruptionException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.dorlelia.pos.fragments.UserLoginView;
import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import net.elrozo.domain.common.barcodes.BarcodeType;

import org.json.JSONException;
import org.json.JSONObject;

public class TaggedDelegate implements
        LinkParser, Listener4, IGetCashPayments, ItemsCallback {

    public final byte kind;
    /**
     * Its runtime type decides which of the methods below can be called without a
     * ClassCastException.
     */
    public final Object target;

    public void broadcastScanResult(EventListener4 eventListener4) {
        BelvoMexBarcodeScannerUtility receiver = (BelvoMexBarcodeScannerUtility) this.target;
        // When not scanning, the removal intent is both broadcast and kept as pendingIntent, and
        // the server name and dispatcher are not reapplied.
        if (!receiver.scanning) {
            Intent intent = new Intent(ScanApiIntents.notifyScannerRemovalAction);
            intent.putExtra(ScanApiIntents.deviceNameExtra, eventListener4.deviceName);
            LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(intent);
            receiver.pendingIntent = intent;
            return;
        }
        ScanCommandQueue scanCommandQueue = BelvoMexBarcodeScannerUtility.scanApiHelper;
        scanCommandQueue.setSerialPorts(ScanApiIntents.scanApiServerName,
                                      receiver.dispatcherD);
        Intent intent = new Intent(ScanApiIntents.notifyEzPairCompletedAction);
        LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(intent);
        receiver.scanning = false;
    }

    public void notifyScanReady() {
        ResettableFlag resettableFlag = ((BelvoMexBarcodeScannerUtility) this.target).terminateEvent;
        // Setting locked and calling notify under the flag's monitor wakes one thread waiting on
        // it, and notify outside this block would throw IllegalMonitorStateException.
        synchronized (resettableFlag) {
            resettableFlag.locked = true;
            resettableFlag.notify();
        }
        Intent intent = new Intent(ScanApiIntents.notifyCloseActivityAction);
        LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(intent);
    }

    @Override
    public BarcodeBase parse(String barcodeString) {
        Intrinsics.checkNotNullParameter(barcodeString, "");
        SkuMapper skuBarcode = (SkuMapper) this.target;
        SkuBarcode parsed = (SkuBarcode) skuBarcode.parse(barcodeString);
        // Kotlin's Regex.split keeps trailing empty strings, so the labelled block below trims
        // them, giving EmptyList when every part is empty.
        List<String> skuAndExtensions = new Regex("\\*").split(barcodeString, 0);
        // Trailing empty parts are dropped before the parts are taken apart.
        Collection trimmedParts;
        dropEmptyParts: {
            if (!skuAndExtensions.isEmpty()) {
                ListIterator<String> iterator = skuAndExtensions.listIterator(skuAndExtensions.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        trimmedParts = CollectionsKt.take(skuAndExtensions, iterator.nextIndex() + 1);
                        break dropEmptyParts;
                    }
                }
            }
            trimmedParts = EmptyList.INSTANCE;
        }
        String[] currentExtensions = (String[]) trimmedParts.toArray(new String[0]);
        // The extension is the text between the first and second '*', or empty without a '*'; for
        // example, "ABC*12#XY#" gives ["ABC", "12#XY#"] and extension "12#XY#".
        String tempCurrExtension = currentExtensions.length > 1 ? currentExtensions[1] : "";
        String payload = "";
        if (kotlin.text.StringsKt.contains(tempCurrExtension, "#", false)) {
            List<String> decodeablePayload = new Regex("\\#").split(tempCurrExtension, 0);
            Collection trimmedPayload;
            dropEmptyPayload: {
                if (!decodeablePayload.isEmpty()) {
                    ListIterator<String> iterator = decodeablePayload.listIterator(decodeablePayload.size());
                    while (iterator.hasPrevious()) {
                        if (iterator.previous().length() != 0) {
                            trimmedPayload = CollectionsKt.take(decodeablePayload, iterator.nextIndex() + 1);
                            break dropEmptyPayload;
                        }
                    }
                }
                trimmedPayload = EmptyList.INSTANCE;
            }
            // The payload is the text before the first '#': "12#XY#" splits into ["12", "XY", ""],
            // is trimmed to ["12", "XY"], and yields "12".
            payload = trimmedPayload.isEmpty() ? "" : ((String[]) trimmedPayload.toArray(new String[0]))[0];
        }
        // This throws NullPointerException if the mapper's parsed result has no SKU.
        parsed.getSku().getClass();
        BarcodeType barcodeType = BarcodeType.SKUWithBatch;
        // The whole extension, '#' parts included, is passed alongside the payload.
        return new BarcodeTypeWrapper(barcodeType, parsed.getSku(), tempCurrExtension, payload);
    }

    @Override
    public boolean matches(String barcodeString) {
        Intrinsics.checkNotNullParameter(barcodeString, "");
        // A barcode must fit the mapper's pattern and also contain '*', so a plain SKU match is
        // rejected here.
        return ((SkuMapper) this.target).pattern.matches(barcodeString) && kotlin.text.StringsKt.contains(barcodeString, "*", false);
    }

    @Override
    public void onUpdate(StateHolder5 result) {
        long errorCode = result.primaryState.result;
        // Failure is signalled by a negative result code, which selects the error broadcast below.
        if (LongUtils.isNonNegative(errorCode)) {
            String replacement = result.secondaryState.secondState.label;
            // The label is stored before the check, so a label containing "server" in any letter
            // case stays as the server name, in its original case.
            ScanApiIntents.scanApiServerName = replacement;
            replacement = replacement.toLowerCase(Locale.US);
            if (!replacement.contains("server")) {
                // Without "server", a default name is used, and it is pushed to the scanner helper
                // only when no scan is running.
                ScanApiIntents.scanApiServerName = "Server:ScanAPI-1";
                BelvoMexBarcodeScannerUtility config = (BelvoMexBarcodeScannerUtility) this.target;
                if (!config.scanning) {
                    BelvoMexBarcodeScannerUtility.scanApiHelper.setSerialPorts(ScanApiIntents.scanApiServerName, config.dispatcherD);
                }
            }
        } else {
            // The broadcast error text is built from the failing code, so listeners get the number
            // in the message.
            String opString = StringConcat.concatLong(errorCode, "Error ", " getting ScanAPI configuration");
            Intent intent = new Intent(ScanApiIntents.notifyErrorMessageAction);
            intent.putExtra(ScanApiIntents.errorMessageExtra, opString);
            LocalBroadcastManager.getInstance(BelvoMexBarcodeScannerUtility.getActivity()).sendBroadcast(intent);
        }
    }

    public TaggedDelegate(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The target, under the name the receipt flows' completion callbacks read it by. */
    public Object getDelegate() {
        return target;
    }
}
