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

/**
 * One object serves many interfaces; each constructor stores the field kind and a target of a
 * different type. Every method casts target to the type it expects, so calling a method whose type
 * does not match throws ClassCastException.
 */
public class TaggedDelegate implements
        StringTarget, Callback, SetProvider, SizeProvider, BarcodeParser,
        ResultHandler, IndexedSource, LinkParser, StateSelector, ResourceEncoder,
        Listener4, DatabaseFactory, Completion, Refreshable, Motion, ReceiptSource,
        Enabled, IGetCashPayments {

    public final byte kind;
    public final Object target;

    /**
     * Target is the "com.google.android.gms.appid" preferences file and kind is 0x16. The
     * no-backup file acts as a marker; a restore brings back the preferences but not this file.
     */
    public TaggedDelegate(Context context) {
        this.kind = 0x16;

        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        File noBackupFile = new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup");
        if (!noBackupFile.exists()) {
            // A missing no-backup file means a fresh install or a restore from backup;
            // stored state is only kept on a fresh install.
            try {
                // createNewFile returns true only for the call that made the file, so the check
                // and clear run at most once per missing marker.
                if (noBackupFile.createNewFile()) {
                    boolean empty;
                    // Locks the same monitor as the synchronized clearPreferences.
                    synchronized (this) {
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // 3 is Log.DEBUG. If the marker cannot be created, stored state is kept and the
                // error is only logged.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: "
                            + e.getMessage());
                }
            }
        }
    }

    /**
     * When not scanning, this broadcasts a scanner-removal intent and keeps it in pendingIntent.
     * Otherwise it re-applies the serial ports, broadcasts EZ-pair completion and clears scanning,
     * so the next call takes the removal path.
     */
    public void broadcastScanResult(EventListener4 eventListener4) {
        BelvoMexBarcodeScannerUtility receiver = (BelvoMexBarcodeScannerUtility) this.target;
        if (!receiver.scanning) {
            Intent intent = new Intent(ScanApiIntents.notifyScannerRemovalAction);
            intent.putExtra(ScanApiIntents.deviceNameExtra, eventListener4.deviceName);
            LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(intent);
            receiver.pendingIntent = intent;
            return;
        }
        ScanCommandQueue scanCommandQueue = BelvoMexBarcodeScannerUtility.scanApiHelper;
        scanCommandQueue.setSerialPorts(ScanApiIntents.scanApiServerName,
                                      receiver.dispatcherD);
        Intent intent = new Intent(ScanApiIntents.notifyEzPairCompletedAction);
        LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(intent);
        receiver.scanning = false;
    }

    /**
     * notify() must be called while holding the flag's monitor, or it throws
     * IllegalMonitorStateException. It wakes one waiting thread.
     */
    public void notifyScanReady() {
        ResettableFlag resettableFlag = ((BelvoMexBarcodeScannerUtility) this.target).terminateEvent;
        synchronized (resettableFlag) {
            resettableFlag.locked = true;
            resettableFlag.notify();
        }
        Intent intent = new Intent(ScanApiIntents.notifyCloseActivityAction);
        LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.activity).sendBroadcast(intent);
    }

    /**
     * Only settings_version 3 gets the versioned transform; any other number falls back to default
     * values. A missing or non-numeric key throws JSONException.
     */
    public Settings getTransform(JSONObject rawConfiguration) throws JSONException {
        SettingsTransform transform;
        int version = rawConfiguration.getInt("settings_version");
        switch (version) {
            case 3:
                transform = new VersionedSettingsTransform();
                break;

            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version "
                        + version + ". Using default settings values.", null);
                transform = new DefaultSettingsTransform();
                break;
        }
        return transform.buildFromJson((SettingsSource) this.target, rawConfiguration);
    }

    public void markReadComplete() {
        SktLogger.logMessage(512, "Set Read Complete event");
        SktLogger.logErrorIfFailed(((ReadCompletionHolder) this.target).event.setValue(), "GetReadCompletionEvent().Set()");
    }

    @Override
    public Set getEntries() {
        return ((QualityRegistry) this.target).supportedQualities;
    }

    /**
     * Parts are separated by '*' and the second part is the extension. The result type is always
     * SKUWithBatch. Calling getClass on the SKU throws NullPointerException if it is null.
     */
    @Override
    public BarcodeBase parseBarcode(String barcodeString) {
        Intrinsics.checkNotNullParameter(barcodeString, "");
        SkuBarcode skuBarcode = (SkuBarcode) this.target;
        SkuParseResult parsed = skuBarcode.parseSku(barcodeString);
        // The star is escaped because a bare '*' is a regex quantifier. Kotlin's split with limit
        // 0 keeps trailing empty strings.
        List<String> skuAndExtensions = new Regex("\\*").split(barcodeString, 0);
        // Trailing empty parts are dropped before the parts are taken apart.
        Collection trimmedParts;
        dropEmptyParts: {
            if (!skuAndExtensions.isEmpty()) {
                ListIterator<String> iterator = skuAndExtensions.listIterator(skuAndExtensions.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        // After previous(), nextIndex() is the index of the non-empty part, so +1
                        // is the count to keep. For example, "A*12#X*" splits into [A, 12#X, ""]
                        // and keeps 2.
                        trimmedParts = CollectionsKt.take(skuAndExtensions, iterator.nextIndex() + 1);
                        break dropEmptyParts;
                    }
                }
            }
            // If every part is empty, the list becomes empty and the extension falls back to "".
            trimmedParts = EmptyList.INSTANCE;
        }
        String[] currentExtensions = (String[]) trimmedParts.toArray(new String[0]);
        String tempCurrExtension = currentExtensions.length > 1 ? currentExtensions[1] : "";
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
            String payload = ((String[]) trimmedPayload.toArray(new String[0]))[0];
        }
        parsed.getSku().getClass();
        BarcodeType barcodeType = BarcodeType.SKUWithBatch;
        return new BarcodeTypeWrapper(barcodeType);
    }

    @Override
    public boolean isRestricted() {
        return false;
    }

    @Override
    public boolean matches(String barcodeString) {
        // Both the SKU pattern and a '*' anywhere in the text are required.
        Intrinsics.checkNotNullParameter(barcodeString, "");
        return ((SkuBarcode) this.target).pattern.matches(barcodeString) && kotlin.text.StringsKt.contains(barcodeString, "*", false);
    }

    @Override
    public Object handleError(CorruptionException ex) {
        return ((CorruptionHandler) this.target).invoke(ex);
    }

    @Override
    public boolean advancePage(View page) {
        ViewPager2 pager = (ViewPager2) page;
        PagerHolder holder = (PagerHolder) this.target;
        // The index comes from the page passed in but is applied to the holder's pager, and only
        // when its r is set. True is returned either way.
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 targetPager = holder.pager;
        if (targetPager.r) {
            targetPager.c(nextItem);
        }
        return true;
    }

    public void applySplashTheme() {
        TypedValue outValue = new TypedValue();
        UserLoginView view = (UserLoginView) this.target;
        Resources.Theme lastTheme = view.getTheme();
        // The same TypedValue is reused, so each resolveAttribute overwrites the previous result.
        lastTheme.resolveAttribute(R.attr.windowSplashScreenBackground, outValue, true);

        if (lastTheme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, outValue, true)) {
            int theme = outValue.resourceId;
            DrawableResolver.resolve(view, theme);
        }

        lastTheme.resolveAttribute(R.attr.splashScreenIconSize, outValue, true);
        // A resourceId of 0 means no resource, so the theme only changes to a real post-splash
        // theme.
        if (lastTheme.resolveAttribute(R.attr.postSplashScreenTheme, outValue, true)
                && outValue.resourceId != 0) {
            view.setTheme(outValue.resourceId);
        }
    }

    @Override
    public void onFinished() {
        CallbackHolder.callback.onFinished();
    }

    @Override
    public FloatMath get(int index) {
        return (FloatPair) this.target;
    }

    @Override
    public void onItem(int code, Object data) {
        // The callback is notified before the receiver's result code is set.
        CallbackHolder.callback.onItem(code, data);
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public StateCallback selectState(long time, StateCallback first, StateCallback second, StateCallback third) {
        return ((DeviceRegistry) this.target).selectState(time, first, second, third);
    }

    @Override
    public void onUpdate(StateHolder5 result) {
        long errorCode = result.primaryState.errorCode;
        // A non-negative code means the configuration arrived.
        if (LongUtils.isNonNegative(errorCode)) {
            String replacement = result.secondaryState.config.serverName;
            ScanApiIntents.scanApiServerName = replacement;
            // The lowercase copy is used only for the check; the stored name keeps its case.
            // Locale.US keeps the check independent of the device language.
            replacement = replacement.toLowerCase(Locale.US);
            if (!replacement.contains("server")) {
                ScanApiIntents.scanApiServerName = "Server:ScanAPI-1";
                ScanApiConfig config = (ScanApiConfig) this.target;
                // Ports are re-applied with the fallback name only when not scanning.
                if (!config.scanning) {
                    BelvoMexBarcodeScannerUtility.scanApiHelper.setSerialPorts(ScanApiIntents.scanApiServerName, config.listener);
                }
            }
        } else {
            String opString = StringConcat.concatLong(errorCode, "Error ", " getting ScanAPI configuration");
            Intent intent = new Intent(ScanApiIntents.notifyErrorMessageAction);
            intent.putExtra(ScanApiIntents.errorMessageExtra, opString);
        }
    }

    // value can be null
    @Override
    public Size getPreviewSize(QualityRatios aspectRatio, DynamicRange dynamicRange) {
        // Null is returned when the dynamic range has no profile or the profile has no entry for
        // the ratio. aspectRatio must not be null.
        QualityRegistry delegate = (QualityRegistry) this.target;
        delegate.getClass();
        Intrinsics.checkNotNullParameter(aspectRatio, "");
        QualityProfile profile = delegate.getProfile(dynamicRange);
        if (profile != null) {
            QualityEntry entry = profile.getEntry(aspectRatio);
            if (entry != null) {
                return entry.getDetails().getSize();
            }
        }
        return null;
    }

    @Override
    public boolean encode(Object data, File file, OptionsHolder options) {
        InputStream inputStream = (InputStream) data;
        ByteArrayPool byteArrayPool = (ByteArrayPool) this.target;
        byte[] tempbArray = (byte[]) byteArrayPool.get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        boolean fileSaved = false;

        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int bRead = inputStream.read(tempbArray);
                if (bRead != -1) {
                    fileOutputStream.write(tempbArray, 0, bRead);
                } else {
                    // Closing inside the try makes a failed close count as a failed save.
                    fileOutputStream.close();
                    break;
                }
            }
            fileSaved = true;
        } catch (IOException ex) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", ex);
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    // Runs again after a successful close; a second close of a FileOutputStream
                    // has no effect.
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path.
            byteArrayPool.put(tempbArray);
        }
        return fileSaved;
    }

    @Override
    public DeviceSession createDatabase(String name) {
        Intrinsics.checkNotNullParameter(name, "");
        DatabaseDriver factory = (DatabaseDriver) this.target;
        // A null name means the driver is in-memory.
        String existingDriverName = factory.getDatabaseName();
        if (existingDriverName == null) {
            // an in-memory driver only opens the in-memory database
            if (!name.equals(":memory:")) {
                ThrowHelpers.throwIllegalArgumentObject(CommonUtils2.concatStrings("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested." ));
                return null;
            }
        } else if (!existingDriverName.equals(name)) {
            // names are compared by their last path segment
            int startPos = kotlin.text.StringsKt.indexOf(existingDriverName, '/', 0, false);
            if (startPos != -1) {
                existingDriverName = existingDriverName.substring(startPos + 1, existingDriverName.length());
            }
            // For example, "dir/app.db" and "app.db" compare equal.
            int nameStartPos = kotlin.text.StringsKt.indexOf(name, '/', 0, false);
            String fileName;
            if (nameStartPos == -1) {
                fileName = name;
            } else {
                fileName = name.substring(nameStartPos + 1, name.length());
            }

            if (!existingDriverName.equals(fileName)) {
                Errors2.throwMismatch("This driver is configured to open a database named '", factory.getDatabaseName(), "' but '", name, "' was requested.");
                return null;
            }
        }
        return new androidx.sqlite.driver.SupportSQLiteConnection(factory.getConnection());
    }

    @Override
    public List getOutputSizes(DynamicRange dynamicRange) {
        QualityRegistry delegate = (QualityRegistry) this.target;
        delegate.getClass();
        QualityProfile profile = delegate.getProfile(dynamicRange);
        if (profile != null) {
            return new ArrayList<>(profile.qualityMap.keySet());
        }
        return EmptyList.INSTANCE;
    }

    @Override
    public void setValue(String value) {
        ((TaskCompletionSource) this.target).setResult(value);
    }

    @Override
    public StateCallback selectStateAt(long time, StateCallback first, StateCallback second, StateCallback third) {
        return ((DeviceRegistry) this.target).selectStateAt(time, first, second, third);
    }

    @Override
    public StateCallback selectDefault(StateCallback first, StateCallback second, StateCallback third) {
        return ((DeviceRegistry) this.target).selectDefault(first, second, third);
    }

    @Override
    public void refresh() {
        // Only kind 0xB uses the dialog binding. Every other kind treats target as a
        // PrinterHolder.
        switch (kind) {
            default:
                PrinterHolder receiptFullTextBinding = (PrinterHolder) this.target;
                String text = TextViewBindingAdapter.toText(receiptFullTextBinding.editText);
                Warehouse4 warehouse = receiptFullTextBinding.warehouse;
                // The text is dropped if the model or field is absent.
                if (warehouse != null) {
                    ObservableField variable = warehouse.textField;
                    if (variable != null) {
                        variable.set(text);
                    }
                }
                break;

            case 0xB:
                DialogBindingState dialogBinding = (DialogBindingState) this.target;
                String description = TextViewBindingAdapter.toText(dialogBinding.inputField);
                AuthorizeViewModel vm = dialogBinding.viewModel;
                if (vm != null) {
                    androidx.lifecycle.LiveData liveData = vm.canvas;
                    if (liveData != null ) {
                        ((androidx.lifecycle.MutableLiveData) liveData).setValue(description);
                    }
                }
                break;
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long computeDuration(StateCallback first, StateCallback second, StateCallback third) {
        return ((DeviceRegistry) this.target).computeDuration(first, second, third);
    }

    @Override
    public void setError(String error) {
        ((TaskCompletionSource) this.target).setException(new Exception(error));
    }

    public synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    public TaggedDelegate(DatabaseDriver factory) {
        this.kind = 0x18;
        Intrinsics.checkNotNullParameter(factory, "");
        this.target = factory;
    }

    public TaggedDelegate(QualityRegistry delegate, LifecycleOwnerEntry thumbnail)  {
        this.kind = 0x5;
        this.target = delegate;
        // Attaches the thumbnail once, at construction.
        thumbnail.attach();
    }

    public TaggedDelegate(float f1,  float f2) {
        this.kind = 0x1B;
        this.target = new FloatPair(f1, f2, 4);
    }

    /**
     * The caller must pair the kind with a target of the type that kind's methods cast to.
     */
    public TaggedDelegate(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
